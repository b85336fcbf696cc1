/*
 * Defers the skeletal screen model's loadData, with the captured Context, until the Callable is
 * invoked, so the load runs on whichever thread calls it; returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SkeletalScreenModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SkeletalLoadCallable implements Callable<Void> {
    public final SkeletalScreenModel model;
    public final Context context;

    public SkeletalLoadCallable(SkeletalScreenModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public Void call() {
        model.loadData(context);
        return null;
    }
}
