/*
 * Passes a numeric string on to another callback. When max values are allowed and the input counts
 * as max, it is replaced by WorkoutUtils.getMAX() as text.
 */
package app.workout.listeners;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutUtils;

import android.app.Activity;

public final class MaxValueCallback implements ResultCallback {
    public final ResultCallback callback;
    public final boolean allowMax;
    public final Activity activity;

    public MaxValueCallback(ResultCallback callback, boolean allowMax, Activity activity) {
        this.callback = callback;
        this.allowMax = allowMax;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        String number = (String) result;
        // With no downstream callback the result is discarded. The String cast above happens first
        // in either case.
        if (callback != null) {
            // If allowMax is false, isMaxValue is never called and the input is forwarded
            // unchanged.
            if (allowMax && WorkoutUtils.isMaxValue(activity, number)) {
                number = String.valueOf(WorkoutUtils.getMAX());
            }
            callback.onResult(number);
        }
    }
}
