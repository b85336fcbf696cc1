/*
 * Carries one anatomy model state: position, mode, layer, hidden entity ids, and the selected
 * entity's visibility and isolation.
 */
package air.com.musclemotion.ui.anatomy.model

data class AnatomyEvent(
    val position: ModelPosition,
    val mode: AnatomyMode,
    val layerNumber: Int,
    val invisibleEntities: List<Int>,
    val selectedEntityName: String? = null,
    val isEntityVisible: Boolean = true,
    val isEntityIsolate: Boolean = false
)
