/*
 * Runnable that opens EditPlanWithNotifyActivity from the client edit screen. It carries the plan
 * id and the notify-trainees flag it was built with, so the launch can happen later.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.ClientEditActivity;
import air.com.musclemotion.view.activities.EditPlanWithNotifyActivity;

/**
 * Launches the edit plan screen unless the activity is finishing.
 */
public final class EditPlanLaunchRunnable implements Runnable {

    public final String planId;
    public final boolean notifyTrainees;
    public final ClientEditActivity activity;

    public EditPlanLaunchRunnable(ClientEditActivity activity, String planId, boolean notifyTrainees) {
        this.activity = activity;
        this.planId = planId;
        this.notifyTrainees = notifyTrainees;
    }

    @Override
    public final void run() {
        // run() may execute some time after construction, so the launch is skipped if the activity
        // is already finishing by then.
        if (!activity.isFinishing()) {
            activity.launchIntent(EditPlanWithNotifyActivity.createIntent(activity, planId, notifyTrainees, false), false);
        }
    }
}
