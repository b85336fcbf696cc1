/*
 * Like the per-plan callback but with no entity, it forwards a result to PlansListFragment's
 * static restore handlers by mode: 0 for a Boolean MM plan confirmation, 1 for a String name, and
 * any other value for a Boolean delete confirmation.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.interfaces.ResultCallback;

public final class PlansListResultCallback implements ResultCallback {
    public final int mode;
    public final PlansListFragment fragment;

    public PlansListResultCallback(PlansListFragment fragment, int modeValue) {
        this.mode = modeValue;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // The result type must match the mode, or the cast throws.
        switch (mode) {
            case 0:
                PlansListFragment.onRestoreMMPlanConfirmed(fragment, (Boolean) result);
                return;
            case 1:
                PlansListFragment.onRestorePlanNameConfirmed(fragment, (String) result);
                return;
            default:
                PlansListFragment.onRestorePlanDeleteConfirmed(fragment, (Boolean) result);
        }
    }
}
