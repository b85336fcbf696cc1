/*
 * Sets the spacing around list rows according to their holder type. Exercise rows get the same top
 * and bottom gap, plus a right gap only when paddingEnd is given. Title rows get their own bottom
 * gap and a top gap that depends on their position.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises.decoration

import air.com.musclemotion.ui.exercises.muscle_exercises.adapter.MuscleExercisesListAdapter
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MuscleExercisesItemDecoration(
    private val paddingBetweenExercises: Int,
    private val paddingHeaderTop: Int,
    private val paddingHeaderBottom: Int,
    private val paddingEnd: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        // Views without an adapter position, such as rows being removed, are left without any
        // offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        when(holder) {
            is MuscleExercisesListAdapter.ExerciseViewHolder -> {
                with(outRect) {
                    bottom = paddingBetweenExercises
                    top = paddingBetweenExercises
                    // When paddingEnd is null, the right offset is not assigned.
                    paddingEnd?.let {
                        right = it
                    }
                }
            }
            is MuscleExercisesListAdapter.HeaderViewHolder -> {
                // A title at position 0 uses the exercise gap instead of the header gap. For
                // example, with an exercise gap of 8 and a header top of 24, the first title sits
                // 8 from the top.
                outRect.top = if (position == 0) {
                    paddingBetweenExercises
                } else {
                    paddingHeaderTop
                }
                outRect.bottom = paddingHeaderBottom
            }
        }
    }
}
