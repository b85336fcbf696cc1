package app.workout.listeners;

import air.com.musclemotion.interfaces.ResultCallback;

import java.util.Arrays;

/**
 * This Callback is responsible to convert index within String array
 * to percent value
 */

public final class IndexToPercentCallback implements ResultCallback {
    public final ResultCallback callback;
    public final String[] titles;

    public IndexToPercentCallback(String[] titles, ResultCallback callback) {
        this.titles = titles;
        this.callback = callback;
    }

    /**
     * Result is position plus one, times 50. For titles {"a","b"}, "b" gives 100; an unmatched
     * title gives 0.
     */
    @Override
    public final void onResult(Object object) {
        callback.onResult((Arrays.asList(titles).indexOf((String) object) + 1) * 50);
    }
}
