/*
 * Drives the home screen: it inflates the layout, fills a RecyclerView of content carousels from
 * the view model's homeScreenData flow, and shows at most one of three promotional banners. Taps
 * on carousel items are first tracked for analytics. A paid item then opens the pricing screen;
 * any other item opens an exercise, theory video or plan screen, chosen by the item's chapter
 * string. Scroll position, per-row state and the app bar offset are kept in a companion-level
 * Bundle that outlives the view, but only when the user left through one of this fragment's own
 * navigations. onViewCreated fixes the setup order, and onStop and onResume carry the app bar
 * offset through the view model.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.App
import air.com.musclemotion.CheckAppVersionCallback
import air.com.musclemotion.LogPositiveEventCallback
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentHomeBinding
import air.com.musclemotion.domain.model.home.PricingBannerItemDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerItemDomain
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.domain.model.sale_banner.SaleBannerItemDomain
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.base.adapter.ScrollStateHolder
import air.com.musclemotion.ui.home.adapter.HomeScreenAdapter
import air.com.musclemotion.ui.home.adapter.HomeScreenAdapterCallback
import air.com.musclemotion.ui.home.decorator.HomeScreenDataItemDecoration
import air.com.musclemotion.ui.home.model.MostPopularItem
import air.com.musclemotion.ui.home.model.NewContentItem
import air.com.musclemotion.ui.home.model.RecentlyViewedItem
import air.com.musclemotion.ui.home.model.RecommendedItem
import air.com.musclemotion.ui.home.utils.HomeUtil
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.pricing.redesign.util.YellowHtmlTagHandler
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.workout.WorkoutsFragmentDirections
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.utils.helpers.formatHtmlText
import air.com.musclemotion.utils.helpers.html_spanner.HtmlTagHandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dotlottie.dlplayer.Mode
import com.google.android.material.appbar.AppBarLayout
import com.lottiefiles.dotlottie.core.model.Config
import com.lottiefiles.dotlottie.core.util.DotLottieSource

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.nightwhistler.htmlspanner.HtmlSpanner

/**
 * Hilt entry point extending the generated base class. Several paths cast the host activity: to
 * MainActivity for the sale popup and anatomy navigation, to LogPositiveEventCallback with a plain
 * cast, and to CheckAppVersionCallback with a safe cast.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Read from the arguments in onCreate and set back to false once the launch events are logged,
     * so the events fire once per fragment instance even when its view is recreated.
     */
    private var firstLaunch = false
    /**
     * Set in onViewCreated to whether a saved scroll bundle exists; when true the initial loadData
     * call is skipped.
     */
    internal var isNeedRestoreRvState = false
    /**
     * Set by each navigation that leaves for a child screen; onDestroyView saves the list state
     * only when it is true and then clears it. Pull-to-refresh, banner close and the sale popup
     * navigation do not set it.
     */
    private var isNeedSaveRvState = false

    /**
     * Assigned in onCreateView; every view helper here reads it, so none may run before the view
     * exists.
     */
    internal lateinit var binding: FragmentHomeBinding

    /**
     * Built in configHomeScreenRecyclerView from the saved companion bundle and handed to the
     * adapter, so per-row scroll state is shared with it and written back in
     * saveRecyclerViewState.
     */
    private lateinit var scrollStateHolder: ScrollStateHolder

    /**
     * Scoped to this fragment, so it survives view recreation while the fragment is on the back
     * stack and holds the app bar offset between onStop and onResume.
     */
    internal val viewModel by viewModels<HomeViewModel>()

    /**
     * Pending wait for the theory item after a theory tap; kept so a second tap can cancel the
     * first.
     */
    private var observeTheorySubItemJob: Job? = null

    /**
     * One spanner per fragment; the custom tag handlers are registered in configHtmlSpanner before
     * any banner text is parsed.
     */
    private val htmlSpanner = HtmlSpanner()

    /**
     * Null until configHomeScreenRecyclerView sets the adapter, or if the list holds a different
     * adapter type.
     */
    internal val adapter: HomeScreenAdapter?
        get() = binding.rvHome.adapter as? HomeScreenAdapter

    /**
     * Current app bar offset read from its behavior; 0 when the layout params are not coordinator
     * params or the behavior is not an AppBarLayout.Behavior.
     */
    private val appBarLayoutTopAndBottomOffset: Int
        get() = (binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior?.let { it as? AppBarLayout.Behavior }
            ?.topAndBottomOffset ?: 0

    // Navigates to the sale popup when needed, or defers it while the popup is already shown
    // or the home screen data is still empty
    private fun checkNeedToShowSalePopup() {
        // The popup is only considered when the host is a MainActivity that reports it is due; in
        // every other case the pending flag on the view model is cleared.
        if ((activity as? MainActivity)?.needShowSalePopup() == true) {
            // Deferring avoids opening a second popup over the one already on screen; setting
            // needToShowSalePopup on the view model records that the popup is still owed.
            val shouldShowSalePopup = findNavController().currentDestination?.id == R.id.salePopupFragment
                    || viewModel.homeScreenData.value.isEmpty()
            if (shouldShowSalePopup)
                viewModel.needToShowSalePopup = true
            else
                navigateToSalePopup()
        } else
            viewModel.needToShowSalePopup = false
    }

    private fun configAppBarLayout() {
        // Posted to the view's message queue, so the stored offset is applied after onResume
        // returns rather than during it; if the behavior is missing the call does nothing. The
        // value comes from onStop or restoreSavedState.
        binding.appBarLayout.post {
            ((binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.behavior as? AppBarLayout.Behavior)
                ?.setTopAndBottomOffset(viewModel.appBarLayoutTopAndBottomOffset)
        }
    }

    /**
     * Runs before observeHomeScreenData in onViewCreated, so the adapter exists when data arrives;
     * the ScrollStateHolder is seeded from the companion bundle, which is null on a fresh start.
     */
    private fun configHomeScreenRecyclerView() {
        val savedStateHolderBundle = scrollStateHolderBundle
        scrollStateHolder = ScrollStateHolder(savedStateHolderBundle)

        binding.rvHome.apply {
            adapter = HomeScreenAdapter(scrollStateHolder, object : HomeScreenAdapterCallback {

                // Opens the full list for the given section type; the list state is saved so
                // returning lands at the same spot.
                override fun onSeeAllClick(type: String) {
                    isNeedSaveRvState = true
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToHomeDetailsFragment(type)
                    )
                }

                override fun onNewClick(item: NewContentItem, position: Int) {
                    newClick(item, position)
                }

                override fun onPopularClick(item: MostPopularItem, position: Int) {
                    popularClick(item, position)
                }

                override fun onRecentlyViewedClick(item: RecentlyViewedItem, position: Int) {
                    recentlyViewedClick(item, position)
                }

                override fun onRecommendedClick(item: RecommendedItem, position: Int) {
                    recommendedClick(item, position)
                }

                // Only theory and anatomy chapters navigate. An anatomy item other than muscles or
                // joints, or any other chapter, still records the click but opens nothing.
                override fun onInterestedClick(itemId: String, chapter: String, position: Int) {
                    if (chapter == CHAPTER_THEORY) {
                        isNeedSaveRvState = true
                        val direction = HomeFragmentDirections.actionHomeFragmentToSubCategoriesFragment(itemId, null)
                        findNavController().navigate(direction)
                    } else if (chapter == CHAPTER_ANATOMY) {
                        isNeedSaveRvState = true
                        when (itemId) {
                            ITEM_ID_MUSCLES -> (activity as? MainActivity)?.navigateToAnatomy(
                                AnatomyMode.MUSCLE, true
                            )

                            ITEM_ID_JOINTS -> (activity as? MainActivity)?.navigateToAnatomy(
                                AnatomyMode.JOINT, true
                            )
                        }
                    }
                    // Tracked as a LINK and never as locked; trackHomeScreenItemClick converts the
                    // adapter position to a 1-based ranking.
                    trackHomeScreenItemClick(
                        itemType = AnalyticsItemType.LINK,
                        section = HomeScreenSection.YOU_MIGHT_BE_INTERESTED_IN,
                        position = position,
                        isLocked = false,
                    )
                }
            })
            // Spacing for the decoration comes from a scalable dimension resource resolved to
            // pixels for this device.
            addItemDecoration(HomeScreenDataItemDecoration(this@HomeFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._32sdp)))
        }
    }

    /**
     * Registers HtmlTagHandler for u and del and a separate handler for the custom y tag. This
     * must precede the banner setup, which parses banner HTML through this spanner.
     */
    private fun configHtmlSpanner() {
        htmlSpanner.registerHandler("u", HtmlTagHandler())
        htmlSpanner.registerHandler("del", HtmlTagHandler())
        htmlSpanner.registerHandler("y", YellowHtmlTagHandler())
    }

    private fun configSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }
    }

    /**
     * Acts only on the first view of a fragment created with BUNDLE_FIRST_LAUNCH true. It logs two
     * groups of positive-experience keys, the second with explicit LogParams. It then asks the
     * activity for a version check if the activity supports one, and sets user properties.
     */
    private fun logPositiveEvents() {
        if (firstLaunch) {
            // Plain cast: the host activity must implement LogPositiveEventCallback, otherwise
            // this throws ClassCastException.
            val logPositiveEventCallback = requireActivity() as LogPositiveEventCallback
            logPositiveEventCallback.logPositiveEvent(
                positiveExperience = listOf(
                    PositiveEventsKeys.DAILY_LAUNCHES_FOR_SUBSCRIPTION,
                    PositiveEventsKeys.DAILY_LAUNCHES,
                    PositiveEventsKeys.PAID_LAUNCHES
                )
            )
            logPositiveEventCallback.logPositiveEvent(
                positiveExperience = listOf(
                    PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                    PositiveEventsKeys.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH
                ),
                logParams = LogParams(false, "")
            )
            (requireActivity() as? CheckAppVersionCallback)?.checkAppVersion()
            App.app.mixpanelManager.setUserProperty()
            // Cleared so a recreated view on the same fragment instance does not log again.
            firstLaunch = false
        }
    }

    /**
     * Like every navigate helper here, sets isNeedSaveRvState before navigating, so the view
     * destroyed by the navigation saves its list state.
     */
    private fun navigateToExerciseScreen(exerciseId: String) {
        isNeedSaveRvState = true
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToExerciseDetailsFragment(exerciseId)
        )
    }

    /**
     * Two-step navigation: first into the workout graph, then along an action generated for the
     * workouts screen, which resolves only once that graph is current. The plan opens with the
     * mm_plans source and is flagged as coming from home.
     */
    private fun navigateToMMPlanScreen(mmPlanId: String) {
        isNeedSaveRvState = true
        findNavController().navigate(R.id.workout_graph)
        findNavController().navigate(
            WorkoutsFragmentDirections
                .actionWorkoutsFragmentToPlanFragment(mmPlanId, "mm_plans")
                .setIsFromHomeScreen(true)
        )
        // Companion flag on PlanFragment, reset after both navigations are issued.
        PlanFragment.fromClientPage = false
    }

    /**
     * Opens the offer screen with isFromBanner set, then reports the click only when the view
     * model returns offer data.
     */
    private fun navigateToOneTimeOffer(oneTimeOfferBannerData: OneTimeOfferBannerItemDomain) {
        isNeedSaveRvState = true
        val bundle = bundleOf("isFromBanner" to true)
        findNavController().navigate(R.id.oneTimeOfferFragment, bundle)

        // Track OneTime Offer click
        viewModel.getOneTimeOfferData()?.let {
            // The banner attempt counts this tap on top of the banner close count (close count 2
            // gives attempt 3), while the offer attempt is the offer close count as is. Title and
            // subtitle are read from the rendered text views, so toString drops any spans.
            MixpanelAnalyticsEvents.trackOneTimeOfferBannerClick(
                bannerAttempt = viewModel.getOneTimeOfferBannerConfig().closeCount + 1,
                bannerHoursInterval = oneTimeOfferBannerData.hoursInterval,
                bannerTitle = binding.layoutOneTimeOfferBanner.tvTitle.text.toString(),
                bannerSubtitle = binding.layoutOneTimeOfferBanner.tvSubtitle.text.toString(),
                oneTimeOfferDuration = it.duration.toString(),
                oneTimeOfferAttempt = viewModel.getOneTimeOfferConfig().closeCount,
                oneTimeOfferHoursInterval = it.hoursIntervalForNextAttempt.toString(),
            )
        }
    }

    private fun navigateToPricingScreen() {
        isNeedSaveRvState = true
        findNavController().navigate(R.id.pricingFragment)
    }

    /**
     * Does not set isNeedSaveRvState, so the list state is dropped if this navigation destroys the
     * view.
     */
    internal fun navigateToSalePopup() {
        findNavController().navigate(R.id.salePopupFragment)
    }

    private fun navigateToTheoryScreen(theoryId: String) {
        // A tap made while a theory lookup is pending cancels it and starts a new one. The job is
        // cleared after navigation has been issued.
        observeTheorySubItemJob?.cancel()
        isNeedSaveRvState = true
        // Tied to the view lifecycle, so leaving the screen before an item arrives cancels the
        // wait and no navigation happens. The coroutine is launched before loadTheoryItem is
        // requested, so it is already waiting on theorySubItem.
        observeTheorySubItemJob = viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until theorySubItem emits a value, then stops collecting.
            val theorySubItem = viewModel.theorySubItem.first()
            val videoData = theorySubItem.run {
                // Builds a single-entry list for the video screen; the chapter is always theory
                // and the title is the item's name.
                VideoData(
                    videoUrl = videoUrl,
                    videoId = id,
                    itemId = subcategoryId,
                    isTheoryExercise = isTheoryExercise,
                    audioUrl = audioUrl,
                    subtitlesUrl = subtitlesUrl,
                    videoChapter = CHAPTER_THEORY,
                    generalTheoryId = generalTheoryId,
                    videoTitle = name,
                )
            }
            val direction = HomeFragmentDirections.actionHomeFragmentToVideoFragment(
                arrayOf(videoData),
                CHAPTER_THEORY,
                theorySubItem.name
            )
            findNavController().navigate(direction)
            observeTheorySubItemJob = null
        }
        viewModel.loadTheoryItem(theoryId)
    }

    /**
     * All four carousel handlers share this shape. Each resolves the lock type and both ids
     * through HomeUtil and logs the generic click, then a chapter-specific click. A paid item then
     * opens pricing; any other item navigates by chapter. Analytics use the general id while
     * navigation uses the specific id, and a null specific id or an unknown chapter leaves the
     * user on this screen.
     */
    private fun newClick(item: NewContentItem, position: Int) {
        val itemLockType = HomeUtil.getNewItemLockType(item)
        val itemId = HomeUtil.getNewItemId(item)
        val generalItemId = HomeUtil.getNewGeneralItemId(item)
        trackHomeScreenItemClick(itemLockType, HomeScreenSection.NEW, position, item.isLocked)
        // Chapter strings exercise, theory and mmplan are matched literally; other chapters get
        // only the generic click event, which itself is skipped when the lock type is null.
        when (item.chapter) {
            "exercise" -> {
                trackExerciseClick(HomeScreenSection.NEW, generalItemId, item.title, item.isLocked)
            }

            CHAPTER_THEORY -> {
                trackTheoryClick(HomeScreenSection.NEW, generalItemId, item.title, item.isLocked)
            }

            "mmplan" -> {
                viewModel.trackPlanClick(itemId, HomeScreenSection.NEW)
            }
        }
        // isPaid, not isLocked, decides the pricing path; isLocked is only reported to analytics.
        if (item.isPaid) {
            onLockItemClick(HomeScreenSection.NEW, generalItemId, item.title, itemLockType)
        } else {
            itemId?.let {
                when (item.chapter) {
                    "exercise" -> {
                        navigateToExerciseScreen(exerciseId = itemId)
                    }

                    CHAPTER_THEORY -> {
                        navigateToTheoryScreen(theoryId = itemId)
                    }

                    "mmplan" -> {
                        navigateToMMPlanScreen(itemId)
                    }
                }
            }
        }
    }

    /**
     * Collects on the view lifecycle scope, so collection stops when the view is destroyed and a
     * new collector starts each time the view is created.
     */
    private fun observeBaseEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect(BaseEventsCollector(this@HomeFragment))
        }
    }

    /**
     * Started last in onViewCreated, after the adapter and banners are set up, and stopped with
     * the view.
     */
    private fun observeHomeScreenData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.homeScreenData.collect(HomeScreenDataCollector(this@HomeFragment))
        }
    }

    /**
     * Fills PricingFragment's companion analytics fields only when the lock type is known and the
     * id is non-null and non-empty; navigation to pricing happens in every case.
     */
    private fun onLockItemClick(
        section: HomeScreenSection,
        itemId: String?,
        itemName: String?,
        itemLockType: AnalyticsItemType?,
    ) {
        if (itemLockType != null && itemId != null && itemId.isNotEmpty()) {
            with(PricingFragment) {
                entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                this.itemLockType = itemLockType
                itemLockTypeEntryPoint = AnalyticsEntryPoints.HOME
                homeScreenSection = section
                this.itemId = itemId
                this.itemName = itemName
            }
        }
        navigateToPricingScreen()
    }

    // Tracks the pricing banner click and navigates to the pricing screen
    private fun onPricingBannerClick(pricingBannerData: PricingBannerItemDomain) {
        // Track pricing banner click
        MixpanelAnalyticsEvents.trackPricingBannerClick(
            sale = viewModel.getSaleNameIfActive(),
            bannerAttempt = viewModel.getBannerAttemptsCount() + 1,
            bannerHoursInterval = pricingBannerData.hoursInterval,
            bannerTitle = pricingBannerData.title,
            bannerSubtitle = pricingBannerData.subtitle,
        )
        // The attempt number sent with the click event (0 earlier attempts gives 1) is stored on
        // PricingFragment together with the banner entry point.
        with(PricingFragment) {
            entryPoint = AnalyticsEntryPoints.PRICING_BANNER
            bannerAttempt = viewModel.getBannerAttemptsCount() + 1
        }
        navigateToPricingScreen()
    }

    // Tracks the sale banner click and navigates to the pricing screen
    private fun onSaleBannerClick(saleBannerData: SaleBannerItemDomain) {
        // Track sale banner click
        MixpanelAnalyticsEvents.trackPricingBannerClick(
            sale = viewModel.getSaleNameIfActive(),
            bannerAttempt = viewModel.getSaleBannerAttemptsCount() + 1,
            bannerHoursInterval = saleBannerData.hoursInterval,
            bannerSubtitle = saleBannerData.subtitle,
        )
        // Uses the sale banner's own attempt counter but the same entry point and event as the
        // pricing banner; no title is sent.
        with(PricingFragment) {
            entryPoint = AnalyticsEntryPoints.PRICING_BANNER
            bannerAttempt = viewModel.getSaleBannerAttemptsCount() + 1
        }
        navigateToPricingScreen()
    }

    /**
     * Same flow as newClick for the popular section; titles come from item.title.
     */
    private fun popularClick(
        item: MostPopularItem,
        position: Int,
    ) {
        val itemLockType = HomeUtil.getMostPopularItemLockType(item)
        val itemId = HomeUtil.getMostPopularItemId(item)
        val generalItemId = HomeUtil.getMostPopularGeneralItemId(item)
        trackHomeScreenItemClick(itemLockType, HomeScreenSection.POPULAR, position, item.isLocked)
        when (item.chapter) {
            "exercise" -> {
                trackExerciseClick(
                    HomeScreenSection.POPULAR,
                    generalItemId,
                    item.title,
                    item.isLocked
                )
            }

            CHAPTER_THEORY -> {
                trackTheoryClick(
                    HomeScreenSection.POPULAR,
                    generalItemId,
                    item.title,
                    item.isLocked
                )
            }

            "mmplan" -> {
                viewModel.trackPlanClick(itemId, HomeScreenSection.POPULAR)
            }
        }
        if (item.isPaid) {
            onLockItemClick(HomeScreenSection.POPULAR, generalItemId, item.title, itemLockType)
        } else {
            itemId?.let {
                when (item.chapter) {
                    "exercise" -> {
                        navigateToExerciseScreen(exerciseId = itemId)
                    }

                    CHAPTER_THEORY -> {
                        navigateToTheoryScreen(theoryId = itemId)
                    }

                    "mmplan" -> {
                        navigateToMMPlanScreen(itemId)
                    }
                }
            }
        }
    }

    /**
     * Same flow as newClick; recently viewed items supply item.name rather than a title.
     */
    private fun recentlyViewedClick(
        item: RecentlyViewedItem,
        position: Int,
    ) {
        val itemLockType = HomeUtil.getRecentlyViewedItemLockType(item)
        val itemId = HomeUtil.getRecentlyViewedItemId(item)
        val generalItemId = HomeUtil.getRecentlyViewedGeneralItemId(item)
        trackHomeScreenItemClick(
            itemLockType,
            HomeScreenSection.RECENTLY_VIEWED,
            position,
            item.isLocked
        )
        when (item.chapter) {
            "exercise" -> {
                trackExerciseClick(
                    HomeScreenSection.RECENTLY_VIEWED,
                    generalItemId,
                    item.name,
                    item.isLocked
                )
            }

            CHAPTER_THEORY -> {
                trackTheoryClick(
                    HomeScreenSection.RECENTLY_VIEWED,
                    generalItemId,
                    item.name,
                    item.isLocked
                )
            }

            "mmplan" -> {
                viewModel.trackPlanClick(itemId, HomeScreenSection.RECENTLY_VIEWED)
            }
        }
        if (item.isPaid) {
            onLockItemClick(HomeScreenSection.RECENTLY_VIEWED, generalItemId, item.name, itemLockType)
        } else {
            itemId?.let {
                when (item.chapter) {
                    "exercise" -> {
                        navigateToExerciseScreen(exerciseId = itemId)
                    }

                    CHAPTER_THEORY -> {
                        navigateToTheoryScreen(theoryId = itemId)
                    }

                    "mmplan" -> {
                        navigateToMMPlanScreen(itemId)
                    }
                }
            }
        }
    }

    /**
     * Same flow as newClick for the recommended section, also using item.name.
     */
    private fun recommendedClick(
        item: RecommendedItem,
        position: Int,
    ) {
        val itemLockType = HomeUtil.getRecommendedItemLockType(item)
        val itemId = HomeUtil.getRecommendedItemId(item)
        val generalItemId = HomeUtil.getRecommendedGeneralItemId(item)
        trackHomeScreenItemClick(
            itemLockType,
            HomeScreenSection.RECOMMENDED_FOR_YOU,
            position,
            item.isLocked
        )
        when (item.chapter) {
            "exercise" -> {
                trackExerciseClick(
                    HomeScreenSection.RECOMMENDED_FOR_YOU,
                    generalItemId,
                    item.name,
                    item.isLocked
                )
            }

            CHAPTER_THEORY -> {
                trackTheoryClick(
                    HomeScreenSection.RECOMMENDED_FOR_YOU,
                    generalItemId,
                    item.name,
                    item.isLocked
                )
            }

            "mmplan" -> {
                viewModel.trackPlanClick(itemId, HomeScreenSection.RECOMMENDED_FOR_YOU)
            }
        }
        if (item.isPaid) {
            onLockItemClick(HomeScreenSection.RECOMMENDED_FOR_YOU, generalItemId, item.name, itemLockType)
        } else {
            itemId?.let {
                when (item.chapter) {
                    "exercise" -> {
                        navigateToExerciseScreen(exerciseId = itemId)
                    }

                    CHAPTER_THEORY -> {
                        navigateToTheoryScreen(theoryId = itemId)
                    }

                    "mmplan" -> {
                        navigateToMMPlanScreen(itemId)
                    }
                }
            }
        }
    }

    /**
     * Copies the saved app bar offset into the view model before onResume applies it; getInt
     * yields 0 when the key is absent. With no bundle the view model keeps the value from onStop.
     */
    private fun restoreSavedState() {
        scrollStateHolderBundle?.also {
            viewModel.apply {
                appBarLayoutTopAndBottomOffset = it.getInt(KEY_APP_BAR_OFFSET)
            }
        }
    }

    /**
     * Writes scroll-holder state, the layout manager's parcel under KEY_RV_STATE and the app bar
     * offset into one Bundle kept in the companion, so it outlives this view.
     */
    private fun saveRecyclerViewState() {
        Bundle().apply {
            scrollStateHolder.onSaveInstanceState(this)
            binding.rvHome.layoutManager?.onSaveInstanceState()?.let { putParcelable(KEY_RV_STATE, it) }
            // Stored before the offset is added; since it is the same Bundle object, the later
            // putInt still lands in the saved copy.
            scrollStateHolderBundle = this
            putInt(KEY_APP_BAR_OFFSET, viewModel.appBarLayoutTopAndBottomOffset)
        }
    }

    // Show One Time Offer banner
    private fun showOneTimeOfferBanner() {
        // Shown only when the view model has offer banner data and reports the banner active with
        // its last close time taken into account; otherwise nothing changes.
        val oneTimeOfferBannerData = viewModel.oneTimeOfferBannerData ?: return
        if (!viewModel.isOneTimeOfferBannerActive(ignoreBannerLastClosedTime = false)) return

        val layoutOneTimeOfferBanner = binding.layoutOneTimeOfferBanner

        // Banners are set up in the order pricing, one-time offer, sale, each hiding the earlier
        // ones, so with all three active only the sale banner remains.
        binding.layoutBanner.root.visibility = View.GONE
        binding.layoutOneTimeOfferBanner.root.visibility = View.VISIBLE

        // Text goes through formatHtmlText and then the spanner, so the custom tag handlers apply.
        layoutOneTimeOfferBanner.tvTitle.text =
            htmlSpanner.fromHtml(formatHtmlText(oneTimeOfferBannerData.title))
        layoutOneTimeOfferBanner.tvSubtitle.text =
            htmlSpanner.fromHtml(formatHtmlText(oneTimeOfferBannerData.subtitle))

        val showCloseButton = oneTimeOfferBannerData.closeBannerButton
        layoutOneTimeOfferBanner.ibClose.apply {
            isVisible = showCloseButton
        }

        // Closing hides only this banner and reports it; the pricing banner hidden above stays
        // hidden.
        layoutOneTimeOfferBanner.ibClose.setOnClickListener {
            binding.layoutOneTimeOfferBanner.root.visibility = View.GONE
            viewModel.closeOneTimeOfferBannerClick()
        }

        // Both the go button and the whole banner open the offer.
        layoutOneTimeOfferBanner.ibGo.setOnClickListener { navigateToOneTimeOffer(oneTimeOfferBannerData) }
        layoutOneTimeOfferBanner.root.setOnClickListener { navigateToOneTimeOffer(oneTimeOfferBannerData) }
    }

    /**
     * Shown only with data and when isPricingBannerActive holds. Its title and subtitle are set as
     * plain text, without HTML parsing.
     */
    private fun showPricingBanner() {
        val pricingBannerData = viewModel.pricingBannerData ?: return
        if (!viewModel.isPricingBannerActive()) return

        val layoutBanner = binding.layoutBanner
        binding.layoutOneTimeOfferBanner.root.visibility = View.GONE
        binding.layoutBanner.root.visibility = View.VISIBLE
        layoutBanner.apply {
            tvTitle.text = pricingBannerData.title
            tvSubtitle.text = pricingBannerData.subtitle
            ibClose.setOnClickListener {
                binding.layoutBanner.root.visibility = View.GONE
                viewModel.closeBannerClick()
            }
            ibGo.setOnClickListener { onPricingBannerClick(pricingBannerData) }
            root.setOnClickListener { onPricingBannerClick(pricingBannerData) }
        }
    }

    // Show sale banner image, title and subtitle,
    // also make sale banner clickable, and configure click listeners for it...
    private fun showSaleBanner() {
        // activeSaleData may be null; the HomeUtil lookups below then receive a null sale.
        val saleBannerData = viewModel.saleBannerData ?: return
        val activeSaleData = viewModel.activeSaleData
        if (!viewModel.isSaleBannerActive()) return

        val layoutSaleBanner = binding.layoutSaleBanner

        // Make others not visible
        binding.layoutBanner.root.visibility = View.GONE
        binding.layoutOneTimeOfferBanner.root.visibility = View.GONE
        binding.layoutSaleBanner.root.visibility = View.VISIBLE

        // Set main background
        layoutSaleBanner.ivBackground.setImageResource(HomeUtil.getSaleBannerBackgroundRes(activeSaleData?.sale))
        layoutSaleBanner.ivBackground.alpha =  HomeUtil.getAlphaValueForSaleBannerBackground(activeSaleData?.sale)

        // Set Off image
        layoutSaleBanner.ivOff.setImageResource(HomeUtil.getSaleImageOffRes(activeSaleData?.sale))

        // Set upper title and subtitle
        if(HomeUtil.isSaleNewYear(activeSaleData?.sale)) {
            // Exactly one text group is visible: the new-year group when isSaleNewYear holds,
            // otherwise the other group. Titles come from string resources and subtitles from the
            // banner data, both parsed as HTML.
            binding.layoutSaleBanner.groupTextBlackFridaySale.visibility = View.GONE
            binding.layoutSaleBanner.groupTextNewYearSale.visibility = View.VISIBLE
            layoutSaleBanner.tvTitleNewYear.text = htmlSpanner.fromHtml(getString(HomeUtil.getSaleBannerTitleRes(activeSaleData?.sale)))
            layoutSaleBanner.tvSubtitleNewYear.text = htmlSpanner.fromHtml(saleBannerData.subtitle)
        } else {
            binding.layoutSaleBanner.groupTextBlackFridaySale.visibility = View.VISIBLE
            binding.layoutSaleBanner.groupTextNewYearSale.visibility = View.GONE
            layoutSaleBanner.tvTitle.text = htmlSpanner.fromHtml(getString(HomeUtil.getSaleBannerTitleRes(activeSaleData?.sale)))
            layoutSaleBanner.tvSubtitle.text = htmlSpanner.fromHtml(saleBannerData.subtitle)
        }

        // Loads the star animation from assets and plays it forward in a loop, autoplaying with
        // frame interpolation.
        Config.Builder()
            .autoplay(true)
            .speed(1f)
            .loop(true)
            .source(dotLottieSource = DotLottieSource.Asset("anim/anim_sale_star.json"))
            .playMode(Mode.FORWARD)
            .useFrameInterpolation(true)
            .build().also {
                layoutSaleBanner.dotLottie.load(dotLottieConfig = it)
            }

        val saleStarEventListener = SaleBannerEventListener(layoutSaleBanner, this)
        layoutSaleBanner.dotLottie.addEventListener(saleStarEventListener)

        // Set click listeners for close button and root view...
        layoutSaleBanner.ibClose.setOnClickListener {
            // Close hides only the sale banner; the banners hidden earlier stay hidden.
            binding.layoutSaleBanner.root.visibility = View.GONE
            viewModel.closeSaleBannerClick()
        }

        layoutSaleBanner.ibGo.setOnClickListener { onSaleBannerClick(saleBannerData) }
        layoutSaleBanner.root.setOnClickListener { onSaleBannerClick(saleBannerData) }
    }

    /**
     * Skipped when the exercise id is null; a null name is sent as empty. Every home event here
     * uses the carousel section mode.
     */
    private fun trackExerciseClick(
        homeScreenSection: HomeScreenSection,
        exerciseId: String?,
        exerciseName: String?,
        locked: Boolean,
    ) {
        exerciseId ?: return
        MixpanelAnalyticsEvents.trackExerciseClick(
            entryPoint = AnalyticsEntryPoints.HOME,
            exerciseId = exerciseId,
            exerciseName = exerciseName.orEmpty(),
            locked = locked,
            homeScreenSection = homeScreenSection,
            homeScreenSectionMode = HOME_SCREEN_SECTION_MODE_CAROUSEL,
        )
    }

    /**
     * Skipped when the lock type could not be resolved; itemRanking is 1-based, so adapter
     * position 0 is sent as 1.
     */
    private fun trackHomeScreenItemClick(
        itemType: AnalyticsItemType?,
        section: HomeScreenSection,
        position: Int,
        isLocked: Boolean,
    ) {
        itemType ?: return
        MixpanelAnalyticsEvents.trackHomeScreenItemClick(
            itemType = itemType,
            homeScreenSection = section,
            itemRanking = position + 1,
            homeScreenSectionMode = HOME_SCREEN_SECTION_MODE_CAROUSEL,
            locked = isLocked,
        )
    }

    /**
     * Theory items are reported as video clicks, with the same null rules as exercise clicks.
     */
    private fun trackTheoryClick(
        homeScreenSection: HomeScreenSection,
        videoId: String?,
        videoName: String?,
        locked: Boolean,
    ) {
        videoId ?: return
        MixpanelAnalyticsEvents.trackVideoClick(
            entryPoint = AnalyticsEntryPoints.HOME,
            videoId = videoId,
            videoName = videoName.orEmpty(),
            locked = locked,
            homeScreenSection = homeScreenSection,
            homeScreenSectionMode = HOME_SCREEN_SECTION_MODE_CAROUSEL,
        )
    }

    /**
     * Arguments are read once per fragment instance; without arguments firstLaunch stays false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstLaunch = it.getBoolean(BUNDLE_FIRST_LAUNCH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Decides whether the companion bundle survives. It is refreshed after an in-app navigation
     * and cleared otherwise, so the next view runs a full loadData.
     */
    override fun onDestroyView() {
        if (isNeedSaveRvState) {
            saveRecyclerViewState()
            isNeedSaveRvState = false
        } else {
            scrollStateHolderBundle = null
        }
        super.onDestroyView()
    }

    /**
     * Applies the stored app bar offset and re-checks the sale popup each time the fragment
     * resumes, including on return from other screens.
     */
    override fun onResume() {
        super.onResume()
        configAppBarLayout()
        checkNeedToShowSalePopup()
    }

    /**
     * Captures the live app bar offset before the view can be destroyed, so onResume and
     * saveRecyclerViewState read the latest value.
     */
    override fun onStop() {
        viewModel.apply {
            appBarLayoutTopAndBottomOffset = this@HomeFragment.appBarLayoutTopAndBottomOffset
        }
        super.onStop()
    }

    /**
     * Setup order matters here. The saved bundle decides whether loadData runs, and the spanner
     * handlers are registered before banner text is parsed. The banners run pricing, offer, sale
     * so later ones win, and the observers start last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelAnalyticsEvents.trackScreenView("Home")
        viewModel.loadRemoteConfigsData()
        // A non-null companion bundle means the user is returning from a screen this fragment
        // opened, so loadData is skipped and only remote configs are reloaded.
        isNeedRestoreRvState = scrollStateHolderBundle != null
        if (!isNeedRestoreRvState) {
            viewModel.loadData()
        }
        logPositiveEvents()
        restoreSavedState()
        configHomeScreenRecyclerView()
        configHtmlSpanner()
        showPricingBanner()
        showOneTimeOfferBanner()
        showSaleBanner()
        configSwipeRefreshLayout()
        observeHomeScreenData()
        observeBaseEvents()
    }

    companion object {
        const val BUNDLE_FIRST_LAUNCH = "bundle_first_launch"
        const val BUNDLE_NEED_RELOAD_DATA = "bundle_need_reload_data"
        const val KEY_APP_BAR_OFFSET = "key_app_bar_offset"
        const val KEY_RV_STATE = "key_rv_state"
        /**
         * Matched against item chapter strings in the click handlers and passed as the video
         * chapter.
         */
        const val CHAPTER_THEORY = "theory"
        const val CHAPTER_ANATOMY = "anatomy"
        /**
         * Anatomy item ids mapped to muscle and joint modes in onInterestedClick.
         */
        const val ITEM_ID_MUSCLES = "muscles"
        const val ITEM_ID_JOINTS = "joints"

        const val TYPE_MOST_POPULAR = "type_most_popular"
        const val TYPE_NEW_CONTENT = "type_new_content"
        const val TYPE_RECENTLY_VIEWED = "type_recently_viewed"
        const val TYPE_RECOMMENDED = "type_recommended"

        /**
         * Process-wide and shared by every HomeFragment instance; set in saveRecyclerViewState and
         * cleared in onDestroyView when no in-app navigation preceded it.
         */
        internal var scrollStateHolderBundle: Bundle? = null

        const val SALE_STAR_LOOP_COUNT = 2

        /**
         * Section mode sent with every home click event in this file.
         */
        const val HOME_SCREEN_SECTION_MODE_CAROUSEL = "Carousel"
        const val HOME_SCREEN_SECTION_MODE_LIST = "List"
    }
}
