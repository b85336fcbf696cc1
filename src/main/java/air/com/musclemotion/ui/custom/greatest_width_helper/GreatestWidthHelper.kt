package air.com.musclemotion.ui.custom.greatest_width_helper

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class GreatestWidthHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Reads the measured width, so WRAP_CONTENT views count with their real size.
     * Measured widths 120, 95 and 80 px all become 120.
     */
    override fun updatePostMeasure(container: ConstraintLayout) {
        val count = mCount
        var maxWidth = 0

        for (i in 0 until count) {
            val view = container.getViewById(mIds[i])
            val width = view.measuredWidth
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        for (i in 0 until mCount) {
            val view = container.getViewById(mIds[i])
            val lp = view.layoutParams
            if (lp.width != maxWidth) {
                lp.width = maxWidth
                if (view is TextView) {
                    // Reset gravity so the text is re-aligned within the new width
                    if (view.gravity != 0) view.apply {
                        // TextView ignores assigning an unchanged gravity, so setting 0 first
                        // makes the second assignment a real change.
                        gravity.also {
                            gravity = 0
                            gravity = it
                        }
                    }
                }
            }
        }
    }
}
