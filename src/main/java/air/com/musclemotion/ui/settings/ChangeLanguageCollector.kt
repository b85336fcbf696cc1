/*
 * When the collected flag is true, calls changeDbClearValue on the view model and then navigates
 * to the splash screen; false does nothing.
 */
package air.com.musclemotion.ui.settings

import kotlinx.coroutines.flow.FlowCollector

class ChangeLanguageCollector(
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewModel.changeDbClearValue()
            fragment.navigateToSplash()
        }
    }
}
