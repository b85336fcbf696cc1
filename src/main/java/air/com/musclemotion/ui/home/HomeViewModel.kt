/*
 * Builds the home screen's section list and decides which promotional banners may show. Three
 * repository flows are combined into an ordered list of sections, exposed as a StateFlow, and only
 * non-empty results are published. Banner settings come from remote config and are picked by app
 * language. The init block loads them before any banner check runs, and every isXBannerActive
 * method reads those fields. Close-click methods write close counts and times to preferences
 * through the positive-experience repository, and the banner checks read them back. Theory items
 * arrive on a SharedFlow one request at a time, and plan taps are sent to Mixpanel.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.R
import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.active_sale.ActiveSaleItemDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.model.home.PricingBannerItemDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerConfig
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerItemDomain
import air.com.musclemotion.domain.model.sale_banner.SaleBannerItemDomain
import air.com.musclemotion.domain.repository.HomeRepository
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.home.mapper.mapToNew
import air.com.musclemotion.ui.home.mapper.mapToPopular
import air.com.musclemotion.ui.home.mapper.mapToPresenter
import air.com.musclemotion.ui.home.model.HomeScreenData
import air.com.musclemotion.ui.home.utils.HomeUtil
import air.com.musclemotion.ui.pricing.redesign.util.PricingUtil
import air.com.musclemotion.ui.theory.mapper.mapToPresenter
import air.com.musclemotion.ui.theory.model.TheoryCompleteItem
import air.com.musclemotion.utils.helpers.calculateHoursDifference

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val logger: Logger,
    private val homeRepository: HomeRepository,
    private val resourceProvider: ResourceProvider,
    private val preferencesRepository: PreferencesRepository,
    private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val updateHomeScreenDataUseCase: UpdateHomeScreenDataUseCase,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val workoutPlansRepository: WorkoutPlansRepository,
    private val updateSinglePlanUseCase: UpdateSinglePlanUseCase,
) : BaseViewModel(logger) {

    /**
     * Day counts used by getTimeAgo, which treats a month as 30 days and a week as 7.
     */
    companion object {
        private const val MONTH = 30
        private const val WEEK = 7
        private const val DAY = 1
    }

    /**
     * Starts empty and is only replaced by non-empty lists, so once filled it keeps the last
     * complete set of sections.
     */
    private val _homeScreenData = MutableStateFlow<List<HomeScreenData>>(listOf())
    val homeScreenData = _homeScreenData.asStateFlow()

    /**
     * Created with no replay or buffer, so an emit while nobody collects is dropped rather than
     * kept for a later collector.
     */
    private val _theorySubItem = MutableSharedFlow<TheoryCompleteItem>()
    val theorySubItem = _theorySubItem.asSharedFlow()

    /**
     * Non-null while a theory load runs; loadTheoryItem uses it to refuse overlapping requests.
     */
    private var getTheorySubItemJob: Job? = null

    /**
     * Language-specific slices of remote config, set by the load methods; null when the config is
     * missing or the language is not one of the six handled codes.
     */
    var pricingBannerData: PricingBannerItemDomain? = null
    var oneTimeOfferBannerData: OneTimeOfferBannerItemDomain? = null

    var saleBannerData: SaleBannerItemDomain? = null
    var activeSaleData: ActiveSaleItemDomain? = null

    var needToShowSalePopup: Boolean = false

    var appBarLayoutTopAndBottomOffset: Int = 0

    /**
     * The spinner event is sent first, collection then starts asynchronously, and the remote
     * config fields are filled synchronously before the constructor returns.
     */
    init {
        sendUiEvent(BaseUiEvent.ShowSpinner)
        observeHomeScreenData()
        loadRemoteConfigsData()
    }

    /**
     * Premium status is read once when collection starts, so the flag passed to the mappers (false
     * for premium users, null otherwise) does not change until a new ViewModel is created. combine
     * emits only after all three flows have produced a value, then again on each later emission.
     */
    private fun observeHomeScreenData() = launch {
        val isPremiumUser = preferencesRepository.getIsPremium()
        combine(
            homeRepository.getNewPopular("popular"),
            homeRepository.getNewPopular("new"),
            homeRepository.getHomeScreenData()
        ) { newPopularList, newContentList, homeScreenData ->

            if (newPopularList.isEmpty() || newContentList.isEmpty() || homeScreenData.recommended.isEmpty() || homeScreenData.interested.isEmpty()) {
                // A partial snapshot is never shown: if popular, new, recommended or interested
                // data is empty, the empty result is dropped in collect and the screen keeps its
                // previous list. Recently viewed is the only section allowed to be empty.
                return@combine emptyList()
            }

            // Section order is fixed: most popular, new content, recently viewed (if any),
            // recommended, interested.
            val combinedList = mutableListOf<HomeScreenData>()
            if (newPopularList.isNotEmpty()) {
                // Only items with neither a muscular nor a skeletal id are kept, so a section can
                // end up with zero items even though its source list was non-empty.
                val popularPresenterList =
                    newPopularList.filter { it.muscularId.isNullOrEmpty() && it.skeletalId.isNullOrEmpty() }
                        .map { it.mapToPopular(getChapterByNewPopular(it), if (isPremiumUser) false else null) }
                combinedList.add(HomeScreenData.MostPopular(items = popularPresenterList))
            }

            if (newContentList.isNotEmpty()) {
                val newContentPresenterList = newContentList.filter { it.muscularId.isNullOrEmpty() && it.skeletalId.isNullOrEmpty() }
                    .map {
                        // Item dates are passed in seconds; getTimeAgo converts them to a relative
                        // label.
                        it.mapToNew(getTimeAgo(it.date), getChapterByNewPopular(it), if (isPremiumUser) false else null)
                    }
                combinedList.add(HomeScreenData.NewContent(items = newContentPresenterList))
            }

            if (homeScreenData.recentlyViewed.isNotEmpty()) {
                val recentlyViewedPresenterList = homeScreenData.recentlyViewed.map {
                    it.mapToPresenter(if (isPremiumUser) false else null)
                }
                combinedList.add(HomeScreenData.RecentlyViewed(items = recentlyViewedPresenterList))
            }

            if (homeScreenData.recommended.isNotEmpty()) {
                val recommendedPresenterList = homeScreenData.recommended.map {
                    it.mapToPresenter(if (isPremiumUser) false else null)
                }
                combinedList.add(HomeScreenData.Recommended(items = recommendedPresenterList))
            }

            if (homeScreenData.interested.isNotEmpty()) {
                val interestedPresenterList = homeScreenData.interested.map {
                    // Interested items are mapped without the premium flag, unlike the other
                    // sections.
                    it.mapToPresenter()
                }
                combinedList.add(HomeScreenData.Interested(items = interestedPresenterList))
            }
            return@combine combinedList
        }.collect { homeScreenDataList ->
            if (homeScreenDataList.isNotEmpty()) {
                // StateFlow skips a value equal to the current one, so re-emitting identical
                // sections does not notify observers.
                _homeScreenData.emit(homeScreenDataList)
            }
        }
    }

    /**
     * Picks the chapter by precedence: theory, then mmplan, then exercise. An item with both
     * theoryId and exerciseId yields "theory", and an item with none yields an empty string.
     */
    private fun getChapterByNewPopular(item: NewPopularItemDomain): String {
        return when {
            item.theoryId.isNotEmpty() -> "theory"
            !item.mmplanId.isNullOrEmpty() -> "mmplan"
            item.exerciseId.isNotEmpty() -> "exercise"
            else -> ""
        }
    }

    /**
     * The seconds timestamp becomes milliseconds, and toDays truncates the difference. For
     * example, 3 days gives "3 days ago", 10 days gives 10/7 = 1 week, and 45 days gives 45/30 = 1
     * month. Any future date produces a difference below one day and is labelled today.
     */
    private fun getTimeAgo(itemTimeSeconds: Long): String {
        val fromDate = Date()
        val toDate = Date(itemTimeSeconds * 1000)
        val diffInDays = TimeUnit.MILLISECONDS.toDays(fromDate.time - toDate.time)

        val timeAgo = when {
            diffInDays < DAY -> resourceProvider.getStringResource(R.string.today)
            diffInDays < WEEK -> "${diffInDays.toInt()} ${resourceProvider.getStringResource(R.string.days_ago)}"
            diffInDays < MONTH -> "${(diffInDays / WEEK).toInt()} ${resourceProvider.getStringResource(R.string.weeks_ago)}"
            else -> "${(diffInDays / MONTH).toInt()} ${resourceProvider.getStringResource(R.string.months_ago)}"
        }
        return timeAgo
    }

    /**
     * Reads the preference on each call, unlike the one-time snapshot taken in
     * observeHomeScreenData.
     */
    fun isPremium() = preferencesRepository.getIsPremium()

    /**
     * The use case receives isCheckTimestamps = true here, while refreshData passes false. Nothing
     * is returned to the caller except the launched Job.
     */
    fun loadData() = launch {
        updateHomeScreenDataUseCase.invoke(isCheckTimestamps = true)
    }

    fun refreshData() = launch {
        updateHomeScreenDataUseCase.invoke(isCheckTimestamps = false)
    }

    /**
     * A missing remote config returns early and leaves any earlier pricingBannerData in place. An
     * unhandled language such as "fr" sets it to null, which hides the banner.
     */
    private fun loadPricingBannerData() {
        val pricingBanner = firebaseRemoteConfigManager.getPricingBannerData() ?: return
        val appLang = preferencesRepository.getLanguage()
        logger.e(getTag(), "loadPricingBannerData() -> languageCode: $appLang , pricingBanner:\n$pricingBanner")
        pricingBannerData = when (appLang) {
            "de" -> pricingBanner.de
            "en" -> pricingBanner.en
            "es" -> pricingBanner.es
            "ko" -> pricingBanner.ko
            "pt" -> pricingBanner.pt
            "ru" -> pricingBanner.ru
            else -> null
        }
    }

    private fun loadOneTimeOfferBannerData() {
        val pricingBanner = firebaseRemoteConfigManager.getOneTimeOfferBannerData() ?: return
        val appLang = preferencesRepository.getLanguage()
        logger.e(getTag(), "loadOneTimeOfferBannerData() -> languageCode: $appLang , pricingBanner:\n$pricingBanner")
        oneTimeOfferBannerData = when (appLang) {
            "de" -> pricingBanner.de
            "en" -> pricingBanner.en
            "es" -> pricingBanner.es
            "ko" -> pricingBanner.ko
            "pt" -> pricingBanner.pt
            "ru" -> pricingBanner.ru
            else -> null
        }
    }

    /**
     * Unlike the two loaders above, a missing config sets these fields to null instead of keeping
     * the previous values.
     */
    private fun loadSaleBannerAndActiveSaleData() {
        val saleBannerRemoteConfig = firebaseRemoteConfigManager.getSaleBannerData()
        val activeSaleRemoteConfig = firebaseRemoteConfigManager.getActiveSaleData()
        val appLang = preferencesRepository.getLanguage()
        logger.e(
            getTag(),
            "loadOneTimeOfferBannerData() -> languageCode: $appLang , loadSaleBannerAndActiveSaleData:\n$saleBannerRemoteConfig\nactiveSale:\n$activeSaleRemoteConfig"
        )
        saleBannerData = saleBannerRemoteConfig?.let {
            when (appLang) {
                "de" -> it.de
                "en" -> it.en
                "es" -> it.es
                "ko" -> it.ko
                "pt" -> it.pt
                "ru" -> it.ru
                else -> null
            }
        }
        activeSaleData = activeSaleRemoteConfig?.let {
            when (appLang) {
                "de" -> it.de
                "en" -> it.en
                "es" -> it.es
                "ko" -> it.ko
                "pt" -> it.pt
                "ru" -> it.ru
                else -> null
            }
        }
    }

    /**
     * Public so the banner fields can be reloaded later. The three loaders are independent of each
     * other, so their order does not matter.
     */
    fun loadRemoteConfigsData() {
        loadPricingBannerData()
        loadOneTimeOfferBannerData()
        loadSaleBannerAndActiveSaleData()
    }

    /**
     * Checks run in this order. An active Black Friday sale hides the banner. A premium user or an
     * active one-time offer hides it, and that offer check ignores the offer banner's last-closed
     * time. Otherwise the banner needs active config, stored close count <= attempts, and enough
     * hours since the last close. With attempts = 3, a count of 3 still shows the banner and a
     * count of 4 hides it.
     */
    fun isPricingBannerActive(): Boolean {
        val isActiveSaleDataNotBlackFridayAndBlackFriday = activeSaleData?.active == true && PricingUtil.isSaleBlackFriday(activeSaleData?.sale)
        if (isActiveSaleDataNotBlackFridayAndBlackFriday) {
            return false
        }
        val isOneTimeOfferActive = isOneTimeOfferBannerActive(true)
        if (isPremium() || isOneTimeOfferActive) {
            return false
        }

        val bannerAttemptsCount = getBannerAttemptsCount()
        // Missing banner data makes the limit 0. A stored count of 0 then passes, but the final
        // active check fails anyway.
        val isWithinAttemptsLimit = bannerAttemptsCount <= (pricingBannerData?.attempts ?: 0)
        val isWithinTimeIntervalLimit = checkBannerHoursInterval()
        return pricingBannerData?.active == true && isWithinAttemptsLimit && isWithinTimeIntervalLimit
    }

    /**
     * Shows only for non-premium users with an active sale that HomeUtil accepts. Limits come from
     * saleBannerData (0 when it is missing). The count and close time are the same preference keys
     * the pricing banner uses, so closing either banner counts against both.
     */
    fun isSaleBannerActive(): Boolean {
        var isSaleBannerActive = false

        if (!isPremium() && HomeUtil.isAvailableSale(activeSaleData?.sale) && activeSaleData?.active == true) {
            val bannerAttemptsCount = getSaleBannerAttemptsCount()
            val isWithinAttemptsLimit = bannerAttemptsCount <= (saleBannerData?.attempts ?: 0)
            val isWithinTimeIntervalLimit = checkSaleBannerHoursInterval()
            isSaleBannerActive = isWithinAttemptsLimit && isWithinTimeIntervalLimit
        }
        logger.e(getTag(), "isActiveSaleBannerActive() -> $isSaleBannerActive")
        return isSaleBannerActive
    }

    /**
     * When ignoreBannerLastClosedTime is true, the hours-interval check is skipped. Attempts use
     * >=, so with attempts = 2 a closeCount of 2 already hides the banner. When it passes, the
     * offer stays active while calculateHoursDifference of the subscription config's
     * lastClosedTime is below the English offer's duration.
     */
    fun isOneTimeOfferBannerActive(ignoreBannerLastClosedTime: Boolean): Boolean {
        val isActiveSaleDataNotBlackFridayAndBlackFriday =
            activeSaleData?.active == true && PricingUtil.isSaleBlackFriday(activeSaleData?.sale)
        if (isActiveSaleDataNotBlackFridayAndBlackFriday) {
            return false
        }
        oneTimeOfferBannerData?.let { oneTimeOfferBannerDomain ->
            if (isPremium()) {
                return false
            }
            val oneTimeOfferBannerConfig = positiveExperienceRepository.getOneTimeOfferBannerConfig()
            val isOneTimeOfferBannerNoAvailableAttempts = oneTimeOfferBannerConfig.closeCount >= oneTimeOfferBannerDomain.attempts
            val isOneTimeOfferBannerWithinTimeIntervalLimit = (
                    ignoreBannerLastClosedTime || (calculateHoursDifference(oneTimeOfferBannerConfig.lastClosedTime) >= oneTimeOfferBannerDomain.hoursInterval)
                    )
            if (isOneTimeOfferBannerNoAvailableAttempts || !isOneTimeOfferBannerWithinTimeIntervalLimit) {
                return false
            }

            val subscriptionConfig =
                positiveExperienceRepository.getSubscriptionConfig()
            // Only the English variant of the offer data is consulted, whatever the app language.
            val oneTimeOffer = firebaseRemoteConfigManager.getOneTimeOfferData()?.en ?: return false
            val isOneTimeOfferBannerActive =
                (calculateHoursDifference(subscriptionConfig.lastClosedTime)) < oneTimeOffer.duration
            logger.e(getTag(), "isOneTimeOfferBannerActive() -> $isOneTimeOfferBannerActive")
            return isOneTimeOfferBannerActive
        }
        return false
    }

    /**
     * A stored time of 0 or less means the banner was never closed, so it passes. Otherwise
     * hoursInterval is converted to milliseconds; 24 hours is 86,400,000 ms. Missing banner data
     * returns false.
     */
    private fun checkBannerHoursInterval(): Boolean {
        pricingBannerData?.let { pricingBanner ->
            val hoursInterval = pricingBanner.hoursInterval
            val prefBannerSPKey = "last_close_banner_time"
            val lastBannerTime =
                positiveExperienceRepository.getLongValueFromSP(prefBannerSPKey)
            if (lastBannerTime <= 0) {
                return true
            }
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - lastBannerTime
            val isEnoughTimePassed = timeDifference >= (hoursInterval * 60 * 60 * 1000)
            return isEnoughTimePassed
        }
        return false
    }

    /**
     * Reads the same "last_close_banner_time" key as checkBannerHoursInterval, so a close of
     * either banner resets both intervals.
     */
    private fun checkSaleBannerHoursInterval(): Boolean {
        saleBannerData?.let { saleBanner ->
            val hoursInterval = saleBanner.hoursInterval
            val prefBannerSPKey = "last_close_banner_time"
            val lastSaleBannerTime =
                positiveExperienceRepository.getLongValueFromSP(prefBannerSPKey)
            if (lastSaleBannerTime <= 0) {
                return true
            }
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - lastSaleBannerTime
            val isEnoughTimePassed = timeDifference >= (hoursInterval * 60 * 60 * 1000)
            return isEnoughTimePassed
        }
        return false
    }

    /**
     * A call made while a load is running is ignored, even for a different id. Only the first
     * value from the use-case flow is used. The finally block clears the job after success,
     * failure or cancellation, so a later call can retry.
     */
    fun loadTheoryItem(theoryItemId: String) {
        if (getTheorySubItemJob != null) return
        getTheorySubItemJob = launchLoading {
            try {
                val subItem = getTheorySubItemUseCase.invoke(theoryItemId, "").first()
                val subItemPresenter = subItem.mapToPresenter(isTheoryExercise = false)
                logger.e(getTag(), "loadTheoryItem() -> id: $theoryItemId\nsubItem: $subItemPresenter")
                _theorySubItem.emit(subItemPresenter)
            } finally {
                getTheorySubItemJob = null
            }
        }
    }

    /**
     * Both this and getSaleBannerAttemptsCount read the same "attempts_count" key, so they always
     * return the same number.
     */
    fun getBannerAttemptsCount(): Int {
        val attemptsCountSPKey = "attempts_count"
        return positiveExperienceRepository.getIntValueFromSP(attemptsCountSPKey)
    }

    fun getSaleBannerAttemptsCount(): Int {
        val attemptsCountSPKey = "attempts_count"
        return positiveExperienceRepository.getIntValueFromSP(attemptsCountSPKey)
    }

    fun getOneTimeOfferConfig() = positiveExperienceRepository.getSubscriptionConfig()

    fun getOneTimeOfferBannerConfig() =
        positiveExperienceRepository.getOneTimeOfferBannerConfig()

    /**
     * Returns only the English variant, matching the check in isOneTimeOfferBannerActive.
     */
    fun getOneTimeOfferData() = firebaseRemoteConfigManager.getOneTimeOfferData()?.en

    /**
     * Gives the sale name only while the active flag is true, and null otherwise, including when
     * no sale data is loaded.
     */
    fun getSaleNameIfActive() = if (activeSaleData?.active == true) {
        activeSaleData?.sale
    } else {
        null
    }

    /**
     * Records the close time and increments the shared counter. The next isPricingBannerActive or
     * isSaleBannerActive call sees both values. The read and write of the counter are separate
     * calls, not one atomic step.
     */
    fun closeBannerClick() {
        val prefBannerSPKey = "last_close_banner_time"
        positiveExperienceRepository.setLongValueToSP(prefBannerSPKey, System.currentTimeMillis())
        val attemptsCountSPKey = "attempts_count"
        positiveExperienceRepository.setIntValueToSP(
            attemptsCountSPKey,
            getBannerAttemptsCount() + 1
        )
    }

    /**
     * Replaces the stored config with a new one whose count is one higher and whose close time is
     * now; isOneTimeOfferBannerActive reads both fields.
     */
    fun closeOneTimeOfferBannerClick() {
        val oneTimeOfferBannerConfig = getOneTimeOfferBannerConfig()
        positiveExperienceRepository.updateOneTimeOfferBannerConfig(
            OneTimeOfferBannerConfig(
                closeCount = oneTimeOfferBannerConfig.closeCount + 1,
                lastClosedTime = System.currentTimeMillis()
            )
        )
    }

    /**
     * Writes exactly the same keys and values as closeBannerClick, so sale and pricing banner
     * closes share one counter and one timestamp.
     */
    fun closeSaleBannerClick() {
        val prefBannerSPKey = "last_close_banner_time"
        positiveExperienceRepository.setLongValueToSP(prefBannerSPKey, System.currentTimeMillis())
        val attemptsCountSPKey = "attempts_count"
        positiveExperienceRepository.setIntValueToSP(
            attemptsCountSPKey,
            getBannerAttemptsCount() + 1
        )
    }

    /**
     * A null id returns without tracking. A plan missing locally is fetched first, so the
     * getPlanById lookup below can find it. The plan type is MM_PLAN only for "mm_plans" and
     * CUSTOM_PLAN for anything else, and locked mirrors isPaid.
     */
    fun trackPlanClick(planId: String?, homeScreenSection: HomeScreenSection) = launch {
        if (planId == null) return@launch
        if (!workoutPlansRepository.isPlanExists(planId)) {
            updateSinglePlanUseCase(planId)
        }
        val tappedPlan = workoutPlansRepository.getPlanById(id = planId).first()

        MixpanelAnalyticsEvents.trackPlanClick(
            entryPoint = AnalyticsEntryPoints.HOME,
            planType = if (tappedPlan.type == "mm_plans") AnalyticsWorkoutPlanType.MM_PLAN else AnalyticsWorkoutPlanType.CUSTOM_PLAN,
            locked = tappedPlan.isPaid,
            planId = tappedPlan.displayId.toString(),
            homeScreenSection = homeScreenSection,
            homeScreenSectionMode = "Carousel",
            planName = tappedPlan.name
        )
    }
}
