/*
 * Shorter sub-muscle summary; unlike SubMusclePartDomain, isPaid cannot be null, while the
 * model3dId list itself may be null.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubMusclePreviewDomain(
    val id: String,
    val name: String,
    val nameEnglish:String,
    val firstVideo: String,
    val thumbUrl: String?,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val model3dId: List<String>?
)
