/*
 * Describes an anatomy asset's video, paid flag, fps and its list of layers.
 */
package air.com.musclemotion.domain.model.anatomy

data class AnatomyAssetDomain(
    val id: String,
    val bodyPart: String,
    val title: String,
    val videoUrl: String,
    val isPaid: Boolean,
    val layers: List<AnatomyLayerDomain>,
    val fps: Int,
)
