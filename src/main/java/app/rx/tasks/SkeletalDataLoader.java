package app.rx.tasks;

import air.com.musclemotion.model.SkeletalOverviewModel;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Defers model.loadData with fixed context, key and value until invoked; the return value is
 * always null.
 */
public final class SkeletalDataLoader implements Callable {
    public final SkeletalOverviewModel model;
    public final Context context;
    public final String key;
    public final String value;

    public SkeletalDataLoader(SkeletalOverviewModel model, Context context, String key, String value) {
        this.model = model;
        this.context = context;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object call() {
        model.loadData(context, key, value);
        return null;
    }
}
