/*
 * Sends a click on the main plan screen's show-all button to the presenter's
 * onShowAllButtonClicked, with no cast needed. The click is ignored while the presenter is null.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.MainPlanFragment;

import android.view.View;

public final class MainPlanShowAllClickListener implements View.OnClickListener {
    public final MainPlanFragment mainPlanFragment;

    public MainPlanShowAllClickListener(MainPlanFragment mainPlanFragment) {
        this.mainPlanFragment = mainPlanFragment;
    }

    @Override
    public void onClick(View view) {
        if (mainPlanFragment.getPresenter() != null) {
            mainPlanFragment.getPresenter().onShowAllButtonClicked();
        }
    }
}
