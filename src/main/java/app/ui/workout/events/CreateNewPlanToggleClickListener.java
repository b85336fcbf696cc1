/*
 * Passes each click straight to the fragment's requestEditPlan. There is no presenter check here,
 * so whatever that method needs must already be in place.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class CreateNewPlanToggleClickListener implements View.OnClickListener {
    public final CreateNewPlanFragment createNewPlanFragment;

    public CreateNewPlanToggleClickListener(CreateNewPlanFragment createNewPlanFragment) {
        this.createNewPlanFragment = createNewPlanFragment;
    }

    @Override
    public void onClick(View view) {
        createNewPlanFragment.requestEditPlan();
    }
}
