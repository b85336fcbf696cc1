package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.view.fragments.workout.BasePlanFragment;
import air.com.musclemotion.view.fragments.workout.CreateEditWorkoutsFragment;

/**
 * A posted scroll to a position. Kind 1 turns a plan's pager (target: BasePlanFragment), kind 2
 * scrolls the workouts list (target: CreateEditWorkoutsFragment).
 */
public final class ScrollToPositionAction implements Runnable {

    public final int position;
    public final int kind;
    public final Object target;

    public ScrollToPositionAction(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BasePlanFragment.setPagerItem((BasePlanFragment) target, position);
        } else {
            CreateEditWorkoutsFragment.dispatchSmoothScroll((CreateEditWorkoutsFragment) target, position);
        }
    }
}
