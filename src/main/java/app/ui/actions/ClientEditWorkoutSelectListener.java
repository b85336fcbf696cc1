/*
 * Adapter listener that connects WorkoutItemsAdapter to the client edit screen. A workout item
 * chosen in the list is forwarded to the activity's presenter through
 * IClientEditPA.VA.itemSelected.
 */
package app.ui.actions;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.view.activities.ClientEditActivity;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

/**
 * Passes the selected workout item to the presenter
 */
public final class ClientEditWorkoutSelectListener implements WorkoutItemsAdapter.WorkoutItemSelectListener {
    public final ClientEditActivity activity;

    public ClientEditWorkoutSelectListener(ClientEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void workoutItemSelected(WorkoutItemEntity item) {
        // The item goes to the presenter exactly as the adapter delivered it; without a presenter
        // the selection is dropped.
        if (activity.getPresenter() != null) {
            ((IClientEditPA.VA) activity.getPresenter()).itemSelected(item);
        }
    }
}
