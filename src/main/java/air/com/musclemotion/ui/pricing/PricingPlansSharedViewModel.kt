/*
 * Shares pricing data and one-time UI events between the pricing screens. When the view model is
 * created, it starts collecting pricing plans into a state flow. Screens call onBuySubscription,
 * which reads the stored paid status and platform flags and emits one event naming the purchase,
 * switch or downgrade path to take. Events go through a shared flow with no replay, so only
 * screens collecting at the moment of emission receive them.
 */
package air.com.musclemotion.ui.pricing

import air.com.musclemotion.App
import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.common.pricing.TariffListItemModel
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.PricingRepository
import air.com.musclemotion.domain.usecase.subscription.UpdateSubscriptionPlanUsingBackendUseCase
import air.com.musclemotion.ui.base.BaseViewModel

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class PricingPlansSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val pricingRepository: PricingRepository,
    private val updateSubscriptionPlanUsingBackendUseCase: UpdateSubscriptionPlanUsingBackendUseCase
) : BaseViewModel(logger) {

    private val _pricingModel: MutableStateFlow<PricingModel?> = MutableStateFlow(null)
    val pricingModel: MutableStateFlow<PricingModel?> = _pricingModel

    private val _event: MutableSharedFlow<PricingEvent> = MutableSharedFlow()
    val event = _event.asSharedFlow()

    fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()
    fun getIsPremium(): Boolean = preferencesRepository.getIsPremium()

    init {
        // Collection starts as soon as the view model is built, and pricingModel stays null until
        // the repository's first emission.
        collectPricingModel()
    }

    /**
     * Language and server are read once, when collection starts, so later preference changes do
     * not restart it. A null server falls back to the default URL.
     */
    private fun collectPricingModel() = launch {
        pricingRepository.getPricingPlans(
            preferencesRepository.getLanguage(),
            preferencesRepository.getServer() ?: Constants.Network.defaultServerUrl
        ).collect {
            _pricingModel.emit(it)
        }
    }

    /**
     * Parses the stored JSON into a PaidStatus. The result is null when Gson parses the stored
     * value to null, or when the user is not premium, even if a status is stored.
     */
    fun getUserPaidStatus(): PaidStatus? =
        Gson().fromJson(preferencesRepository.getPaidStatus(), PaidStatus::class.java)
            ?.takeIf { preferencesRepository.getIsPremium() }

    fun onBuySubscription(
        selectedPlanName: String,
        selectedBillingName: String,
        selectedPaidStatus: String,
        selectedAvailableClients: Int,
        paymentUrl: String?,
        currentTariffItem: TariffListItemModel?
    ) {
        val isIosSubscription = preferencesRepository.getIsIosSubscription()
        val userName = preferencesRepository.getUserName()
        val userPaidStatus = getUserPaidStatus()

        // True when there is no paid status or its type is empty. Such users are handled only by
        // the first two branches.
        val nonEaletr = userPaidStatus == null || userPaidStatus.type.isEmpty()
        logger.e(TAG, userPaidStatus.toString())
        // Users without a paid plan buy through Google Play; paid users may only switch to an equal or higher plan
        when {
            // A user without a plan on Google Play billing gets the purchase flow, with a possibly
            // null product id. Without Google Play billing, the next branch emits nothing.
            nonEaletr && App.isNeedToUseGooglePlayBilling() -> {
                sendEvent(PricingEvent.LaunchSubscriptionPaymentFlow(currentTariffItem?.android_iap_id))
            }

            (nonEaletr) -> Unit
            // Paid users with an iOS subscription are sent to the email path before any tier rule
            // is checked.
            isIosSubscription -> sendEvent(PricingEvent.ShowSubscriptionUpgradePlatformEmail)

            // Only downgrades are blocked. A pro user picking "indi" gets the downgrade dialog,
            // while picking "pro" or "business" switches plans.
            userPaidStatus?.type == "pro" -> {
                if (selectedPaidStatus == "indi")
                    sendEvent(PricingEvent.LoadUserNameForDowngradeDialogError(userName, userPaidStatus))
                else
                    sendEvent(
                        PricingEvent.SwitchToNewPlan(
                            selectedPlanName, selectedBillingName, selectedAvailableClients, paymentUrl, currentTariffItem
                        )
                    )
            }

            // A business user is blocked from "indi" and "pro". Any other type falls to the else
            // branch and always switches.
            userPaidStatus?.type == "business" -> {
                if (selectedPaidStatus == "indi"
                    || selectedPaidStatus == "pro"
                )
                    sendEvent(PricingEvent.LoadUserNameForDowngradeDialogError(userName, userPaidStatus))
                else
                    sendEvent(
                        PricingEvent.SwitchToNewPlan(
                            selectedPlanName, selectedBillingName, selectedAvailableClients, paymentUrl, currentTariffItem
                        )
                    )
            }

            else -> sendEvent(
                PricingEvent.SwitchToNewPlan(
                    selectedPlanName, selectedBillingName, selectedAvailableClients, paymentUrl, currentTariffItem
                )
            )
        }
    }

    /**
     * Each event is emitted in its own coroutine, so callers never suspend.
     */
    fun sendEvent(event: PricingEvent) =
        launch {
            _event.emit(event)
        }

    fun updateSubscriptionPlanUsingBackendUseCase(paymentUrl: String) = launch {
        updateSubscriptionPlanUsingBackendUseCase.invoke(paymentUrl)
        // The dialog event is sent only after the backend call returns.
        sendEvent(PricingEvent.showSubscriptionUpgradedDialog)
    }
}
