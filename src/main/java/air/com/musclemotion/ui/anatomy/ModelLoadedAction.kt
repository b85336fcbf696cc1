/*
 * Callback that finishes fragment setup. It hides the progress view, wires up model clicks and
 * history-button observation, and checks walkthrough state. When the history is empty, it records
 * the first event.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.model.AnatomyEvent
import air.com.musclemotion.ui.anatomy.utils.FilamentHelper
import androidx.core.view.isVisible

internal class ModelLoadedAction(
    private val fragment: AnatomyFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.progress.isVisible = false
        fragment.configOnModelClickListener()
        fragment.observeEnablingHistoryButtons()
        fragment.checkIsWalkthroughComplete()

        // Only an empty history gets this event, which then serves as the baseline entry;
        // invisible entities fall back to an empty list when filamentHelper is null.
        if (fragment.viewModel.eventHistory.isEmpty()) {
            fragment.saveEvent(
                AnatomyEvent(
                    position = fragment.filamentHelper?.getCurrentPosition() ?: FilamentHelper.defaultPosition,
                    mode = fragment.viewModel.mode.value,
                    layerNumber = fragment.viewModel.currentLayerIndex,
                    invisibleEntities = fragment.filamentHelper?.getAllInvisibleEntityByLayer(
                        fragment.layers
                    ).orEmpty()
                )
            )

            // defaultPosition is filled only once, from the current model position, or from
            // FilamentHelper.defaultPosition when no helper exists.
            if (fragment.viewModel.defaultPosition == null) {
                fragment.viewModel.defaultPosition =
                    fragment.filamentHelper?.getCurrentPosition() ?: FilamentHelper.defaultPosition
            }
        }
    }
}
