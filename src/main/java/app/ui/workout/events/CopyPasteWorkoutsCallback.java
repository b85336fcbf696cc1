/*
 * Runs the copy-and-paste of workouts at the captured position once a dialog reports back, through
 * the create-plan presenter.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CopyPasteWorkoutsCallback implements ResultCallback {
    private final CreateNewPlanFragment fragment;
    private final int position;

    public CopyPasteWorkoutsCallback(CreateNewPlanFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onResult(Object result) {
        Integer dialogResult = (Integer) result;
        // The call depends only on position, which is fixed when the callback is built. Without a
        // presenter nothing is copied.
        if (fragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) fragment.getPresenter()).copyAndPasteWorkouts(position);
        }
    }
}
