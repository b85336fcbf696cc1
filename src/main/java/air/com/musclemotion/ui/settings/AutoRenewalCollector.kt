/*
 * Passes each collected auto-renewal event to the matching ProfileFragment display method.
 */
package air.com.musclemotion.ui.settings

import kotlinx.coroutines.flow.FlowCollector

class AutoRenewalCollector(
    private val fragment: ProfileFragment
) : FlowCollector<AutoRenewalEvent> {

    override suspend fun emit(value: AutoRenewalEvent) {
        // Only the enabled event carries data, the auto-renewal value; the other three events call
        // methods that take no arguments.
        when (value) {
            is AutoRenewalEvent.ShowEnabledAutoRenewal -> fragment.showEnabledAutoRenewal(value.autoRenewal)
            is AutoRenewalEvent.ShowCanceledAutoRenewal -> fragment.showCanceledAutoRenewal()
            is AutoRenewalEvent.SetInVisibleAutoRenewal -> fragment.setInvisibleAutoRenewal()
            is AutoRenewalEvent.ShowCancelAutoRenewalViaEmail -> fragment.showCancelAutoRenewalViaEmail()
        }
    }
}
