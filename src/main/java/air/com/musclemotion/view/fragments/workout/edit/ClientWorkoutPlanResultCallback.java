package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * A single callback type that routes dialog results to static ClientWorkoutPlanFragment handlers,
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
        // to 4 goes to onRestoredPlanNameEntered.
        switch (this.selector) {
            case 0:
                ClientWorkoutPlanFragment.onEditClientsPlanNameEntered(this.fragment, (String) obj);
                return;
            case 1:
                ClientWorkoutPlanFragment.onEditMMPlanConfirmed(this.fragment, (Boolean) obj);
                return;
            case 2:
                ClientWorkoutPlanFragment.onDeletePlanDialogConfirmed(this.fragment, (Boolean) obj);
                return;
            case 3:
                ClientWorkoutPlanFragment.onDeletePlanConfirmed(this.fragment, (Boolean) obj);
                return;
            case 4:
                ClientWorkoutPlanFragment.onRestoredEditMMPlanConfirmed(this.fragment, (Boolean) obj);
                return;
            default:
                ClientWorkoutPlanFragment.onRestoredPlanNameEntered(this.fragment, (String) obj);
                return;
        }
    }
}
