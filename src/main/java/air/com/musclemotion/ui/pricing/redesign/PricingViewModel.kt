/*
 * Backs the redesigned pricing screen. It combines remote-config screen text, an optional active
 * sale, pricing plans from the repository, Google Play subscription products and a Pricing FAQ
 * into flows the UI collects. Plans arrive through collectPricingModel. Each non-null model goes
 * to initIAPsProducts, which loads the billing products and then publishes the screen data for the
 * current language, with any active sale attached. The FAQ is collected from construction and
 * flattened into headers and questions that onQuestionClick toggles. onBuySubscription turns a
 * plan choice into a PricingEvent based on the stored paid status.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.domain.model.active_sale.ActiveSaleItemDomain
import air.com.musclemotion.domain.repository.FaqRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.PricingRepository
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.pricing.PricingEvent
import air.com.musclemotion.ui.pricing.redesign.model.IapScreenDataItem
import air.com.musclemotion.ui.pricing.redesign.util.PricingUtil
import air.com.musclemotion.ui.settings.faq.model.FaqItem
import air.com.musclemotion.utils.helpers.formatHtmlText

import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PricingViewModel @Inject constructor(
    private val logger: Logger,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val googleBilling: GoogleBilling,
    private val preferencesRepository: PreferencesRepository,
    private val pricingRepository: PricingRepository,
    private val faqRepository: FaqRepository,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(logger) {
    /**
     * Read from remote config once, during construction. Nothing in this class writes it again, so
     * the screen data stays as it was when the ViewModel was created.
     */
    private val _iapScreenData = MutableStateFlow(firebaseRemoteConfigManager.getIapScreenData())
    /**
     * Stays null until billing products load. It is also null when the language has no branch, and
     * updateSelectedPlan keeps it null.
     */
    private val _iapScreenItemData = MutableStateFlow<IapScreenDataItem?>(null)
    val iapScreenDataItem: StateFlow<IapScreenDataItem?> = _iapScreenItemData.asStateFlow()
    private val _pricingModel = MutableStateFlow<PricingModel?>(null)
    private val _faqList = MutableStateFlow<List<FaqItem>>(emptyList())
    val faqList: StateFlow<List<FaqItem>> = _faqList.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val _pricingEvent = MutableSharedFlow<PricingEvent>()
    val pricingEvent: SharedFlow<PricingEvent> = _pricingEvent.asSharedFlow()

    //special sales
    var activeSaleData: ActiveSaleItemDomain? = null
    var iapComplete: Boolean = false

    /**
     * loadActiveData runs here so activeSaleData is set before any billing callback builds the
     * screen data that reads it.
     */
    init {
        loadActiveData()
        collectFaq()
    }

    private fun collectFaq() = launch {
        faqRepository.getFaq().collect { model ->
            val list = mutableListOf<FaqItem>()
            // Only the area named "Pricing" is used. If it is missing, the repository emission
            // still produces an empty list.
            val area = model.areas.find { it.name == "Pricing" }
            area?.categories?.forEach { cat ->
                if (cat.name != "NA" && area.categories.size > 1) {
                    list.add(
                        FaqItem.Header(
                            itemId = "category_${cat.id}",
                            text = formatHtmlText(cat.name),
                        )
                    )
                }

                // Questions follow their category's header. The "question_" and "category_"
                // prefixes keep ids apart when a question and a category share the same id.
                cat.questions.forEach { q ->
                    list.add(
                        FaqItem.Question(
                            itemId = "question_${q.id}",
                            categoryId = cat.id,
                            question = formatHtmlText(q.question),
                            answer = formatHtmlText(q.answer)
                        )
                    )
                }
            }
            // Each repository emission replaces the whole list, so any questions the user expanded
            // are collapsed again.
            _faqList.emit(list)
        }
    }

    /**
     * Chooses the screen-data branch by the stored language code. Any code other than the six
     * listed returns null, as does missing remote-config data.
     */
    internal fun getIapScreenDataItemByCurrentLanguage(): IapScreenDataItem? {
        val iapScreenData = _iapScreenData.value ?: return null
        val currentLocale = preferencesRepository.getLanguage()
        val localeData = when (currentLocale) {
            "en" -> iapScreenData.en
            "de" -> iapScreenData.de
            "es" -> iapScreenData.es
            "ko" -> iapScreenData.ko
            "pt" -> iapScreenData.pt
            "ru" -> iapScreenData.ru
            else -> null
        }

        // Copied into a local val so the smart cast in the check below holds even though
        // activeSaleData is a mutable var.
        val activeSaleItemDataDomain = activeSaleData

        // The sale is attached only to the yearly plans of indi, pro and business; monthly plans
        // are left as they are. For example, with language "de" and an active sale, the de data
        // comes back with the sale on all three yearly entries.
        return if (activeSaleItemDataDomain?.active == true && localeData != null) {
            localeData.copy(
                subscriptions = localeData.subscriptions.copy(
                    indi = localeData.subscriptions.indi.copy(
                        yearly = localeData.subscriptions.indi.yearly.copy(activeSale = activeSaleItemDataDomain)
                    ),
                    pro = localeData.subscriptions.pro.copy(
                        yearly = localeData.subscriptions.pro.yearly.copy(activeSale = activeSaleItemDataDomain)
                    ),
                    business = localeData.subscriptions.business.copy(
                        yearly = localeData.subscriptions.business.yearly.copy(activeSale = activeSaleItemDataDomain)
                    )
                )
            )
        } else {
            localeData
        }
    }

    /**
     * Gathers the Play product ids from the pricing model and asks billing to load them. Only
     * after a successful load does it publish the localized screen data. Every path that cannot
     * load ends in the generic error event.
     */
    internal fun initIAPsProducts(pricingModel: PricingModel) {
        logger.d(javaClass.simpleName, "initIAPsProducts")
        if (App.isNeedToUseGooglePlayBilling()) {
            if (googleBilling.isSubscriptionsSupported()) {
                val productIds = mutableListOf<String>()
                // Adds up to six ids, monthly and yearly for each tier. Any id that is absent is
                // skipped, so the list can be shorter or empty.
                pricingModel.tariff?.indi?.month?.android_iap_id?.let { productIds.add(it) }
                pricingModel.tariff?.indi?.year?.android_iap_id?.let { productIds.add(it) }

                pricingModel.tariff?.pro?.pro?.month?.android_iap_id?.let { productIds.add(it) }
                pricingModel.tariff?.pro?.pro?.year?.android_iap_id?.let { productIds.add(it) }

                pricingModel.tariff?.pro?.business?.month?.android_iap_id?.let { productIds.add(it) }
                pricingModel.tariff?.pro?.business?.year?.android_iap_id?.let { productIds.add(it) }

                // On failure the load is retried exactly once, with the same id list.
                googleBilling.loadStrengthSubscriptionsProducts(productIds) { success ->
                    if (success) {
                        logger.d(
                            javaClass.simpleName,
                            "initIAPsProducts -> products successfully loaded. Start init view"
                        )
                        // emit is a suspend function, so the result is published from a coroutine
                        // rather than directly in the billing callback.
                        launch {
                            val iapScreenItemData = getIapScreenDataItemByCurrentLanguage()
                            _iapScreenItemData.emit(iapScreenItemData)
                        }
                    } else {
                        logger.d(javaClass.simpleName, "initIAPsProducts -> Failed to load products. Retry")
                        // A second failure is not retried again; the user sees the generic error
                        // instead.
                        googleBilling.loadStrengthSubscriptionsProducts(productIds) { reSuccess ->
                            logger.d(javaClass.simpleName, "initIAPsProducts -> products reloaded - $reSuccess.")
                            if (reSuccess) {
                                launch {
                                    val iapScreenItemData = getIapScreenDataItemByCurrentLanguage()
                                    _iapScreenItemData.emit(iapScreenItemData)
                                }
                            } else {
                                sendSomethingWentWrong()
                            }
                        }
                    }

                    // Sent after the first callback whatever the outcome, so on failure the
                    // spinner hides while the retry is still pending.
                    sendUiEvent(BaseUiEvent.HideSpinner)
                }
            } else {
                // A device that reports no subscription support gets the error and no product
                // load.
                sendSomethingWentWrong()
                logger.d(javaClass.simpleName, "initIAPsProducts -> isSubscriptionsSupported is FALSE")
            }
        } else {
            // Builds that do not use Play Billing always get the error from this method.
            sendSomethingWentWrong()
        }
    }

    //Firebase
    private fun loadActiveData() {
        // If remote config has no sale data, activeSaleData stays null. The language is read once,
        // at construction.
        val activeSaleModelList = firebaseRemoteConfigManager.getActiveSaleData()
        activeSaleModelList?.let {
            val currentLocale = preferencesRepository.getLanguage()
            activeSaleData = when (currentLocale) {
                "en" -> it.en
                "de" -> it.de
                "es" -> it.es
                "ko" -> it.ko
                "pt" -> it.pt
                "ru" -> it.ru
                else -> null
            }
        }
    }

    /**
     * Reports failure with the localized "something went wrong" message through the base UI event
     * channel.
     */
    internal fun sendSomethingWentWrong() {
        sendUiEvent(
            BaseUiEvent.HandleError(
                AppError(
                    customMessage = resourceProvider.getStringResource(R.string.something_went_wrong)
                )
            )
        )
    }

    /**
     * Falls back to the default server URL when none is stored. Each non-null model the repository
     * emits starts initIAPsProducts again, so billing products are reloaded on every such
     * emission.
     */
    fun collectPricingModel() = launch {
        val language = preferencesRepository.getLanguage()
        val uri = preferencesRepository.getServer() ?: Constants.Network.defaultServerUrl
        pricingRepository.getPricingPlans(language = language, serverUrl = uri)
            .collect { pricingModel ->
                _pricingModel.emit(pricingModel)
                if (pricingModel != null) initIAPsProducts(pricingModel)
            }
    }

    /**
     * Returns whatever billing holds for the id, possibly null, and logs every pricing field at
     * error level.
     */
    fun getPricingPhase(productId: String): ProductDetails.PricingPhase? {
        val pricingInfo = googleBilling.getPricingPhase(productId)
        logger.e(
            TAG,
            "getPricingPhase() -> productId: " + productId + " , {" +
                    pricingInfo?.formattedPrice + ", " +
                    pricingInfo?.billingPeriod + ", " +
                    pricingInfo?.priceAmountMicros + ", " +
                    pricingInfo?.priceCurrencyCode + ", " +
                    pricingInfo?.billingCycleCount + ", " +
                    pricingInfo?.recurrenceMode + ", " + "}"
        )
        return pricingInfo
    }

    fun getSaleNameIfActive(): String? {
        // An inactive or absent sale yields null, and trackIapClick receives that null.
        return if (activeSaleData?.active == true) activeSaleData?.sale else null
    }

    fun getUserPaidStatus(): PaidStatus? {
        // Returns a status only while the user is also marked premium. A stored status for a user
        // who is no longer premium is treated as none.
        val paidStatus = Gson().fromJson(preferencesRepository.getPaidStatus(), PaidStatus::class.java)
        return if (paidStatus == null || !preferencesRepository.getIsPremium()) {
            null
        } else paidStatus
    }

    fun isPremium() = preferencesRepository.getIsPremium()

    fun onBuySubscription(
        planType: PlanType?,
        selectedPlanName: String,
        selectedBillingName: String,
        selectedPaidStatus: String,
        selectedAvailableClients: Int,
        productId: String?,
        buttonText: String
    ) {
        val isIosSubscription = preferencesRepository.getIsIosSubscription()
        val userName = preferencesRepository.getUserName()
        val paidStatus = getUserPaidStatus()
        // A missing status or an empty type both count as a free user.
        val isFree = paidStatus == null || paidStatus.type.isEmpty()

        // Analytics is tracked only when the fragment has recorded an entry point; otherwise the
        // purchase flow proceeds without tracking.
        PricingFragment.entryPoint?.let {
            MixpanelAnalyticsEvents.trackIapClick(
                entryPoint = it,
                iapScreen = "Pricing",
                plan = PricingUtil.getPlanForAnalytic(iapScreenDataItem.value) ?: "",
                subscription = PricingUtil.getSubscriptionForAnalytic(planType),
                buttonText = buttonText,
                upgrade = false,
                freeTrial = false,
                freeTrialDays = 0,
                sale = getSaleNameIfActive(),
                itemLockType = PricingFragment.itemLockType,
                itemLockEntryPoint = PricingFragment.itemLockTypeEntryPoint,
                homeScreenSection = PricingFragment.homeScreenSection,
                bannerAttempt = PricingFragment.bannerAttempt,
                itemId = PricingFragment.itemId,
                itemName = PricingFragment.itemName
            )
        }

        logger.e(TAG, "onBuySubscription(): $paidStatus")
        // The branches are checked in order: free users first, then iOS subscribers, then Play
        // subscribers. An iOS subscriber with no premium status is therefore treated as free.
        when {
            //free user, can buy any plan
            isFree -> {
                // A free user on a build that does not use Play Billing gets no event at all.
                if (App.isNeedToUseGooglePlayBilling()) {
                    sendPricingEvent(PricingEvent.LaunchSubscriptionPaymentFlow(productId))
                }
            }
            //If the user bought the subscription, but it wasn't from Google Play,
            //let them know to upgrade via support
            isIosSubscription -> {
                sendPricingEvent(PricingEvent.ShowSubscriptionUpgradePlatformEmail)
            }
            //otherwise the user paid via Google play
            else -> {
                when {
                    // A pro subscriber choosing "indi" is shown the downgrade dialog. Any other
                    // choice, such as pro or business, becomes a plan switch.
                    paidStatus?.type == "pro" -> {
                        when (selectedPaidStatus) {
                            "indi" -> {
                                sendPricingEvent(
                                    PricingEvent.LoadUserNameForDowngradeDialogError(
                                        userName,
                                        paidStatus
                                    )
                                )
                            }
                            else -> {
                                sendPricingEvent(
                                    PricingEvent.SwitchNewPlan(
                                        selectedPlanName,
                                        selectedBillingName,
                                        selectedAvailableClients,
                                        productId
                                    )
                                )
                            }
                        }
                    }
                    // A business subscriber choosing "indi" or "pro" is shown the downgrade
                    // dialog. Only other choices switch plans.
                    paidStatus?.type == "business" -> {
                        when (selectedPaidStatus) {
                            "indi", "pro" -> {
                                sendPricingEvent(
                                    PricingEvent.LoadUserNameForDowngradeDialogError(
                                        userName,
                                        paidStatus
                                    )
                                )
                            }
                            else -> {
                                sendPricingEvent(
                                    PricingEvent.SwitchNewPlan(
                                        selectedPlanName,
                                        selectedBillingName,
                                        selectedAvailableClients,
                                        productId
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        //indi -> (all), free->all
                        sendPricingEvent(
                            PricingEvent.SwitchNewPlan(
                                selectedPlanName,
                                selectedBillingName,
                                selectedAvailableClients,
                                productId
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Only question items are touched. A question stays or becomes expanded only when both its id
     * and category match the clicked one and it was collapsed before, so clicking an open question
     * collapses every question.
     */
    fun onQuestionClick(question: FaqItem.Question) = launch {
        val updatedList = _faqList.value.map { item ->
            if (item is FaqItem.Question) {
                // expand the clicked question if it was collapsed, collapse all others
                item.copy(
                    isExpanded = item.itemId == question.id &&
                            item.categoryId == question.categoryId &&
                            !item.isExpanded
                )
            } else item
        }

        // StateFlow skips an emission equal to the current value, so a click that changes nothing
        // notifies no collector.
        _faqList.emit(updatedList)
    }

    fun sendBaseUiEvent(event: BaseUiEvent) {
        sendUiEvent(event)
    }

    /**
     * Each event is emitted in its own launched coroutine, so the caller does not wait for a
     * collector.
     */
    fun sendPricingEvent(event: PricingEvent) = launch {
        _pricingEvent.emit(event)
    }

    /**
     * If no screen data is loaded yet, the value stays null and the selection is lost.
     */
    fun updateSelectedPlan(plan: String?) = launch {
        val currentData = _iapScreenItemData.value
        val updatedData = currentData?.copy(selectedPlan = plan)
        _iapScreenItemData.emit(updatedData)
    }

}
