package app.ui.actions;

import air.com.musclemotion.view.activities.IntroductionActivity;

/**
 * A Runnable that finishes the introduction activity. It skips the call when the activity is
 * already finishing, so a late or repeated run does not call finish again.
 */
public final class IntroductionFinishRunnable implements Runnable {

    public final IntroductionActivity activity;

    public IntroductionFinishRunnable(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
