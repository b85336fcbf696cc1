package air.com.musclemotion.ui.settings.faq.decorator

import air.com.musclemotion.ui.settings.faq.adapter.FaqListAdapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the FAQ list: the first row, each category header and each question get their own
 * gap above, and the last row a gap below.
 */
class FaqItemDecoration(
    private val topGapFirst: Int,
    private val topGapQuestion: Int,
    private val topGapAnswer: Int,
    private val bottomGapAnswer: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = when {
            position == 0 -> topGapFirst
            parent.getChildViewHolder(view) is FaqListAdapter.FaqQuestionViewHolder -> topGapAnswer
            else -> topGapQuestion
        }
        if (position == state.itemCount - 1) outRect.bottom = bottomGapAnswer
    }
}
