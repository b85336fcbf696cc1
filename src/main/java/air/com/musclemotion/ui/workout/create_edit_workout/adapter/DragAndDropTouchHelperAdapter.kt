/*
 * Contract a touch callback uses to report item moves, swipe dismissals and finished drags.
 */
package air.com.musclemotion.ui.workout.create_edit_workout.adapter

interface DragAndDropTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)

    fun onDragFinished()
}
