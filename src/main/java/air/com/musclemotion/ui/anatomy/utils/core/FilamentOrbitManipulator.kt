/*
 * Orbits a camera around a pivot point. currentBookmark reads the eye's offset from mPivot as
 * pitch (phi), yaw (theta) and distance, and jumpToBookmark turns those back into an eye and a
 * target. One-finger orbit drags leave the camera still and report pitch and yaw deltas through
 * the model-rotation callback. Pans shift pivot, eye and target together, and scroll slides eye
 * and target along the gaze. rotateCameraToSide chains 500 ms animator sets whose listeners
 * rewrite eyePosition one axis at a time while the target stays put. grabBegin must precede
 * grabUpdate, since it fills the lateinit grab snapshot.
 */
package air.com.musclemotion.ui.anatomy.utils.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.normalize
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * The pitch limit for orbit drags, 0.001 rad short of π/2; grabUpdate clamps phi to plus or minus
 * this.
 */
private val MAX_PHI = 1.5697963267948967

class FilamentOrbitManipulator(val mode: FilamentMode, val config: FilamentManipulator.Config) :
    FilamentManipulator(mode, config) {

    /**
     * INACTIVE until grabBegin. grabUpdate acts only on ORBITING or PANNING, so the lateinit grab
     * fields below are never read before grabBegin sets them.
     */
    private var mGrabState: GrabState = GrabState.INACTIVE
    private lateinit var mGrabBookmark: FilamentBookmark
    private lateinit var mGrabTarget: Float3
    private lateinit var mGrabPivot: Float3
    private lateinit var mGrabEye: Float3
    private var mGrabWinX: Int = 0
    private var mGrabWinY: Int = 0
    private lateinit var mGrabFar: Float3
    private var mGrabScene: Float3 = Float3()
    /**
     * The centre the bookmark angles are measured around. It starts as the target and moves with
     * pans, jumpToBookmark and setLookAt, but not with scroll.
     */
    private var mPivot: Float3
    /**
     * Set when a scroll carries the eye through the pivot. currentBookmark then negates the
     * distance, and jumpToBookmark aims the target away from the pivot.
     */
    private var mFlipped: Boolean = false
    /**
     * Sums of absolute per-update pixel moves in the current orbit drag, compared against
     * config.minRotationDelta.
     */
    private var mGrabTotalDeltaX: Int = 0
    private var mGrabTotalDeltaY: Int = 0
    private var callback: ((Float, Float) -> Unit)? = null
    private var historyCallback: (() -> Unit)? = null

    /**
     * applyDefaults runs first, so the eye copies an orbit home already set to (0, 0, 1) when none
     * was configured.
     */
    init {
        applyDefaults()
        eyePosition = cameraConfig.orbitHomePosition.copy()
        targetPosition = cameraConfig.targetPosition.copy()
        mPivot = targetPosition
    }

    /**
     * A tolerance of 0.05 on sin θ makes the accepted window around each side roughly ±0.05 rad.
     * That is twice the 0.05 rad step rotateCameraHorizontally takes, so the stepping cannot jump
     * over it.
     */
    private fun checkCondition(
        targetSide: FilamentSide,
        camX: Float,
        camZ: Float
    ): Boolean {
        return when (targetSide) {
            // x and z are the horizontal components of the view direction scaled to unit length,
            // not of the position. A side
            // matches when both are within 0.05 of its axis, and any side not listed is treated as
            // FRONT (+Z).
            FilamentSide.RIGHT -> (abs(camX - 1) <= 0.05) && (abs(camZ) <= 0.05)
            FilamentSide.BACK -> (abs(camX) <= 0.05) && (abs(camZ + 1) <= 0.05)
            FilamentSide.LEFT -> (abs(camX + 1) <= 0.05) && (abs(camZ) <= 0.05)
            else -> (abs(camX) <= 0.05) && (abs(camZ - 1) <= 0.05)
        }
    }

    /**
     * Returns the sign of the theta step that turns toward targetSide the short way. For FRONT (θ
     * = 0) with the eye at θ = 0.5, x is positive, so −1 walks θ down to 0. Phi from asin lies
     * within ±π/2, so the cos φ factor in the inputs is never negative and leaves the signs as
     * they are.
     */
    private fun pickRotationDirection(
        targetSide: FilamentSide,
        camX: Float,
        camZ: Float
    ): Int {
        return when (targetSide) {
            FilamentSide.FRONT -> {
                if (camX >= 0) -1 else 1
            }

            FilamentSide.RIGHT -> {
                if (camZ < 0) -1 else 1
            }

            FilamentSide.BACK -> {
                if (camX < 0) -1 else 1
            }

            FilamentSide.LEFT -> {
                if (camZ >= 0) -1 else 1
            }

            else -> 1
        }
    }

    /**
     * Steps theta by 0.05 rad on a throwaway bookmark until checkCondition accepts, recording the
     * eye's x and z after each step; phi, y and the distance stay fixed. Going from θ = 0.5 to
     * FRONT takes 9 steps, θ = 0.45 down to 0.05. Because sin and cos repeat, the loop ends within
     * one turn. Fewer than two keyframes give null and no animation, so a side one step away
     * leaves the eye where it is.
     */
    private fun rotateCameraHorizontally(targetSide: FilamentSide): AnimatorSet? {
        val bookmark = currentBookmark

        val x = sin(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
        val y = sin(bookmark.orbit.phi)
        val z = cos(bookmark.orbit.theta) * cos(bookmark.orbit.phi)

        var isPaused = checkCondition(targetSide, sin(bookmark.orbit.theta), cos(bookmark.orbit.theta))
        val xArr = arrayListOf<Float>()
        val zArr = arrayListOf<Float>()

        val direction = pickRotationDirection(targetSide, x, z)
        while (!isPaused) {
            bookmark.orbit.theta += (0.05f * direction)
            val currentX = sin(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
            val currentZ = cos(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
            isPaused = checkCondition(targetSide, sin(bookmark.orbit.theta), cos(bookmark.orbit.theta))

            // Camera position = pivot + offset * |distance|
            val offset = Float3(currentX, y, currentZ)
            val distance = abs(bookmark.orbit.distance)
            val cameraPos = Float3(
                offset.x * distance + mPivot.x,
                offset.y * distance + mPivot.y,
                offset.z * distance + mPivot.z
            )
            xArr.add(cameraPos.x)
            zArr.add(cameraPos.z)
        }


        // ValueAnimator.ofFloat spreads the keyframes evenly over the 500 ms. The starting eye is
        // not among them, so the first frames head straight for the first step.
        if (xArr.isNotEmpty() && xArr.size != 1 && zArr.isNotEmpty() && zArr.size != 1) {
            val xValues = ValueAnimator.ofFloat(*xArr.toFloatArray())
            xValues.addUpdateListener(::onRotateHorizontalXUpdate)

            val zValues = ValueAnimator.ofFloat(*zArr.toFloatArray())
            zValues.addUpdateListener(::onRotateHorizontalZUpdate)

            val animatorSet = AnimatorSet()
            animatorSet.duration = 500L
            animatorSet.playTogether(xValues, zValues)
            animatorSet.start()
            return animatorSet
        }
        return null
    }

    /**
     * Steps phi by 0.005 rad toward targetY, downward when the eye is above it, until
     * WindowUtils.distanceToY for the stepped eye falls under 0.05. Each step records x, y and z,
     * and theta and the distance stay fixed. If the eye already starts within 0.05, nothing is
     * recorded and null is returned, as with a single step.
     */
    private fun rotateCameraVertically(targetY: Float): AnimatorSet? {
        val bookmark = currentBookmark

        val x = sin(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
        val y = sin(bookmark.orbit.phi)
        val z = cos(bookmark.orbit.theta) * cos(bookmark.orbit.phi)

        val offset = Float3(x, y, z)
        val distance = abs(bookmark.orbit.distance)
        val currentPos = Float3(
            offset.x * distance + mPivot.x,
            offset.y * distance + mPivot.y,
            offset.z * distance + mPivot.z
        )

        var isPaused = WindowUtils.distanceToY(currentPos, targetY) < 0.05

        val step = if (currentPos.y > targetY) -1 else 1

        val xArr = arrayListOf<Float>()
        val yArr = arrayListOf<Float>()
        val zArr = arrayListOf<Float>()

        while (!isPaused) {
            bookmark.orbit.phi += (0.005f * step)
            val currentX = sin(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
            val currentY = sin(bookmark.orbit.phi)
            val currentZ = cos(bookmark.orbit.theta) * cos(bookmark.orbit.phi)

            val currentOffset = Float3(currentX, currentY, currentZ)
            val currentDistance = abs(bookmark.orbit.distance)
            val currentPosY = Float3(
                currentOffset.x * currentDistance + mPivot.x,
                currentOffset.y * currentDistance + mPivot.y,
                currentOffset.z * currentDistance + mPivot.z
            )
            isPaused = WindowUtils.distanceToY(currentPosY, targetY) < 0.05
            xArr.add(currentPosY.x)
            yArr.add(currentPosY.y)
            zArr.add(currentPosY.z)
        }

        if (xArr.isNotEmpty() && xArr.size != 1 && yArr.isNotEmpty() && yArr.size != 1 && zArr.isNotEmpty() && zArr.size != 1) {
            val xValues = ValueAnimator.ofFloat(*xArr.toFloatArray())
            xValues.addUpdateListener(::onRotateVerticalXUpdate)

            val yValues = ValueAnimator.ofFloat(*yArr.toFloatArray())
            yValues.addUpdateListener(::onRotateVerticalYUpdate)

            val zValues = ValueAnimator.ofFloat(*zArr.toFloatArray())
            zValues.addUpdateListener(::onRotateVerticalZUpdate)

            val animatorSet = AnimatorSet()
            animatorSet.duration = 500L
            animatorSet.playTogether(xValues, yValues, zValues)
            animatorSet.start()
            return animatorSet
        }
        return null
    }

    /**
     * Puts the eye |distance| from the bookmark pivot along the current phi and theta, in one 500
     * ms move from the present eye. Only x and z animate, so y keeps its value. For example, θ =
     * π/2, φ = 0, an origin pivot and distance 2 end at (2, y, 0). It always returns a started
     * set.
     */
    private fun zoomIn(distance: Float): AnimatorSet {
        val bookmark = currentBookmark

        val x = sin(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
        val y = sin(bookmark.orbit.phi)
        val z = cos(bookmark.orbit.theta) * cos(bookmark.orbit.phi)

        val pivot = bookmark.orbit.pivot
        val offset = Float3(x, y, z)
        val absDistance = abs(distance)
        val currentPos = Float3(
            offset.x * absDistance + pivot.x,
            offset.y * absDistance + pivot.y,
            offset.z * absDistance + pivot.z
        )

        val xArr = arrayListOf(eyePosition[0], currentPos.x)
        val zArr = arrayListOf(eyePosition[2], currentPos.z)

        val xValue = ValueAnimator.ofFloat(*xArr.toFloatArray())
        xValue.addUpdateListener(::onZoomInXUpdate)

        val zValue = ValueAnimator.ofFloat(*zArr.toFloatArray())
        zValue.addUpdateListener(::onZoomInZUpdate)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500L
        animatorSet.playTogether(xValue, zValue)
        animatorSet.start()
        return animatorSet

    }

    /**
     * Fills orbit settings left at zero: home (0, 0, 1), orbit speed 0.01 per axis, and a ground
     * plane. The plane's normal points from target to home, with w = −|target|. For a target at
     * the origin and home (0, 0, 5), the plane is (0, 0, 1, 0), i.e. z = 0. super then fills up,
     * zoom speed, field of view and far plane.
     */
    override fun applyDefaults() {
        if (cameraConfig.orbitHomePosition == Float3(0.0f)) {
            cameraConfig.orbitHomePosition[0] = 0.0f
            cameraConfig.orbitHomePosition[1] = 0.0f
            cameraConfig.orbitHomePosition[2] = 1.0f
        }
        if (cameraConfig.orbitSpeed == Float2(0.0f)) {
            cameraConfig.orbitSpeed[0] = 0.01f
            cameraConfig.orbitSpeed[1] = 0.01f
        }
        if (cameraConfig.groundPlane == Float4(0.0f)) {
            val d = sqrt(cameraConfig.targetPosition.x * cameraConfig.targetPosition.x +
                        cameraConfig.targetPosition.y * cameraConfig.targetPosition.y +
                        cameraConfig.targetPosition.z * cameraConfig.targetPosition.z)
            val ground = Float4(
                normalize(
                    Float3(
                        cameraConfig.orbitHomePosition.x - cameraConfig.targetPosition.x,
                        cameraConfig.orbitHomePosition.y - cameraConfig.targetPosition.y,
                        cameraConfig.orbitHomePosition.z - cameraConfig.targetPosition.z
                    )
                ), -d
            )
            cameraConfig.groundPlane[0] = ground[0]
            cameraConfig.groundPlane[1] = ground[1]
            cameraConfig.groundPlane[2] = ground[2]
            cameraConfig.groundPlane[3] = ground[3]
        }
        super.applyDefaults()
    }

    /**
     * The inverse of jumpToBookmark: with d = |eye − pivot|, phi = asin of the unit offset's y and
     * theta = atan2(x, z). So an eye at (0, 0, 5) around an origin pivot gives phi 0, theta 0,
     * distance 5, and one at (5, 0, 0) gives theta π/2. Each read builds new orbit params, so
     * editing its angles leaves the manipulator alone.
     */
    override val currentBookmark: FilamentBookmark
        get() {
            val eye = eyePosition
            val forward = Float3(eye.x - mPivot.x, eye.y - mPivot.y, eye.z - mPivot.z)

            val distance = sqrt(forward.x * forward.x + forward.y * forward.y + forward.z * forward.z)
            val fwdVector = Float3(forward.x / distance, forward.y / distance, forward.z / distance)
            val phi = asin(fwdVector.y)
            val theta = atan2(fwdVector.x, fwdVector.z)
            val orbitParams = OrbitParams(phi, theta, if (mFlipped) -distance else distance, mPivot)

            // Compute the half-width of the screen at the pivot distance.
            val fov = cameraConfig.fovDegrees * Math.PI.toFloat() / 180.0f
            // With the default 33° field of view, a distance of 5 gives a half-width of about 5 ×
            // tan 16.5° ≈ 1.48, so a map width of about 2.96.
            val halfWidth = distance * tan(fov / 2)

            // Two cross products give two axes lying in the ground plane;
            // the pivot offset from the target is projected onto them.
            val ground = Float3(cameraConfig.groundPlane[0], cameraConfig.groundPlane[1], cameraConfig.groundPlane[2])
            val up = cameraConfig.upVector
            // With ground normal (0, 0, 1) and up +Y, a works out to (1, 0, 0) and b to (0, 1, 0).
            // So r is the x and y of the pivot's offset from the configured target.
            val a = Float3(
                ground.z * up.y - ground.y * up.z,
                ground.x * up.z - ground.z * up.x,
                ground.y * up.x - ground.x * up.y
            )
            val b = Float3(
                a.z * ground.y - a.y * ground.z,
                a.x * ground.z - a.z * ground.x,
                a.y * ground.x - a.x * ground.y
            )
            val c = Float3(mPivot.x - cameraConfig.targetPosition.x, mPivot.y - cameraConfig.targetPosition.y, mPivot.z - cameraConfig.targetPosition.z)
            val r = Float2(
                a.x * c.x + a.y * c.y + a.z * c.z,
                b.x * c.x + b.y * c.y + b.z * c.z
            )

            val mapParams = MapParams(2 * halfWidth, r)

            return FilamentBookmark(FilamentMode.ORBIT, orbitParams, mapParams)
        }

    /**
     * Always uses phi = theta = 0, so jumping here puts the eye along +Z from the configured
     * target at the home distance. Home (0, 0, 1) with the target at the origin comes back as eye
     * (0, 0, 1). A home off the +Z axis keeps only its distance.
     */
    override val homeBookmark: FilamentBookmark
        get() {

            // Distance from the home position to the target.
            val distance = sqrt(
                (cameraConfig.targetPosition.x - cameraConfig.orbitHomePosition.x) * (cameraConfig.targetPosition.x - cameraConfig.orbitHomePosition.x) +
                        (cameraConfig.targetPosition.y - cameraConfig.orbitHomePosition.y) * (cameraConfig.targetPosition.y - cameraConfig.orbitHomePosition.y) +
                        (cameraConfig.targetPosition.z - cameraConfig.orbitHomePosition.z) * (cameraConfig.targetPosition.z - cameraConfig.orbitHomePosition.z)
            )
            val orbitParams = OrbitParams(0.0f, 0.0f, distance, cameraConfig.targetPosition)

            // Compute how big the viewport has to be at the model's focal depth.
            val fov = cameraConfig.fovDegrees * Math.PI.toFloat() / 180.0f
            val mapParams = MapParams(
                orbitParams.distance * tan(fov / 2) * 2,
                Float2(0.0f, 0.0f)
            )

            // Compute the final bookmark.
            return FilamentBookmark(FilamentMode.ORBIT, orbitParams, mapParams)
        }

    /**
     * strafe wins over zoom when both are set. The grab snapshots pivot, eye, target, bookmark,
     * window position and the two raycast hits, so the whole gesture is measured from where it
     * began. The orbit totals restart at zero.
     */
    override fun grabBegin(x: Int, y: Int, strafe: Boolean, zoom: Boolean) {
        mGrabState = when {
            strafe -> {
                GrabState.PANNING
            }

            zoom -> {
                GrabState.ZOOMING
            }

            else -> {
                GrabState.ORBITING
            }
        }
        mGrabPivot = mPivot
        mGrabEye = eyePosition
        mGrabTarget = targetPosition
        mGrabBookmark = currentBookmark
        mGrabTotalDeltaX = 0
        mGrabTotalDeltaY = 0
        mGrabWinX = x
        mGrabWinY = y
        mGrabFar = raycastFarPlane(x, y)
        raycastScene(x, y, mGrabScene)
    }

    override fun grabEnd() {

        // With no grab in progress it does nothing, so repeated calls add no history.
        if (mGrabState != GrabState.INACTIVE) {
            // Pan and zoom always add a history entry.
            // For the orbit gesture, we require a minimum delta.
            if (mGrabState == GrabState.PANNING || mGrabState == GrabState.ZOOMING ||
                mGrabTotalDeltaX > config.minRotationDelta.x || mGrabTotalDeltaY > config.minRotationDelta.y
            ) {
                historyCallback?.invoke()
            }
            mGrabState = GrabState.INACTIVE
        }
    }

    /**
     * dx and dy are measured from the previous orbit update, since mGrabWinX and mGrabWinY move
     * with each step.
     */
    override fun grabUpdate(x: Int, y: Int) {
        val dx = mGrabWinX - x
        val dy = mGrabWinY - y
        if (mGrabState == GrabState.ORBITING) {
            val bookmark = currentBookmark
            mGrabTotalDeltaX += abs(mGrabWinX - x)
            mGrabTotalDeltaY += abs(mGrabWinY - y)
            mGrabWinX = x
            mGrabWinY = y
            // With the default orbit speed 0.01, a 3 px move right (dx = −3) gives yawDelta −0.6,
            // and the callback receives +0.6; pitch uses 0.15 per pixel. The edited bookmark is
            // never applied, so the camera stays still and only the callback sees the turn.
            val yawDelta = (cameraConfig.orbitSpeed.x * dx * 20).toFloat()
            val pitchDelta = (cameraConfig.orbitSpeed.y * dy * 15).toFloat()
            val pitch = (mGrabBookmark.orbit.phi + pitchDelta).coerceIn(-MAX_PHI.toFloat(), MAX_PHI.toFloat())
            bookmark.orbit.phi = pitch
            bookmark.orbit.theta = mGrabBookmark.orbit.theta + yawDelta
            // Moves made before either total passes minRotationDelta (10 px by default) are
            // counted but not passed to the callback.
            if (mGrabTotalDeltaX > config.minRotationDelta.x || mGrabTotalDeltaY > config.minRotationDelta.y) {
                callback?.invoke(pitchDelta, -yawDelta)
            }
        }

        // Reached only through grabBegin with strafe set. Pivot, eye and target shift by the same
        // vector, so the bookmark angles and distance stay the same.
        if (mGrabState == GrabState.PANNING) {
            val eyeToScene = Float3(mGrabScene.x - mGrabEye.x, mGrabScene.y - mGrabEye.y, mGrabScene.z - mGrabEye.z)
            val sceneDistance = sqrt(eyeToScene.x * eyeToScene.x + eyeToScene.y * eyeToScene.y + eyeToScene.z * eyeToScene.z)
            val sceneToFar = Float3(mGrabFar.x - mGrabScene.x, mGrabFar.y - mGrabScene.y, mGrabFar.z - mGrabScene.z)
            val distance = sqrt(sceneToFar.x * sceneToFar.x + sceneToFar.y * sceneToFar.y + sceneToFar.z * sceneToFar.z)
            val currentFar = raycastFarPlane(x, y)
            val farToCurrent = Float3(mGrabFar.x - currentFar.x, mGrabFar.y - currentFar.y, mGrabFar.z - currentFar.z)
            val scaled = Float3(farToCurrent.x * sceneDistance, farToCurrent.y * sceneDistance, farToCurrent.z * sceneDistance)
            // With the ground hit 5 from the eye and 4995 from the far-plane hit, a far-plane
            // shift of 100 pans by about 0.1.
            val normalized = Float3(scaled.x / distance, scaled.y / distance, scaled.z / distance)
            mPivot = Float3(mGrabPivot.x + normalized.x, mGrabPivot.y + normalized.y, mGrabPivot.z + normalized.z)

            // The panning formula:
            // eye += (sceneDistance / distance) * (grabFar - far)
            eyePosition = Float3(mGrabEye.x + normalized.x, mGrabEye.y + normalized.y, mGrabEye.z + normalized.z)
            targetPosition = Float3(mGrabTarget.x + normalized.x, mGrabTarget.y + normalized.y, mGrabTarget.z + normalized.z)
        }
    }

    /**
     * The eye goes to pivot + (sin θ cos φ, sin φ, cos θ cos φ) × |distance|, and the target goes
     * one unit from the eye. The target points toward the pivot normally and away from it when the
     * distance is negative. θ = φ = 0, distance 5 and an origin pivot give eye (0, 0, 5) and
     * target (0, 0, 4), or (0, 0, 6) when flipped.
     */
    override fun jumpToBookmark(bookmark: FilamentBookmark) {
        mPivot = bookmark.orbit.pivot
        val x = sin(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
        val y = sin(bookmark.orbit.phi)
        val z = cos(bookmark.orbit.theta) * cos(bookmark.orbit.phi)
        val offset = Float3(x, y, z)
        val distance = abs(bookmark.orbit.distance)
        val position = Float3(
            offset.x * distance + mPivot.x,
            offset.y * distance + mPivot.y,
            offset.z * distance + mPivot.z
        )
        eyePosition = position
        mFlipped = bookmark.orbit.distance < 0.0f

        val mul = Float3(x, y, z) * (if (mFlipped) 1 else -1).toFloat()
        targetPosition = Float3(eyePosition.x + mul.x, eyePosition.y + mul.y, eyePosition.z + mul.z)
    }

    /**
     * Runs the vertical move, then the horizontal one, then the zoom. Each stage starts from the
     * previous one's onAnimationEnd, so it reads the eye where the last stage left it. A stage
     * returning null is skipped and the next starts at once; zoomIn always runs.
     */
    override fun rotateCameraToSide(targetSide: FilamentSide, yTarget: Float, zoomDistance: Float) {
        rotateCameraVertically(yTarget)?.also {
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    rotateCameraHorizontally(targetSide)?.also { animator ->
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                zoomIn(zoomDistance)
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    } ?: zoomIn(zoomDistance)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } ?: rotateCameraHorizontally(targetSide)?.also {
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    zoomIn(zoomDistance)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } ?: zoomIn(zoomDistance)

    }

    /**
     * x and y are ignored. `right` is zoomSpeed times the unit gaze, and eye and target both move
     * by −scrollDelta times it. With zoomSpeed 0.01, a delta of −2 moves them 0.02 toward the
     * target.
     */
    override fun scroll(x: Int, y: Int, scrollDelta: Float) {
        val startToEnd = Float3(targetPosition.x - eyePosition.x, targetPosition.y - eyePosition.y, targetPosition.z - eyePosition.z)
        val direction = normalize(startToEnd)

        // Implement zoom by translating both eye and target along the forward vector.
        // Allow both positive and negative translation.
        val right = Float3(
            cameraConfig.zoomSpeed * direction.x,
            cameraConfig.zoomSpeed * direction.y,
            cameraConfig.zoomSpeed * direction.z
        )

        val scrollDelta = Float3(scrollDelta)
        val translation = Float3(-scrollDelta.x * right.x, -scrollDelta.y * right.y, -scrollDelta.z * right.z)
        val oldPivotDelta = Float3(mPivot.x - eyePosition.x, mPivot.y - eyePosition.y, mPivot.z - eyePosition.z)
        eyePosition = Float3(eyePosition.x + translation.x, eyePosition.y + translation.y, eyePosition.z + translation.z)
        targetPosition = Float3(targetPosition.x + translation.x, targetPosition.y + translation.y, targetPosition.z + translation.z)
        val newPivotDelta = Float3(mPivot.x - eyePosition.x, mPivot.y - eyePosition.y, mPivot.z - eyePosition.z)

        // Detect when the scroll operation moves the pivot from one
        // side of the camera to the other.
        val flip = oldPivotDelta.x * newPivotDelta.x + oldPivotDelta.y * newPivotDelta.y + oldPivotDelta.z * newPivotDelta.z < 0.0f
        if (flip) {
            mFlipped = !mFlipped
        }
    }

    override fun setHistoryCallback(historyCallback: () -> Unit) {
        this.historyCallback = historyCallback
    }

    /**
     * mPivot takes the target held before this call, since it is read before super replaces eye
     * and target.
     */
    override fun setLookAt(eyePosition: Float3, targetPosition: Float3) {
        mPivot = this.targetPosition
        super.setLookAt(eyePosition, targetPosition)
    }

    override fun setModelRotationCallback(callback: (Float, Float) -> Unit) {
        this.callback = callback
    }

    /**
     * Each listener rewrites one axis through copy and keeps the others, so the animators of one
     * set compose. targetPosition is untouched, so getLookAt keeps the camera aimed at it.
     */
    private fun onRotateHorizontalXUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(x = valueAnimator.animatedValue as Float)
    }

    private fun onRotateHorizontalZUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(z = valueAnimator.animatedValue as Float)
    }

    private fun onRotateVerticalXUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(x = valueAnimator.animatedValue as Float)
    }

    private fun onRotateVerticalYUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(y = valueAnimator.animatedValue as Float)
    }

    private fun onRotateVerticalZUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(z = valueAnimator.animatedValue as Float)
    }

    private fun onZoomInXUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(x = valueAnimator.animatedValue as Float)
    }

    private fun onZoomInZUpdate(valueAnimator: ValueAnimator) {
        eyePosition = eyePosition.copy(z = valueAnimator.animatedValue as Float)
    }
}
