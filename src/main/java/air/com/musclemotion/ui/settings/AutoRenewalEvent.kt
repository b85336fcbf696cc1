/*
 * Sealed set of auto-renewal display states: one carries the AutoRenewal to show, the others carry
 * no data.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.ui.settings.model.AutoRenewal

sealed class AutoRenewalEvent {

    data class ShowEnabledAutoRenewal(val autoRenewal: AutoRenewal) : AutoRenewalEvent()

    object ShowCanceledAutoRenewal : AutoRenewalEvent()

    object ShowCancelAutoRenewalViaEmail : AutoRenewalEvent()

    object SetInVisibleAutoRenewal : AutoRenewalEvent()
}
