/*
 * Immutable value grouping one 3D model's id, name, chapter, item id, paid flag and audio URL.
 */
package air.com.musclemotion.domain.model.anatomy

data class AnatomyModelDomain (
    val model3dId: String,
    val name: String,
    val chapter: String,
    val itemId: String,
    val isPaid: Boolean,
    val audioUrl: String
)
