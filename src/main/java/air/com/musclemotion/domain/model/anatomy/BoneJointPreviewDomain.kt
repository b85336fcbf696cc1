/*
 * Immutable preview value with two names, a thumbnail, paid and coming-soon flags and model ids.
 */
package air.com.musclemotion.domain.model.anatomy

data class BoneJointPreviewDomain(
    val id: String,
    val name: String,
    val nameEnglish: String,
    val firstVideo: String?,
    val thumbUrl: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val model3dId: List<String>
)
