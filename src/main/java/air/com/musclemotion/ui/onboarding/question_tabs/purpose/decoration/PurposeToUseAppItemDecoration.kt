package air.com.musclemotion.ui.onboarding.question_tabs.purpose.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between the rows of the purpose list; the first row has none above it.
 */
class PurposeToUseAppItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
