/*
 * Collects stateless helpers for the anatomy screen. They classify entity names by a substring
 * tag, name the 3D model layers, map modes and walkthrough steps to string resources, and place
 * the walkthrough popup. getCoordinateOfWalkthroughMuscle rasterizes a drawable and scales a
 * sampled pixel to the window size. Its -1 pair makes prepareMarginsForWalkthroughStepTapMuscle
 * fall back to a density-based offset.
 */
package air.com.musclemotion.ui.anatomy.utils

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.anatomy.model.WalkthroughSteps

import android.animation.LayoutTransition
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object AnatomyUtil {

    const val PREFIX_MUSCLE = "_M_"
    const val PREFIX_JOINT = "_J_"
    const val PREFIX_BONE = "_B_"

    const val INVALID_BONE_ID = "id_bone_999"
    const val INVALID_MUSCLE_ID = "999"
    const val INVALID_JOINT_ID = "jointHead999"

    /**
     * Contains PREFIX_MUSCLE, so isMuscle reports it as a muscle.
     */
    const val WALKTHROUGH_ENTITY_NAME = "_M_101_3_Sternal_Head_R"

    const val DEFAULT_LAYOUT_TRANSITION_DURATION = 300L

    const val LAYER_NAME_SKELETON = "_skeleton_glb"
    const val LAYER_NAME_JOINTS = "Joints_markers"

    /**
     * Joint markers come first, followed by the numbered layers from 8 down to 1; the skeleton
     * layer is not in this list.
     */
    private val layerList =
        listOf("Joints_markers", "_glb8", "_glb7", "_glb6", "_glb5", "_glb4", "_glb3", "_glb2", "_glb1")

    /**
     * Returns the fixed popup offset and a vertical shift. With a found muscle, a window height of
     * 1920, a popup of 400, a muscle y of 600 and a 16sdp inset of 40px give 960 - 200 - 600 - 40
     * = 120. Without a coordinate, the shift depends only on density: at 2.0 the base 100 minus 85
     * gives 15, at 1.5 the base 75 minus 26 gives 49, and above 2.0 it is 0.
     */
    fun prepareMarginsForWalkthroughStepTapMuscle(
            coordinateMuscle: Pair<Int, Int>,
            activity: Activity,
            popupHeight: Int
    ): Pair<Int, Int> {
        val popupOffset = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp)
        val popupToCenter = if (coordinateMuscle.first != -1 && coordinateMuscle.second != -1) {
            activity.window?.decorView?.let { decorView ->
                val offset = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp)
                decorView.height / 2 - popupHeight / 2 - coordinateMuscle.second - offset
            } ?: 0
        } else {
            val density = activity.resources.displayMetrics.density
            val baseOffset = (50 * density).toInt()
            if (density > 2f) {
                0
            } else {
                val offset = ((density - 1.15f) * baseOffset).toInt()
                baseOffset - offset
            }
        }
        return Pair(popupOffset, popupToCenter)
    }

    /**
     * Returns true for every step; the argument is not read.
     */
    fun isWalkthroughGotItEnable(step: WalkthroughSteps): Boolean {
        return true
    }

    /**
     * Exhaustive over the modes with no else branch, so a new mode will not compile until it gets
     * a message here.
     */
    @StringRes
    fun getLockItemMessageByMode(mode: AnatomyMode) = when (mode) {
        AnatomyMode.MUSCLE -> R.string.lock_muscle_message
        AnatomyMode.BONE -> R.string.lock_bone_message
        AnatomyMode.JOINT -> R.string.lock_joint_message
    }

    /**
     * Matching is by substring anywhere in the name, and a null name is never a match.
     */
    fun isBone(entityName: String?): Boolean {
        return entityName?.contains(PREFIX_BONE) ?: false
    }

    fun isMuscle(entityName: String?): Boolean {
        return entityName?.contains(PREFIX_MUSCLE) ?: false
    }

    fun isJoint(entityName: String?): Boolean {
        return entityName?.contains(PREFIX_JOINT) ?: false
    }

    fun getLayoutTransition(animDuration: Long = DEFAULT_LAYOUT_TRANSITION_DURATION): LayoutTransition {
        val layoutTransition = LayoutTransition()
        layoutTransition.setDuration(animDuration)
        return layoutTransition
    }

    /**
     * Builds a new mutable copy on each call with the skeleton layer appended last, unlike
     * getLayerList, which returns the shared list.
     */
    fun allLayersList(): List<String> {
        val list = mutableListOf<String>()
        list.addAll(layerList)
        list.add(LAYER_NAME_SKELETON)
        return list
    }

    fun getLayerList() = layerList

    /**
     * Checks muscle, then bone, then joint, so a name holding several tags takes the first match;
     * unmatched or null names give null.
     */
    fun getItemLockType(model3dId: String?): AnalyticsItemType? {
        return when {
            isMuscle(model3dId) -> AnalyticsItemType.MUSCLE
            isBone(model3dId) -> AnalyticsItemType.BONE
            isJoint(model3dId) -> AnalyticsItemType.JOINT
            else -> null
        }
    }

    /**
     * Returns (-1, -1) when the drawable is missing, is neither a bitmap nor a vector, has no
     * transparent sample, or the activity has no window.
     */
    fun getCoordinateOfWalkthroughMuscle(activity: Activity, @DrawableRes drawableRes: Int): Pair<Int, Int> {
        val invalidValue = -1
        val muscleDrawable = ContextCompat
                .getDrawable(activity, drawableRes)
                ?: return Pair(invalidValue, invalidValue)
        val bitmap = when (muscleDrawable) {
            is BitmapDrawable -> muscleDrawable.bitmap
            is VectorDrawable -> muscleDrawable.getBitmapFromVectorDrawable()
            else -> return Pair(invalidValue, invalidValue)
        }
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        var xPosition = invalidValue
        var yPosition = invalidValue

        // Samples every fifth pixel of the top-left quarter and keeps the last transparent hit.
        // That is the largest sampled x holding one and, in that column, its largest y. A 100x80
        // bitmap checks x 0..45 and y 0..35.
        for (x in 0 until bitmapWidth / 2 step 5) {
            for (y in 0 until bitmapHeight / 2 step 5) {
                if (bitmap.getPixel(x, y) == Color.TRANSPARENT) {
                    xPosition = x
                    yPosition = y
                }
            }
        }

        // Convert coordinates from bitmap to screen
        var coordinateOfMuscle = Pair(invalidValue, invalidValue)
        if (yPosition != -1 && xPosition != -1) {
            val coordinates = IntArray(2)
            activity.window?.decorView?.let {
                it.getLocationOnScreen(coordinates)
                // Scales by window size over bitmap size: a 100x80 bitmap on a 1080x1920 window
                // maps (45, 35) to (486, 840).
                val widthRatio = it.width.toFloat() / bitmapWidth
                val heightRatio = it.height.toFloat() / bitmapHeight
                val xPositionOnScreen = (xPosition * widthRatio).toInt()
                val yPositionOnScreen = (yPosition * heightRatio).toInt()
                coordinateOfMuscle = Pair(xPositionOnScreen, yPositionOnScreen)
            }
        }

        return coordinateOfMuscle
    }

    @StringRes
    fun getWalkthroughTitleByStep(step: WalkthroughSteps) = when (step) {
        WalkthroughSteps.StepModes -> R.string.explore_anatomy_in_3d
        WalkthroughSteps.StepTapMuscle -> R.string.tap_muscle_to_explore
        WalkthroughSteps.StepLearnMore -> R.string.learn_about_this_muscle
        WalkthroughSteps.StepSearchExercises -> R.string.search_for_exercises
    }

    @StringRes
    fun getWalkthroughHintByStep(step: WalkthroughSteps) = when (step) {
        WalkthroughSteps.StepModes -> R.string.tap_to_switch_between_modes
        WalkthroughSteps.StepTapMuscle -> R.string.tap_on_highlighted_muscle
        WalkthroughSteps.StepLearnMore -> R.string.tap_to_view_origin_insertion
        WalkthroughSteps.StepSearchExercises -> R.string.tap_to_explore_targed_exercises
    }

    /**
     * Renders the vector at its intrinsic size into a new ARGB_8888 bitmap so its pixels can be
     * read.
     */
    private fun VectorDrawable.getBitmapFromVectorDrawable(): Bitmap {
        val bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

}
