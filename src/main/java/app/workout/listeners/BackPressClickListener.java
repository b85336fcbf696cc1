/*
 * Turns a click into a back press on the given activity.
 */
package app.workout.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Listener that triggers the activity's back press
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackPressClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null or finishing activity is skipped, so clicks that arrive during shutdown do
        // nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }
}
