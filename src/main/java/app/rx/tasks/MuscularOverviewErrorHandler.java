package app.rx.tasks;

import air.com.musclemotion.model.MuscularOverviewModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * Hands errors to the model with a retry action built from the same arguments, so a retry repeats
 * the original request.
 */
public final class MuscularOverviewErrorHandler implements Consumer<Throwable> {

    private final MuscularOverviewModel model;
    private final String name;
    private final Context context;
    private final String folderId;

    public MuscularOverviewErrorHandler(MuscularOverviewModel model, String name, Context context, String folderId) {
        this.model = model;
        this.name = name;
        this.context = context;
        this.folderId = folderId;
    }

    @Override
    public void accept(Throwable t) {
        model.handleError(t, new MuscularOverviewRetryAction(model, name, context, folderId));
    }
}
