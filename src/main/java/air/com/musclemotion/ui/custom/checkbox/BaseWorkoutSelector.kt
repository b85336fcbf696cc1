/*
 * Horizontal compound selector made of an indicator and a label, inflated from one layout, whose
 * look follows its selected state. Every constructor runs initViews, which inflates the binding,
 * applies the optional styled attributes, then shows the text and the unselected look. setSelected
 * stores the flag and calls configViews, which takes the indicator drawable from the subclass and
 * picks the label color. Click listeners go to the inner container.
 */
package air.com.musclemotion.ui.custom.checkbox

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomCheckboxSelectorBinding

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

abstract class BaseWorkoutSelector : LinearLayout {
    /**
     * Assigned in initViews, which every constructor calls; the text setter and configViews both
     * need it.
     */
    private lateinit var binding: CustomCheckboxSelectorBinding

    var text: String? = ""
        set(value) {
            field = value
            displayText()
        }

    /**
     * configViews treats white as meaning no custom color.
     */
    @ColorInt
    private var nameColor: Int = Color.WHITE

    private var selected = false

    private var changeTextColor = true

    constructor(context: Context?) : super(context) {
        initViews(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    @DrawableRes
    abstract fun getSelectedDrawableRes(): Int

    @DrawableRes
    abstract fun getUnselectedDrawableRes(): Int

    private fun configViews() {
        val selectedDrawable = ContextCompat.getDrawable(context, getSelectedDrawableRes())
        val unselectedDrawable = ContextCompat.getDrawable(context, getUnselectedDrawableRes())

        var unselectedColor = ContextCompat.getColor(context, R.color.white)
        // Example: with nameColor white (the default), the label is white when unselected and
        // workout_yellow when selected; any other color is used in both states, so only the
        // indicator shows selection.
        if (nameColor != Color.WHITE) {
            unselectedColor = nameColor
        }

        var selectedColor = ContextCompat.getColor(context, R.color.workout_yellow)
        if (nameColor != Color.WHITE) {
            selectedColor = nameColor
        }

        if (selected) {
            binding.indicator.background = selectedDrawable
            // With changeTextColor false, the label keeps the unselected color while selected.
            binding.text.setTextColor(if (changeTextColor) selectedColor else unselectedColor)
        } else {
            binding.indicator.background = unselectedDrawable
            binding.text.setTextColor(unselectedColor)
        }
    }

    private fun displayText() {
        binding.text.text = text
    }

    fun initViews(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)

        binding = CustomCheckboxSelectorBinding.inflate(inflater, this, true)

        orientation = HORIZONTAL

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.BaseWorkoutAppSelectorView, 0, 0)

            // Styleable entries are read by index: 4 label text, 0 changeTextColor (default true),
            // 5 text size in pixels, 1 full or wrap width, 3 label start margin, 2 nameColor.
            text = ta.getString(4)
            changeTextColor = ta.getBoolean(0, true)

            if (ta.hasValue(5)) {
                binding.text.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimensionPixelOffset(
                        5,
                        R.dimen.default_selector_view_text
                    ).toFloat()
                )
            }

            if (ta.hasValue(1)) {
                val params = binding.container.layoutParams
                // If the attribute is absent, the inflated width stays.
                if (ta.getBoolean(1, false)) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            if (ta.hasValue(3)) {
                val params = binding.text.layoutParams as LayoutParams
                params.marginStart = ta.getDimensionPixelSize(
                    3,
                    R.dimen.app_selector_view_text_start_margin
                )
            }

            nameColor = ta.getColor(2,
                ContextCompat.getColor(context, R.color.white))

            ta.recycle()
        }

        // Runs with or without attributes, so a new view starts unselected.
        displayText()
        configViews()
    }

    /**
     * The View's own selected state is set too, then the local flag before the views are redrawn.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.selected = selected
        configViews()
    }

    /**
     * The listener is set on the inner container rather than on this view itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.container.setOnClickListener(l)
    }
}
