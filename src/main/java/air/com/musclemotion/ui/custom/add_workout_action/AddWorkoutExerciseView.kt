/*
 * Shows a floating action button that toggles a sliding panel of three action buttons, and rotates
 * the button to 135 degrees while the panel is open. Picking an action closes the panel after a
 * short delay, then reports the choice to a ButtonClickListener after its own delay. All delayed
 * work runs through one main-thread Handler. The open or closed state lives in isRotate: rotateFab
 * flips it, and animateButtons reads it to choose between the expand and collapse animations.
 */
package air.com.musclemotion.ui.custom.add_workout_action

import air.com.musclemotion.databinding.CustomAddWorkoutActionBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

class AddWorkoutExerciseView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var buttonClickListener: ButtonClickListener? = null
    private var isRotate = false
    private lateinit var binding: CustomAddWorkoutActionBinding
    /**
     * Declared before the init block, so it is already set when initView runs.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initView()
    }

    private fun initView() {
        binding = CustomAddWorkoutActionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.fab.setOnClickListener(::onFabClick)
        binding.addTextBtn.setOnClickListener(::handleAddTextClick)
        binding.workoutRestBtn.setOnClickListener(::handleRestClick)
        binding.addExerciseBtn.setOnClickListener(::handleAddExerciseClick)
    }

    private fun onFabClick(view: View) {
        rotateFab()
    }

    private fun handleAddTextClick(view: View) {
        // closeFAB runs before the post, so its removeCallbacksAndMessages(null) cannot drop this
        // notification.
        closeFAB()
        // Measured from the click, text is reported after 600 ms, rest after 300 ms and add
        // exercise after 100 ms, while the close itself starts after 300 ms.
        mHandler.postDelayed({
            notifyAddTextClicked()
        }, 2 * ANIMATION_DELAY)
    }

    private fun notifyAddTextClicked() {
        buttonClickListener?.onAddTextClicked()
    }

    private fun handleRestClick(view: View) {
        closeFAB()
        mHandler.postDelayed({
            notifyAddRestClicked()
        }, ANIMATION_DELAY)
    }

    private fun notifyAddRestClicked() {
        buttonClickListener?.onAddRestClicked()
    }

    private fun handleAddExerciseClick(view: View) {
        closeFAB()
        mHandler.postDelayed({
            notifyAddExerciseClicked()
        }, 100L)
    }

    private fun notifyAddExerciseClicked() {
        buttonClickListener?.onAddExerciseClicked()
    }

    private fun closeFAB() {
        if (isRotate) {
            // Drops every pending task, including close and notify tasks from earlier clicks,
            // before queuing a fresh close.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                runDelayedClose()
            }, ANIMATION_DELAY)
        }
    }

    private fun runDelayedClose() {
        // The state may have changed during the 300 ms wait, for example through hideFAB, so a
        // panel that is already closed is left alone.
        if (!isRotate) return
        rotateFab()
        animateButtons()
    }

    private fun collapseViewsWithAnimation(useDuration: Boolean) {
        val anim = TranslateAnimation(
            Animation.ABSOLUTE,
            0F,
            Animation.ABSOLUTE,
            endCoord.toFloat(),
            Animation.ABSOLUTE,
            0F,
            Animation.ABSOLUTE,
            0F
        )
        // False gives a near-instant 1 ms move to the collapsed place.
        if (useDuration) {
            anim.duration = DURATION
        } else {
            anim.duration = 1L
        }

        // fillAfter keeps the panel at the end offset, because the animation doesn't move the
        // view's real position.
        anim.fillAfter = true
        binding.buttonsContainer.startAnimation(anim)
    }


    private fun expandViewsWithAnimation() {
        val anim = TranslateAnimation(
            Animation.ABSOLUTE,
            endCoord.toFloat(),
            Animation.ABSOLUTE,
            0F,
            Animation.ABSOLUTE,
            0F,
            Animation.ABSOLUTE,
            0F
        )
        anim.duration = DURATION
        anim.fillAfter = true

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Made visible as the slide starts, because hideFAB leaves the panel INVISIBLE.
                binding.buttonsContainer.visibility = VISIBLE

            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })


        binding.buttonsContainer.startAnimation(anim)
    }

    private val endCoord: Int
        get() {
            // This is the fab's horizontal center in parent coordinates: right 1000 and width 160
            // give 920, the X offset the panel slides to when collapsing and from when expanding.
            return binding.fab.right - binding.fab.width / 2
        }

    private fun rotateFab() {
        // The state is flipped first, so the rotation target and animateButtons both see the new
        // state.
        isRotate = !isRotate
        binding.fab.animate()
            .setDuration(DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            .rotation(if (isRotate) 135F else 0F)
        animateButtons()
    }


    private fun animateButtons() {
        if (isRotate) {
            expandViewsWithAnimation()
            binding.frameLayout2.visibility = VISIBLE
        } else {
            collapseViewsWithAnimation(true)
            binding.frameLayout2.visibility = INVISIBLE
        }
    }

    fun hideFAB() {
        binding.fab.hide()
        if (isRotate) {
            rotateFab()
        }
        // rotateFab may have just started a collapse; clearing it and setting INVISIBLE hides the
        // panel at once instead of after 200 ms.
        binding.buttonsContainer.clearAnimation()
        binding.buttonsContainer.visibility = INVISIBLE
    }

    fun setButtonClickListener(buttonClickListener: ButtonClickListener?) {
        this.buttonClickListener = buttonClickListener
    }

    fun showFAB() {
        // Clears any vertical offset on the fab and on view, so the fab reappears at its laid-out
        // place.
        if (binding.fab.translationY != 0F) binding.fab.translationY = 0F
        if (binding.view.translationY != 0F) binding.view.translationY = 0F
        binding.fab.show()
    }

    interface ButtonClickListener {

        fun onAddTextClicked()

        fun onAddRestClicked()

        fun onAddExerciseClicked()

    }

    companion object {
        private const val DURATION = 200L
        private const val ANIMATION_DELAY = 300L
    }

}
