/*
 * Adapts a ResultCallback to one of two static PlanFragment handlers, picked by caseIndex: 0 goes
 * to the first string-array handler and any other value to the second. The result is cast to
 * String[] first, so a result of another type throws ClassCastException.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

public final class PlanResultHandler implements ResultCallback {
    public final PlanFragment fragment;
    public final int caseIndex;
    @Override
    public final void onResult(Object o) {
        switch (caseIndex) {
            case 0: {
                PlanFragment.handleFirstStringArrayResult(fragment, (String[]) o);
                break;
            }
            default: {
                PlanFragment.handleSecondStringArrayResult(fragment, (String[]) o);
                break;
            }
        }
    }

    public PlanResultHandler(final PlanFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
