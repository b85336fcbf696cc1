/*
 * Handles the plan toolbar action. Guest users get a dialog from WorkoutDialogBuilder, and
 * everyone else reaches the presenter's onToolbarActionButtonClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.App;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

import android.view.View;

public final class PlanToolbarActionClickListener implements View.OnClickListener {
    
    private final PlanFragment fragment;

    public PlanToolbarActionClickListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlanFragment fragment = this.fragment;
        // The guest check comes first, so a guest never reaches the presenter, even when one is
        // attached. getActivity is passed to the dialog without a null check.
        if (App.getApp().isGuest()) {
            WorkoutDialogBuilder.showEditPlansGuestDialog(fragment.getActivity());
        } else if (fragment.getPresenter() != null) {
            ((IPlanPA.VA) fragment.getPresenter()).onToolbarActionButtonClicked();
        }
    }
}
