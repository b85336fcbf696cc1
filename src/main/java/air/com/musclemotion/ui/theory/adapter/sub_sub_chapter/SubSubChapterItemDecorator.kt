package air.com.musclemotion.ui.theory.adapter.sub_sub_chapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list: edgeSpacing before the first and after the last item, spacing between items.
 */
class SubSubChapterItemDecorator(private val spacing: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edgeSpacing else spacing
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = edgeSpacing
    }
}
