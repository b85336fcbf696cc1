/*
 * Adapts a ResultCallback to PlansListFragment for one plan entity, choosing the handler by a mode
 * fixed at construction: 0 passes a Boolean edit confirmation, 1 passes a String name, and any
 * other value passes a Boolean delete confirmation.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;

public final class PlanResultCallback implements ResultCallback {
    public final int mode;
    public final PlansListFragment fragment;
    public final PlanEntity entity;

    public PlanResultCallback(PlansListFragment fragment, PlanEntity entity, int modeValue) {
        this.mode = modeValue;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onResult(Object result) {
        // The result's runtime type must match the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                fragment.onMMPlanEditConfirmed(entity, (Boolean) result);
                return;
            case 1:
                fragment.onClientPlanNameEntered(entity, (String) result);
                return;
            default:
                fragment.onPlanDeleteConfirmed(entity, (Boolean) result);
        }
    }
}
