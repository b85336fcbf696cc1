/*
 * When run, switches the plan fragment's view pager to the page index that was given at
 * construction.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.BasePlanFragment;

public final class BasePlanPageRunnable implements Runnable {
    public final BasePlanFragment basePlanFragment;
    /**
     * Zero-based page index, passed unchanged to setCurrentItem.
     */
    public final int position;

    public BasePlanPageRunnable(BasePlanFragment basePlanFragment, int position) {
        this.basePlanFragment = basePlanFragment;
        this.position = position;
    }

    @Override
    public void run() {
        basePlanFragment.viewPager.setCurrentItem(position);
    }
}
