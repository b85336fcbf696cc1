/*
 * Runnable bound to an AddWorkoutAssignClientsView whose index selects which static view method
 * runs: 0 fires the assign-clients callback and 1 runs the closing FAB animation.
 */
package air.com.musclemotion.view.custom;

public final class AssignClientsRunnable implements Runnable {
    public final int index;
    public final AddWorkoutAssignClientsView view;

    public AssignClientsRunnable(AddWorkoutAssignClientsView addWorkoutAssignClientsView, int i) {
        this.index = i;
        this.view = addWorkoutAssignClientsView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AddWorkoutAssignClientsView.invokeAssignClientsClicked(this.view);
                return;
            case 1:
                AddWorkoutAssignClientsView.runCloseFabAnimation(this.view);
                return;
            // Any remaining index fires the add-workout callback.
            default:
                AddWorkoutAssignClientsView.invokeAddWorkoutClicked(this.view);
                return;
        }
    }
}
