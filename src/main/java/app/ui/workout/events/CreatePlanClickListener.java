/*
 * Follows the same path as CreatePlanActionClickListener: a tap builds a CreatePlanActionCallback
 * and passes it to guardEditAction, so both views end at onActionButtonClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class CreatePlanClickListener implements View.OnClickListener {
    
    private final CreateNewPlanFragment fragment;

    public CreatePlanClickListener(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateNewPlanFragment fragment = this.fragment;
        // A missing presenter stops the tap here, before guardEditAction is reached.
        if (fragment.getPresenter() != null) {
            fragment.guardEditAction(new CreatePlanActionCallback(fragment));
        }
    }
}
