/*
 * Draws one glTF asset through Filament and passes touch input to a camera manipulator. Each
 * render call first copies the manipulator's eye, target and up into the camera, so anything that
 * moves the manipulator between frames shows on the next frame. This covers a drag, a pinch or an
 * animator. Loading a model always destroys the previous one and re-arms the model-loaded and
 * first-frame reports. Detaching the surface view destroys the model, the asset loader and the
 * engine, after which none of its Filament objects may be used.
 */
package air.com.musclemotion.ui.anatomy.utils.core

import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.transpose
import java.nio.Buffer
import kotlin.math.hypot
import kotlin.math.max

/**
 * Clip distances for the projection set in surfaceChanged; the manipulator's raycasts use their
 * own far plane from its config.
 */
private val kNearPlane = 0.05f
private val kFarPlane = 1000.0f
/**
 * Exposure applied once at construction: aperture f/16, shutter 1/125 s, ISO 100.
 */
private val kAperture = 16.0f
private val kShutterSpeed = 1.0f / 125.0f
private val kSensitivity = 100.0f

/**
 * Scroll delta per pixel of pinch.
 */
private const val kZoomSpeed = 1.0f / 20.0f

/**
 * Shows one glTF model on surfaceView, after Filament's ModelViewer: owns the engine, scene, view,
 * camera and renderer; one finger turns (through the manipulator's grab), a pinch zooms. The
 * model-loaded and first-frame callbacks run from render, once each per model.
 */
class FilamentModelViewer(
    private val surfaceView: SurfaceView,
    private val manipulator: FilamentManipulator,
    val engine: Engine = Engine.create()
) : SurfaceHolder.Callback {

    /**
     * Null until a model loads and again after destroyModel; while it is null, render draws but
     * reports nothing.
     */
    var asset: FilamentAsset? = null
        private set

    val scene = engine.createScene()
    val view = engine.createView()
    val camera = engine.createCamera(EntityManager.get().create()).apply {
        setExposure(kAperture, kShutterSpeed, kSensitivity)
    }
    val renderer = engine.createRenderer()

    /**
     * The directional light's entity; its settings come from the caller.
     */
    val light = EntityManager.get().create()

    private val assetLoader = AssetLoader(engine)
    private var firstFrameCallback: ((Long) -> Unit)? = null
    private var modelLoadedCallback: ((FilamentAsset) -> Unit)? = null
    /**
     * Cleared by destroyModel, and so by every load, which lets the next model report again.
     */
    private var isModelLoadedReported = false
    private var isFirstFrameReported = false
    /**
     * Finger spacing at the last pinch step; −1 means no pinch. After one of two fingers lifts,
     * the value stays set, so moves are ignored until ACTION_UP or ACTION_CANCEL.
     */
    private var pinchDistance = -1.0f

    /**
     * Wires the view to the scene and camera and puts the light in the scene before any model
     * arrives; the surface callback is what sets the projection.
     */
    init {
        view.scene = scene
        view.camera = camera
        scene.addEntity(light)
        surfaceView.holder.addCallback(this)
        surfaceView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // The model and the loader are freed before the engine that created them.
            override fun onViewDetachedFromWindow(v: View) {
                destroyModel()
                assetLoader.destroy()
                engine.destroy()
            }
        })
    }

    /**
     * Only one asset is held at a time. The old asset leaves the scene first, and the new asset's
     * entities join the scene so the next render draws them and reports the load.
     */
    fun loadModelGlb(buffer: Buffer) {
        destroyModel()
        asset = assetLoader.createAsset(buffer).also { scene.addEntities(it.entities) }
    }

    /**
     * The stand-in renderer reads no external buffers or textures, so callback is not asked for
     * any.
     */
    fun loadModelGltf(buffer: Buffer, callback: (String) -> Buffer) {
        loadModelGlb(buffer)
    }

    /**
     * Scales and moves the model root so the model fits a unit cube centred at (0, 0, -4), as
     * Filament's transformToUnitCube does, and returns the transform that undoes it.
     */
    fun transformToUnitCubeAndReturnRevertTransformation(): Mat4 {
        // Without a model it returns a default Mat4 and changes nothing.
        val asset = asset ?: return Mat4()
        val box = asset.boundingBox
        val center = Float3(box.center[0], box.center[1], box.center[2])
        // The largest half-extent becomes 1, with the divisor floored at 1e-6: half-extents (0.5,
        // 2, 1) give scale 0.5.
        val scale = 1.0f / max(box.halfExtent[0], max(box.halfExtent[1], box.halfExtent[2])).coerceAtLeast(1e-6f)
        val centerPoint = Float3(0.0f, 0.0f, -4.0f)
        // The columns hold the scale on the diagonal, then a translation that lands the scaled
        // centre on centerPoint. For example, centre (0, 1, 0) with scale 0.5 gives translation
        // (0, −0.5, −4).
        val transform = Mat4(
            Float4(x = scale), Float4(y = scale), Float4(z = scale),
            Float4(centerPoint - center * scale, 1.0f)
        )
        val tm = engine.transformManager
        // Transposed so the flat array is column-major, as the transform manager reads it.
        tm.setTransform(tm.getInstance(asset.root), transpose(transform).toFloatArray())
        // This undoes the transform above, with scale 1/s and translation centre − centerPoint/s.
        // With s = 0.5 and centre (0, 1, 0) that is scale 2 and translation (0, 1, 8).
        return Mat4(
            Float4(x = 1.0f / scale), Float4(y = 1.0f / scale), Float4(z = 1.0f / scale),
            Float4(center - centerPoint * (1.0f / scale), 1.0f)
        )
    }

    fun destroyModel() {
        asset?.let {
            scene.removeEntities(it.entities)
            assetLoader.destroyAsset(it)
        }
        asset = null
        isModelLoadedReported = false
        isFirstFrameReported = false
    }

    fun setFirstFrameCallback(callback: ((Long) -> Unit)?) {
        firstFrameCallback = callback
    }

    fun setModelLoadedCallback(callback: ((FilamentAsset) -> Unit)?) {
        modelLoadedCallback = callback
    }

    /**
     * The camera is re-aimed before every draw, so manipulator changes made between frames appear
     * here.
     */
    fun render(frameTimeNanos: Long) {
        val eye = Float3()
        val target = Float3()
        val up = Float3()
        manipulator.getLookAt(eye, target, up)
        camera.lookAt(
            eye.x.toDouble(), eye.y.toDouble(), eye.z.toDouble(),
            target.x.toDouble(), target.y.toDouble(), target.z.toDouble(),
            up.x.toDouble(), up.y.toDouble(), up.z.toDouble()
        )
        renderer.render(view)
        val asset = asset ?: return
        // Both reports come on the first frame that has an asset, the model-loaded one first.
        if (!isModelLoadedReported) {
            isModelLoadedReported = true
            modelLoadedCallback?.invoke(asset)
        }
        if (!isFirstFrameReported) {
            isFirstFrameReported = true
            firstFrameCallback?.invoke(frameTimeNanos)
        }
    }

    /**
     * Coordinates go to the manipulator with y counted from the bottom.
     */
    fun onTouchEvent(event: MotionEvent) {
        val height = surfaceView.height
        when (event.actionMasked) {
            // A single finger starts an orbit grab.
            MotionEvent.ACTION_DOWN ->
                manipulator.grabBegin(event.x.toInt(), height - event.y.toInt(), false, false)

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Ending the orbit grab may add a history entry. The new grab is ZOOMING, which
                // always adds one when it ends. The pinch baseline is recorded here.
                manipulator.grabEnd()
                pinchDistance = pinchDistance(event)
                manipulator.grabBegin(event.x.toInt(), height - event.y.toInt(), false, true)
            }

            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2 && pinchDistance >= 0.0f) {
                val distance = pinchDistance(event)
                // Spreading the fingers by 40 px gives (d − (d + 40)) / 20 = −2, which scroll
                // turns into a move toward the target.
                manipulator.scroll(event.x.toInt(), height - event.y.toInt(), (pinchDistance - distance) * kZoomSpeed)
                pinchDistance = distance
            } else if (pinchDistance < 0.0f) {
                manipulator.grabUpdate(event.x.toInt(), height - event.y.toInt())
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                manipulator.grabEnd()
                pinchDistance = -1.0f
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Uses a vertical 45° field of view at the surface's aspect ratio. The manipulator gets
        // the same size for its pixel raycasts.
        camera.setProjection(45.0, width.toDouble() / height, kNearPlane.toDouble(), kFarPlane.toDouble(), Camera.Fov.VERTICAL)
        manipulator.setViewport(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    /**
     * Reads pointers 0 and 1, so it is only called when at least two are down.
     */
    private fun pinchDistance(event: MotionEvent) =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
}
