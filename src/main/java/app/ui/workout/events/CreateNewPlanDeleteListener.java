/*
 * Ignores the result value and asks the presenter to delete the stored workouts. It then restores
 * the create-plan screen as the close listener does: fab shown, empty view shown when the toolbar
 * action view is GONE, and action button hidden.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

import java.util.List;

public final class CreateNewPlanDeleteListener implements ResultCallback {
    public final CreateNewPlanFragment createNewPlanFragment;
    /**
     * The workouts to delete, fixed at construction and passed unchanged to
     * onDeleteWorkoutSelected.
     */
    public final List workouts;

    public CreateNewPlanDeleteListener(CreateNewPlanFragment createNewPlanFragment, List workouts) {
        this.createNewPlanFragment = createNewPlanFragment;
        this.workouts = workouts;
    }

    @Override
    public void onResult(Object o) {
        ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).onDeleteWorkoutSelected(workouts);
        if (createNewPlanFragment.fab != null) {
            createNewPlanFragment.fab.setVisibility(View.VISIBLE);
            if (createNewPlanFragment.toolbarActionView.getVisibility() == View.GONE) {
                createNewPlanFragment.emptyViewEditPlan.setVisibility(View.VISIBLE);
            }
            // The clients container is shown again only when actionButton is non-null, so the two
            // steps are skipped together.
            if (createNewPlanFragment.actionButton != null) {
                createNewPlanFragment.actionButton.setVisibility(View.GONE);
                createNewPlanFragment.showClientsContainerIfVisible();
            }
        }
    }
}
