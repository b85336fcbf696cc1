/*
 * Immutable value holding structure and actions text, each in plain and rich form.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubMuscleDescriptionDomain(
    val structure: String,
    val actions: String,
    val structureRich: String,
    val actionsRich: String
)
