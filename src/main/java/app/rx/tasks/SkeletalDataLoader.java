package app.rx.tasks;

import air.com.musclemotion.model.SkeletalOverviewModel;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Defers model.loadData with fixed context, id and senderDeeplinkId until invoked; the return
 * value is always null.
 */
public final class SkeletalDataLoader implements Callable {
    public final SkeletalOverviewModel model;
    public final Context context;
    public final String id;
    public final String senderDeeplinkId;

    public SkeletalDataLoader(SkeletalOverviewModel model, Context context, String id, String senderDeeplinkId) {
        this.model = model;
        this.context = context;
        this.id = id;
        this.senderDeeplinkId = senderDeeplinkId;
    }

    @Override
    public Object call() {
        model.loadData(context, id, senderDeeplinkId);
        return null;
    }
}
