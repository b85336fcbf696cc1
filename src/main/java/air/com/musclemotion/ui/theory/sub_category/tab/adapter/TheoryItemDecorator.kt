package air.com.musclemotion.ui.theory.sub_category.tab.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list of video rows: horizontal insets on both sides, verticalSpacing below each row and topSpacing above the first.
 */
class TheoryItemDecorator(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val topSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.bottom = verticalSpacing
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = topSpacing
    }
}
