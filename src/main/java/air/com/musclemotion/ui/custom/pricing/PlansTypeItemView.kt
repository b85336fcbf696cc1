/*
 * Draws one row of a plans-type chooser: a horizontal LinearLayout whose background is picked once
 * from an XML attribute, then tinted and restyled by configViews according to a selected flag.
 * setViewSelected repaints only when the flag really changes, and setPlanTitle fills the two text
 * views without touching their style. A tap on the item view is passed to the listener and does
 * not change the selection itself, so the caller must call setViewSelected to show a choice.
 */
package air.com.musclemotion.ui.custom.pricing

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomPlansTypeItemViewBinding
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

class PlansTypeItemView : LinearLayout {
    private lateinit var binding: CustomPlansTypeItemViewBinding
    private var onSelectListener: OnSelectListener? = null

    /**
     * Starts false, matching the unselected style that initView applies through configViews.
     */
    private var selected = false


    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        orientation = LinearLayout.HORIZONTAL
        binding = CustomPlansTypeItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Only XML inflation supplies attributes; the context-only constructor passes null and
        // skips this block.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlansTypeItemView, 0, 0)

            // Reads the first PlansTypeItemView attribute, with 2 as the default when it is unset:
            // 1 gives the top-item drawable, 2 a flat primary colour, 3 the bottom-item drawable,
            // and any other value leaves the background as inflated.
            when (typedArray.getInt(0, 2)) {
                1 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.plans_type_top_item_background)
                }
                2 -> {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                3 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.plans_type_bottom_item_background)
                }
            }
            // The typed array must be recycled once its values are read.
            typedArray.recycle()
        }

        configViews()
    }

    private fun configViews() {
        if (selected) {
            val color = ContextCompat.getColor(context, R.color.colorPrimary)
            binding.selectedTypeTitleView.setTextColor(color)
            // Passing the current typeface keeps the font family, so only the weight changes.
            binding.selectedTypeDescriptionView.setTypeface(binding.selectedTypeDescriptionView.typeface, Typeface.BOLD)
            binding.selectedTypeDescriptionView.setTextColor(color)
            // SRC_IN replaces the background's colours with yellow but keeps its shape, such as
            // the top or bottom item outline; the unselected branch tints it back to primary.
            background.setColorFilter(ContextCompat.getColor(context, R.color.workout_yellow), PorterDuff.Mode.SRC_IN)
        } else {
            val color = ContextCompat.getColor(context, R.color.pricing_page_assistant_light)
            binding.selectedTypeTitleView.setTextColor(color)
            binding.selectedTypeDescriptionView.setTypeface(binding.selectedTypeDescriptionView.typeface, Typeface.NORMAL)
            binding.selectedTypeDescriptionView.setTextColor(color)
            background.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        }

        // The listener is read at click time, so setOnSelectListener may be called after
        // construction.
        binding.itemView.setOnClickListener { onSelectListener?.itemSelectChanged() }

    }

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        this.onSelectListener = onSelectListener
    }

    /**
     * Only the texts change here; colours and weight stay as configViews last set them.
     */
    fun setPlanTitle(title: String?, description: String?) {
        binding.selectedTypeTitleView.text = title
        binding.selectedTypeDescriptionView.text = description
    }

    /**
     * Skips work when the state is unchanged, e.g. setViewSelected(false) on a fresh view does
     * nothing, because init already drew the unselected style.
     */
    fun setViewSelected(selected: Boolean) {
        if (this.selected != selected) {
            this.selected = selected
            configViews()
        }
    }

    interface OnSelectListener {
        fun itemSelectChanged()
    }
}
