/*
 * Immutable bone value holding a video, paid flag, ordered stops and several model ids.
 */
package air.com.musclemotion.domain.model.anatomy

data class BoneDomain(
    val id: String,
    val name: String,
    val video: String,
    val isPaid: Boolean,
    val stops: List<BoneStopDomain>,
    val model3dId: List<String>
)
