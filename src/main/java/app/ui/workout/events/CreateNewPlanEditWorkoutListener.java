/*
 * Expects the result to be one String. It passes it to onEditWorkoutSelected wrapped in an
 * immutable one-element list, so the presenter's list-based edit path also handles a single
 * workout.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import java.util.Collections;

public final class CreateNewPlanEditWorkoutListener implements ResultCallback {
    public final CreateNewPlanFragment createNewPlanFragment;

    public CreateNewPlanEditWorkoutListener(CreateNewPlanFragment createNewPlanFragment) {
        this.createNewPlanFragment = createNewPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        if (createNewPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).onEditWorkoutSelected(Collections.singletonList((String) o));
        }
    }
}
