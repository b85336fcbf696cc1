/*
 * Routes a tap on the create-plan action button through the fragment's guardEditAction. It hands
 * over a CreatePlanActionCallback, which later calls the presenter's onActionButtonClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class CreatePlanActionClickListener implements View.OnClickListener {
    
    private final CreateNewPlanFragment fragment;
    
    public CreatePlanActionClickListener(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateNewPlanFragment fragment = this.fragment;
        // Without a presenter no callback is built and guardEditAction is not called.
        if (fragment.getPresenter() != null) {
            fragment.guardEditAction(new CreatePlanActionCallback(fragment));
        }
    }
}
