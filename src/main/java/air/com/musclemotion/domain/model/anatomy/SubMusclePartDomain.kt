/*
 * Holds one sub-muscle's full record: origin, insertion, images, actions and 3D model ids; only
 * the thumbnail, paid flag and general info may be null.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubMusclePartDomain(
    val id: String,
    val name: String,
    val origin: String,
    val insertion: String,
    val imageUrl: String,
    val overlayImageUrl: String,
    val thumbImageUrl: String?,
    val isPaid: Boolean?,
    val actions: List<SubMuscleActionDomain>,
    val model3dId: List<String>,
    val generalInfo: String?
)
