/*
 * Links an ItemTouchHelper to a DragAndDropTouchHelperAdapter. A long press starts a vertical
 * drag, and each step of the move is passed to the adapter as a pair of adapter positions. While
 * the row is dragged its background is highlighted, and when the gesture ends the background is
 * reset and the adapter is told the drag has finished.
 */
package air.com.musclemotion.view.adapters;

import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragAndDropHelperCallback extends ItemTouchHelper.Callback {

    public final DragAndDropTouchHelperAdapter dragAndDropAdapter;

    public DragAndDropHelperCallback(DragAndDropTouchHelperAdapter adapter) {
        this.dragAndDropAdapter = adapter;
    }

    /**
     * ItemTouchHelper calls this when the gesture is over; it undoes the highlight set in
     * onSelectedChanged so recycled rows do not keep it.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        dragAndDropAdapter.onDragFinished();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed up and down only. Start and end swipe directions are declared, but
        // isItemViewSwipeEnabled turns user swiping off.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, final RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps moving the row
        // as it passes others; the adapter has to reorder its data to match the two positions.
        dragAndDropAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes the idle state with a null holder, so only active drag states
        // touch the view.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#393939"));
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        dragAndDropAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
