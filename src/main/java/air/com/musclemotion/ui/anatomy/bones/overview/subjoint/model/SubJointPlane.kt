/*
 * Immutable grouping of joint actions under one plane, identified by planeId.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model

data class SubJointPlane(
    val planeId: String,
    val name: String,
    val actions: List<SubJointAction>
)
