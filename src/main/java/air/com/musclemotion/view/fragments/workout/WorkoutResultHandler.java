/*
 * Turns a ResultCallback result into a call to one of seven static WorkoutFragment handlers,
 * chosen by the caseIndex fixed at construction. Indexes 0 and 2 expect an Integer, 1 and 5 a
 * String[], 3 a Boolean, 4 a String, and any other index a String for the second string handler.
 * The cast happens inside each case, so a result whose type does not match its index throws
 * ClassCastException.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

public final class WorkoutResultHandler implements ResultCallback {
    public final WorkoutFragment fragment;
    public final int caseIndex;
    @Override
    public final void onResult(Object o) {
        switch (caseIndex) {
            case 0: {
                WorkoutFragment.handleFirstIntegerResult(fragment, (Integer) o);
                break;
            }
            case 1: {
                WorkoutFragment.handleFirstStringArrayResult(fragment, (String[]) o);
                break;
            }
            case 2: {
                WorkoutFragment.handleSecondIntegerResult(fragment, (Integer) o);
                break;
            }
            case 3: {
                WorkoutFragment.handleBooleanResult(fragment, (Boolean) o);
                break;
            }
            case 4: {
                WorkoutFragment.handleFirstStringResult(fragment, (String) o);
                break;
            }
            case 5: {
                WorkoutFragment.handleSecondStringArrayResult(fragment, (String[]) o);
                break;
            }
            // Covers 6 and every index not matched above, negative ones included.
            default: {
                WorkoutFragment.handleSecondStringResult(fragment, (String) o);
                break;
            }
        }
    }

    public WorkoutResultHandler(final WorkoutFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
