/*
 * Shows an inflated message view inside a parent supplied by the caller. showToast adds the view,
 * fades it in, then posts hideToast to run after a delay. hideToast fades the view out and removes
 * it from the parent when the fade ends. The init block sets FrameLayout-style params with bottom
 * gravity and margins. A ConstraintLayout parent instead gets constraints with the same margins,
 * applied after the view is added.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.databinding.CustomToastMessageBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.intuit.sdp.R

class CustomToastView @JvmOverloads constructor(
    private val parentView: ViewGroup,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * This is the time in milliseconds the toast stays fully visible after the fade-in ends,
         * so it is on screen for about 5.6 s in total with both 300 ms fades.
         */
        private const val TOAST_DURATION = 5000L
    }

    /**
     * With attachToRoot true, the inflated layout's views become children of this FrameLayout.
     */
    private val toastView: CustomToastMessageBinding = CustomToastMessageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun hideToast() {
        val hideToastAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 300
            // fillAfter holds alpha at 0 until removal, so the view does not flash back to full
            // opacity before onAnimationEnd removes it.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    parentView.removeView(this@CustomToastView)
                }
            })
        }
        startAnimation(hideToastAnimation)
    }

    fun showToast() {
        // The view must already be in the parent before clone, because clone reads constraints
        // only from the parent's existing children.
        parentView.addView(this)
        // Other parents keep the params set in init. Bottom gravity applies in a FrameLayout.
        if (parentView is ConstraintLayout) {
            val bottomMargin =
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._32sdp)
            val marginHorizontal =
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._24sdp)
            val constraintSet = ConstraintSet()
            constraintSet.clone(parentView)
            // The constraints are keyed by this.id, which init gives a generated id. Without it,
            // connect would target no view.
            constraintSet.connect(
                this.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                bottomMargin
            )
            constraintSet.connect(
                this.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                marginHorizontal
            )
            constraintSet.connect(
                this.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                marginHorizontal
            )
            constraintSet.applyTo(parentView)
        }
        val showToastAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 300
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // The delay starts only after the fade-in finishes, not when showToast is
                    // called.
                    postDelayed(
                        {
                            hideToast()
                        }, TOAST_DURATION
                    )
                }
            })
        }
        startAnimation(showToastAnimation)
    }

    init {
        // The high elevation keeps the toast drawn above siblings with lower elevation.
        this.elevation = 100.0f
        this.id = View.generateViewId()
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.BOTTOM
        // These are the same two dimensions showToast uses for its constraint margins.
        val bottomMargin = resources.getDimensionPixelOffset(R.dimen._32sdp)
        val marginHorizontal = resources.getDimensionPixelOffset(R.dimen._24sdp)
        layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, bottomMargin)
        this.layoutParams = layoutParams
    }
}
