/*
 * Lets list rows be reordered by long-press drag and passes each step to a
 * DragAndDropTouchHelperAdapter. onSelectedChanged tints the picked row. onMove reports every hop
 * between adapter positions. clearView removes the tint and calls onDragFinished, so the adapter
 * sees a chain of single moves followed by one finish call. Swipe flags are set, but
 * isItemViewSwipeEnabled returns false, so sideways dragging does not dismiss a row.
 */
package air.com.musclemotion.ui.workout.create_edit_workout.adapter

import android.graphics.Color

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

open class DragAndDropHelperCallback(
    protected val adapter: DragAndDropTouchHelperAdapter
) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Clears the tint set in onSelectedChanged; the interaction has ended.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
        adapter.onDragFinished()
    }

    /**
     * Vertical flags allow dragging up and down. The start and end swipe flags only matter while
     * swiping is enabled.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dragging row 2 over row 3 calls onItemMove(2, 3). Returning true tells ItemTouchHelper
        // the move happened, so it keeps dragging from the new position.
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When a drag ends, the callback gets a null holder with the idle state. Only the start of
        // an interaction tints.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#393939"))
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    /**
     * A long press starts the drag, so rows need no separate handle.
     */
    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false
}
