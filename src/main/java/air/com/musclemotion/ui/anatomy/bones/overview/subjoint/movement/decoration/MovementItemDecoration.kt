/*
 * Sets per-row offsets only and draws nothing; RecyclerView asks for them on each layout pass.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Movement rows: horizontalSpace on both sides, verticalSpace above every row after the first.
 */
class MovementItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row without an adapter position gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        // Row 0 gets no top gap, so the list starts flush with its own top padding.
        if (position > 0) outRect.top = verticalSpace
    }
}
