package air.com.musclemotion.ui.collections.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the folder list: side margins on every row, a gap above each row after the first
 * with the divider drawn in the middle of it, and space below the last row.
 */
class CollectionFolderItemDecoration(
    private val left: Int,
    private val right: Int,
    private val between: Int,
    private val bottom: Int,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = left
        outRect.right = right
        if (position > 0) outRect.top = between
        if (position == state.itemCount - 1) outRect.bottom = bottom
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val center = child.top - between / 2
            val half = drawable.intrinsicHeight.coerceAtLeast(1) / 2
            drawable.setBounds(left, center - half, parent.width - right, center + half + 1)
            drawable.draw(canvas)
        }
    }
}
