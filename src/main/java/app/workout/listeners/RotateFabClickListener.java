/*
 * Calls rotateFab on the assign-clients view each time the attached view is clicked. The clicked
 * view itself is not used.
 */
package app.workout.listeners;

import air.com.musclemotion.view.custom.AddWorkoutAssignClientsView;

import android.view.View;

public final class RotateFabClickListener implements View.OnClickListener {
    public final AddWorkoutAssignClientsView view;

    public RotateFabClickListener(AddWorkoutAssignClientsView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.rotateFab();
    }
}
