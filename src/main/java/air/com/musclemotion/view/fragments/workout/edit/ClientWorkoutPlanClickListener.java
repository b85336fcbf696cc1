/*
 * Routes a view click to one of two fragment handlers, chosen by an int fixed at construction:
 * mode 0 goes to plan deletion, and any other value goes to plan editing.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import android.view.View;

public final class ClientWorkoutPlanClickListener implements View.OnClickListener {
    public final int mode;
    public final ClientWorkoutPlanFragment fragment;

    public ClientWorkoutPlanClickListener(ClientWorkoutPlanFragment fragment, int modeValue) {
        this.mode = modeValue;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.handleDeletePlanSelected(v);
                return;
            default:
                fragment.handleEditPlanSelected(v);
        }
    }
}
