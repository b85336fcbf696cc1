/*
 * Callable that calls the model's loadBone with the stored bone id and returns null, so a bone
 * load can be handed over and started later.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BoneModel;

import java.util.concurrent.Callable;

public final class LoadBoneTask implements Callable<Object> {
    public final BoneModel model;
    public final String boneId;

    public LoadBoneTask(BoneModel model, String boneId) {
        this.model = model;
        this.boneId = boneId;
    }

    @Override
    public Object call() {
        model.loadBone(boneId);
        return null;
    }
}
