/*
 * Sets only top offsets, and leaves the side and bottom edges to the list itself.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Muscles of a movement: space above every row after the first.
 */
class SubJointMusclesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // For positions 0, 1 and 2, the gaps sit above rows 1 and 2, so three rows get two gaps.
        if (position > 0) outRect.top = space
    }
}
