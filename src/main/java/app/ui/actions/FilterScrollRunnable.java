/*
 * Scrolls the muscular anatomy filter bar so a chosen filter button comes into view. With a
 * horizontal scroll view it centres the button on the screen; otherwise it scrolls a vertical view
 * to the button's top edge.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.MuscularAnatomyActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

/**
 * Scrolls to center the selected filter
 */
public final class FilterScrollRunnable implements Runnable {

    public final FilterTypeButton filterButton;
    public final MuscularAnatomyActivity activity;

    public FilterScrollRunnable(MuscularAnatomyActivity activity, FilterTypeButton filterButton) {
        this.activity = activity;
        this.filterButton = filterButton;
    }

    @Override
    public final void run() {
        // The horizontal scroller takes priority, and the vertical one is used only when the
        // horizontal one is null; with neither, nothing moves.
        if (activity.horizontalScrollView != null) {
            final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            final int scrollWidth = screenWidth / 2;
            final int buttonCenter = filterButton.getWidth() / 2;
            // Example: screen 1080 px gives 540; a button 200 px wide at left 900 has centre
            // offset 100, so scrollX = 900 - 540 + 100 = 460, which puts the button centre (1000)
            // at 460 + 540, mid-screen.
            activity.horizontalScrollView.scrollTo(filterButton.getLeft() - scrollWidth + buttonCenter,
                    0);
        } else if (activity.scrollView != null) {
            activity.scrollView.scrollTo(0, filterButton.getTop());
        }
    }
}
