/*
 * Three flags, false by default, for enabling home, undo and redo.
 */
package air.com.musclemotion.ui.anatomy.model

data class EnablingHistoryButtons(
    val isHomeEnabled: Boolean = false,
    val isUndoEnabled: Boolean = false,
    val isRedoEnabled: Boolean = false,
)
