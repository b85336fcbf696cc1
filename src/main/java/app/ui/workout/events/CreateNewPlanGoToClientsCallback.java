/*
 * Turns any ResultCallback result into a call to onGoToMyClientsClicked on CreateNewPlanFragment's
 * presenter, cast to ICreateNewPlanPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CreateNewPlanGoToClientsCallback implements ResultCallback {
    public final CreateNewPlanFragment createPlanFragment;

    public CreateNewPlanGoToClientsCallback(CreateNewPlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    /**
     * The result is never read, so null or any type works; the only condition for the call is a
     * presenter attached when the callback fires.
     */
    @Override public final void onResult(Object result) {
        if (createPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createPlanFragment.getPresenter()).onGoToMyClientsClicked();
        }
    }
}
