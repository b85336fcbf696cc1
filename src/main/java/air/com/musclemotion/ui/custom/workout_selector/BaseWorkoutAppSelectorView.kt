/*
 * Inflates a layout chosen by the subclass into itself, reads optional XML attributes, and shows a
 * label beside an indicator whose background and text colour follow the selected state. Every
 * constructor calls initViews. It inflates the layout, binds the container, text and indicator
 * views, and applies the attributes, then runs displayText and configViews. Later calls to
 * setSelected and setText rerun configViews or displayText against the stored fields. Subclasses
 * supply the two indicator drawables and may override getLayoutRes and initViews, both of which
 * run inside the base constructor.
 */
package air.com.musclemotion.ui.custom.workout_selector

import air.com.musclemotion.R

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

abstract class BaseWorkoutAppSelectorView : LinearLayout {

    private var container: LinearLayout? = null

    private var indicatorView: View? = null
    private var textView: TextView? = null
    private var text: String? = ""
    private var selected = false
    /**
     * When false, the selected and unselected states use the same text colour.
     */
    private var changeTextColor = true
    @ColorInt
    private var nameColor = Color.WHITE

    constructor(context: Context?) : super(context) {
        initViews(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(attrs)
    }

    @DrawableRes
    abstract fun getSelectedDrawableRes(): Int

    @DrawableRes
    abstract fun getUnselectedDrawableRes(): Int

    private fun configViews() {
        val selectedDrawable = ContextCompat.getDrawable(context, getSelectedDrawableRes())
        val unselectedDrawable = ContextCompat.getDrawable(context, getUnselectedDrawableRes())

        // Example: with nameColor left white, unselected text uses R.color.white and selected text
        // uses R.color.workout_yellow. With nameColor set to red, both states use red.
        val autoloadTxt = nameColor.takeIf { it != Color.WHITE }
            ?: ContextCompat.getColor(context, R.color.white)
        val triainingTxt = nameColor.takeIf { it != Color.WHITE }
            ?: ContextCompat.getColor(context, R.color.workout_yellow)

        if (selected) {
            // The indicator and text views are dereferenced with !!, so any layout from
            // getLayoutRes must contain R.id.indicator and R.id.text.
            indicatorView!!.background = selectedDrawable
            textView!!.setTextColor(if (changeTextColor) triainingTxt else autoloadTxt)
        } else {
            indicatorView!!.background = unselectedDrawable
            textView!!.setTextColor(autoloadTxt)
        }
    }

    private fun displayText() {
        textView!!.text = text
    }

    open fun initViews(attrs: AttributeSet?) {
        // Runs from the base constructor, before subclass property initializers, so overrides of
        // getLayoutRes must not rely on subclass state.
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        orientation = HORIZONTAL
        container = findViewById(R.id.container)

        textView = findViewById(R.id.text)
        indicatorView = findViewById(R.id.indicator)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseWorkoutAppSelectorView, 0, 0)
            text = typedArray.getString(4)
            changeTextColor = typedArray.getBoolean(0, true)
            if (typedArray.hasValue(5)) {
                textView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelOffset(
                        5,
                        R.dimen.default_selector_view_text
                    )
                        .toFloat()
                )
            }
            val hasLayoutMatchParent = typedArray.hasValue(1)
            if (hasLayoutMatchParent) {
                val containerParams = container?.layoutParams
                val layoutMatchParent = typedArray.getBoolean(1, false)
                if (layoutMatchParent) {
                    containerParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    containerParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            val hasTextStartMargin = typedArray.hasValue(3)
            if (hasTextStartMargin) {
                // The cast to LinearLayout.LayoutParams requires the text view's parent in the
                // layout to be a LinearLayout.
                val params = textView?.layoutParams as LayoutParams
                val startMargin = typedArray.getDimensionPixelSize(
                    3,
                    R.dimen.app_selector_view_text_start_margin
                )
                params.marginStart = startMargin
            }
            nameColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.white))
            typedArray.recycle()
        }
        // Runs even when there are no attributes, so the default empty text and the unselected
        // colours are set up front.
        displayText()
        configViews()
    }

    @LayoutRes
    open fun getLayoutRes() = R.layout.custom_base_selector

    override fun setOnClickListener(listener: OnClickListener?) {
        // Clicks go to the inner container rather than to this view, so the clickable area is the
        // container's bounds. The layout must contain R.id.container.
        container!!.setOnClickListener(listener)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // configViews reads this local field, not the View's own selected flag.
        this.selected = selected
        configViews()
    }

    @Suppress("unused")
    fun setText(text: String?) {
        this.text = text
        displayText()
    }

}
