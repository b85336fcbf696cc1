/*
 * Holds the names of visible layers and the entities currently hidden.
 */
package air.com.musclemotion.ui.anatomy.model

import air.com.musclemotion.ui.anatomy.utils.core.EntityData

data class AnatomyModeState(
    val visibleLayersName: List<String>,
    val hiddenItems: List<EntityData>
)
