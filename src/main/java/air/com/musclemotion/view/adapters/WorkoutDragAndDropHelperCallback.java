/*
 * Changes the base drag-and-drop callback for workout lists. Some view types can only be swiped, a
 * move can be refused by the adapter, and header rows tell the adapter when they are picked up.
 * The adapter is cast to WorkoutDragTouchHelperAdapter in onMove and onSelectedChanged, so it must
 * implement that interface.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.interfaces.WorkoutDragTouchHelperAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class WorkoutDragAndDropHelperCallback extends DragAndDropHelperCallback {
    public WorkoutDragAndDropHelperCallback(DragAndDropTouchHelperAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A drag direction of 0 with START and END swipe directions makes types 1, 8 and 12
        // swipe-only.
        if (viewHolder.getItemViewType() == 1
                || viewHolder.getItemViewType() == 8
                || viewHolder.getItemViewType() == 12) {
            return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
        }

        // Types 5 and 7 are swipe-only while their checkbox exists but is hidden. The cast needs
        // these holders to be BaseWorkoutViewHolder instances.
        if ((viewHolder.getItemViewType() == 5
                || viewHolder.getItemViewType() == 7)
                && ((WorkoutItemsAdapter.BaseWorkoutViewHolder)viewHolder).checkbox != null
                && ((WorkoutItemsAdapter.BaseWorkoutViewHolder)viewHolder).checkbox.getVisibility() != View.VISIBLE){
            return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
        }

        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        WorkoutDragTouchHelperAdapter workoutDragTouchHelperAdapter = ((WorkoutDragTouchHelperAdapter) dragAndDropAdapter);
        // Only holders that the adapter flags are checked. Returning false refuses the move and
        // leaves the item where it is.
        if (workoutDragTouchHelperAdapter.needCheckPermissionForInsertion(viewHolder)){
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (!workoutDragTouchHelperAdapter.canInsertHere(to, from)){
                return false;
            }
        }
        return super.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Header types 3 and 4 are reported whenever a drag or swipe starts. The null check is
        // needed because the holder is null when the state goes back to idle, and super runs in
        // every case.
        if (viewHolder != null && (viewHolder.getItemViewType() == 3 || viewHolder.getItemViewType() == 4)) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE){
                ((WorkoutDragTouchHelperAdapter) dragAndDropAdapter).headerHolderSelectedForDragging(viewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
