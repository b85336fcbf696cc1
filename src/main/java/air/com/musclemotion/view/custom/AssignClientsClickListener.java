/*
 * Sends clicks from an AddWorkoutAssignClientsView to its static FAB, assign-clients or
 * add-workout handler according to the index given when the listener was built, passing the
 * clicked view through unchanged.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class AssignClientsClickListener implements View.OnClickListener {
    public final int index;
    public final AddWorkoutAssignClientsView view;

    public AssignClientsClickListener(AddWorkoutAssignClientsView addWorkoutAssignClientsView, int i) {
        this.index = i;
        this.view = addWorkoutAssignClientsView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AddWorkoutAssignClientsView.onFabClick(this.view, view);
                return;
            case 1:
                AddWorkoutAssignClientsView.onAssignClientsButtonClick(this.view, view);
                return;
            // Indexes other than 0 and 1 all reach the add-workout handler.
            default:
                AddWorkoutAssignClientsView.onAddWorkoutButtonClick(this.view, view);
                return;
        }
    }
}
