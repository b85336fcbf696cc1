/*
 * Calls onActionButtonClicked on the create-plan presenter when its result arrives, whatever the
 * result value is.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CreatePlanActionCallback implements ResultCallback {
    private final CreateNewPlanFragment fragment;

    public CreatePlanActionCallback(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * There is no presenter null check here. The two click listeners that build this callback
     * check the presenter before handing it to guardEditAction.
     */
    @Override
    public final void onResult(Object result) {
        ((ICreateNewPlanPA.VA) fragment.getPresenter()).onActionButtonClicked();
    }
}
