package air.com.musclemotion.ui.anatomy.utils.core

/**
 * Depth range spans 0.05 to 1000, a far/near ratio of 20000.
 */
private val kNearPlane = 0.05f
private val kFarPlane = 1000.0f
private val kAperture = 16.0f
private val kShutterSpeed = 1.0f / 125.0f
private val kSensitivity = 100.0f
