/*
 * Flow collector that forwards each emitted history-button state to the fragment so it can update
 * those buttons' visibility.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.model.EnablingHistoryButtons
import kotlinx.coroutines.flow.FlowCollector

internal class EnablingHistoryButtonsCollector(
    private val fragment: AnatomyFragment,
) : FlowCollector<EnablingHistoryButtons> {

    override suspend fun emit(value: EnablingHistoryButtons) {
        fragment.updateHistoryButtonsVisibility(value)
    }
}
