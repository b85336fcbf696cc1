package air.com.musclemotion.ui.anatomy.utils.core

import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.cross
import com.google.android.filament.utils.dot
import com.google.android.filament.utils.normalize
import kotlin.math.tan

/**
 * Camera manipulator after Filament's camutils Manipulator: gestures move an eye and a target, and
 * getLookAt hands them to the camera every frame. [Builder] makes the orbit manipulator, the one
 * mode the app uses.
 */
abstract class FilamentManipulator(mode: FilamentMode, protected val cameraConfig: Config) {

    /**
     * A zero value means unset; applyDefaults fills it in.
     */
    class Config {
        var viewportWidth = 0
        var viewportHeight = 0
        val targetPosition = Float3()
        val upVector = Float3()
        var zoomSpeed = 0.0f
        val orbitHomePosition = Float3()
        val orbitSpeed = Float2()
        var fovDegrees = 0.0f
        var farPlane = 0.0f
        val groundPlane = Float4()

        /**
         * Pixels a one-finger drag must travel, per axis, before it turns the model and counts as
         * a history step.
         */
        val minRotationDelta = Float2(10.0f, 10.0f)
    }

    class Builder {
        private val config = Config()

        fun viewport(width: Int, height: Int) = apply {
            config.viewportWidth = width
            config.viewportHeight = height
        }

        fun targetPosition(x: Float, y: Float, z: Float) = apply { config.targetPosition.apply { this.x = x; this.y = y; this.z = z } }

        fun orbitHomePosition(x: Float, y: Float, z: Float) = apply { config.orbitHomePosition.apply { this.x = x; this.y = y; this.z = z } }

        fun zoomSpeed(speed: Float) = apply { config.zoomSpeed = speed }

        fun orbitSpeed(x: Float, y: Float) = apply { config.orbitSpeed.apply { this.x = x; this.y = y } }

        fun build(mode: FilamentMode): FilamentManipulator = FilamentOrbitManipulator(mode, config)
    }

    var eyePosition = Float3()
        protected set

    var targetPosition = Float3()
        protected set

    abstract val currentBookmark: FilamentBookmark

    abstract val homeBookmark: FilamentBookmark

    abstract fun grabBegin(x: Int, y: Int, strafe: Boolean, zoom: Boolean)

    abstract fun grabUpdate(x: Int, y: Int)

    abstract fun grabEnd()

    abstract fun scroll(x: Int, y: Int, scrollDelta: Float)

    abstract fun jumpToBookmark(bookmark: FilamentBookmark)

    abstract fun rotateCameraToSide(targetSide: FilamentSide, yTarget: Float, zoomDistance: Float)

    open fun setHistoryCallback(historyCallback: () -> Unit) {}

    open fun setModelRotationCallback(callback: (Float, Float) -> Unit) {}

    /**
     * Filament's defaults: up is +Y, zoom speed 0.01, a 33° field of view and the far plane at 5000.
     */
    open fun applyDefaults() {
        if (cameraConfig.upVector == Float3()) cameraConfig.upVector.y = 1.0f
        if (cameraConfig.zoomSpeed == 0.0f) cameraConfig.zoomSpeed = 0.01f
        if (cameraConfig.fovDegrees == 0.0f) cameraConfig.fovDegrees = 33.0f
        if (cameraConfig.farPlane == 0.0f) cameraConfig.farPlane = 5000.0f
    }

    fun setViewport(width: Int, height: Int) {
        cameraConfig.viewportWidth = width
        cameraConfig.viewportHeight = height
    }

    open fun setLookAt(eyePosition: Float3, targetPosition: Float3) {
        this.eyePosition = eyePosition
        this.targetPosition = targetPosition
    }

    /**
     * Copies the eye and target into the given vectors and puts the camera's up direction in
     * upward.
     */
    fun getLookAt(eyePosition: Float3, targetPosition: Float3, upward: Float3) {
        val gaze = normalize(this.targetPosition - this.eyePosition)
        val up = cross(cross(gaze, cameraConfig.upVector), gaze)
        for (i in 0..2) {
            eyePosition[i] = this.eyePosition[i]
            targetPosition[i] = this.targetPosition[i]
            upward[i] = up[i]
        }
    }

    /**
     * The point on the far plane under the viewport pixel (x, y), y counted from the bottom.
     */
    protected fun raycastFarPlane(x: Int, y: Int): Float3 =
        eyePosition + rayDirection(x, y) * cameraConfig.farPlane

    /**
     * Puts in result where the ray through pixel (x, y) meets the ground plane; false (result
     * unchanged) when it misses.
     */
    protected fun raycastScene(x: Int, y: Int, result: Float3): Boolean {
        val dir = normalize(rayDirection(x, y))
        val plane = cameraConfig.groundPlane
        val normal = Float3(plane.x, plane.y, plane.z)
        val denominator = dot(normal, dir)
        if (denominator == 0.0f) return false
        val t = -(dot(normal, eyePosition) + plane.w) / denominator
        if (t <= 0.0f) return false
        val hit = eyePosition + dir * t
        for (i in 0..2) result[i] = hit[i]
        return true
    }

    /**
     * The gaze bent through pixel (x, y) for a vertical field of view.
     */
    private fun rayDirection(x: Int, y: Int): Float3 {
        val gaze = normalize(targetPosition - eyePosition)
        val right = cross(gaze, cameraConfig.upVector)
        val upward = cross(right, gaze)
        val width = cameraConfig.viewportWidth.coerceAtLeast(1).toFloat()
        val height = cameraConfig.viewportHeight.coerceAtLeast(1).toFloat()
        val u = 2.0f * (0.5f + x) / width - 1.0f
        val v = 2.0f * (0.5f + y) / height - 1.0f
        val tangent = tan(cameraConfig.fovDegrees * Math.PI.toFloat() / 360.0f)
        return gaze + right * (tangent * u * width / height) + upward * (tangent * v)
    }
}
