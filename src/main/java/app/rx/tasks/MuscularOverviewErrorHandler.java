/*
 * Error callback that passes a failure to the muscular-overview model's handleError along with a
 * MuscularOverviewRetryAction. That action is rebuilt from the same model, id, context and sender
 * id, so a retry reuses the original arguments.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularOverviewModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class MuscularOverviewErrorHandler implements Consumer<Throwable> {

    private final MuscularOverviewModel model;
    private final String id;
    /**
     * The context is held only to build the retry action, and it stays referenced for as long as
     * this handler lives.
     */
    private final Context context;
    private final String senderId;

    public MuscularOverviewErrorHandler(MuscularOverviewModel model, String id, Context context, String senderId) {
        this.model = model;
        this.id = id;
        this.context = context;
        this.senderId = senderId;
    }

    @Override
    public void accept(Throwable t) {
        model.handleError(t, new MuscularOverviewRetryAction(model, id, context, senderId));
    }
}
