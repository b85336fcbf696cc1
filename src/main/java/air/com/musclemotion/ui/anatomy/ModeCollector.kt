/*
 * Flow collector that hands each emitted AnatomyMode to the fragment so the UI is updated for the
 * selected mode.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import kotlinx.coroutines.flow.FlowCollector

internal class ModeCollector(
    private val fragment: AnatomyFragment,
) : FlowCollector<AnatomyMode> {

    override suspend fun emit(value: AnatomyMode) {
        fragment.updateUiBySelectedMode(value)
    }
}
