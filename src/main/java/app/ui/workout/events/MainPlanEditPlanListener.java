/*
 * When the callback delivers any result, calls the main plan presenter's editPlanDialogConfirmed
 * and ignores the value. Nothing is done if no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.MainPlanFragment;

public final class MainPlanEditPlanListener implements ResultCallback {
    public final MainPlanFragment mainPlanFragment;

    public MainPlanEditPlanListener(MainPlanFragment mainPlanFragment) {
        this.mainPlanFragment = mainPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        if (mainPlanFragment.getPresenter() != null) {
            mainPlanFragment.getPresenter().editPlanDialogConfirmed();
        }
    }
}
