/*
 * Calls onEditPlanSelected on the create-plan presenter when its result arrives, whatever the
 * result value is.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CreatePlanEditCallback implements ResultCallback {
    private final CreateNewPlanFragment fragment;

    public CreatePlanEditCallback(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * getPresenter is used without a null check, so the fragment must have a presenter when
     * onResult runs.
     */
    @Override
    public final void onResult(Object result) {
        ((ICreateNewPlanPA.VA) fragment.getPresenter()).onEditPlanSelected();
    }
}
