/*
 * Turns a result on the main plan screen into the presenter's onGoToMyClientsClicked and ignores
 * the delivered value. Nothing is done when no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.MainPlanFragment;

public final class MainPlanMyClientsListener implements ResultCallback {
    public final MainPlanFragment mainPlanFragment;

    public MainPlanMyClientsListener(MainPlanFragment mainPlanFragment) {
        this.mainPlanFragment = mainPlanFragment;
    }

    @Override
    public void onResult(Object o) {
        if (mainPlanFragment.getPresenter() != null) {
            mainPlanFragment.getPresenter().onGoToMyClientsClicked();
        }
    }
}
