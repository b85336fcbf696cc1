/*
 * Passes a confirmation result to the edit-plan presenter's editPlanDialogConfirmed without a cast
 * and without reading the value. It is skipped while the presenter is null.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.EditPlanFragment;

public final class EditPlanConfirmListener implements ResultCallback {
    public final EditPlanFragment editPlanFragment;

    public EditPlanConfirmListener(EditPlanFragment editPlanFragment) {
        this.editPlanFragment = editPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        if (editPlanFragment.getPresenter() != null) {
            editPlanFragment.getPresenter().editPlanDialogConfirmed();
        }
    }
}
