/*
 * An EditText that resizes its own text on every edit: it uses the client_parameter_view_hint
 * dimension while the field is empty and the plan_description dimension once it holds any text.
 * Each constructor registers the single textWatcher through initView, and only onTextChanged acts.
 */
package air.com.musclemotion.ui.custom.client_parameter

import air.com.musclemotion.R

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatEditText

class ClientParameterView : AppCompatEditText {

    /**
     * A null context fails here with a NullPointerException, because it is forced non-null before
     * it reaches the superclass.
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

    private fun initView() {
        // textWatcher is already set here, because property initializers run after the super call
        // and before any secondary constructor body.
        addTextChangedListener(textWatcher)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //do nothing
        }

        // Empty text shows the hint, which uses a different text size
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.client_parameter_view_hint).toFloat()
            )
            else setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.plan_description).toFloat()
            )
        }

        override fun afterTextChanged(s: Editable) {
            //do nothing
        }
    }
}
