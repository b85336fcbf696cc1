/*
 * Applies a rest duration returned by a dialog to the rest item with the captured id, through the
 * workout presenter's updateRestItem.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

public final class UpdateRestItemCallback implements ResultCallback {
    private final WorkoutFragment fragment;
    private final String restItemId;

    public UpdateRestItemCallback(WorkoutFragment fragment, String restItemId) {
        this.fragment = fragment;
        this.restItemId = restItemId;
    }

    @Override
    public final void onResult(Object result) {
        Integer duration = (Integer) result;
        // The Integer from the dialog is passed without any range check, so limits are left to the
        // presenter. A missing presenter skips the update.
        if (fragment.getPresenter() != null) {
            ((IWorkoutPA.VA) fragment.getPresenter()).updateRestItem(restItemId, duration);
        }
    }
}
