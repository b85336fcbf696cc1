/*
 * Drives an interactive anatomy model on a SurfaceView: it loads a glTF or GLB asset into a
 * FilamentModelViewer, renders it on Choreographer frames while the view lifecycle is resumed, and
 * turns touches into camera orbit, model rotation, picking and focusing. Model rotation is kept as
 * a quaternion, currentRotation, plus a snapshot of the rotation center and world transform. Both
 * are rebuilt on top of defaultModelWorldTransform, which is captured when the model is loaded.
 * Per-primitive visibility flags and load-time material instances live in defaultEntitiesData,
 * which the fade, hide, highlight and layer calls read and rewrite. A model must be loaded through
 * loadGlb or loadGltf before the rotation, focus and position calls, because they read lateinit
 * state that is set there.
 */
package air.com.musclemotion.ui.anatomy.utils

import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.anatomy.model.ModelPosition
import air.com.musclemotion.ui.anatomy.model.ModelRotationTransformationSnapshot
import air.com.musclemotion.ui.anatomy.utils.core.Color
import air.com.musclemotion.ui.anatomy.utils.core.EntityData
import air.com.musclemotion.ui.anatomy.utils.core.FilamentManipulator
import air.com.musclemotion.ui.anatomy.utils.core.FilamentMode
import air.com.musclemotion.ui.anatomy.utils.core.FilamentModelViewer
import air.com.musclemotion.ui.anatomy.utils.extension.assetEntitiesForEach
import air.com.musclemotion.ui.anatomy.utils.extension.isOptimizationEnabled
import air.com.musclemotion.ui.anatomy.utils.extension.setOptimization

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.opengl.Matrix
import android.view.Choreographer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.animation.doOnEnd
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.LightManager
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.Skybox
import com.google.android.filament.TransformManager
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.Quaternion
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.translation
import com.google.android.filament.utils.transpose

import java.nio.ByteBuffer

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.tan

/**
 * Registers itself on viewLifecycle at construction and removes itself on ON_DESTROY. Between
 * ON_RESUME and ON_PAUSE it keeps the frame callback posted, so the scene is redrawn without any
 * caller driving it.
 */
class FilamentHelper(private val surfaceView: SurfaceView, private val viewLifecycle: Lifecycle):
    LifecycleEventObserver {

    companion object {
        /**
         * Layer-mask values passed with ALL_BITS as the select mask. VISIBLE leaves only bit 0 of
         * the eight layer bits set, and INVISIBLE clears all eight.
         */
        const val INVISIBLE = 0
        const val VISIBLE = 1

        const val ALL_BITS = 0xff

        /**
         * ANIM_DURATION is the default fade length for show, hide and layer calls.
         * FOCUS_ANIM_DURATION is used for focusing, side rotation and moveToPosition.
         */
        const val ANIM_DURATION: Long = 400
        const val FOCUS_ANIM_DURATION: Long = 800

        const val LIGHT_INTENSITY_BONE: Float = 110_000.0f
        const val LIGHT_INTENSITY_MUSCLE: Float = 140_000.0f

        /**
         * Default highlight color. Its alpha of 0.2 is the emissive strength used by
         * highlightEntity and fade highlighting, and it is also the lower bound of the
         * pulsateEntity loop.
         */
        val emissiveColor = Color(0.982f, 0.479f, 0.000607f, 0.2f)
        val defaultPosition = ModelPosition(
            null,
            Quaternion(),
            Float3(),
            Float3()
        )

        /**
         * Scales touch coordinates before View.pick in both tap listeners; e.g. a tap at x = 400
         * is queried at x = 300.
         */
        const val DESIRED_SIZE_MULTIPLYER = 0.75
        /**
         * Material parameter names. The fade code checks BASE_COLOR_FACTOR with hasParameter, and
         * highlightEntity and pulsateEntity check EMISSIVE_FACTOR, before writing, so materials
         * that lack the checked parameter are left as they are.
         */
        const val BASE_COLOR_FACTOR = "baseColorFactor"
        const val EMISSIVE_FACTOR = "emissiveFactor"
    }

    private val choreographer: Choreographer = Choreographer.getInstance()
    /**
     * Invoked with (entity, name, visibility) after each single-tap pick, and with (null, null,
     * null) from resetToHomePosition.
     */
    private var clickCallback: ((Int?, String?, Boolean?) -> Unit)? = null

    /**
     * Set by loadGlb and loadGltf from transformToUnitCubeAndReturnRevertTransformation.
     * getEntityWorldCenter multiplies by its transpose when the revert flag is set, so that path
     * throws UninitializedPropertyAccessException before a model is loaded.
     */
    private lateinit var modelRevertedInitTransform: Mat4

    /**
     * Accumulated model rotation. Drag steps multiply the X increment on the left and the Y
     * increment on the right. configModelRotation and resetToHomePosition reset it from
     * defaultModelWorldTransform.
     */
    private var currentRotation = Quaternion()

    /**
     * The endless emissive pulse started by pulsateEntity. It is kept so that the next pulse,
     * highlightEntity and ON_DESTROY can cancel it.
     */
    private var pulsateEntityAnim: ValueAnimator? = null
    private val doubleTapListener = DoubleTapListener()

    /**
     * Receives the ModelPosition built by getCurrentPosition whenever saveCurrentPosition runs.
     * That happens on manipulator history events and at the end of focus camera animations.
     */
    private var eventCallback: ((ModelPosition) -> Unit)? = null
    /**
     * World transform of the model root right after loading and unit-cube fitting. The drag
     * callback, animateModelRotation and moveToPosition compose their rotations as transpose(...)
     * times this matrix, and resetToHomePosition writes it back unchanged.
     */
    private var defaultModelWorldTransform: Mat4 = Mat4()
    /**
     * Maps a layer node name to the names of all its named descendants, and is filled by
     * loadLayers. addLayer, removeLayer, getHiddenItemsOnLayers and the isAllEntityVisible queries
     * resolve layer names through this map.
     */
    private var layers = mutableMapOf<String, List<String>>()

    /**
     * Rotation center and world transform after the latest rotation step. The drag callback reads
     * its world transform to compute the translation to keep. It is first assigned in
     * configModelRotation, so reading it before a model is loaded throws.
     */
    internal lateinit var currentTransformationEntity: ModelRotationTransformationSnapshot

    /**
     * Camera and rotation state captured in configModelRotation right after load. This is before
     * any initial position passed to loadGlb or loadGltf is applied, and resetToHomePosition
     * restores the camera part of it.
     */
    var defaultPosition: ModelPosition =
        ModelPosition(
            null,
            Quaternion(),
            Float3(),
            Float3()
        )
        private set

    /**
     * When true, the frame callback renders at most once per 150 ms instead of on every frame.
     */
    private var blockRender = false
    private val singleTapListener = SingleTapListener()

    /**
     * Declaration order matters here: modelViewer is built from manipulator, and frameCallback
     * renders through modelViewer, so these fields must stay above the init block.
     */
    private val manipulator = initManipulator()
    private val modelViewer = initModelViewer(manipulator)

    private val frameCallback = initChoreographerFrameCallback()

    private val manipulatorDefaultPositionBookmark = manipulator.homeBookmark

    /**
     * Holds one entry per renderable instance and primitive index, with the load-time material and
     * the visibility flags. updateEntityInstanceVisibility replaces the whole list, so a list
     * reference taken before such a call does not see the change.
     */
    internal var defaultEntitiesData = mutableListOf<EntityData>()
    /**
     * Entity chosen by the last single tap or by highlightEntity. While it is set, drag rotation
     * turns around its center, and a double tap on the same entity focuses it.
     */
    private var pickedEntity: Int? = null
    /**
     * Animations started by moveToPosition. resetAnimators cancels both of them before a new move
     * or a home reset.
     */
    private var animatorSetCamera: AnimatorSet? = null
    private var animatorSetModel: AnimatorSet? = null

    /**
     * When true, drag-driven model rotation and double-tap focusing are both ignored.
     */
    private var ignoreModelRotation: Boolean = false

    /**
     * The field initializers above run first. frameCallback therefore already exists if
     * addObserver immediately replays ON_RESUME for a lifecycle that is already resumed.
     */
    init {
        viewLifecycle.addObserver(this)
        initScene()
        initTouchListener()
    }

    /**
     * Method animates obiting camera from its current position to [targetEyePosition] and [targetLookAt]
     */
    private fun animateCameraMoving(
        targetEyePosition: Float3, targetLookAt: Float3, isNeedToSaveHistoryPosition: Boolean,
        durationInMs: Long
    ): AnimatorSet {

        // The start values are read from the manipulator at build time. Each of the six per-axis
        // animators rewrites a single coordinate through moveLookAt on every update, so together
        // they move the eye and the target along straight lines.
        val initialEyePosition = Float3()
        val initialLookAt = Float3()
        val upVector = Float3()
        manipulator.getLookAt(initialEyePosition, initialLookAt, upVector)

        val xEyeAnimator = ValueAnimator.ofFloat(initialEyePosition[0], targetEyePosition[0]).apply {
            addUpdateListener(::animateCameraMovingEyeX)
        }
        val yEyeAnimator = ValueAnimator.ofFloat(initialEyePosition[1], targetEyePosition[1]).apply {
            addUpdateListener(::animateCameraMovingEyeY)
        }
        val zEyeAnimator = ValueAnimator.ofFloat(initialEyePosition[2], targetEyePosition[2]).apply {
            addUpdateListener(::animateCameraMovingEyeZ)
        }
        // The eye and target sets share the same duration and easing, so the two points arrive at
        // the same time.
        val eyeAnimatorSet = AnimatorSet().apply {
            playTogether(xEyeAnimator, yEyeAnimator, zEyeAnimator)
            duration = durationInMs
            interpolator = AccelerateDecelerateInterpolator()
        }

        val xLookAtAnimator = ValueAnimator.ofFloat(initialLookAt[0], targetLookAt[0]).apply {
            addUpdateListener(::animateCameraMovingLookX)
        }
        val yLookAtAnimator = ValueAnimator.ofFloat(initialLookAt[1], targetLookAt[1]).apply {
            addUpdateListener(::animateCameraMovingLookY)
        }
        val zLookAtAnimator = ValueAnimator.ofFloat(initialLookAt[2], targetLookAt[2]).apply {
            addUpdateListener(::animateCameraMovingLookZ)
        }
        val lookAtAnimatorSet = AnimatorSet().apply {
            playTogether(xLookAtAnimator, yLookAtAnimator, zLookAtAnimator)
            duration = durationInMs
            interpolator = AccelerateDecelerateInterpolator()
        }

        // The position is saved from onAnimationEnd, and only when isNeedToSaveHistoryPosition is
        // true, as it is for the focus calls. moveToPosition passes false, so restoring a position
        // reports nothing. The interpolator set on the outer AnimatorSet is applied to all of its
        // child animations.
        return AnimatorSet().apply {
            if (isNeedToSaveHistoryPosition) {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        saveCurrentPosition()
                    }
                })
            }
            playTogether(eyeAnimatorSet, lookAtAnimatorSet)
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Thin wrappers that let each axis animator be passed as a method reference. The two numbers
     * pick the eye (0) or the target (1), and then the axis.
     */
    private fun animateCameraMovingEyeX(valueAnimator: ValueAnimator) {
        moveLookAt(valueAnimator, 0, 0)
    }

    private fun animateCameraMovingEyeY(valueAnimator: ValueAnimator) {
        moveLookAt(valueAnimator, 0, 1)
    }

    private fun animateCameraMovingEyeZ(valueAnimator: ValueAnimator) {
        moveLookAt(valueAnimator, 0, 2)
    }

    private fun animateCameraMovingLookX(valueAnimator: ValueAnimator) {
        moveLookAt(valueAnimator, 1, 0)
    }

    private fun animateCameraMovingLookY(valueAnimator: ValueAnimator) {
        moveLookAt(valueAnimator, 1, 1)
    }

    private fun animateCameraMovingLookZ(valueAnimator: ValueAnimator) {
        moveLookAt(valueAnimator, 1, 2)
    }

    /** Sets one [axis] of the camera eye (vector 0) or look-at point (vector 1) to the animated value. */
    private fun moveLookAt(valueAnimator: ValueAnimator, vector: Int, axis: Int) {
        // Eye and target are re-read on every update, so values written by the other axis
        // animators in the same frame are kept. The up vector is read here but is not passed back
        // to setLookAt.
        val eye = Float3()
        val target = Float3()
        val up = Float3()
        manipulator.getLookAt(eye, target, up)
        val value = valueAnimator.animatedValue as Float

        // Axis 0 maps to x and axis 1 to y; any other value is treated as z.
        fun Float3.withAnimatedAxis(): Float3 = when (axis) {
            0 -> copy(x = value)
            1 -> copy(y = value)
            else -> copy(z = value)
        }

        // A vector value other than 0 or 1 changes nothing.
        when(vector) {
            0 -> manipulator.setLookAt(eye.withAnimatedAxis(), target)
            1 -> manipulator.setLookAt(eye, target.withAnimatedAxis())
        }
    }

    /**
     * Builds, but does not start, a set that turns the model from its current Euler angles to the
     * target X and Y angles about the snapshot's center of rotation. Each update adds only the
     * increment since the previous frame to currentRotation, so the total angle applied over a run
     * equals the wrapped difference. Returns null when no asset is loaded or when both angles
     * already match exactly.
     */
    private fun animateModelRotation(
        targetXRotationAngleInDegrees: Float, targetYRotationAngleInDegrees: Float,
        targetWorldTransform: Mat4, animDurationInMs: Long
    ): AnimatorSet? {
        val modelAsset = modelViewer.asset ?: return null
        val transformManager = transformManager
        val modelTransformInstance = transformManager.getInstance(modelAsset.root)

        var modelTransformation =
            Mat4.of(*transformManager.getTransform(modelTransformInstance, FloatArray(16)))

        // Euler angles are read from the root's local transform. Index 0 is the X angle and index
        // 1 is the Y angle.
        val initXRotationAngleInDegrees = modelTransformation.rotation[0]
        val initYRotationAngleInDegrees = modelTransformation.rotation[1]

        if (initYRotationAngleInDegrees == targetYRotationAngleInDegrees &&
            initXRotationAngleInDegrees == targetXRotationAngleInDegrees
        ) return null

        val centerOfRotation = currentTransformationEntity.centerOfRotation
        // The translation is computed once from the target world transform and reused on every
        // frame, so the rotation center stays where that transform placed it.
        val translation = calculateEntityTranslationFromDefaultPosition(
            centerOfSelectedPoint = centerOfRotation,
            worldTransformationSnapshot = targetWorldTransform
        )
        val yRotationAnimator = ValueAnimator.ofFloat(
            initYRotationAngleInDegrees,
            targetYRotationAngleInDegrees
        ).apply {
            duration = animDurationInMs
            interpolator = AccelerateDecelerateInterpolator()

            // Fraction of the run this animator has already applied. Each update turns by
            // (fraction − previousFraction) × the wrapped angle.
            var previousFraction = 0f
            // choose the right way to make target rotation
            val rotationAngleInDegrees = targetYRotationAngleInDegrees - initYRotationAngleInDegrees
            // Only differences above 180 are wrapped. Going from 0 to 270 gives 270, which wraps
            // to −90, so the model turns a quarter back instead of three quarters forward.
            val valueWithCorrectRotation =
                if (rotationAngleInDegrees > 180) rotationAngleInDegrees - 360 else rotationAngleInDegrees
            addUpdateListener {
                modelTransformation =
                    Mat4.of(*transformManager.getTransform(modelTransformInstance, FloatArray(16)))
                val delta: Float = (it.animatedFraction - previousFraction) * valueWithCorrectRotation
                previousFraction = it.animatedFraction

                val yRotationAxis = Float3(0.0f, 1.0f, 0.0f)
                // The Y increment is multiplied on the right of currentRotation, in the same order
                // the drag callback uses.
                currentRotation *= rotation(yRotationAxis, delta).toQuaternion()
                // translation(c) · R · translation(−c) rotates about the center c rather than
                // about the origin.
                val rotationMatrix = translation(centerOfRotation) * currentRotation.toMatrix() *
                        translation(-centerOfRotation)

                // The result replaces the root's local transform directly. The composed matrix is
                // transposed and then applied on top of defaultModelWorldTransform.
                transformManager.setTransform(
                    modelTransformInstance,
                    (transpose(translation(translation) * rotationMatrix) * defaultModelWorldTransform)
                        .toFloatArray()
                )
            }
        }

        val xRotationAnimator = ValueAnimator.ofFloat(
            initXRotationAngleInDegrees,
            targetXRotationAngleInDegrees
        ).apply {
            duration = animDurationInMs
            interpolator = AccelerateDecelerateInterpolator()

            var previousFraction = 0f
            // choose the right way to make target rotation
            val rotationAngleInDegrees = initXRotationAngleInDegrees - targetXRotationAngleInDegrees

            // The X difference is taken as initial minus target, the opposite sign to the Y case,
            // and differences of ±90 or more are folded by 180. For example, initial 30 and target
            // −70 give 100, which folds to −80.
            val valueWithCorrectRotation = if (rotationAngleInDegrees >= 90)
                rotationAngleInDegrees - 180
            else if (rotationAngleInDegrees <= -90)
                rotationAngleInDegrees + 180
            else rotationAngleInDegrees

            addUpdateListener {
                modelTransformation =
                    Mat4.of(*transformManager.getTransform(modelTransformInstance, FloatArray(16)))
                val delta: Float = (it.animatedFraction - previousFraction) * valueWithCorrectRotation
                previousFraction = it.animatedFraction

                val xRotationAxis = Float3(1.0f, 0.0f, 0.0f)
                // The X increment is multiplied on the left of currentRotation, the counterpart of
                // the Y case above.
                currentRotation = rotation(xRotationAxis, delta).toQuaternion() * currentRotation
                val rotationMatrix = translation(centerOfRotation) * currentRotation.toMatrix() *
                        translation(-centerOfRotation)

                transformManager.setTransform(
                    modelTransformInstance,
                    (transpose(translation(translation) * rotationMatrix) * defaultModelWorldTransform)
                        .toFloatArray()
                )
            }
        }

        // Both axes run together over the same duration. The caller must start the returned set.
        return AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animDurationInMs
            playTogether(xRotationAnimator, yRotationAnimator)
        }
    }

    private val transformManager: TransformManager
        get() = modelViewer.engine.transformManager

    /**
     * Called once per load, after defaultModelWorldTransform is set. It seeds the rotation
     * snapshot at the model's bounding-box center, stores the home position, and installs the
     * manipulator callbacks that turn drags into model rotation. currentTransformationEntity has
     * to be assigned before getCurrentPosition, because that method copies it.
     */
    private fun configModelRotation() {
        val transformManager = transformManager
        val modelAsset = modelViewer.asset ?: return

        val centerOfSelectedPoint = modelLocalCenter
        currentTransformationEntity = ModelRotationTransformationSnapshot(
            centerOfRotation = centerOfSelectedPoint,
            worldTransformSnapshot = defaultModelWorldTransform.copy()
        )

        currentRotation = defaultModelWorldTransform.toQuaternion()
        defaultPosition = getCurrentPosition()

        // Manipulator history events are forwarded to eventCallback as a ModelPosition.
        manipulator.setHistoryCallback {
            saveCurrentPosition()
        }

        manipulator.setModelRotationCallback { deltaX, deltaY ->
            if (ignoreModelRotation) return@setModelRotationCallback

            val rotationXQ = Quaternion.fromAxisAngle(Float3(1.0f, 0.0f, 0.0f), deltaX)
            val rotationYQ = Quaternion.fromAxisAngle(Float3(0.0f, 1.0f, 0.0f), deltaY)
            // A picked entity's center overrides the model center that was captured when this
            // callback was installed.
            val centerOfRotation = (pickedEntity?.let { entity ->
                getEntityCenter(entity)
            } ?: centerOfSelectedPoint)

            // The X increment is multiplied on the left of the current rotation and the Y
            // increment on the right. animateModelRotation uses the same order, so both paths
            // accumulate into one quaternion consistently.
            val rotationQuaternion = rotationXQ * currentRotation * rotationYQ

            val rotationMatrix =
                translation(centerOfRotation) * rotationQuaternion.toMatrix() *
                        translation(-centerOfRotation)

            // Offset of the center point between the default transform and the last snapshot, both
            // with the unit-cube revert applied. It is added to the new rotation matrix so the
            // model keeps that offset.
            val translation: Float3 = calculateEntityTranslationFromDefaultPosition(
                centerOfSelectedPoint = centerOfRotation,
                worldTransformationSnapshot = currentTransformationEntity.worldTransformSnapshot
            )

            // Takes the y basis vector of the candidate transform. If its y component turns
            // negative, the X increment is dropped and only the Y increment is applied for this
            // step.
            val frontVector = (transpose(rotationMatrix) * defaultModelWorldTransform).y
            val front = Float3(frontVector.x, frontVector.y, frontVector.z)

            val targetWorldTransformMatrix: Mat4
            if (front.y < 0.0f) {
                // fallback
                currentRotation *= rotationYQ

                val rotationMatrixWithYRotation =
                    translation(centerOfRotation) * currentRotation.toMatrix() *
                            translation(-centerOfRotation)

                targetWorldTransformMatrix =
                    transpose(translation(translation) * rotationMatrixWithYRotation) * defaultModelWorldTransform

            } else {
                currentRotation = rotationQuaternion
                targetWorldTransformMatrix =
                    transpose(translation(translation) * rotationMatrix) * defaultModelWorldTransform
            }

            transformManager.setTransform(
                transformManager.getInstance(modelAsset.root),
                targetWorldTransformMatrix.toFloatArray()
            )

            // The snapshot records the center that was actually used, so later steps and
            // getCurrentPosition reflect a picked entity's center.
            currentTransformationEntity = ModelRotationTransformationSnapshot(
                centerOfRotation = centerOfRotation.copy(),
                worldTransformSnapshot = targetWorldTransformMatrix
            )
        }
    }

    /**
     * Center of the asset's bounding box in model space, or the origin when no asset is loaded.
     */
    val modelLocalCenter: Float3
        get() {
            return modelViewer.asset?.boundingBox?.center?.let { Float3(it[0], it[1], it[2]) } ?: Float3()
        }

    private fun calculateEntityCenterAfterRotate(
        entity: Int,
        targetYRotationAngleInDegrees: Float,
        targetXRotationAngleInDegrees: Float
    ): Float3 {
        val entityWorldTransformMatrix = getEntityWorldTransform(entity)
        val modelWorldTransform = getModelCurrentWorldTransform()
        val modelWorldCenter = getModelWorldCenter()

        var yRotationAngle = targetYRotationAngleInDegrees - modelWorldTransform.rotation[1]
        if (yRotationAngle > 180) {
            yRotationAngle -= 360
        }
        var xRotationAngle = modelWorldTransform.rotation[0] - targetXRotationAngleInDegrees
        if (xRotationAngle >= 90) {
            xRotationAngle -= 180
        } else if (xRotationAngle <= -90) {
            xRotationAngle += 180
        }

        val yRotation = rotation(Float3(0.0f, 1.0f, 0.0f), yRotationAngle)
        var rotatedModelWorldTransform =
            defaultModelWorldTransform.toQuaternion() * yRotation.toQuaternion()

        val xRotation = rotation(Float3(1.0f, 0.0f, 0.0f), xRotationAngle)
        rotatedModelWorldTransform *= xRotation.toQuaternion()

        val newEntityTransform =
            translation(modelWorldCenter) *
                    rotatedModelWorldTransform.toMatrix() *
                    translation(-modelWorldCenter)

        val targetEntityWorldTransformMatrix =
            entityWorldTransformMatrix *
                    transpose(newEntityTransform)

        return getEntityCenterByTransform(entity, targetEntityWorldTransformMatrix.toFloatArray())
    }

    /**
     * Returns where the point lands under the given transform minus where it lands under
     * defaultModelWorldTransform, both with the unit-cube revert applied. For example, landing
     * points (1, 2, 0) and (1, 1.5, 0) give (0, 0.5, 0).
     */
    private fun calculateEntityTranslationFromDefaultPosition(
        centerOfSelectedPoint: Float3,
        worldTransformationSnapshot: Mat4
    ): Float3 {
        val defaultModelPointCoord =
            getEntityWorldCenter(centerOfSelectedPoint, defaultModelWorldTransform, true)
        val selectedModelPointCoord =
            getEntityWorldCenter(centerOfSelectedPoint, worldTransformationSnapshot, true)

        val vectorXDiff = selectedModelPointCoord.x - defaultModelPointCoord.x
        val vectorYDiff = selectedModelPointCoord.y - defaultModelPointCoord.y
        val vectorZDiff = selectedModelPointCoord.z - defaultModelPointCoord.z

        return Float3(
            vectorXDiff, vectorYDiff, vectorZDiff
        )
    }

    /**
     * Transforms the point as (x, y, z, 1) through the chosen matrix with Matrix.multiplyMV and
     * drops w. The revert flag multiplies in the transpose of modelRevertedInitTransform, which
     * requires a loaded model.
     */
    private fun getEntityWorldCenter(
        center: Float3,
        worldTransform: Mat4,
        isRevertUnitCubeTransformation: Boolean
    ): Float3 {
        val result = FloatArray(4)
        val transformMatrix =
            if (isRevertUnitCubeTransformation) {
                worldTransform * transpose(modelRevertedInitTransform)
            } else {
                worldTransform
            }

        Matrix.multiplyMV(
            result,
            0,
            transformMatrix.toFloatArray(),
            0,
            Float4(center, 1.0f).toFloatArray(),
            0
        )
        return Float3(result[0], result[1], result[2])
    }

    private fun getEntityWorldTransform(entity: Int): Mat4 {
        val entityWorldTransform = FloatArray(16)
        val entityRenderableInstance = renderableManager.getInstance(entity)

        if (transformManager.getParent(entityRenderableInstance) == 0) {
            transformManager.getWorldTransform(
                transformManager.getInstance(entity),
                entityWorldTransform
            )
        } else {
            transformManager.getWorldTransform(entityRenderableInstance, entityWorldTransform)
        }

        return Mat4.of(*entityWorldTransform)
    }

    private fun getEntityCenterByTransform(entity: Int, transformMatrix: FloatArray): Float3 {
        val renderableManager = renderableManager
        val entityInstance = renderableManager.getInstance(entity)
        val entityAxisAlignedBoundingBox =
            renderableManager.getAxisAlignedBoundingBox(entityInstance, null)

        val center = Float4(
            entityAxisAlignedBoundingBox.center[0],
            entityAxisAlignedBoundingBox.center[1],
            entityAxisAlignedBoundingBox.center[2],
            1.0f
        )

        val result = FloatArray(4)
        Matrix.multiplyMV(result, 0, transformMatrix, 0, center.toFloatArray(), 0)
        return Float3(result[0], result[1], result[2])
    }

    /**
     * Collects every descendant of parentEntity: first the direct children, then each child's
     * subtree in turn. A leaf yields an empty list.
     */
    private fun getAllChildrenEntity(parentEntity: Int): MutableList<Int> {
        val entitiesList = mutableListOf<Int>()
        val transformInstance = transformManager.getInstance(parentEntity)
        val childArray = transformManager.getChildren(transformInstance, null)
        entitiesList.addAll(childArray.toList())
        childArray.forEach { child ->
            entitiesList.addAll(getAllChildrenEntity(child))
        }

        return entitiesList
    }

    /**
     * Returns the input itself when its name already contains "_blend". Otherwise it returns the
     * asset material instance named <name>_blend, or null if there is none or no asset is loaded.
     * With a null input, the string template makes the search name "null_blend".
     */
    internal fun getBlendMaterial(opaqueMaterialInstance: MaterialInstance?): MaterialInstance? {
        if (opaqueMaterialInstance !== null &&
            opaqueMaterialInstance.name != null &&
            opaqueMaterialInstance.name.contains("_blend")
        ) {
            return opaqueMaterialInstance
        }

        return modelViewer.asset?.instance?.materialInstances
            ?.firstOrNull { it.name == ("${opaqueMaterialInstance?.name}_blend") }
    }

    /**
     * Places the camera on the +z side of the given world center, looking straight at it, at a
     * distance that grows with the entity's largest bounding-box half extent. For example, a
     * largest half extent of 0.3 gives 0.3 / 1.5 × tan(0.28797933) × 0.7, that is 0.14 ×
     * tan(0.28797933). The position is saved to history when the returned set ends.
     */
    private fun getCameraAnimByEntityCenter(
        entity: Int,
        entityWorldsCenter: Float3,
    ): AnimatorSet {
        val renderableManager = renderableManager
        val entityRenderableInstance = renderableManager.getInstance(entity)

        val boundingAbb =
            renderableManager.getAxisAlignedBoundingBox(entityRenderableInstance, null)

        val bbHalfExtent = boundingAbb.halfExtent
        val halfExtent = Float3(bbHalfExtent[0], bbHalfExtent[1], bbHalfExtent[2])
        val maxBoundingRectDimension = max(halfExtent.x, max(halfExtent.y, halfExtent.z))

        val distance = maxBoundingRectDimension / 1.5f * tan(0.28797933f) * 0.7f

        val targetPosition = Float3(
            entityWorldsCenter[0],
            entityWorldsCenter[1],
            entityWorldsCenter[2] + distance
        )

        val targetLookAt =
            Float3(entityWorldsCenter[0], entityWorldsCenter[1], entityWorldsCenter[2])

        return animateCameraMoving(
            targetPosition,
            targetLookAt,
            isNeedToSaveHistoryPosition = true,
            durationInMs = FOCUS_ANIM_DURATION
        )
    }

    /**
     * Load-time material for one primitive, or null when no entry was recorded for it.
     */
    internal fun getDefaultEntityMaterialInstance(
        entityInstance: Int,
        primitive: Int
    ): MaterialInstance? {
        return defaultEntitiesData.find { it.entityInstance == entityInstance && it.primitive == primitive }?.materialInstance
    }

    private val engine: Engine
        get() = modelViewer.engine

    /**
     * Returns the center of the entity's bounding box in the model's local space. The box center
     * is carried through the entity's own local transform times the local transform of the first
     * direct child of the root that has children of its own.
     */
    internal fun getEntityCenter(entity: Int): Float3 {
        val transformManager = transformManager
        val renderableManager = renderableManager
        val entityInstance = renderableManager.getInstance(entity)

        val rootInstance = modelViewer.asset?.instance ?: return Float3()
        var rootTransformInstance = transformManager.getInstance(rootInstance.root)
        val childCount = transformManager.getChildCount(rootTransformInstance)
        val entities = IntArray(childCount)
        transformManager.getChildren(rootTransformInstance, entities)

        val modelInverseBindTransform = FloatArray(16)

        // With no root children, the root's own local transform is used. If the root has children
        // but none of them has children, first() throws NoSuchElementException.
        if (childCount > 0) {
            val meshEntities = mutableListOf<Int>().apply {
                repeat(childCount) { index ->
                    if (transformManager.getChildCount(transformManager.getInstance(entities[index])) > 0) {
                        add(entities[index])
                    }
                }
            }
            rootTransformInstance = transformManager.getInstance(meshEntities.first())
        }
        transformManager.getTransform(
            rootTransformInstance,
            modelInverseBindTransform
        )

        val boundingBox = Box()

        // The box is in the renderable's local space, and the two local transforms below carry its
        // center outward.
        renderableManager.getAxisAlignedBoundingBox(entityInstance, boundingBox)
        val centerCoord = Float4(
            boundingBox.center[0],
            boundingBox.center[1],
            boundingBox.center[2],
            1.0f
        )

        val inverseBindTransform = FloatArray(16)
        val entityTransform = transformManager.getInstance(entity)
        transformManager.getTransform(entityTransform, inverseBindTransform)
        val transformMatrix =
            Mat4.of(*inverseBindTransform) * Mat4.of(*modelInverseBindTransform)

        val meshCenter = FloatArray(4)
        Matrix.multiplyMV(
            meshCenter,
            0,
            transformMatrix.toFloatArray(),
            0,
            centerCoord.toFloatArray(),
            0
        )

        return Float3(meshCenter[0], meshCenter[1], meshCenter[2])
    }

    /**
     * World transform of the asset root, or an identity Mat4 when no asset is loaded.
     */
    internal fun getModelCurrentWorldTransform(): Mat4 {
        return modelViewer.asset?.root?.let { rootEntity ->
            val modelTransformInstance = transformManager.getInstance(rootEntity)
            val modelTransformation = FloatArray(16)
            transformManager.getWorldTransform(modelTransformInstance, modelTransformation)

            Mat4.of(*modelTransformation)
        } ?: Mat4()
    }

    private fun getModelWorldCenter(): Float3 {
        val localCenter = modelViewer.asset?.boundingBox?.center?.let {
            Float3(it[0], it[1], it[2])
        } ?: Float3()
        val currentWorldTransform = getModelCurrentWorldTransform()

        val centerCoord = Float4(
            localCenter[0],
            localCenter[1],
            localCenter[2],
            1.0f
        )

        val meshCenter = FloatArray(4)
        Matrix.multiplyMV(
            meshCenter,
            0,
            currentWorldTransform.toFloatArray(),
            0,
            centerCoord.toFloatArray(),
            0
        )

        return Float3(meshCenter[0], meshCenter[1], meshCenter[2])
    }

    internal val renderableManager: RenderableManager
        get() = modelViewer.engine.renderableManager

    /**
     * Target Y angle that rotateModel uses for each side.
     */
    private fun getTargetYAngleBySide(side: Side): Float =
        when (side) {
            Side.LEFT -> 270.0f
            Side.RIGHT -> 90.0f
            Side.FRONT -> 0.0f
            Side.BACK -> 180.0f
        }

    /**
     * The callback re-posts itself first, so rendering continues on every vsync until ON_PAUSE or
     * ON_DESTROY removes it. With blockRender set, a frame is rendered only when at least 150 000
     * 000 ns (150 ms) have passed since the last render, measured with Choreographer's nanosecond
     * frame time.
     */
    private fun initChoreographerFrameCallback(): Choreographer.FrameCallback {
        return object : Choreographer.FrameCallback {
            var previousValue = 0L

            override fun doFrame(currentTime: Long) {
                choreographer.postFrameCallback(this)
                if (!blockRender) {
                    modelViewer.render(currentTime)
                    previousValue = currentTime
                } else {
                    if (abs(previousValue - currentTime) >= 150_000_000) {
                        modelViewer.render(currentTime)
                        previousValue = currentTime
                    }
                }
            }
        }
    }

    /**
     * Reads the surfaceView width and height once, at construction. If the view has not been
     * measured yet, both values are 0.
     */
    private fun initManipulator(): FilamentManipulator {
        return FilamentManipulator.Builder()
            .targetPosition(0.0f, 0.0f, -4.0f)
            .orbitHomePosition(0.0f, 0.0f, 1.0f)
            .zoomSpeed(0.1f)
            .orbitSpeed(0.01f, 0.01f)
            .viewport(surfaceView.width, surfaceView.height)
            .build(FilamentMode.ORBIT)
    }

    private fun initModelViewer(manipulator: FilamentManipulator): FilamentModelViewer {
        return FilamentModelViewer(
            surfaceView = surfaceView,
            manipulator = manipulator
        )
    }

    /**
     * Runs from init, before any model exists. It sets a near-black skybox with alpha 0 and
     * configures the directional light.
     */
    private fun initScene() {
        changeSkyboxColor(0.01468f, 0.01468f, 0.01468f, 0.0f)
        setupLighting()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        val singleTapGestureDetector = GestureDetector(surfaceView.context, singleTapListener)
        val doubleTapGestureDetector = GestureDetector(surfaceView.context, doubleTapListener)

        // Every touch goes to the viewer for orbit and zoom handling first, and then to both
        // gesture detectors. The listener always returns true, so the view consumes the whole
        // event stream.
        surfaceView.setOnTouchListener { _, event ->
            modelViewer.onTouchEvent(event)
            singleTapGestureDetector.onTouchEvent(event)
            doubleTapGestureDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * Uses the first entry for the instance, which is primitive 0 when entries were added in load
     * order. An unknown instance counts as not visible.
     */
    private fun isEntityVisible(entityInstance: Int): Boolean {
        return defaultEntitiesData.firstOrNull { it.entityInstance == entityInstance }?.isVisible ?: false
    }

    /**
     * Records, for each primitive of every renderable entity, the material it was loaded with and
     * marks it visible. It then builds the layer map for AnatomyUtil's layers plus the skeleton
     * node. Entries are appended: a second load adds duplicates, and the lookups, which take the
     * first match, keep returning the older entries.
     */
    private fun loadDefaultEntitiesData() {
        val modelAsset = modelViewer.asset ?: return
        modelAsset.entities.forEach { entity ->
            val entityInstance = renderableManager.getInstance(entity)
            (0 until renderableManager.getPrimitiveCount(entityInstance)).forEach { index ->
                val materialInstance =
                    renderableManager.getMaterialInstanceAt(entityInstance, index)
                val entityName = getEntityName(entity)

                val entityData = EntityData(
                    entityInstance,
                    entity,
                    materialInstance,
                    index,
                    true,
                    entityName = entityName
                )
                defaultEntitiesData.add(entityData)
            }
        }

        val allLayers: MutableList<String> = mutableListOf()
        allLayers.addAll(AnatomyUtil.getLayerList())
        allLayers.add("_skeleton_glb")
        loadLayers(allLayers)
    }

    /**
     * Each layer maps to the names of all descendants of the first node with that name; unnamed
     * descendants are skipped. An existing list under the same layer name is replaced.
     */
    private fun loadLayers(layerNames: List<String>) {
        layerNames.forEach { layerName ->
            modelViewer.asset?.let { asset ->
                val children = getAllChildrenEntity(asset.getFirstEntityByName(layerName))
                val layerEntityNames = mutableListOf<String>()
                children.forEach {
                    val name = getEntityName(it)
                    if (name.isNotEmpty()) {
                        layerEntityNames.add(name)
                    }
                }
                layers[layerName] = layerEntityNames
            }
        }
    }

    /**
     * Reads the whole asset file from the app's assets into a heap byte buffer.
     */
    private fun readAsset(assetName: String): ByteBuffer {
        surfaceView.context.assets.open(assetName).use { input ->
            val bytes = ByteArray(input.available())
            input.read(bytes)
            return ByteBuffer.wrap(bytes)
        }
    }

    /**
     * Listeners are removed before cancel because AnimatorSet.cancel also fires onAnimationEnd. In
     * moveToPosition that handler would otherwise overwrite currentTransformationEntity with the
     * abandoned target.
     */
    private fun resetAnimators() {
        animatorSetModel?.removeAllListeners()
        animatorSetModel?.cancel()
        animatorSetModel = null
        animatorSetCamera?.removeAllListeners()
        animatorSetCamera?.cancel()
        animatorSetCamera = null
    }

    /**
     * Targets X 0 and the side's Y angle, and keeps the translation from the current snapshot.
     * Returns null when the model already sits at those angles or no asset is loaded.
     */
    private fun rotateModel(side: Side): AnimatorSet? {
        val targetAngle = getTargetYAngleBySide(side)
        return animateModelRotation(
            targetXRotationAngleInDegrees = 0f,
            targetYRotationAngleInDegrees = targetAngle,
            targetWorldTransform = currentTransformationEntity.worldTransformSnapshot,
            animDurationInMs = FOCUS_ANIM_DURATION
        )
    }

    /**
     * Does nothing until setEventCallback has been called.
     */
    private fun saveCurrentPosition() {
        eventCallback?.invoke(getCurrentPosition())
    }

    /**
     * Puts the load-time material back on each primitive. Primitives without a recorded entry keep
     * whatever material they currently have.
     */
    private fun setDefaultMaterialForEntity(entity: Int) {
        val renderableManager = engine.renderableManager
        val entityInstance = renderableManager.getInstance(entity)
        (0 until renderableManager.getPrimitiveCount(entityInstance)).forEach { index ->
             getDefaultEntityMaterialInstance(entityInstance, index)?.let { defaultMaterialInstance ->
                renderableManager.setMaterialInstanceAt(
                    entityInstance,
                    index,
                    defaultMaterialInstance
                )
            }
        }
    }

    /**
     * Only the center of rotation changes; the snapshot's world transform is kept. A null entity
     * falls back to the model's bounding-box center.
     */
    private fun setPickedEntity(entity: Int?) {
        pickedEntity = entity

        val entityCenter = pickedEntity?.let {
            getEntityCenter(it)
        } ?: modelViewer.asset?.boundingBox?.center?.let { Float3(it[0], it[1], it[2]) } ?: Float3()

        currentTransformationEntity = currentTransformationEntity.copy(centerOfRotation = entityCenter)
    }

    /**
     * Builds into modelViewer.light, so changeDirectionalLightIntensity later adjusts this same
     * light. The light direction points toward −z.
     */
    private fun setupLighting() {
        LightManager.Builder(LightManager.Type.DIRECTIONAL)
            .direction(0.0f, 0.0f, -4.0f)
            .castShadows(false)
            .color(1.0f, 1.0f, 1.0f)
            .intensity(140_000.0f)
            .build(engine, modelViewer.light)
    }

    /**
     * Rebuilds the list, copying each entry that matches both instance and primitive with the new
     * flags and keeping all others. A null isHiddenByUser keeps the stored flag; for example,
     * hideEntities passes null, so an existing user-hidden mark survives.
     */
    internal fun updateEntityInstanceVisibility(
        entityInstance: Int,
        primitive: Int,
        isVisible: Boolean,
        isHiddenByUser: Boolean?
    ) {
        defaultEntitiesData =
            defaultEntitiesData.map { defaultData ->
                if (defaultData.entityInstance == entityInstance && defaultData.primitive == primitive) {
                    defaultData.copy(
                        isVisible = isVisible,
                        isHiddenByUser = isHiddenByUser ?: defaultData.isHiddenByUser
                    )
                } else defaultData
            }.toMutableList()
    }

    /**
     * Fades in every entity name of the layer without highlight, instantly when justShow is set.
     * The callback fires from the completion of the name at the last index, and an unknown layer
     * does nothing and never calls back. If that last name also appears earlier in the list,
     * indexOf returns the earlier position and the check does not match.
     */
    fun addLayer(layerName: String, justShow: Boolean = false, callback: (() -> Unit)? = null) {
        layers[layerName]?.let { layerEntities: List<String> ->
            layerEntities.forEach { text ->
                fadeInEntity(
                    pickedEntityName = text,
                    duration = if (justShow) 0 else ANIM_DURATION,
                    needToHighlight = false
                ) {
                    if (layerEntities.lastIndex == layerEntities.indexOf(text)) callback?.invoke()
                }
            }
        }
    }

    /**
     * animLast false shows every layer instantly. animLast true passes justShow false to every
     * layer, so all of them fade with ANIM_DURATION. The callback is chained to the completion of
     * the layer at the last index.
     */
    fun addLayers(
        layersName: List<String>,
        animLast: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        layersName.forEach { layerName ->
            addLayer(layerName = layerName, justShow = !animLast) {
                if (layersName.lastIndex == layersName.indexOf(layerName)) callback?.invoke()
            }
        }
    }

    fun changeDirectionalLightIntensity(intensity: Float) {
        val lightInstance = engine.lightManager.getInstance(modelViewer.light)
        engine.lightManager.setIntensity(lightInstance, intensity)
    }

    /**
     * The new skybox is attached before the old one is destroyed, so the scene never refers to a
     * destroyed skybox.
     */
    fun changeSkyboxColor(r: Float, g: Float, b: Float, a: Float = 1.0f) {
        val previousSkybox = modelViewer.scene.skybox
        modelViewer.scene.skybox = Skybox.Builder().color(r, g, b, a).build(engine)
        previousSkybox?.let { engine.destroySkybox(it) }
    }

    /**
     * Makes the named entity visible at once through its layer mask. Then, for each primitive, it
     * either only marks the primitive visible or fades a duplicated blend material from alpha 0 to
     * 1. The callback runs from the last primitive, and never runs if the name does not resolve to
     * an asset entity or the entity has no primitives.
     */
    fun fadeInEntity(
        pickedEntityName: String?,
        duration: Long = ANIM_DURATION,
        needToHighlight: Boolean = true,
        function: ((String?) -> Unit)? = null
    ) {
        val pickedEntity = getEntityByName(pickedEntityName)
        // The resolved id is matched against the asset's entity list. A null or unknown name
        // leaves no match, and the whole call does nothing.
        modelViewer.asset?.entities?.firstOrNull { pickedEntity?.let { pick -> it == pick } == true }
            ?.run {
                val entityInstance = renderableManager.getInstance(this)
                val primitivesCount = renderableManager.getPrimitiveCount(entityInstance)
                renderableManager.setLayerMask(entityInstance, ALL_BITS, VISIBLE)
                for (primitiveIndex in 0 until primitivesCount) {
                    // Matched by entity name rather than by instance, so the first entry with that
                    // name and primitive index is used.
                    val defaultEntityData =
                        defaultEntitiesData.firstOrNull { it.entityName == getEntityName(this) && it.primitive == primitiveIndex }
                    // Already visible with a non-zero duration: no fade runs and the flags are
                    // only rewritten. A zero duration never takes this shortcut, so instant calls
                    // always go through the animator below.
                    if (defaultEntityData != null && defaultEntityData.isVisible && duration != 0L) {
                        updateEntityInstanceVisibility(
                            entityInstance = entityInstance,
                            primitive = primitiveIndex,
                            isVisible = true,
                            isHiddenByUser = false
                        )
                        if (primitiveIndex == primitivesCount - 1) function?.invoke(pickedEntityName)
                        continue
                    }

                    // Without a blend material (no entry, or no <name>_blend instance),
                    // animDuration becomes 0 and the animator starts and ends at 1.0. In that case
                    // only the end handling has an effect.
                    val blendMaterialInstance =
                        defaultEntityData?.let { getBlendMaterial(it.materialInstance) }
                    val entityMaterialInstance =
                        blendMaterialInstance?.let {
                            MaterialInstance.duplicate(blendMaterialInstance, blendMaterialInstance.name)
                        }

                    val animDuration = if (entityMaterialInstance !== null) duration else 0L

                    val fadeAnimator = ValueAnimator.ofFloat(
                        if (animDuration == 0L) 1.0f else 0.0f,
                        1.0f
                    ).apply {
                        this.duration = animDuration
                        this.addUpdateListener {
                            val alphaValue = it.animatedValue as? Float ?: 1.0f

                            // Nothing is written at alpha 1.0, so a zero-length run leaves the
                            // current material alone until the end handler runs.
                            if (entityMaterialInstance != null && alphaValue != 1.0f) {
                                entityMaterialInstance.setDepthWrite(true)
                                if (entityMaterialInstance.material.hasParameter(BASE_COLOR_FACTOR)) {
                                    entityMaterialInstance.setParameter(BASE_COLOR_FACTOR, 1.0f, 1.0f, 1.0f, alphaValue)
                                    entityMaterialInstance.setParameter(
                                        EMISSIVE_FACTOR,
                                        emissiveColor.r,
                                        emissiveColor.g,
                                        emissiveColor.b,
                                        if (needToHighlight) emissiveColor.a else 0.0f
                                    )
                                }
                                renderableManager.setMaterialInstanceAt(
                                    entityInstance,
                                    primitiveIndex,
                                    entityMaterialInstance
                                )
                            }
                        }
                    }
                    // Without highlight, the load-time opaque material replaces the blend copy at
                    // the end. With highlight, the blend copy and its emissive tint stay in place.
                    fadeAnimator.doOnEnd {
                        if (!needToHighlight) {
                            defaultEntityData?.let { data ->
                                renderableManager.setMaterialInstanceAt(
                                    entityInstance,
                                    primitiveIndex,
                                    data.materialInstance
                                )
                            }
                        }
                        updateEntityInstanceVisibility(
                            entityInstance = entityInstance,
                            primitive = primitiveIndex,
                            isVisible = true,
                            isHiddenByUser = false
                        )
                        if (primitiveIndex == primitivesCount - 1) function?.invoke(pickedEntityName)
                    }
                    fadeAnimator.start()
                }
            }
    }

    /**
     * Mirrors fadeInEntity. For each primitive it fades a duplicated blend material from 1 to 0,
     * then hides the entity through its layer mask and records isVisible false with d as
     * isHiddenByUser. Unlike fadeInEntity, entries are matched by instance and primitive rather
     * than by name.
     */
    fun fadeOutEntity(
        pickedEntityName: String?,
        needToHighlight: Boolean = true,
        duration: Long = ANIM_DURATION,
        d: Boolean = true, function: (() -> Unit)? = null
    ) {
        val pickedEntity = getEntityByName(pickedEntityName)
        modelViewer.asset?.entities?.firstOrNull { pickedEntity?.let { pick -> it == pick } == true }
            ?.let {
                val entityInstance = renderableManager.getInstance(it)
                val primitivesCount = renderableManager.getPrimitiveCount(entityInstance)
                (0 until primitivesCount).forEach { primitiveIndex ->
                    val defaultEntityData =
                        defaultEntitiesData.firstOrNull { it.entityInstance == entityInstance && it.primitive == primitiveIndex }

                    // Already hidden with a non-zero duration: only the flags are rewritten, and
                    // the callback may fire. Zero-duration calls, such as those from
                    // isolateEntity, always reach the end listener, which applies the layer mask.
                    if (defaultEntityData != null && !defaultEntityData.isVisible && duration != 0L) {
                        updateEntityInstanceVisibility(
                            entityInstance = entityInstance,
                            primitive = primitiveIndex,
                            isVisible = false,
                            isHiddenByUser = d
                        )
                        if (primitiveIndex == primitivesCount - 1) function?.invoke()
                        return@forEach
                    }

                    val blendMaterialInstance =
                        defaultEntityData?.let { data -> getBlendMaterial(data.materialInstance) }
                    val entityMaterialInstance =
                        blendMaterialInstance?.let {
                            MaterialInstance.duplicate(blendMaterialInstance, blendMaterialInstance.name)
                        }

                    // A zero duration makes the animator run from 0 to 0, so only the end listener
                    // has an effect.
                    val animDuration = if (entityMaterialInstance !== null) duration else 0L

                    val fadeAnimator =
                        ValueAnimator.ofFloat(
                            if (animDuration == 0L) 0.0f else 1.0f,
                            0.0f
                        ).apply {
                            this.duration = animDuration
                            this.addUpdateListener {
                                val alphaValue = it.animatedValue as? Float ?: 1.0f

                                // Emissive is written only when highlighting. Otherwise the
                                // duplicate keeps the emissive value it was copied with.
                                if (entityMaterialInstance != null) {
                                    entityMaterialInstance.setDepthWrite(true)
                                    if (entityMaterialInstance.material.hasParameter(BASE_COLOR_FACTOR)) {
                                        entityMaterialInstance.setParameter(BASE_COLOR_FACTOR, 1.0f, 1.0f, 1.0f, alphaValue)
                                        if (needToHighlight) {
                                            entityMaterialInstance.setParameter(
                                                EMISSIVE_FACTOR,
                                                emissiveColor.r,
                                                emissiveColor.g,
                                                emissiveColor.b,
                                                emissiveColor.a
                                            )
                                        }
                                    }
                                    renderableManager.setMaterialInstanceAt(
                                        entityInstance,
                                        primitiveIndex,
                                        entityMaterialInstance
                                    )
                                }
                            }
                        }
                    fadeAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // The mask applies to the whole renderable, so the entity disappears
                            // as soon as any one of its primitives finishes.
                            renderableManager.setLayerMask(entityInstance, ALL_BITS, INVISIBLE)
                            updateEntityInstanceVisibility(
                                entityInstance = entityInstance,
                                primitive = primitiveIndex,
                                isVisible = false,
                                isHiddenByUser = d
                            )

                            if (primitiveIndex == primitivesCount - 1) function?.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                    })
                    fadeAnimator.start()
                }
            }
    }

    /**
     * Resolves the name, then moves the camera toward the entity while turning the model to the
     * side's Y angle. On end it runs the callback and then starts an endless pulse. The camera
     * target uses the entity center under the model's current transform, taken before the rotation
     * starts, and an unknown name does nothing.
     */
    fun focusOnEntity(
        entityName: String,
        side: Side,
        endAnimationCallback: (() -> Unit)? = null
    ) {
        getEntityByName(entityName)?.let { entity ->
            val entityWorldCenter = getEntityCenter(entity)

            val entityWorldTransformedCenter = getEntityWorldCenter(
                center = entityWorldCenter,
                worldTransform = getModelCurrentWorldTransform(),
                isRevertUnitCubeTransformation = false
            )

            val moveCameraAnimator =
                getCameraAnimByEntityCenter(entity, entityWorldTransformedCenter)
            val rotateModelAnimator = rotateModel(side)

            // If the model is already at the side's angles, only the camera moves.
            AnimatorSet().apply {
                if (rotateModelAnimator != null) {
                    playTogether(moveCameraAnimator, rotateModelAnimator)
                } else {
                    play(moveCameraAnimator)
                }

                doOnEnd {
                    endAnimationCallback?.invoke()
                    pulsateEntity(entity)
                }
            }.start()
        }
    }

    /**
     * Uses the same camera placement as getCameraAnimByEntityCenter, but divides the half extent
     * by 2 instead of 1.5. A half extent of 0.3 therefore gives 0.15 × tan(0.28797933) × 0.7
     * instead of 0.2 × tan(0.28797933) × 0.7. The model is not rotated, and the end position is
     * saved to history.
     */
    fun focusOnMesh(entity: Int) {
        val entityWorldCenter = getEntityCenter(entity)
        val entityWorldTransformedCenter =
            getEntityWorldCenter(entityWorldCenter, getModelCurrentWorldTransform(), false)
        val renderableManager = renderableManager
        val entityRenderableInstance = renderableManager.getInstance(entity)

        val box = Box()
        renderableManager.getAxisAlignedBoundingBox(entityRenderableInstance, box)
        val bbHalfExtent = box.halfExtent
        val halfExtent = Float3(bbHalfExtent[0], bbHalfExtent[1], bbHalfExtent[2])
        val maxBoundingRectDimension = max(halfExtent.x, max(halfExtent.y, halfExtent.z))

        val distance = maxBoundingRectDimension / 2 * tan(0.28797933f) * 0.7f

        val targetPosition = Float3(
            entityWorldTransformedCenter[0],
            entityWorldTransformedCenter[1],
            entityWorldTransformedCenter[2] + distance
        )

        val targetLookAt = Float3(
            entityWorldTransformedCenter[0],
            entityWorldTransformedCenter[1],
            entityWorldTransformedCenter[2]
        )
        animateCameraMoving(
            targetPosition,
            targetLookAt,
            isNeedToSaveHistoryPosition = true,
            durationInMs = FOCUS_ANIM_DURATION
        ).start()
    }

    /**
     * Each string is looked up as an entity name. Names that resolve to 0, or that have no
     * recorded entry, are skipped; an entity is listed when its first entry is marked not visible.
     */
    fun getAllInvisibleEntityByLayer(layer: List<String>): List<Int> {
        val entityList = modelViewer.asset ?: return emptyList()
        val invisibleEntity = mutableListOf<Int>()
        layer.forEach { layerName ->
            val id = entityList.getFirstEntityByName(layerName)
            if (id != 0) {
                val entityInstance = renderableManager.getInstance(id)
                val defaultEntityData =
                    defaultEntitiesData.firstOrNull { it.entityInstance == entityInstance }
                if (defaultEntityData?.isVisible == false)
                    invisibleEntity.add(id)
            }
        }

        return invisibleEntity
    }

    fun getBlockRender() = blockRender

    /**
     * Bundles a copy of the rotation snapshot with currentRotation and the manipulator's eye and
     * target; the up vector is not stored. It reads currentTransformationEntity, so it throws
     * before a model is loaded.
     */
    fun getCurrentPosition(): ModelPosition {
        val cameraPosition = Float3()
        val cameraLookAt = Float3()
        val upVector = Float3()
        manipulator.getLookAt(cameraPosition, cameraLookAt, upVector)

        return ModelPosition(
            currentTransformationEntity.copy(),
            currentRotation,
            cameraPosition,
            cameraLookAt
        )
    }

    /**
     * 0 is treated as not found and becomes null.
     */
    fun getEntityByName(name: String?): Int? = name?.let {
        modelViewer.asset?.getFirstEntityByName(name)?.takeIf { it != 0 }
    }

    /**
     * Returns an empty string for a null entity, when no asset is loaded, or for an entity without
     * a name.
     */
    fun getEntityName(entity: Int?): String = entity?.let {
        modelViewer.asset?.getName(it)
    } ?: ""

    /**
     * For each requested layer found in the layer map, returns the first entry of each member name
     * that is marked not visible. Names without entries and unknown layers add nothing.
     */
    fun getHiddenItemsOnLayers(layersName: List<String>): List<EntityData> {
        val listEntity = mutableListOf<EntityData>()
        val filter = layers.filter { map -> layersName.contains(map.key) }
        filter.values.forEach { layer ->
            layer.forEach { layerName ->
                defaultEntitiesData.firstOrNull { it.entityName == layerName }
                    ?.let {
                        if (it.isVisible.not()) listEntity.add(it)
                    }
            }
        }
        return listEntity
    }

    fun getIgnoreModelRotation(): Boolean = ignoreModelRotation

    /**
     * Hides every asset entity in the list and shows all the others. The mask call is repeated
     * once per primitive, and each primitive's visibility is updated with isHiddenByUser left as
     * stored; entities with no primitives are untouched.
     */
    fun hideEntities(entities: List<Int>) {
        val entityList = modelViewer.asset ?: return
        val renderableManager = renderableManager

        entityList.entities.forEach { entity ->
            val entityInstance = renderableManager.getInstance(entity)
            val primitivesCount = renderableManager.getPrimitiveCount(entityInstance)
            repeat(primitivesCount) {
                renderableManager.setLayerMask(
                    entityInstance, ALL_BITS,
                    if (!entities.contains(entity)) VISIBLE else INVISIBLE
                )
                updateEntityInstanceVisibility(
                    entityInstance = entityInstance,
                    primitive = it,
                    isVisible = !entities.contains(entity),
                    isHiddenByUser = null
                )
            }
        }
    }

    /**
     * Cancels any pulse, makes the entity the picked one, and restores load-time materials on
     * visible primitives. It then gives each primitive of the target that has emissiveFactor a
     * duplicated material tinted with color. A null or unknown name clears the pick and leaves
     * visible primitives on their original materials.
     */
    fun highlightEntity(entityName: String?, color: Color = emissiveColor) {
        val entity = getEntityByName(entityName)

        pulsateEntityAnim?.cancel()
        pulsateEntityAnim = null
        val entityList = modelViewer.asset ?: return

        setPickedEntity(entity)

        // Optimization is switched off only when the highlight is cleared; a real target leaves
        // the setting unchanged.
        if (entity == null && modelViewer.view.isOptimizationEnabled) {
            modelViewer.view.setOptimization(false)
        }

        entityList.entities.forEach { currentEntity ->
            val renderableManager = renderableManager
            val entityInstance = renderableManager.getInstance(currentEntity)
            val primitivesCount = renderableManager.getPrimitiveCount(entityInstance)
            if (primitivesCount <= 0) return@forEach

            (0 until primitivesCount).forEach { primitiveIndex ->
                val defaultEntityData =
                    defaultEntitiesData.firstOrNull { it.entityInstance == entityInstance && it.primitive == primitiveIndex }

                if (defaultEntityData == null) {
                    return@forEach
                }

                // This restore undoes an earlier tint or blend copy on every visible primitive
                // with an entry, not only on the target.
                if (defaultEntityData.isVisible) {
                    renderableManager.setMaterialInstanceAt(
                        entityInstance,
                        primitiveIndex,
                        defaultEntityData.materialInstance
                    )
                }

                if (defaultEntityData.materialInstance.material.hasParameter(EMISSIVE_FACTOR) &&
                    entity != null && currentEntity == entity
                ) {
                    val modifiedMaterialInstance = MaterialInstance.duplicate(
                        defaultEntityData.materialInstance,
                        defaultEntityData.materialInstance.name
                    )
                    modifiedMaterialInstance.setParameter(
                        EMISSIVE_FACTOR,
                        color.r,
                        color.g,
                        color.b,
                        color.a
                    )

                    renderableManager.setMaterialInstanceAt(
                        entityInstance,
                        primitiveIndex,
                        modifiedMaterialInstance
                    )

                    // A hidden target still gets the tinted material but stays masked out.
                    if (defaultEntityData.isVisible.not()) {
                        renderableManager.setLayerMask(entityInstance, ALL_BITS, INVISIBLE)
                    }
                }
            }
        }
    }

    /**
     * Returns false only if some member is both not visible and hidden by the user. Members hidden
     * by other calls, members without entries, and unknown layers all count as visible.
     */
    fun isAllEntityVisibleOnLayer(layerName: String): Boolean {
        layers[layerName]?.let {layerEntities ->
            layerEntities.forEach {
                val data = defaultEntitiesData.firstOrNull { data -> data.entityName == it }
                val isVisible = data?.isVisible ?: true
                val isHiddenByUser = data?.isHiddenByUser ?: false
                if (isVisible.not() && isHiddenByUser) return false
            }
        }
        return true
    }

    /**
     * Applies the same rule across several layers. Members with no recorded entry are skipped, and
     * layers missing from the map are ignored.
     */
    fun isAllEntityVisibleOnLayers(layersName: List<String>): Boolean {
        val filter = layers.filter { map -> layersName.contains(map.key) }
        filter.values.forEach { layer ->
            layer.forEach { layerName ->
                defaultEntitiesData.firstOrNull { it.entityName == layerName }
                    ?.let {
                        val isVisible = it.isVisible
                        val isHiddenByUser = it.isHiddenByUser
                        if (isVisible.not() && isHiddenByUser) return false
                    }
            }
        }
        return true
    }

    /**
     * Shows the named entity and instantly fades out every other entity, except those named in
     * mode.mandatoryBoneList. View optimization is set to the opposite of isAnotherEntityVisible.
     * When it is true, the picked entity is highlighted and the others are recorded as hidden by
     * the user.
     */
    fun isolateEntity(pickedEntityName: String?, isAnotherEntityVisible: Boolean, mode: AnatomyMode) {

        val pickedEntity = getEntityByName(pickedEntityName)
        modelViewer.asset?.entities?.firstOrNull { pickedEntity?.let { pick -> it == pick } == true }
            ?.let {
                val entityInstance = engine.renderableManager.getInstance(it)
                modelViewer.view.setOptimization(!isAnotherEntityVisible)

                // A visible entity first gets its load-time materials back, which clears any
                // earlier tint or blend copy.
                if (isEntityVisible(entityInstance)) {
                    setDefaultMaterialForEntity(it)
                }
                if (isAnotherEntityVisible) highlightEntity(pickedEntityName)

                fadeInEntity(
                    pickedEntityName = pickedEntityName,
                    needToHighlight = isAnotherEntityVisible
                )
                modelViewer.assetEntitiesForEach { entity, _, _, _ ->
                    if (pickedEntity != null && entity != pickedEntity) {
                        val entityName = getEntityName(entity)
                        if (!mode.mandatoryBoneList.map { bone -> bone.boneName }
                                .contains(entityName)) {
                            fadeOutEntity(
                                pickedEntityName = entityName,
                                needToHighlight = false,
                                duration = 0L,
                                d = isAnotherEntityVisible
                            )
                        }
                    }
                }
            }
    }

    /**
     * Order matters here. The revert transform and defaultModelWorldTransform must exist before
     * configModelRotation, which captures the home defaultPosition before the optional position is
     * applied with duration 0. Entity data is recorded last, after that move.
     */
    fun loadGlb(glbPath: String, defaultPosition: ModelPosition? = null) {
        modelViewer.loadModelGlb(readAsset(glbPath))
        modelRevertedInitTransform = modelViewer.transformToUnitCubeAndReturnRevertTransformation()
        defaultModelWorldTransform = getModelCurrentWorldTransform()
        configModelRotation()
        defaultPosition?.let { moveToPosition(position = it, duration = 0) }
        loadDefaultEntitiesData()
    }

    /**
     * Follows the same steps as loadGlb. Each resource URI referenced by the glTF is read from
     * texturesPath/uri in the app assets.
     */
    fun loadGltf(gltfPath: String, texturesPath: String, defaultPosition: ModelPosition? = null) {
        modelViewer.loadModelGltf(readAsset(gltfPath)) { uri ->
            readAsset("$texturesPath/$uri")
        }
        modelRevertedInitTransform = modelViewer.transformToUnitCubeAndReturnRevertTransformation()
        defaultModelWorldTransform = getModelCurrentWorldTransform()
        configModelRotation()
        defaultPosition?.let { moveToPosition(position = it, duration = 0) }
        loadDefaultEntitiesData()
    }

    /**
     * Cancels running moves, then animates the model and the camera in parallel to a saved
     * ModelPosition. The target Euler angles come from applying position.rotation about the stored
     * center on top of defaultModelWorldTransform. A null snapshot means the model's own center
     * and the default transform are used.
     */
    fun moveToPosition(position: ModelPosition, duration: Long = FOCUS_ANIM_DURATION) {
        resetAnimators()
        val centerOfRotation =
            position.modelWorldTransformSnapshot?.centerOfRotation ?: modelLocalCenter
        val targetWorldModelTransform = position.modelWorldTransformSnapshot?.worldTransformSnapshot
            ?: defaultModelWorldTransform

        val currentModelWorldTransform = currentTransformationEntity.worldTransformSnapshot
        val rotationMatrix = position.rotation.toMatrix()
        val rotation =
            transpose(translation(centerOfRotation) * rotationMatrix * translation(-centerOfRotation)) * defaultModelWorldTransform

        val modelCurrentRotation = rotation.rotation
        // The translation comes from the target transform when either the current or the target
        // transform equals the default one, and from the current transform otherwise. The
        // comparison is element-wise equality of the matrices.
        val xRotationAnimator = if (currentModelWorldTransform == defaultModelWorldTransform || targetWorldModelTransform == defaultModelWorldTransform) {
            animateModelRotation(
                targetXRotationAngleInDegrees = modelCurrentRotation[0],
                targetYRotationAngleInDegrees = modelCurrentRotation[1],
                targetWorldTransform = targetWorldModelTransform,
                animDurationInMs = duration
            )
        } else {
            animateModelRotation(
                targetXRotationAngleInDegrees = modelCurrentRotation[0],
                targetYRotationAngleInDegrees = modelCurrentRotation[1],
                targetWorldTransform = currentModelWorldTransform,
                animDurationInMs = duration
            )
        }

        // When animateModelRotation returns null (angles already equal, or no asset), there is no
        // model animator. Its end listener never runs, and currentTransformationEntity keeps its
        // old value.
        animatorSetModel = xRotationAnimator
        animatorSetModel?.start()
        animatorSetModel?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animatorSetModel?.addListener(null)
                animatorSetModel = null
                // On end, the snapshot is set to the requested center and transform rather than
                // read back from the model.
                currentTransformationEntity = ModelRotationTransformationSnapshot(
                    centerOfRotation = centerOfRotation,
                    worldTransformSnapshot = (position.modelWorldTransformSnapshot?.worldTransformSnapshot
                        ?: defaultModelWorldTransform).copy()
                )
            }
        })

        // The camera move does not save history, so restoring a position reports nothing through
        // eventCallback.
        val moveCameraAnimator = animateCameraMoving(
            position.cameraPosition,
            position.cameraLookAt,
            isNeedToSaveHistoryPosition = false,
            durationInMs = duration
        )
        animatorSetCamera = moveCameraAnimator
        animatorSetCamera?.start()
        animatorSetCamera?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animatorSetCamera?.addListener(null)
                animatorSetCamera = null
            }
        })
    }

    /**
     * Rendering runs only between ON_RESUME and ON_PAUSE. ON_DESTROY also cancels the pulse and
     * detaches this observer from the lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                choreographer.postFrameCallback(frameCallback)
            }
            Lifecycle.Event.ON_PAUSE -> {
                choreographer.removeFrameCallback(frameCallback)
            }
            Lifecycle.Event.ON_DESTROY -> {
                pulsateEntityAnim?.cancel()
                pulsateEntityAnim = null
                choreographer.removeFrameCallback(frameCallback)
                viewLifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    /**
     * Loops emissive alpha between fromAlpha and toAlpha without end. With the defaults that is
     * 0.2 up to 0.6 and back, 1000 ms per full cycle. The default material of each primitive that
     * has emissiveFactor is duplicated once and updated on every frame. It runs until
     * highlightEntity, ON_DESTROY or the next pulsateEntity call cancels it.
     */
    fun pulsateEntity(
        entity: Int,
        color: Color = emissiveColor,
        fromAlpha: Float = emissiveColor.a,
        toAlpha: Float = 0.6f
    ) {
        val entityInstance = renderableManager.getInstance(entity)
        val primitivesCount = renderableManager.getPrimitiveCount(entityInstance)
        pulsateEntityAnim?.cancel()
        // Holds one slot per primitive index, with null where no entry exists or the material has
        // no emissiveFactor, so the update loop can index the list directly.
        val modifiedMaterialInstances = (0 until primitivesCount).map { primitiveIndex ->
            defaultEntitiesData.firstOrNull { it.entityInstance == entityInstance && it.primitive == primitiveIndex }
                ?.materialInstance?.takeIf { it.material.hasParameter(EMISSIVE_FACTOR) }
                ?.let { MaterialInstance.duplicate(it, it.name) }
        }
        pulsateEntityAnim = ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener {
                // An entity with no primitives still gets an animator that repeats forever but
                // changes nothing.
                if (primitivesCount <= 0) return@addUpdateListener

                (0 until primitivesCount).forEach { primitiveIndex ->
                    val modifiedMaterialInstance = modifiedMaterialInstances[primitiveIndex]

                    if (modifiedMaterialInstance != null) {
                        modifiedMaterialInstance.setParameter(
                            EMISSIVE_FACTOR,
                            color.r,
                            color.g,
                            color.b,
                            it.animatedValue as? Float ?: emissiveColor.a
                        )

                        renderableManager.setMaterialInstanceAt(
                            entityInstance,
                            primitiveIndex,
                            modifiedMaterialInstance
                        )
                    }
                }
            }
        }
        pulsateEntityAnim?.start()
    }

    /**
     * Fades out every member of the layer, instantly when justHide is set, and always records
     * isHiddenByUser as false. As in addLayer, the callback follows the member at the last index,
     * and an unknown layer never calls back.
     */
    fun removeLayer(layerName: String, justHide: Boolean = false, callback: (() -> Unit)? = null) {
        layers[layerName]?.let { layerEntities ->
            layerEntities.forEach {
                fadeOutEntity(
                    pickedEntityName = it,
                    needToHighlight = false,
                    duration = if (justHide) 0 else ANIM_DURATION,
                    d = false
                ) {
                    if (layerEntities.lastIndex == layerEntities.indexOf(it)) callback?.invoke()
                }
            }
        }
    }

    /**
     * Always hides instantly. The callback follows the layer at the last index.
     */
    fun removeLayers(layersName: List<String>, callback: (() -> Unit)? = null) {
        layersName.forEach { layerName ->
            removeLayer(layerName = layerName, justHide = true) {
                if (layersName.lastIndex == layersName.indexOf(layerName)) callback?.invoke()
            }
        }
    }

    /**
     * Jumps without animation to the camera pose and model transform captured at load, resets the
     * rotation and the snapshot to the model center, and reports a click with all-null arguments.
     * pickedEntity is not cleared, so a later drag still turns around a previously picked entity's
     * center.
     */
    fun resetToHomePosition() {
        val modelAsset = modelViewer.asset ?: return
        val tm = transformManager
        resetAnimators()
        manipulator.setLookAt(defaultPosition.cameraPosition, defaultPosition.cameraLookAt)

        val modelTransformInstance = tm.getInstance(modelAsset.root)
        tm.setTransform(
            modelTransformInstance,
            defaultModelWorldTransform.toFloatArray()
        )
        currentRotation = defaultModelWorldTransform.toQuaternion()

        currentTransformationEntity = ModelRotationTransformationSnapshot(
            centerOfRotation = modelLocalCenter,
            worldTransformSnapshot = defaultModelWorldTransform
        )

        clickCallback?.invoke(null, null, null)
    }

    /**
     * Shows every entity's primitives and marks them visible, keeping their isHiddenByUser flags.
     * With ignoreUserHiddenEntity set, primitives flagged as user-hidden are skipped. The layer
     * mask is per renderable, though, so one primitive that is not skipped still makes the whole
     * entity visible.
     */
    fun restoreAllEntity(ignoreUserHiddenEntity: Boolean = false) {
        val entityList = modelViewer.asset ?: return
        val renderableManager = renderableManager

        entityList.entities.forEach { entity ->
            val entityInstance = renderableManager.getInstance(entity)
            val primitivesCount = renderableManager.getPrimitiveCount(entityInstance)

            repeat(primitivesCount) {
                if (ignoreUserHiddenEntity && defaultEntitiesData.firstOrNull { data ->
                        data.entityInstance == entityInstance && data.primitive == it
                    }?.isHiddenByUser == true) return@repeat

                renderableManager.setLayerMask(entityInstance, ALL_BITS, VISIBLE)
                updateEntityInstanceVisibility(
                    entityInstance = entityInstance,
                    primitive = it,
                    isVisible = true,
                    isHiddenByUser = null
                )
            }
        }
    }

    fun setBlockRender(blockRender: Boolean) {
        this.blockRender = blockRender
    }

    fun setClickCallback(callback: (Int?, String?, Boolean?) -> Unit) {
        this.clickCallback = callback
    }

    fun setEventCallback(callback: ((ModelPosition) -> Unit)) {
        this.eventCallback = callback
    }

    /**
     * Wraps the callback for setFirstFrameCallback; a null callback installs a wrapper that does
     * nothing.
     */
    fun setFrameCallback(callback: (() -> Unit)?) {
        this.modelViewer.setFirstFrameCallback { _ -> callback?.invoke() }
    }

    fun setIgnoreModelRotation(ignoreModelRotation: Boolean) {
        this.ignoreModelRotation = ignoreModelRotation
    }

    fun setModelLoadedCallback(callback: (() -> Unit)?) {
        this.modelViewer.setModelLoadedCallback { _ ->
            callback?.invoke()
        }
    }

    /**
     * Picks the renderable under the finger, with y measured from the bottom as height minus y,
     * and both coordinates scaled. For example, on a view 1000 px high a tap at (400, 300) queries
     * (300, 525). The result arrives later on surfaceView's handler.
     */
    inner class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            modelViewer.view.pick(
                (e.x.toInt() * DESIRED_SIZE_MULTIPLYER).toInt(),
                ((surfaceView.height - e.y.toInt()) * DESIRED_SIZE_MULTIPLYER).toInt(),
                surfaceView.handler
            ) { result ->
                val pickedEntity = modelViewer.asset?.entities?.firstOrNull { it == result.renderable }
                // Only a hit that belongs to the asset becomes the picked entity. A miss keeps the
                // previous pick but still reports null, an empty name and null visibility.
                pickedEntity?.let {
                    setPickedEntity(it)
                    renderableManager.getInstance(it)
                }
                // Visibility is looked up by name, using the first matching entry.
                val isVisible = defaultEntitiesData.find {
                    it.entityName == getEntityName(pickedEntity)
                }?.isVisible
                val name = getEntityName(pickedEntity)
                clickCallback?.invoke(pickedEntity, name, isVisible)
            }
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Focuses only when the double tap hits the entity already held in pickedEntity, which the
     * single-tap listener sets on the first tap. Any other hit, or ignored rotation, leads to no
     * focus.
     */
    inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (ignoreModelRotation) {
                return true
            }

            modelViewer.view.pick(
                (e.x.toInt() * DESIRED_SIZE_MULTIPLYER).toInt(),
                ((surfaceView.height - e.y.toInt()) * DESIRED_SIZE_MULTIPLYER).toInt(), surfaceView.handler
            ) {
                (pickedEntity?.let { entity ->
                    if (it.renderable == entity) {
                        focusOnMesh(it.renderable)
                    }
                })
            }
            // Returns the default false, except when rotation is ignored; in that case true is
            // returned above and the gesture is reported as handled.
            return super.onDoubleTap(e)
        }
    }
}
