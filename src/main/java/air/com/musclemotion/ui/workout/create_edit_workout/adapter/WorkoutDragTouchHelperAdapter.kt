/*
 * Extends the drag contract with queries the workout touch callback makes: whether a move needs
 * checking, whether a target accepts it, and header pickup.
 */
package air.com.musclemotion.ui.workout.create_edit_workout.adapter

import androidx.recyclerview.widget.RecyclerView

interface WorkoutDragTouchHelperAdapter : DragAndDropTouchHelperAdapter {
    fun needCheckPermissionForInsertion(viewHolder: RecyclerView.ViewHolder): Boolean
    fun canInsertHere(targetPosition: Int, holderPosition: Int): Boolean
    fun headerHolderSelectedForDragging(viewHolder: RecyclerView.ViewHolder)
}
