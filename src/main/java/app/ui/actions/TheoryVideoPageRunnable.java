/*
 * Runnable for page changes in the theory video player. It tells the adapter the current page,
 * then records a launch for the video at that pager position.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.TheoryVideoActivity;

/**
 * Notifies the adapter about the current page and passes the current video to the activity.
 */
public final class TheoryVideoPageRunnable implements Runnable {

    /**
     * Used only to reach its activity, whose pager, adapter and video list are all read when run()
     * executes.
     */
    public final TheoryVideoActivity.OnPageChangeListener listener;

    public TheoryVideoPageRunnable(TheoryVideoActivity.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final TheoryVideoActivity.OnPageChangeListener listener = this.listener;
        final TheoryVideoActivity activity = listener.activity;
        // The adapter is notified of the current item with the flag set to true.
        TheoryVideoActivity.getAdapter(activity).notifyPageChanged(activity.viewPager.getCurrentItem(), true);
        final TheoryVideoActivity.OnPageChangeListener current = this.listener;
        final TheoryVideoActivity currentActivity = current.activity;
        // The pager position is also used as an index into the activity's video list for the item
        // id and URL, so the list and the pager pages must stay aligned.
        TheoryVideoActivity.callTrackLaunch(currentActivity,
                TheoryVideoActivity.getVideos(activity).get(current.activity.viewPager.getCurrentItem()).getItemId(),
                TheoryVideoActivity.getVideos(listener.activity).get(current.activity.viewPager.getCurrentItem()).getVideoUrl());
    }
}
