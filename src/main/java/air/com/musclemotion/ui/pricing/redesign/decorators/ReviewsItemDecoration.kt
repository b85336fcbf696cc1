package air.com.musclemotion.ui.pricing.redesign.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal reviews row: a gap between cards and a wider margin before the first card and
 * after the last.
 */
class ReviewsItemDecoration(
    private val space: Int,
    private val edge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) edge else space / 2
        outRect.right = if (position == state.itemCount - 1) edge else space / 2
    }
}
