/*
 * Runnable for the exercise screen. It refreshes the views showing download state, then pauses
 * playback and tells the pager adapter which page is current.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.ExerciseActivity;

/**
 * Refreshes downloaded views and pauses the playing video
 */
public final class ExercisePageRunnable implements Runnable {

    public final ExerciseActivity activity;

    public ExercisePageRunnable(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.notifyDownloadedViews();
        // Without a pager adapter, only the download refresh runs.
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.pausePlaying();
            // The current item is read when run() executes, so the adapter gets the page shown at
            // that moment.
            activity.pagerAdapter.notifyPageChanged(activity.viewPager.getCurrentItem());
        }
    }
}
