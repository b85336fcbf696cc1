/*
 * Maps each AutoRenewalEvent from a flow onto the profile fragment's auto-renewal UI, with one
 * branch per event type.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.ui.settings.AutoRenewalEvent
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class AutoRenewalEventCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<AutoRenewalEvent> {

    override suspend fun emit(autoRenewalEvent: AutoRenewalEvent) {
        // Only the enabled case carries data (autoRenewal) into the fragment; the other branches
        // take no payload.
        when (autoRenewalEvent) {
            is AutoRenewalEvent.ShowEnabledAutoRenewal -> {
                fragment.showEnabledAutoRenewal(autoRenewalEvent.autoRenewal)
            }

            is AutoRenewalEvent.ShowCanceledAutoRenewal -> {
                fragment.showCanceledAutoRenewal()
            }

            is AutoRenewalEvent.SetInVisibleAutoRenewal -> {
                // This is the only branch that sets the binding directly. GONE also frees the
                // button's layout space.
                fragment.binding.buttonCancelAutoRenewal.visibility = View.GONE
            }

            is AutoRenewalEvent.ShowCancelAutoRenewalViaEmail -> {
                fragment.showCancelAutoRenewalViaEmail()
            }
        }
    }
}
