/*
 * Passes a tap straight to the fragment's requestEditPlan with no presenter check of its own, the
 * same call CreatePlanUpdateClickListener makes.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class CreatePlanRefreshClickListener implements View.OnClickListener {
    
    private final CreateNewPlanFragment fragment;
    
    public CreatePlanRefreshClickListener(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestEditPlan();
    }
}
