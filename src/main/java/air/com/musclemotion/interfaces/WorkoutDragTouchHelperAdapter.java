/*
 * Adds workout-specific hooks to DragAndDropTouchHelperAdapter: starting a header drag and
 * checking whether an insertion is allowed.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.view.adapters.DragAndDropTouchHelperAdapter;

import androidx.recyclerview.widget.RecyclerView;

public interface WorkoutDragTouchHelperAdapter extends DragAndDropTouchHelperAdapter {
    void headerHolderSelectedForDragging(RecyclerView.ViewHolder holder);
    /**
     * Reports whether an item dragged from fromPosition may land at toPosition.
     */
    boolean canInsertHere(int fromPosition, int toPosition);
    boolean needCheckPermissionForInsertion(RecyclerView.ViewHolder holder);
}
