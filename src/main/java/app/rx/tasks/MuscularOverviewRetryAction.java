/*
 * Stores everything loadSubMuscle needs, so a failed sub-muscle load can be repeated later by
 * invoking call, which returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularOverviewModel;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads the same sub-muscle again, for the same sender.
 */
public final class MuscularOverviewRetryAction implements Callable<Void> {
    public final MuscularOverviewModel model;
    public final String id;
    /**
     * The Context is held for as long as this object lives, so keeping the callable around keeps
     * that Context reachable.
     */
    public final Context context;
    public final String senderId;

    public MuscularOverviewRetryAction(MuscularOverviewModel model, String id, Context context, String senderId) {
        this.model = model;
        this.id = id;
        this.context = context;
        this.senderId = senderId;
    }

    @Override
    public Void call() {
        model.loadSubMuscle(id, context, senderId);
        return null;
    }
}
