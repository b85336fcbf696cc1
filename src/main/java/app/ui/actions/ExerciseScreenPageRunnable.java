/*
 * Runnable for the exercise screen's page changes. It records the pager's current item as the
 * activity's current position through a static helper, then shows the current filters.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.ExerciseScreenActivity;

/**
 * Keeps the current position and shows the filters
 */
public final class ExerciseScreenPageRunnable implements Runnable {

    /**
     * The listener is used only to reach its activity and that activity's pager.
     */
    public final ExerciseScreenActivity.OnPageChangeListener listener;

    public ExerciseScreenPageRunnable(ExerciseScreenActivity.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final ExerciseScreenActivity.OnPageChangeListener listener = this.listener;
        // The position comes from the pager at run time, and it is stored before
        // showCurrentFilters is called.
        ExerciseScreenActivity.setCurrentItemPosition(listener.activity, listener.activity.viewPager.getCurrentItem());
        listener.activity.showCurrentFilters();
    }
}
