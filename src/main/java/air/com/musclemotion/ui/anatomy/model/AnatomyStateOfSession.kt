/*
 * Captures an anatomy session as one value: the current layer and mode, a separate hidden-entity
 * list for each mode, an optional selected entity, and the event history with its position.
 */
package air.com.musclemotion.ui.anatomy.model

import air.com.musclemotion.ui.anatomy.utils.core.EntityData

data class AnatomyStateOfSession(
    val currentLayerIndex: Int,
    val muscleModeHiddenItems: List<EntityData>,
    val jointModeHiddenItems: List<EntityData>,
    val boneModeHiddenItems: List<EntityData>,
    val currentMode: AnatomyMode,
    val selectedEntityName: String?,
    val eventHistory: List<AnatomyEvent>,
    val currentHistoryPosition: Int,
    val defaultPosition: ModelPosition?
)
