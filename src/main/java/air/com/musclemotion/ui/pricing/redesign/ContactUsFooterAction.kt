/*
 * Records a contact-us request and its entry point in PricingFragment's companion state.
 */
package air.com.musclemotion.ui.pricing.redesign

internal object ContactUsFooterAction : () -> Unit {
    override fun invoke() {
        PricingFragment.contactUs = true
        PricingFragment.contactUsEntryPoint = "Main Screen"
    }
}
