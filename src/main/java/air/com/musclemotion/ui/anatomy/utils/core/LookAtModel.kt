package air.com.musclemotion.ui.anatomy.utils.core

/**
 * 3D location of a camera described by a 3D point in space and a point of interest ("look at"
 * point).
 */
data class LookAtModel(
    val eyeX: Double,
    val eyeY: Double,
    val eyeZ: Double,
    val centerX: Double,
    val centerY: Double,
    val centerZ: Double,
    val upX: Double,
    val upY: Double,
    val upZ: Double
)
