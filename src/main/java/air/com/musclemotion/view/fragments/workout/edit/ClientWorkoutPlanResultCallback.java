package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * A single callback type that routes dialog results to ClientWorkoutPlanFragment's own handlers,
 * chosen by selector.
 */
public final class ClientWorkoutPlanResultCallback implements ResultCallback {
    public final int selector;
    public final ClientWorkoutPlanFragment fragment;

    public ClientWorkoutPlanResultCallback(ClientWorkoutPlanFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        // obj must match the handler's type: String for selector 0 and the default case, Boolean
        // for selectors 1 to 4. Any other type throws ClassCastException. Every selector outside 0
        // to 4 goes to handleRestoredEditClientsPlanNameEntered.
        switch (this.selector) {
            case 0:
                this.fragment.handleEditClientPlanNameEntered((String) obj);
                return;
            case 1:
                this.fragment.handleEditMMPlanConfirmed((Boolean) obj);
                return;
            case 2:
                this.fragment.handleDeletePlanDialogConfirmed((Boolean) obj);
                return;
            case 3:
                this.fragment.handleRestoredDeletePlanConfirmed((Boolean) obj);
                return;
            case 4:
                this.fragment.handleRestoredEditMMPlanConfirmed((Boolean) obj);
                return;
            default:
                this.fragment.handleRestoredEditClientsPlanNameEntered((String) obj);
                return;
        }
    }
}
