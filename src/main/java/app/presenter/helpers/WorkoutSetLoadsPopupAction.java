/*
 * Completion callback that asks the workout model, not the view, to check whether the set loads
 * popup can be shown. It skips the call when the presenter has no model.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.model.IWorkoutMA;
import air.com.musclemotion.presenter.WorkoutPresenter;

import io.reactivex.functions.Action;

public final class WorkoutSetLoadsPopupAction implements Action {

    private final WorkoutPresenter presenter;

    public WorkoutSetLoadsPopupAction(WorkoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        WorkoutPresenter presenter = this.presenter;
        // The model must implement IWorkoutMA for the cast.
        if (presenter.getModel() != null) {
            ((IWorkoutMA) presenter.getModel()).checkCanShowSetLoadsPopup();
        }
    }
}
