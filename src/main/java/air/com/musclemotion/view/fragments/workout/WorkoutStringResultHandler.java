/*
 * Carries a fixed piece of text alongside a WorkoutFragment and passes both, together with the
 * callback's result, to one of five static WorkoutFragment handlers chosen by caseIndex. Index 0
 * casts the result to Integer, 3 to String, and 1, 2 and every other index to Boolean. A
 * mismatched result type throws ClassCastException at the cast.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

public final class WorkoutStringResultHandler implements ResultCallback {
    /**
     * Text captured when the callback is created and passed as the second argument to every
     * handler.
     */
    public final String text;
    public final WorkoutFragment fragment;
    public final int caseIndex;
    @Override
    public final void onResult(Object o) {
        switch (caseIndex) {
            case 0: {
                WorkoutFragment.handleIntegerResultWithText(fragment, text, (Integer) o);
                break;
            }
            case 1: {
                WorkoutFragment.handleFirstBooleanResultWithText(fragment, text, (Boolean) o);
                break;
            }
            case 2: {
                WorkoutFragment.handleSecondBooleanResultWithText(fragment, text, (Boolean) o);
                break;
            }
            case 3: {
                WorkoutFragment.handleStringResultWithText(fragment, text, (String) o);
                break;
            }
            // Index 4 and any index not listed above go to the third Boolean handler.
            default: {
                WorkoutFragment.handleThirdBooleanResultWithText(fragment, text, (Boolean) o);
                break;
            }
        }
    }

    public WorkoutStringResultHandler(final WorkoutFragment fragment, final String text, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.text = text;
    }
}
