/*
 * Wraps a smooth scroll of CreateEditWorkoutsFragment's recyclerView to a position fixed at
 * construction, so that other code can run it later as a Runnable.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.CreateEditWorkoutsFragment;

public final class ScrollToPositionRunnable implements Runnable {
    public final CreateEditWorkoutsFragment editWorkoutsFragment;
    public final int position;

    public ScrollToPositionRunnable(CreateEditWorkoutsFragment editWorkoutsFragment, int position) {
        this.editWorkoutsFragment = editWorkoutsFragment;
        this.position = position;
    }

    @Override public final void run() {
        // recyclerView is read when run executes, not when the Runnable is built.
        editWorkoutsFragment.recyclerView.smoothScrollToPosition(position);
    }
}
