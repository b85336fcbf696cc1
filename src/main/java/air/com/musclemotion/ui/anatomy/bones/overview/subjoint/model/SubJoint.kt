/*
 * Presenter model of a sub-joint: its identity, paid flag, images, thumbnail and planes.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model

data class SubJoint(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val images: List<String>,
    val planes: List<SubJointPlane>,
    val thumbUrl: String
)
