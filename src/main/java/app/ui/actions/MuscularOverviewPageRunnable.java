/*
 * Runnable for the muscular overview tabs. It reads the ViewPager2's current item, sets the filter
 * container's visibility from it, and hides the info layout on every tab except the first.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.MuscularOverviewActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the filter container depending on the selected tab
 */
public final class MuscularOverviewPageRunnable implements Runnable {

    public final MuscularOverviewActivity activity;

    public MuscularOverviewPageRunnable(MuscularOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ViewPager2 viewPager = MuscularOverviewActivity.getViewPager(activity);
        final int current = viewPager.getCurrentItem();
        // Tab 2 hides the filter container; every other tab shows it. For example, tab 1 gives
        // VISIBLE and tab 2 gives GONE.
        activity.updateFilterContainerVisibility(current == 2 ? View.GONE : View.VISIBLE);
        // On tab 0 the info layout is left as it is; tabs 1 and up call the activity's static
        // helper to hide it.
        if (current != 0) {
            MuscularOverviewActivity.callHideInfoLayout(activity);
        }
    }
}
