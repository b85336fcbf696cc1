/*
 * Runnable for the skeletal overview tabs. It reads the ViewPager2's current item and hides or
 * shows the filter container to match it.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.SkeletalOverviewActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Toggles the filter container visibility depending on the current tab position
 */
public final class SkeletalOverviewPageRunnable implements Runnable {

    public final SkeletalOverviewActivity activity;

    public SkeletalOverviewPageRunnable(SkeletalOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ViewPager2 viewPager = SkeletalOverviewActivity.getViewPager(activity);
        // Tab 0 hides the filters and tab 1 shows them.
        switch (viewPager.getCurrentItem()) {
            case 0:
                activity.updateFilterContainerVisibility(View.GONE);
                break;
            case 1:
                activity.updateFilterContainerVisibility(View.VISIBLE);
                break;
            // Any other position leaves the filter container's visibility as it was, so a third
            // tab keeps whatever state the previous tab set.
            default:
                break;
        }
    }
}
