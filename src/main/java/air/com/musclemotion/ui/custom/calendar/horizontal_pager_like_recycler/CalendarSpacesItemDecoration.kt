/*
 * Gives calendar cells equal gaps between columns and between rows, with no inset at the grid's
 * outer sides.
 */
package air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CalendarSpacesItemDecoration(
    private val columnsCount: Int,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columnsCount
        // With 3 columns and 30px spacing, the lefts are 0, 10 and 20 and the rights are 20, 10
        // and 0. Adjacent cells are therefore 30px apart, and each cell loses 20px of width.
        outRect.left = column * horizontalSpacing / columnsCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columnsCount
        if (position >= columnsCount) {
            outRect.top = verticalSpacing
        }
    }
}
