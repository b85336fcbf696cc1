package app.rx.tasks;

import air.com.musclemotion.model.SkeletalModel;

import io.reactivex.functions.Consumer;

public final class SkeletalBoneLoadErrorHandler implements Consumer {
  public final SkeletalModel model;
  public final String boneId;

  @Override
  public final void accept(Object value) {
    SkeletalModel model = this.model;
    String boneId = this.boneId;
    // The error is handed to the model with a bone-load callable for the same model and bone id.
    SkeletalBoneLoadCallable callable = new SkeletalBoneLoadCallable(model, boneId);
    {
      model.handleError((Throwable) value, callable);
    }
  }

  public SkeletalBoneLoadErrorHandler(SkeletalModel model, String boneId) {
    this.model = model;
    this.boneId = boneId;
  }
}
