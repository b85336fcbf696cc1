/*
 * Two passes share verticalSpace: getItemOffsets reserves the gap above each row after the first
 * during layout, and onDraw later paints the divider inside those reserved gaps, centred
 * vertically.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Filter rows: verticalSpace above every row after the first, with the drawable as a divider in
 * the middle of that space, indented by marginStart.
 */
class FiltersDecorator(
    private val marginStart: Int,
    private val verticalSpace: Int,
    private val drawable: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.top = verticalSpace
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable the gaps stay empty, but getItemOffsets still reserves them.
        val divider = drawable ?: return
        val left = parent.paddingLeft + marginStart
        val right = parent.width - parent.paddingRight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Position 0 has no gap above it, and rows with NO_POSITION (-1) are skipped as well.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // This centres the divider in the gap. With verticalSpace 20 and a 2 px divider, top =
            // child.top - 11, so the divider spans child.top-11 to child.top-9 and leaves 9 px
            // clear on each side.
            val top = child.top - (verticalSpace + divider.intrinsicHeight) / 2
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
