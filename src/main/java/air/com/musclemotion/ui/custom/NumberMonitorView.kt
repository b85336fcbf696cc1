/*
 * Shows a numeric string centred in a tappable box with a ripple. A value that isMaxValue flags as
 * the maximum is displayed as the max string instead. Every text change goes through setText,
 * which restyles the text: white bold for any value other than "0", and dimmed normal for "0". The
 * binding adapter lets layouts supply an Int for the value attribute.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.utils.isMaxValue

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

open class NumberMonitorView : AppCompatTextView {

    companion object {
        /**
         * Matched as an exact string, so "0.0" or "00" get the bold non-zero style.
         */
        const val ZERO = "0"

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(numberMonitorView: NumberMonitorView, value: Int) {
            numberMonitorView.value = value.toString()
        }
    }

    /**
     * Loaded in initView. It is null until then, and configDefaultState may show it.
     */
    private var max: String? = null

    /**
     * The JvmName renames let the explicit getValue and setValue below exist without a JVM
     * signature clash. Assigning re-renders the text.
     */
    var value: String = ZERO
        @JvmName("readValue") get
        @JvmName("assignValue") set(value) {
            field = value
            configDefaultState()
        }

    fun getValue(): String = value

    fun setValue(value: String) {
        this.value = value
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun configDefaultState() {
        text = if (value.toDouble().isMaxValue()) max else value
    }

    private fun configTextStyle() {
        // Compares value, not the shown text, so a max value is styled white bold.
        if (value != ZERO) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.white_disabled))
            // A fresh NORMAL typeface is needed because setTypeface with a style can add bold but
            // not remove bold already in the current typeface.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }

    private fun initView() {
        max = context.getString(R.string.max)
        isClickable = true
        isFocusable = true
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_effect_for_dark_bg_rectangle)
        gravity = Gravity.CENTER

        val padding = resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._3sdp)
        setPadding(padding,padding,padding,padding)

        // The size is given in raw pixels so the sdp dimension is not scaled a second time as sp.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(
                com.intuit.sdp.R.dimen._13sdp
            ).toFloat()
        )
        // Called during construction, so a subclass override must not read its own fields, which
        // are not yet initialised.
        background = ContextCompat.getDrawable(context, getBackgroundResource())
        configDefaultState()
    }

    open fun getBackgroundResource(): Int {
        return R.drawable.rest_time_background
    }

    /**
     * Every text change, including those from configDefaultState, ends here, so the colour and
     * weight always follow the current value.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        configTextStyle()
    }
}
