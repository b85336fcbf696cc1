/*
 * Adapts a base drag-and-drop ItemTouchHelper callback to the workout list by item view type. Some
 * types are allowed only to swipe. Moves of some holders are vetoed unless the adapter says the
 * target position accepts them. Picking up a type 3 or 4 holder notifies the adapter before the
 * base handling. The adapter it was built with is cast to WorkoutDragTouchHelperAdapter, so it
 * must implement that interface.
 */
package air.com.musclemotion.ui.workout.create_edit_workout.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class WorkoutDragAndDropHelperCallback(adapter: DragAndDropTouchHelperAdapter) : DragAndDropHelperCallback(adapter) {

    /**
     * Holders of view type 5 must be WorkoutExerciseViewHolder and type 7 WorkoutTextViewHolder,
     * or the casts throw. Editable 5 and 7 holders, and all other types, get the base flags.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Fixed and non-editable item types can only be swiped, not dragged
        return if (viewHolder.itemViewType == 1
            || viewHolder.itemViewType == 8
            || viewHolder.itemViewType == 12
            || (viewHolder.itemViewType == 5
                    && !(viewHolder as EditableWorkoutItemsAdapter.WorkoutExerciseViewHolder).isEditable())
            || (viewHolder.itemViewType == 7
                    && !(viewHolder as EditableWorkoutItemsAdapter.WorkoutTextViewHolder).isEditable())
        ) {
            makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val workoutDragTouchHelperAdapter = adapter as WorkoutDragTouchHelperAdapter
        // Only holders the adapter flags are checked; the others always reach the base onMove.
        if (workoutDragTouchHelperAdapter.needCheckPermissionForInsertion(viewHolder)) {
            val fromPos = viewHolder.bindingAdapterPosition
            if (!workoutDragTouchHelperAdapter.canInsertHere(target.bindingAdapterPosition, fromPos)) {
                // Returning false skips the base onMove, so ItemTouchHelper treats this step as
                // not moved.
                return false
            }
        }
        return super.onMove(recyclerView, viewHolder, target)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null &&
            (viewHolder.itemViewType == 3 || viewHolder.itemViewType == 4)
        ) {
            // A type 3 or 4 holder is reported to the adapter when it becomes selected. Idle
            // transitions are ignored, and the base callback runs in every case.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                val wdtHelperAdapter = adapter as WorkoutDragTouchHelperAdapter
                wdtHelperAdapter.headerHolderSelectedForDragging(viewHolder)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
