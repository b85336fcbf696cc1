/*
 * RecyclerView asks for these insets row by row during layout. Only the row's adapter position
 * decides them, so the first row sits flush against the list's top.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Active muscles list: space above every row after the first.
 */
class ActiveMusclesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows with no adapter position keep zero insets.
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.top = space
    }
}
