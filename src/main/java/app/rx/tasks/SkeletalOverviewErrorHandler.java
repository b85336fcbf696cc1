package app.rx.tasks;

import air.com.musclemotion.model.SkeletalOverviewModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class SkeletalOverviewErrorHandler implements Consumer<Throwable> {
    public final SkeletalOverviewModel model;
    public final Context context;
    public final String bodyPartId;
    public final String bodyPartName;

    public SkeletalOverviewErrorHandler(SkeletalOverviewModel model, Context context, String bodyPartId,
                          String bodyPartName) {
        this.model = model;
        this.context = context;
        this.bodyPartId = bodyPartId;
        this.bodyPartName = bodyPartName;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Each error gets a new SkeletalDataLoader built from the same context and body part id
        // and name, handed to handleError with the throwable.
        model.handleError(throwable, new SkeletalDataLoader(model, context, bodyPartId, bodyPartName));
    }
}
