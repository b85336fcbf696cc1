/*
 * Shared state for a one-time offer screen. It picks the offer content for the stored language
 * from remote config, loads that offer's subscription product through Google billing, and once the
 * product is loaded builds six tab models and publishes the offer through a StateFlow. Spinner and
 * error feedback go out as BaseUiEvents. On close it updates the stored SubscriptionConfig (only
 * when the screen was not opened from the banner), sends a close analytics event, resets counters
 * and signals closeScreen. oneTimeOfferItem and tabData stay empty until initIAPProducts succeeds.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerConfig
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferItemDomain
import air.com.musclemotion.domain.model.positive_experience.SubscriptionConfig
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.positive_experience.one_time_offer.model.ImageSize
import air.com.musclemotion.ui.positive_experience.one_time_offer.model.OneTimeOfferTabModel
import air.com.musclemotion.ui.positive_experience.one_time_offer.util.OneTimeOfferUtil
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.helpers.isNeedToUseGooglePlayBilling
import androidx.lifecycle.SavedStateHandle
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OneTimeOfferSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val preferencesRepository: PreferencesRepository,
    private val googleBilling: GoogleBilling,
    private val resourceProvider: ResourceProvider,
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(logger) {

    /**
     * Read from the saved state under "isFromBanner", and false when the key is absent. It decides
     * whether close counters are persisted and whether analytics report the source as "Banner" or
     * "Trigger".
     */
    val isFromBanner: Boolean = savedStateHandle.get<Boolean>("isFromBanner") ?: false

    /**
     * This class only reads this flag, passing it unchanged into the close analytics event.
     */
    var iapComplete: Boolean = false

    // Track that confetti animation is ended
    var isConfettiAnimEnded: Boolean = false

    /**
     * Replaced by prepareTabModels with six entries in fixed order, and empty until products load.
     */
    var tabData: List<OneTimeOfferTabModel> = listOf()

    /**
     * Null until products load; then holds the language-specific offer chosen by
     * loadOneTimeOfferData.
     */
    private val _oneTimeOfferItem = MutableStateFlow<OneTimeOfferItemDomain?>(null)
    val oneTimeOfferItem: StateFlow<OneTimeOfferItemDomain?> = _oneTimeOfferItem.asStateFlow()

    /**
     * Has no replay or buffer, so emit from onCloseClicked reaches only collectors that are active
     * at that moment.
     */
    private val _closeScreen = MutableSharedFlow<Unit>()
    val closeScreen: SharedFlow<Unit> = _closeScreen.asSharedFlow()

    /**
     * Only its size is reported on close, so adding the same screen value twice counts once.
     */
    var screensViewed = mutableSetOf<Int>()
    /**
     * This class only clears the flag, after the close event has been tracked.
     */
    var isNeedToTrackCloseEvent = true

    init {
        loadOneTimeOfferData()
    }

    /**
     * Returns null when remote config has no offer data or the language code is not one of the six
     * handled. For example "fr" gives null, which makes initIAPProducts return before it shows a
     * spinner.
     */
    private fun loadOneTimeOfferData(): OneTimeOfferItemDomain? {
        return firebaseRemoteConfigManager.getOneTimeOfferData()?.let { data ->
            when (preferencesRepository.getLanguage()) {
                "en" -> data.en
                "ko" -> data.ko
                "es" -> data.es
                "de" -> data.de
                "pt" -> data.pt
                "ru" -> data.ru
                else -> null
            }
        }
    }

    /**
     * Runs in a coroutine; tabs are built before the item is emitted, so observers reacting to the
     * item find tabData already filled.
     */
    private fun productsLoaded(oneTimeOfferData: OneTimeOfferItemDomain) = launch {
        prepareTabModels(oneTimeOfferData)
        _oneTimeOfferItem.emit(oneTimeOfferData)
    }

    /**
     * Wraps the localized purchase error text in an AppError and sends it as a HandleError UI
     * event.
     */
    private fun sendPurchaseError() {
        sendUiEvent(
            BaseUiEvent.HandleError(
                AppError(
                    message = resourceProvider.getStringResource(R.string.purchase_error_message)
                )
            )
        )
    }

    /**
     * Reports the stored banner close count plus one (stored 2 is sent as 3) and maps the stored
     * string keys back through OneTimeOfferUtil.
     */
    private fun trackOneTimeOfferClose(subscriptionConfig: SubscriptionConfig) {
        MixpanelAnalyticsEvents.trackOneTimeOfferClose(
            iapComplete,
            oneTimeOfferItem.value?.iapButton.orEmpty(),
            subscriptionConfig.closeCount,
            if (isFromBanner) "Banner" else "Trigger",
            getOneTimeOfferBannerConfig().closeCount + 1,
            screensViewed.size,
            OneTimeOfferUtil.getTriggerByValue(subscriptionConfig.triggerValue),
            OneTimeOfferUtil.getEntryPointByValue(subscriptionConfig.entryPointValue),
            OneTimeOfferUtil.getItemLockTypeByValue(subscriptionConfig.itemLockTypeValue),
            OneTimeOfferUtil.getItemLockEntryPointByValue(subscriptionConfig.itemLockEntryPointValue),
            OneTimeOfferUtil.getHomeScreenSectionByValue(subscriptionConfig.homeScreenSectionValue)
        )
    }

    fun getOneTimeOfferBannerConfig(): OneTimeOfferBannerConfig {
        return positiveExperienceRepository.getOneTimeOfferBannerConfig()
    }

    /**
     * Returns the same repository object as getSubscriptionConfig.
     */
    fun getOneTimeOfferConfig(): SubscriptionConfig {
        return positiveExperienceRepository.getSubscriptionConfig()
    }

    fun getSubscriptionConfig(): SubscriptionConfig {
        return positiveExperienceRepository.getSubscriptionConfig()
    }

    /**
     * The flow reloads the offer data, shows a spinner, then checks the billing mode, the IAP type
     * and subscription support before loading the product by its Android IAP id.
     */
    fun initIAPProducts() {
        logger.d(this::class.java.simpleName, "initIAPsProducts()")
        val oneTimeOfferData = loadOneTimeOfferData() ?: run {
            logger.d(this::class.java.simpleName, "initIAPsProducts -> oneTimeOfferData is NULL")
            return
        }

        sendUiEvent(BaseUiEvent.ShowSpinner)

        // When Play billing is not used, the result is a purchase error with no product request.
        if (isNeedToUseGooglePlayBilling()) {
            if (googleBilling.isIAPTypeSubscription()) {
                if (googleBilling.isSubscriptionsSupported()) {
                    val iapId = oneTimeOfferData.subscription.iapIdAndroid
                    // A failed load is retried once. A second failure sends the purchase error and
                    // leaves the item and tabs unset.
                    googleBilling.loadSubscriptionsProducts(iapId) { areSubscriptionProductsLoaded ->
                        if (areSubscriptionProductsLoaded) {
                            logger.d(this::class.java.simpleName, "initIAPsProducts -> products successfully loaded. Start init view")
                            productsLoaded(oneTimeOfferData)
                        } else {
                            logger.d(this::class.java.simpleName, "initIAPsProducts -> Failed to load products. Retry")
                            googleBilling.loadSubscriptionsProducts(iapId) { areSubscriptionProductsReloaded ->
                                logger.d(this::class.java.simpleName, "initIAPsProducts -> products reloaded - $areSubscriptionProductsReloaded.")
                                if (areSubscriptionProductsReloaded) {
                                    productsLoaded(oneTimeOfferData)
                                } else {
                                    sendPurchaseError()
                                }
                            }
                        }

                        // Sent from the first load callback in both branches, after the success
                        // path runs or the retry request is issued.
                        sendUiEvent(BaseUiEvent.HideSpinner)
                    }
                } else {
                    sendPurchaseError()
                    logger.d(this::class.java.simpleName, "initIAPsProducts -> isSubscriptionsSupported is FALSE")
                }
            }
        } else {
            sendPurchaseError()
        }
    }

    /**
     * Runs in a coroutine, so the repository update, tracking and the close signal happen in order
     * before emit.
     */
    fun onCloseClicked() = launch {
        val subscriptionConfig = getSubscriptionConfig()
        // Only trigger-opened offers update the stored config. The count goes up by one, the close
        // time is stamped, and the current context is copied from static fields of
        // OneTimeOfferFragment and PricingFragment; a null field overwrites the stored value with
        // null.
        if (!isFromBanner) {
            subscriptionConfig.closeCount += 1
            subscriptionConfig.lastClosedTime = System.currentTimeMillis()
            subscriptionConfig.triggerValue = OneTimeOfferFragment.trigger?.key
            subscriptionConfig.entryPointValue = PricingFragment.entryPoint?.entryPointName
            subscriptionConfig.itemLockTypeValue = PricingFragment.itemLockType?.type
            subscriptionConfig.itemLockEntryPointValue = PricingFragment.itemLockTypeEntryPoint?.entryPointName
            subscriptionConfig.homeScreenSectionValue = PricingFragment.homeScreenSection?.section

            positiveExperienceRepository.updateSubscriptionConfig(subscriptionConfig)
        }

        // Tracking uses the config after the update, so a stored close count of 1 is reported as 2
        // on a trigger close, while a banner close reports it unchanged.
        trackOneTimeOfferClose(subscriptionConfig)
        isNeedToTrackCloseEvent = false
        // The reset comes after tracking, so the event carries values from before the reset.
        positiveExperienceRepository.resetSubscriptionCounters()

        // Emitted last, once the config is saved and the event is tracked.
        _closeScreen.emit(Unit)
    }

    /**
     * Maps screens first through sixth onto tabs in order. Image tabs take their width and height
     * from sdp dimension resources, tabs 3 and 5 are videos, and only tab 1 sets useConfetti. Tabs
     * 4 and 6 also get a background drawable.
     */
    fun prepareTabModels(data: OneTimeOfferItemDomain) {
        val tab1ImageSize = ImageSize(SdpR.dimen._128sdp, SdpR.dimen._169sdp)
        val model1 = OneTimeOfferTabModel.OneTimeOfferTabModelImage(
            backgroundRes = null,
            imageRes = R.drawable.ic_one_time_offer_tab_1,
            useConfetti = true,
            itemData = data.screens.first,
            imageSize = tab1ImageSize
        )

        val tab2ImageSize = ImageSize(SdpR.dimen._263sdp, SdpR.dimen._190sdp)
        val model2 = OneTimeOfferTabModel.OneTimeOfferTabModelImage(
            backgroundRes = null,
            imageRes = R.drawable.ic_one_time_offer_tab_2,
            itemData = data.screens.second,
            imageSize = tab2ImageSize
        )

        val model3 = OneTimeOfferTabModel.OneTimeOfferTabModelVideo(
            videoRes = R.raw.one_time_offer_3d_model,
            itemData = data.screens.third
        )

        val tab4ImageSize = ImageSize(SdpR.dimen._251sdp, SdpR.dimen._123sdp)
        val model4 = OneTimeOfferTabModel.OneTimeOfferTabModelImage(
            backgroundRes = R.drawable.ic_one_time_offer_tab_4_background,
            imageRes = R.drawable.ic_one_time_offer_tab_4,
            itemData = data.screens.fourth,
            imageSize = tab4ImageSize
        )

        val model5 = OneTimeOfferTabModel.OneTimeOfferTabModelVideo(
            videoRes = R.raw.one_time_offer_common_mistakes,
            itemData = data.screens.fifth
        )

        val tab6ImageSize = ImageSize(SdpR.dimen._251sdp, SdpR.dimen._97sdp)
        val model6 = OneTimeOfferTabModel.OneTimeOfferTabModelImage(
            backgroundRes = R.drawable.ic_one_time_offer_tab_6_background,
            imageRes = R.drawable.ic_one_time_offer_tab_6,
            itemData = data.screens.sixth,
            imageSize = tab6ImageSize
        )

        tabData = listOf(model1, model2, model3, model4, model5, model6)
    }

    /**
     * Lets code outside the class push a BaseUiEvent through the view model's own sendUiEvent.
     */
    fun sendBaseUiEvent(event: BaseUiEvent) {
        sendUiEvent(event)
    }

}
