/*
 * Handles the close tap on a plan screen's bottom sheet. When the sheet is in state 3 it sets
 * state 4 and shows the floating button again in place of the action button container. It then
 * tells the plan presenter about the close, if a presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.VisibilityAwareImageButton;

public final class BottomSheetCloseClickListener implements View.OnClickListener {
    
    private final PlanFragment fragment;

    public BottomSheetCloseClickListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlanFragment fragment = this.fragment;
        // collapse the bottom sheet (state 3) to state 4
        if (fragment.bottomSheet.getState() == 3) {
            fragment.bottomSheet.setState(4);
            VisibilityAwareImageButton visibilityAwareImageButton = fragment.fab;
            // The fab and actionButton fields are each null-checked. The button swap and the
            // clients container refresh happen only when both views exist.
            if (visibilityAwareImageButton != null) {
                visibilityAwareImageButton.setVisibility(View.VISIBLE);
                FrameLayout frameLayout = fragment.actionButton;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                    fragment.showClientsContainerIfVisible();
                }
            }
        }
        // This runs whatever the sheet state was, so the presenter hears about every close tap,
        // not just the ones that collapsed the sheet.
        if (fragment.getPresenter() != null) {
            ((IPlanPA.VA) fragment.getPresenter()).onCloseBottomSheetSelected();
        }
    }
}
