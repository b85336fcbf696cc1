/*
 * Hosts a single inner number monitor and forwards value reads, value writes and click listeners
 * to it. The Int overload of setValue turns the number into its decimal string, so 90 is shown as
 * "90". The data-binding adapter lets layouts set the value through a "value" attribute.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.databinding.CustomRestNumberMonitorBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

@SuppressLint("ViewConstructor")
class RestNumberMonitorView : FrameLayout {

    private lateinit var binding: CustomRestNumberMonitorBinding

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        binding = CustomRestNumberMonitorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getValue(): String = binding.numberMonitorView.getValue()

    /**
     * Clicks are attached to the inner view rather than to this frame, so taps on the inner
     * monitor reach the given listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.numberMonitorView.setOnClickListener(listener)
    }

    fun setValue(value: String) {
        binding.numberMonitorView.setValue(value)
    }

    fun setValue(intValue: Int) {
        setValue(intValue.toString())
    }

    companion object {
        @JvmStatic
        @BindingAdapter("value")
        fun bindValue(view: RestNumberMonitorView, intValue: Int) {
            view.setValue(intValue)
        }
    }
}
