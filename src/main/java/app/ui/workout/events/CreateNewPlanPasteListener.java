/*
 * On any result, asks the presenter to paste onto the fragment's current day and passes the
 * fragment's calendar workouts. Both values are read when the result arrives, not at construction,
 * and the result value is unused.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CreateNewPlanPasteListener implements ResultCallback {
    public final CreateNewPlanFragment createNewPlanFragment;

    public CreateNewPlanPasteListener(CreateNewPlanFragment createNewPlanFragment) {
        this.createNewPlanFragment = createNewPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).onPasteWorkoutSelected(createNewPlanFragment.getCurrentDay(), createNewPlanFragment.getCalendarWorkouts());
    }
}
