package app.ui.actions;

import air.com.musclemotion.view.activities.BaseProfileActivity;

/**
 * A Runnable that scrolls the profile screen's scroll view down to its bottom edge.
 */
public final class ProfileScrollToBottomRunnable implements Runnable {

    public final BaseProfileActivity activity;

    public ProfileScrollToBottomRunnable(BaseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // x stays 0. y is the scroll view's own getBottom(), its bottom position within its
        // parent, not the height of its content.
        activity.scrollView.scrollTo(0, activity.scrollView.getBottom());
    }
}
