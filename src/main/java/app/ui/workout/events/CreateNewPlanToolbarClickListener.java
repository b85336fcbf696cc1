/*
 * Implements ResultCallback, not a view click listener. Any result, whose value is ignored,
 * triggers the presenter's processToolbarActionButtonClick. Nothing happens while no presenter is
 * attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CreateNewPlanToolbarClickListener implements ResultCallback {
    public final CreateNewPlanFragment createNewPlanFragment;

    public CreateNewPlanToolbarClickListener(CreateNewPlanFragment createNewPlanFragment) {
        this.createNewPlanFragment = createNewPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        if (createNewPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).processToolbarActionButtonClick();
        }
    }
}
