/*
 * Makes ZoomLayout fill exactly the space its parent offers, and refuses to be measured without
 * bounds.
 */
package air.com.musclemotion.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.otaliastudios.zoom.ZoomLayout

class CustomZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // With EXACTLY or AT_MOST on both axes, the view takes the full spec size, so wrap_content
        // behaves like filling the available space.
        if (widthMode != View.MeasureSpec.UNSPECIFIED && heightMode != View.MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
            )
            measureChildren(widthMeasureSpec, heightMeasureSpec)
        } else {
            // An UNSPECIFIED spec, such as along the scrolling axis of a scroll container, ends in
            // an exception.
            throw RuntimeException(
                " must be used with fixed dimensions (e.g. match_parent)"
            )
        }
    }
}
