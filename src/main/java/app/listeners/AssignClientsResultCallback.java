/*
 * Casts each ResultCallback result to Boolean and passes it, together with the stored fragment, to
 * the fragment's static assign-clients confirmation handler.
 */
package app.listeners;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.sharing.ChooseStartingDayAssignClientsToPlanFragment;

/**
 * Result callback that forwards the boolean result to the fragment.
 */
public final class AssignClientsResultCallback implements ResultCallback {

    public final int caseIndex;
    public final ChooseStartingDayAssignClientsToPlanFragment fragment;

    public AssignClientsResultCallback(ChooseStartingDayAssignClientsToPlanFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final Object result) {
        // Only a default branch exists, so every caseIndex gives this call. A non-Boolean result
        // throws ClassCastException, and null passes the cast unchanged.
        switch (caseIndex) {
            default:
                ChooseStartingDayAssignClientsToPlanFragment.onAssignClientsConfirmed(fragment, (Boolean) result);
                break;
        }
    }
}
