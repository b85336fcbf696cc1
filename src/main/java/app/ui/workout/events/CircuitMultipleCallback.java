/*
 * Applies a new multiple value, returned as text by a dialog, to one workout adapter item and
 * tells the workout presenter about the change.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class CircuitMultipleCallback implements ResultCallback {
    
    private final WorkoutFragment fragment;
    private final WorkoutItemsAdapter.WorkoutAdapterItem item;

    public CircuitMultipleCallback(WorkoutFragment fragment, WorkoutItemsAdapter.WorkoutAdapterItem item) {
        this.fragment = fragment;
        this.item = item;
    }
    
    @Override
    public final void onResult(Object result) {
        String multipleText = (String) result;
        // The text is compared with the current value as a string. With a current value of 3, "3"
        // does nothing, while "4" parses to 4, is stored with setMultiple and is passed to
        // circuitMultipleChanged. Null text or a missing presenter skips the update, and
        // non-numeric text makes Integer.parseInt throw.
        if (multipleText != null && !multipleText.equals(String.valueOf(item.getMultiple())) && fragment.getPresenter() != null) {
            item.setMultiple(Integer.parseInt(multipleText));
            ((IWorkoutPA.VA) fragment.getPresenter()).circuitMultipleChanged(item);
        }
    }
}
