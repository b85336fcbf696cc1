/*
 * Each row's spacing depends only on its adapter position, which RecyclerView passes in while it
 * measures that row.
 */
package air.com.musclemotion.ui.exercises.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Video rows: verticalSpace above every row after the first, horizontalSpace on both sides.
 */
class VideoItemDecorator(
    private val verticalSpace: Int,
    private val horizontalSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows with no adapter position, such as ones being removed, keep the zeroed insets that
        // RecyclerView hands in.
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        // Position 0 keeps a top inset of 0, so the list starts flush with its top edge.
        if (position > 0) outRect.top = verticalSpace
    }
}
