package air.com.musclemotion.view.adapters;

/**
 * Receives the list changes produced by drag and swipe gestures on the old screens' lists (the
 * current version's twin is ui.workout.create_edit_workout.adapter.DragAndDropTouchHelperAdapter).
 */
public interface DragAndDropTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onDragFinished();
}
