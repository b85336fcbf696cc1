package app.rx.tasks;

import air.com.musclemotion.model.SkeletalOverviewModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class SkeletalOverviewErrorHandler implements Consumer<Throwable> {
    public final SkeletalOverviewModel model;
    public final Context context;
    public final String id;
    public final String senderDeeplinkId;

    public SkeletalOverviewErrorHandler(SkeletalOverviewModel model, Context context, String id,
                          String senderDeeplinkId) {
        this.model = model;
        this.context = context;
        this.id = id;
        this.senderDeeplinkId = senderDeeplinkId;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Each error gets a new SkeletalDataLoader built from the same context, id and
        // senderDeeplinkId, handed to handleError with the throwable.
        model.handleError(throwable, new SkeletalDataLoader(model, context, id, senderDeeplinkId));
    }
}
