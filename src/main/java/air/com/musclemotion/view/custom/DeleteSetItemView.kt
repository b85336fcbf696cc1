/*
 * A horizontal, clickable row inflated from delete_set_item. Its enabled state and click listener
 * are mirrored onto the inner deleteSetItem layout, so the outer view and the inner row act as one
 * tap target. Inflation runs in the init block, which runs for every constructor right after the
 * superclass constructor.
 */
package air.com.musclemotion.view.custom

import air.com.musclemotion.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class DeleteSetItemView : LinearLayout {

    private lateinit var deleteSetItem: LinearLayout

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attributeSet, defStyleAttr, defStyleRes)

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.delete_set_item, this, true)

        orientation = HORIZONTAL
        isClickable = true
        isFocusable = true

        deleteSetItem = findViewById<LinearLayout>(R.id.deleteSetItem)!!
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner row gets the same flag, so it also stops responding when the row is disabled.
        deleteSetItem.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The same listener goes on both views. A tap landing on the inner row, which would
        // otherwise consume the click itself, still reaches the listener. The listener receives
        // whichever view was tapped.
        deleteSetItem.setOnClickListener(listener)
    }
}
