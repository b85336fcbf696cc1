/*
 * Reports a WorkoutItemEntity chosen through WorkoutItemsAdapter to itemSelected on
 * ClientSelectedWorkoutsFragment's presenter, cast to IClientSelectedWorkoutsPA.VA.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IClientSelectedWorkoutsPA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.fragments.workout.edit.ClientSelectedWorkoutsFragment;

public final class ClientSelectedWorkoutSelectListener implements WorkoutItemsAdapter.WorkoutItemSelectListener {
    /**
     * Final and set once in the constructor, so the listener stays bound to one fragment for its
     * whole life.
     */
    public final ClientSelectedWorkoutsFragment selectedWorkoutsFragment;

    public ClientSelectedWorkoutSelectListener(ClientSelectedWorkoutsFragment selectedWorkoutsFragment) {
        this.selectedWorkoutsFragment = selectedWorkoutsFragment;
    }

    /**
     * The entity is forwarded as given, null included. The presenter is looked up per selection,
     * and a selection made while it is null is dropped.
     */
    @Override public final void workoutItemSelected(WorkoutItemEntity workoutItemEntity) {
        if (selectedWorkoutsFragment.getPresenter() != null) {
            ((IClientSelectedWorkoutsPA.VA) selectedWorkoutsFragment.getPresenter()).itemSelected(workoutItemEntity);
        }
    }
}
