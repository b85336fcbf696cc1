/*
 * Shows the user's subscription plan on the profile screen and sends upgrade taps to the pricing
 * page. After the base class handles user data or an expiry change, this presenter asks the model
 * to load the paid status. The model answers through paidStatusLoaded, which stores the status.
 * processPaidStatus then maps the status type to a string resource and picks the paid or the free
 * display. The stored status also sets which higher tier the pricing screen offers. A chosen
 * measuring system is kept only in memory until saveMeasuringSystem passes it to the model.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.R
import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.interfaces.PaidStatusValue
import air.com.musclemotion.interfaces.model.IBaseProfileMA
import air.com.musclemotion.interfaces.model.IProfileMA
import air.com.musclemotion.interfaces.presenter.IProfilePA
import air.com.musclemotion.interfaces.view.IProfileVA
import air.com.musclemotion.model.PricingEntryPointType
import air.com.musclemotion.model.ProfileModel
import air.com.musclemotion.utils.AppAnalyticsEvents
import air.com.musclemotion.utils.MixpanelAnalyticsEvents
import air.com.musclemotion.view.activities.PaymentActivity
import android.app.Activity

class ProfilePresenter(view: IProfileVA) : BaseProfilePresenter<IProfileVA, IBaseProfileMA>(view), IProfilePA.MA, IProfilePA.VA {

    /**
     * Last status from paidStatusLoaded. It is null until the model answers, and onUpdateClicked
     * then passes a null type to prepareHigherPaidStatus.
     */
    private var currentPaidStatus: PaidStatus? = null
    /**
     * Pending choice written only by setMeasuringSystem. While it is null, saveMeasuringSystem
     * does nothing.
     */
    private var measuringSystem: String? = null

    override fun expiryDateUpdated(expiryDate: Long, label: String?) {
        // The base handling runs first, and the paid status is reloaded afterwards so the plan
        // shown follows each expiry change.
        super.expiryDateUpdated(expiryDate, label)
        (getModel() as IProfileMA?)?.loadPaidStatus()
    }

    override fun onUpdateClicked(activity: Activity) {
        val type = PricingEntryPointType.PROFILE
        // Both analytics events record the same PROFILE entry point before the pricing intent is
        // built.
        AppAnalyticsEvents.BIEvents.oldPricing_view(type, null, null)
        MixpanelAnalyticsEvents.pricingScreenView(type, null, null, null)
        val intent = PaymentActivity.prepareIntent(activity, type,
                PaidStatusValue.prepareHigherPaidStatus(currentPaidStatus?.type))
        (getView() as IProfileVA?)?.launchPricingPage(intent)
    }

    override fun paidStatusLoaded(currentPaidStatus: PaidStatus?) {
        this.currentPaidStatus = currentPaidStatus
        processPaidStatus()
    }

    override fun userDataLoaded(fullName: String?, email: String?, language: String?, expiryDate: Long,
                                isAutoRenewEnabled: Boolean, token: String?) {
        super.userDataLoaded(fullName, email, language, expiryDate, isAutoRenewEnabled, token)
        (getModel() as IProfileMA?)?.loadPaidStatus()
    }

    /**
     * Returns "metric" when the model is gone or gives no value.
     */
    override fun getMeasuringSystem(): String = (getModel() as IProfileMA?)?.getMeasuringSystem() ?: "metric"

    override fun setMeasuringSystem(measuringSystem: String) {
        this.measuringSystem = measuringSystem
    }

    override fun saveMeasuringSystem() {
        measuringSystem?.let { (getModel() as IProfileMA?)?.saveMeasuringSystem(it) }
    }

    override fun createModelInstance(): IBaseProfileMA {
        return ProfileModel(this)
    }

    /**
     * For example, type "Trial - indi" selects individual_trial. An unknown or null type keeps
     * free_version and shows the free info with "0".
     */
    private fun processPaidStatus() {
        var planStatusTypeRes = R.string.free_version
        var needProcessTypeDurations = true
        when (currentPaidStatus?.type) {
            "pro" -> planStatusTypeRes = R.string.professional_pro
            "business" -> planStatusTypeRes = R.string.professional_business
            "indi" -> planStatusTypeRes = R.string.individual
            "Trial - pro" -> planStatusTypeRes = R.string.professional_pro_trial
            "Trial - business" -> planStatusTypeRes = R.string.professional_business_trial
            "Trial - indi" -> planStatusTypeRes = R.string.individual_trial
            else -> needProcessTypeDurations = false
        }
        // A known plan that lacks billing or traineeLimit also ends in showFreeStatusInfo, but
        // with that plan's label instead of free_version. When both are present, the trainee limit
        // is shown as its toInt value in text.
        if (needProcessTypeDurations && currentPaidStatus?.billing != null &&
                currentPaidStatus?.traineeLimit != null) {
            (getView() as IProfileVA?)?.showPaidStatusInfo(planStatusTypeRes, currentPaidStatus?.billing ?: return,
                    currentPaidStatus?.traineeLimit?.toInt().toString())
        } else {
            (getView() as IProfileVA?)?.showFreeStatusInfo(planStatusTypeRes, 0.toString())
        }
    }
}
