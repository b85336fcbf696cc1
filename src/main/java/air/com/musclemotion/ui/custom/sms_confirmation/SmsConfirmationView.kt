package air.com.musclemotion.ui.custom.sms_confirmation

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged

private const val CODE_LENGTH = 6

/**
 * Field for the reset code sent by email: digits only, at most getCodeLength() of them.
 */
class SmsConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
    }

    val enteredCode: String
        get() = input.text.toString()

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Called after every change with the code so far and whether it has the full length.
     */
    fun setOnChangeListener(listener: (code: String, isComplete: Boolean) -> Unit) {
        input.doAfterTextChanged { listener(enteredCode, enteredCode.length == CODE_LENGTH) }
    }
}

fun SmsConfirmationView.getCodeLength(): Int = CODE_LENGTH
