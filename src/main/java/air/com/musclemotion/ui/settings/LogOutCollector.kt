/*
 * Navigates to the welcome screen when the collected logout flag is true; false is ignored.
 */
package air.com.musclemotion.ui.settings

import kotlinx.coroutines.flow.FlowCollector

class LogOutCollector(private val fragment: ProfileFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.navigateToWelcomeScreen()
        }
    }
}
