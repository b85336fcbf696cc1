package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Shrinks the view from its measured height to zero over durationAnimation ms, then hides it with
 * GONE.
 */
fun View.getCollapseAnimation(
    animationEnd: (() -> Unit)? = null,
    durationAnimation: Long = 300
) =
    object : Animation() {

        // Read when the animation is created, so the view must already be measured, and later
        // layout changes are not followed.
        private val startHeight = measuredHeight

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

            if (interpolatedTime == 1f) {
                // On the final frame the view is hidden rather than sized to 0, so
                // layoutParams.height keeps the previous frame's value.
                visibility = View.GONE
            } else {
                // With startHeight 200 and interpolatedTime 0.25, the height is 200 - 50 = 150.
                layoutParams.height =
                    startHeight - (startHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun cancel() {
            super.cancel()
            // A cancelled collapse still ends hidden.
            visibility = View.GONE
        }

        override fun willChangeBounds(): Boolean = true

    }.apply {
        duration = durationAnimation
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                animationEnd?.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }

/**
 * Grows the view from 1px to its measured content height, then hands sizing back to WRAP_CONTENT.
 */
fun View.getExpandAnimation(
    animationEnd: (() -> Unit)? = null,
    durationAnimation: Long = 300
) =
    object : Animation() {

        init {
            // Must run before startHeight is read, because init blocks and property initializers
            // run in declaration order.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
            )
        }

        private val startHeight = measuredHeight

        init {
            // The view starts almost collapsed before it becomes visible, so it does not show at
            // full height first.
            layoutParams.height = 1
            visibility = View.VISIBLE
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            layoutParams.height =
                if (interpolatedTime == 1f) {
                    // The final height is released to layout so that later content changes are
                    // followed. With startHeight 200 at 0.5, the frame height is 100.
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (startHeight * interpolatedTime).toInt()
                }

            requestLayout()
        }

        override fun cancel() {
            super.cancel()
            // A cancelled expand leaves the view fully expanded.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun willChangeBounds(): Boolean = true

    }.apply {
        duration = durationAnimation
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                animationEnd?.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }
