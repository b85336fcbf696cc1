/*
 * Holds a sub-muscle's structure and actions text in plain and rich forms.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.model

data class SubMuscleDescription(val structure: String, val actions: String, val structureRich: String, val actionsRich: String) {

    fun isEmpty(): Boolean {
        // Only the plain fields are checked, so whitespace-only text such as "  " counts as empty.
        return structure.trim().isEmpty() && actions.trim().isEmpty()
    }
}
