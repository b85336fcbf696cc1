/*
 * Flow collector that passes each full-height flag to the fragment, which updates its UI for that
 * mode.
 */
package air.com.musclemotion.ui.anatomy

import kotlinx.coroutines.flow.FlowCollector

internal class FullHeightModeCollector(
    private val fragment: AnatomyFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.updateUiByFullHeightMode(value)
    }
}
