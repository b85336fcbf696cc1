package app.ui.actions;

import air.com.musclemotion.view.activities.MuscularOverviewActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the filter container depending on the selected tab
 */
public final class MuscularOverviewPageRunnable implements Runnable {

    public final MuscularOverviewActivity.ChangeListener listener;

    public MuscularOverviewPageRunnable(MuscularOverviewActivity.ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final MuscularOverviewActivity.ChangeListener listener = this.listener;
        final ViewPager viewPager = MuscularOverviewActivity.getViewPager(listener.activity);
        final int current = viewPager.getCurrentItem();
        // Only page 2 hides the filter container. Every other page shows it.
        listener.activity.updateFilterContainerVisibility(current == 2 ? View.GONE : View.VISIBLE);
        // Info stays visible only on the first page.
        if (current != 0) {
            MuscularOverviewActivity.hideInfo(listener.activity);
        }
    }
}
