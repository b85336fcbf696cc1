/*
 * Shows a row of action buttons that toggles between a collapsed state and an expanded state.
 * Collapsed shows only the menu button; expanded shows the edit, copy and trash buttons. The
 * expanded flag records the state: setExpanded switches at once, and the two WithAnimation methods
 * fade the buttons in a staggered order. Each of these calls first cancels any fades still
 * running. Taps on each button go to the registered listener, or are ignored when none is set.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomMoreViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

class MoreView : FrameLayout {

    /**
     * Length in milliseconds of each fade, and also the gap between staggered starts. An expand
     * therefore finishes at 4 × 150 = 600 ms.
     */
    private val DURATION: Long = 150
    /**
     * Flipped when an animated change starts, not when it ends, so a repeated call during the
     * fades fails the guard and does nothing.
     */
    private var expanded = false

    private lateinit var binding: CustomMoreViewBinding

    private var moreViewClickListener: MoreViewClickListener? = null

    /**
     * Each constructor forces a non-null context with !!, so a null context throws before initView
     * runs.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Cancels pending or running fades on all four buttons so an earlier staggered
     * sequence can't finish after a new state is set. A started fade still reports its end when
     * cleared, so its listener is dropped first.
     */
    private fun clearViewsAnimation() {
        binding.apply {
            for (button in listOf(menuBtn, editBtn, copyBtn, trashBtn)) {
                button.animation?.setAnimationListener(null)
                button.clearAnimation()
            }
        }
    }

    /**
     * Switches to the collapsed layout with no fade. Running fades are cancelled even when the
     * view is already collapsed.
     */
    private fun collapseViews() {
        clearViewsAnimation()
        if (expanded) {
            expanded = false
            binding.apply {
                editBtn.visibility = View.GONE
                copyBtn.visibility = View.GONE
                trashBtn.visibility = View.GONE
                menuBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun expandViews() {
        clearViewsAnimation()
        if (!expanded) {
            expanded = true
            binding.apply {
                menuBtn.visibility = View.GONE
                editBtn.visibility = View.VISIBLE
                copyBtn.visibility = View.VISIBLE
                trashBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The view stays visible through its start offset and the fade, and only becomes GONE in
     * onAnimationEnd. With fillAfter false, the alpha is back to full by then.
     */
    private fun hideViewWithAnimation(view: View, startOffset: Long) {
        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = DURATION
        animation.fillAfter = false
        animation.startOffset = startOffset
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animation)
    }

    private fun initView() {
        binding = CustomMoreViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            menuBtn.setOnClickListener { moreViewClickListener?.onMenuIconClicked() }
            trashBtn.setOnClickListener { moreViewClickListener?.onTrashIconClicked() }
            copyBtn.setOnClickListener { moreViewClickListener?.onCopyIconClicked() }
            editBtn.setOnClickListener { moreViewClickListener?.onEditIconClicked() }
        }
    }

    /**
     * Visibility is turned on in onAnimationStart, so the button appears when its delayed fade
     * begins rather than when startAnimation is called.
     */
    private fun showViewWithAnimation(v: View, startOffset: Long) {
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = DURATION
        animation.fillAfter = false
        animation.startOffset = startOffset
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                v.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }
        })
        v.startAnimation(animation)
    }

    /**
     * Reverses the expand order: trash fades at 0 ms, copy at 150, edit at 300, and menu reappears
     * from 450 ms.
     */
    fun collapseViewsWithAnimation() {
        if (expanded) {
            clearViewsAnimation()
            expanded = false
            hideViewWithAnimation(binding.editBtn, 2 * DURATION)
            hideViewWithAnimation(binding.copyBtn, 1 * DURATION)
            hideViewWithAnimation(binding.trashBtn, 0 * DURATION)
            showViewWithAnimation(binding.menuBtn, 3 * DURATION)
        }
    }

    /**
     * Sets visibility directly and leaves expanded unchanged. A later setExpanded or animated call
     * therefore still acts on the old flag. No code here resets the margin set on editBtn.
     */
    fun displayOnlyTrashAndEditViews() {
        binding.apply {
            menuBtn.visibility = View.GONE
            copyBtn.visibility = View.GONE
            trashBtn.visibility = View.VISIBLE
            editBtn.visibility = View.VISIBLE

            // The cast to FrameLayout.LayoutParams throws if editBtn's params are of another type.
            val layoutParams = editBtn.layoutParams as LayoutParams
            layoutParams.leftMargin =
                resources.getDimensionPixelSize(R.dimen.more_view_layout_copy_btn)
            editBtn.layoutParams = layoutParams
        }

    }

    /**
     * Menu fades out from 0 ms while edit, copy and trash fade in starting at 150, 300 and 450 ms.
     */
    fun expandViewsWithAnimation() {
        if (!expanded) {
            clearViewsAnimation()
            expanded = true
            hideViewWithAnimation(binding.menuBtn, 0 * DURATION)
            showViewWithAnimation(binding.editBtn, 1 * DURATION)
            showViewWithAnimation(binding.copyBtn, 2 * DURATION)
            showViewWithAnimation(binding.trashBtn, 3 * DURATION)
        }
    }

    /**
     * Applies the state without animation. This suits cases such as binding a recycled row where a
     * fade would be out of place.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            expandViews()
        } else {
            collapseViews()
        }
    }

    /**
     * Passing null clears the listener, after which taps do nothing.
     */
    fun setMoreViewClickListener(moreViewClickListener: MoreViewClickListener?) {
        this.moreViewClickListener = moreViewClickListener
    }

    interface MoreViewClickListener {
        fun onMenuIconClicked()

        fun onTrashIconClicked()

        fun onCopyIconClicked()

        fun onEditIconClicked()
    }
}
