/*
 * Click listener that closes AllAssignedToPlanActivity by calling finish on it, whatever view was
 * clicked.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.AllAssignedToPlanActivity;

import android.view.View;

/**
 * Finishes the activity
 */
public final class FinishClickListener implements View.OnClickListener {

    public final AllAssignedToPlanActivity activity;

    public FinishClickListener(final AllAssignedToPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
