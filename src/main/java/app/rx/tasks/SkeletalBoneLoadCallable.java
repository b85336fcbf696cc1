/*
 * Wraps a call to SkeletalModel.loadBone for a fixed bone id, so that the load can run later as a
 * Callable.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SkeletalModel;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that invokes {@link SkeletalModel#loadBone(String)}
 * to start loading bone
 */

public final class SkeletalBoneLoadCallable implements Callable {

    public final SkeletalModel model;

    public final String boneId;

    public SkeletalBoneLoadCallable(SkeletalModel model, String boneId) {
        this.model = model;
        this.boneId = boneId;
    }

    @Override
    public Object call() {
        model.loadBone(boneId);
        // Always null; the bone load runs only as a side effect.
        return null;
    }
}
