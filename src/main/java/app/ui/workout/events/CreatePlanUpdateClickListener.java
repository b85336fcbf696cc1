/*
 * Passes a tap straight to the fragment's requestEditPlan, the same call
 * CreatePlanRefreshClickListener makes, so either view starts the same edit request.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class CreatePlanUpdateClickListener implements View.OnClickListener {
    
    private final CreateNewPlanFragment fragment;

    public CreatePlanUpdateClickListener(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestEditPlan();
    }
}
