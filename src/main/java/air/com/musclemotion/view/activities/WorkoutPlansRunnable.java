/*
 * Defers a tooltip action on WorkoutPlansActivity: when run, kind 0 calls showTooltip and any
 * other kind calls checkTooltips.
 */
package air.com.musclemotion.view.activities;

public final class WorkoutPlansRunnable implements Runnable {
    public final int kind;
    public final WorkoutPlansActivity activity;

    public WorkoutPlansRunnable(WorkoutPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.showTooltip();
                return;
            default:
                this.activity.checkTooltips();
                return;
        }
    }
}
