/*
 * Extends the workout bottom-sheet adapter so that, while showPlanName is set, header rows are
 * bound directly with an extra true flag; every other row, and headers when the flag is off, use
 * the parent's binding.
 */
package air.com.musclemotion.ui.workout.edit_client.adapter

import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutsBottomSheetAdapter
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import androidx.recyclerview.widget.RecyclerView

class ClientEditWorkoutsBottomSheetAdapter(
    private val onExerciseClicked: (String, String, WorkoutItem) -> Unit
) : WorkoutsBottomSheetAdapter(onExerciseClicked) {

    /**
     * Read on each bind, so changing it affects only rows bound afterwards; headers already on
     * screen keep their old binding until rebound.
     */
    var showPlanName: Boolean = false

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is WorkoutsBottomSheetAdapter.HeaderViewHolder -> {
                if (showPlanName) {
                    // The cast assumes a HeaderViewHolder only ever sits at a header item's
                    // position; any other item there makes the cast throw.
                    viewHolder.bind(mutableItems[position] as WorkoutAdapterItem.BottomSheetHeaderItem, true)
                } else {
                    super.onBindViewHolder(viewHolder, position)
                }
            }
            else -> super.onBindViewHolder(viewHolder, position)
        }
    }

}
