package app.workout.listeners;

import air.com.musclemotion.interfaces.ResultCallback;

import java.util.Arrays;

/**
 * This Callback is responsible to convert index within String array
 * to a value scaled by the multiplier
 */

public final class IndexScaledCallback implements ResultCallback {
    public final ResultCallback callback;
    public final String[] titles;
    public final int multiplier;

    public IndexScaledCallback(String[] titles, int multiplier, ResultCallback callback) {
        this.titles = titles;
        this.multiplier = multiplier;
        this.callback = callback;
    }

    /**
     * Result is (index + 1) times multiplier. With multiplier 10, the third title gives 30; a
     * title not in the array gives 0.
     */
    @Override
    public final void onResult(Object result) {
        callback.onResult((Arrays.asList(titles).indexOf((String) result) + 1) * multiplier);
    }
}
