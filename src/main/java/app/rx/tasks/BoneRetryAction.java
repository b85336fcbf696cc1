/*
 * Wraps a bone reload as a Callable: call asks the same BoneModel to load the bone with the stored
 * id, then returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BoneModel;

import java.util.concurrent.Callable;

/**
 * Loads the same bone again.
 */
public final class BoneRetryAction implements Callable<Void> {
    public final BoneModel model;
    public final String id;

    public BoneRetryAction(BoneModel model, String id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public Void call() {
        model.loadBone(id);
        return null;
    }
}
