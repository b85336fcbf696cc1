/*
 * Closes the create-plan bottom sheet and restores the screen behind it. It hides the sheet and
 * notifies the presenter. It then shows the floating action button, hides the action button and
 * asks the fragment to show its clients container again.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CreateNewPlanCloseClickListener implements View.OnClickListener {
    public final CreateNewPlanFragment createNewPlanFragment;
    public final View view;

    public CreateNewPlanCloseClickListener(CreateNewPlanFragment createNewPlanFragment, View view) {
        this.createNewPlanFragment = createNewPlanFragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The state is checked first, so a sheet that is already hidden is not hidden again.
        if (createNewPlanFragment.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            createNewPlanFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (createNewPlanFragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) createNewPlanFragment.getPresenter()).onCloseBottomSheetSelected();
        }
        // All view restoring depends on fab being non-null. If fab is null, the sheet is still
        // hidden and the presenter still notified, but no visibility changes.
        if (createNewPlanFragment.fab != null) {
            createNewPlanFragment.fab.setVisibility(View.VISIBLE);
            // The empty-plan view is shown only while the toolbar action view is GONE, so the two
            // never appear together.
            if (createNewPlanFragment.toolbarActionView.getVisibility() == View.GONE) {
                createNewPlanFragment.emptyViewEditPlan.setVisibility(View.VISIBLE);
            }
            createNewPlanFragment.actionButton.setVisibility(View.GONE);
            createNewPlanFragment.showClientsContainerIfVisible();
        }
    }
}
