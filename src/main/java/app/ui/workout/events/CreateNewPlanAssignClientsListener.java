/*
 * Turns a click on the create-plan screen's assign-clients control into the presenter's
 * onAssignClientsClicked. Clicks that come before a presenter is attached are lost.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class CreateNewPlanAssignClientsListener implements View.OnClickListener {
    public final CreateNewPlanFragment createNewPlanFragment;

    public CreateNewPlanAssignClientsListener(CreateNewPlanFragment createNewPlanFragment) {
        this.createNewPlanFragment = createNewPlanFragment;
    }

    @Override
    public void onClick(View view) {
        if (createNewPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).onAssignClientsClicked();
        }
    }
}
