/*
 * Shows a block of text cut to a line limit, with a more/less toggle that appears only when the
 * text runs past that limit. setText hides the text view, sets the text and posts invalidateView.
 * Once the view is laid out, invalidateView compares the line count with maxLinesCount. That sets
 * useCollapseFeature, shows or hides the toggle views and applies the line limit. Taps on the
 * click area flip isViewExpanded only while collapsing is active. Every setText starts again in
 * the collapsed state.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomExpandableTextBinding
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

class ExpandableTextView : ConstraintLayout {

    /**
     * Size in pixels, starting from the text_size dimension and replaced by the styled attribute
     * when present; initView applies it with COMPLEX_UNIT_PX.
     */
    private var currentTextSize = resources.getDimensionPixelSize(R.dimen.text_size).toFloat()
    /**
     * Line limit in the collapsed state; with the default 5, text of 6 or more lines gets the
     * toggle.
     */
    private var maxLinesCount = 5
    /**
     * Set only by invalidateView, and true only when the laid-out text needs more lines than
     * maxLinesCount; it gates both click handling and the line limit.
     */
    private var useCollapseFeature: Boolean = false
    /**
     * Reset to false by every setText, so new text always starts collapsed.
     */
    private var isViewExpanded = false
    private var text: String? = null

    private lateinit var binding: CustomExpandableTextBinding

    constructor(context: Context?) : super(context!!) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Label, icon and click area switch together, so the toggle can't be tapped while it is
     * hidden.
     */
    private fun changeButtonsVisibility(isVisible: Boolean) {
        binding.apply {
            expandName.isVisible = isVisible
            expandIcon.isVisible = isVisible

            expandClickView.isVisible = isVisible
        }
    }

    /**
     * Label and icon show what the next tap does: "less" with a remove icon while expanded, "more"
     * with an add icon while collapsed.
     */
    private fun configExpandableViews() {
        if (isViewExpanded) {
            binding.expandName.setText(R.string.button_text_less)
            binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_white))
        } else {
            binding.expandName.setText(R.string.more)
            binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_white))
        }
    }

    /**
     * With the limit 5: collapsible and collapsed gives 5 lines; expanded, or text that fits,
     * gives no limit.
     */
    private fun configTextViewLines() {
        if (useCollapseFeature) {
            if (isViewExpanded) {
                binding.textView.maxLines = Int.MAX_VALUE
            } else {
                binding.textView.maxLines = maxLinesCount
            }
        } else {
            binding.textView.maxLines = Int.MAX_VALUE
        }
    }

    /**
     * attrs is null from the one-argument constructor, so only the defaults and the hint apply
     * there.
     */
    private fun initView(attrs: AttributeSet?) {
        binding = CustomExpandableTextBinding.inflate(LayoutInflater.from(context), this, true)

        binding.expandClickView.setOnClickListener { onExpandableViewsClicked() }

        attrs?.apply {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0)
            // Styleable indices 0, 1 and 2 follow the declaration order of the ExpandableTextView
            // attributes. Without the attribute the limit keeps its current default.
            maxLinesCount = styledAttrs.getInteger(0, maxLinesCount)
            // Falls back to white when the layout sets no color.
            binding.textView.setTextColor(styledAttrs.getColor(1, ContextCompat.getColor(context, R.color.white)))
            currentTextSize = styledAttrs.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.text_size)).toFloat()

            styledAttrs.recycle()
        }

        binding.textView.hint = context.getString(R.string.write_here_your_notes)
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
    }

    /**
     * Runs from the posted callback once lineCount is known; the text view is revealed only after
     * the toggle and line limit are set.
     */
    private fun invalidateView() {
        useCollapseFeature = binding.textView.lineCount > maxLinesCount

        if (useCollapseFeature) {
            configExpandableViews()
            changeButtonsVisibility(true)
        } else {
            changeButtonsVisibility(false)
        }

        configTextViewLines()

        binding.textView.isVisible = true
    }

    /**
     * Taps are ignored when the text fits within the limit.
     */
    private fun onExpandableViewsClicked() {
        if (useCollapseFeature) {
            isViewExpanded = !isViewExpanded
            configExpandableViews()
            configTextViewLines()
        }
    }

    fun setText(text: String?) {
        this.text = text

        isViewExpanded = false
        // Invisible rather than gone, so the view is still laid out and reports a line count.
        binding.textView.isInvisible = true
        binding.textView.text = text
        // Line count is only known after layout, so evaluate it once the text view is laid out
        binding.textView.post { invalidateView() }
    }

    /**
     * Overrides any color set from the styled attributes.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.textView.setTextColor(color)
    }
}
