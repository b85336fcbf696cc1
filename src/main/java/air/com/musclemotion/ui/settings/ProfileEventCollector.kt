/*
 * Sends profile events to the fragment: a forgot-password event opens password restore with its
 * email, and an expiry update shows the new date.
 */
package air.com.musclemotion.ui.settings

import kotlinx.coroutines.flow.FlowCollector

class ProfileEventCollector(
    private val fragment: ProfileFragment
) : FlowCollector<ProfileEvent> {

    override suspend fun emit(value: ProfileEvent) {
        when (value) {
            is ProfileEvent.ShowForgotFragment -> {
                fragment.navigateToRestorePasswordFragment(value.email)
            }
            is ProfileEvent.UpdateExpiryDate -> {
                fragment.showExpiryDate(value.expiryDate)
            }
        }
    }
}
