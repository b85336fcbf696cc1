/*
 * Wraps an inflated delete-set layout in a clickable horizontal row. The row passes its enabled
 * state and its click listener on to the inner deleteSetItem view, so both the row and that view
 * stay in step.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.databinding.CustomDeleteSetBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class DeleteSetItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private lateinit var binding: CustomDeleteSetBinding

    init {
        initView()
    }

    private fun initView() {
        binding = CustomDeleteSetBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        isClickable = true
        isFocusable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.deleteSetItem.isEnabled = enabled
    }

    /**
     * The same listener goes on both views, so a tap on either one calls it. The View argument the
     * listener receives is whichever of the two was tapped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.deleteSetItem.setOnClickListener(l)
    }
}
