/*
 * Packs a kind and up to four untyped values so that one Runnable can make a deferred call later.
 * run casts the stored values to the types its chosen target expects. The general constructor
 * leaves matching those types to the caller, while the four-argument constructor fixes kind 1
 * together with its types. Kind 0 reports an exercise loading error through ByModelExercisesModel,
 * and the other kinds hand their values to static methods named a on library classes.
 */
package air.com.musclemotion.model;

import android.content.Context;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import org.json.JSONObject;

public final class ModelTaskRunnable implements Runnable {
    // Selects which task runs with the captured values.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Values are stored as plain Objects, so their order must match the casts in run for the
     * chosen kind. Kind 0, for example, expects the model, then a Throwable, then a String, then a
     * Context.
     */
    public ModelTaskRunnable(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The listener goes into second and the text into third, not in argument order, because case 1
     * of run reads them from those fields.
     */
    public ModelTaskRunnable(JSONObject json, String text, ViewOnClickListener listener, String extraText) {
        kind = 1;
        this.first = json;
        this.third = text;
        this.second = listener;
        this.fourth = extraText;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // The handler takes its arguments in a different order from the fields: model,
                    // Context, text, then error.
                    ByModelExercisesModel model = (ByModelExercisesModel) this.first;
                    Throwable error = (Throwable) this.second;
                    String text = (String) this.third;
                    ByModelExercisesModel.onExercisesError(model, (Context) fourth, text, error);
                    return;
                }
            case 1:
                ViewOnClickListener.a((JSONObject) this.first, (String) this.third, (ViewOnClickListener) this.second,
                        (String) fourth);
                return;
            case 2:
                DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second,
                        (TransportScheduleCallback) this.third, (EventInternal) fourth);
                return;
            // Any kind above 2 or below 0 lands here, so it needs the event dispatcher, listener,
            // period id and load data, in that field order.
            default:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) this.first,
                        (MediaSourceEventListener) this.second, (MediaSource.MediaPeriodId) this.third,
                        (MediaLoadData) fourth);
                return;
        }
    }
}
