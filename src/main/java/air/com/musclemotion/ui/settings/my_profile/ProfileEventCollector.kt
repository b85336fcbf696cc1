/*
 * Only UpdateExpiryDate emissions reach the fragment, which receives their expiryDate. Every other
 * ProfileEvent type is dropped without effect.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.ui.settings.ProfileEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEventCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<ProfileEvent> {

    override suspend fun emit(profileEvent: ProfileEvent) {
        if (profileEvent is ProfileEvent.UpdateExpiryDate) {
            fragment.showExpiryDate(profileEvent.expiryDate)
        }
    }
}
