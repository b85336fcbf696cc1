/*
 * Binds a WorkoutFragment and a list to a ResultCallback and routes each result to one of five
 * static WorkoutFragment handlers, passing the same list on every call. Indexes 0, 1 and 3 cast
 * the result to Boolean, 2 casts it to String, and every other index casts it to Integer, so a
 * result of the wrong type throws ClassCastException before any handler runs.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

import java.util.List;

public final class WorkoutListResultHandler implements ResultCallback {
    /**
     * Raw list given at construction and handed unchanged to whichever handler runs.
     */
    public final List list;
    public final WorkoutFragment fragment;
    public final int caseIndex;
    @Override
    public final void onResult(Object o) {
        switch (caseIndex) {
            case 0: {
                WorkoutFragment.handleFirstBooleanResultWithList(fragment, list, (Boolean) o);
                break;
            }
            case 1: {
                WorkoutFragment.handleSecondBooleanResultWithList(fragment, list, (Boolean) o);
                break;
            }
            case 2: {
                WorkoutFragment.handleStringResultWithList(fragment, list, (String) o);
                break;
            }
            case 3: {
                WorkoutFragment.handleThirdBooleanResultWithList(fragment, list, (Boolean) o);
                break;
            }
            // Reached for 4 and for any index above it or below 0, so those results must be
            // Integer.
            default: {
                WorkoutFragment.handleIntegerResultWithList(fragment, list, (Integer) o);
                break;
            }
        }
    }

    public WorkoutListResultHandler(final WorkoutFragment fragment, final List list, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.list = list;
    }
}
