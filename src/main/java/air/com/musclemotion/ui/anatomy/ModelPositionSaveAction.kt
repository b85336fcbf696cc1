/*
 * Callback that turns each reported ModelPosition into an AnatomyEvent carrying the current mode,
 * layer, selection and invisible entities, and saves it through the fragment.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.model.AnatomyEvent
import air.com.musclemotion.ui.anatomy.model.ModelPosition

internal class ModelPositionSaveAction(
    private val fragment: AnatomyFragment,
) : (ModelPosition) -> Unit {

    override fun invoke(modelPosition: ModelPosition) {
        // Unlike the initial event in ModelLoadedAction, this one also records the selected entity
        // name, which may be null.
        fragment.saveEvent(
            AnatomyEvent(
                position = modelPosition,
                mode = fragment.viewModel.mode.value,
                layerNumber = fragment.viewModel.currentLayerIndex,
                selectedEntityName = fragment.viewModel.selectedItem.value,
                invisibleEntities = fragment.filamentHelper?.getAllInvisibleEntityByLayer(
                    fragment.layers
                ).orEmpty()
            )
        )
    }
}
