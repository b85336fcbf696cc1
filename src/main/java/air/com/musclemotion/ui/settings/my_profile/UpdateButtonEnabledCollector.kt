/*
 * Mirrors each emitted Boolean onto the enabled state of the profile's update button.
 */
package air.com.musclemotion.ui.settings.my_profile

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateButtonEnabledCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(enabled: Boolean) {
        fragment.binding.buttonUpdate.isEnabled = enabled
    }
}
