package app.rx.tasks;

import air.com.musclemotion.model.SkeletalModel;

import io.reactivex.functions.Consumer;

public final class SkeletalBoneLoadErrorHandler implements Consumer {
  public final SkeletalModel model;
  public final String key;

  @Override
  public final void accept(Object value) {
    SkeletalModel model = this.model;
    String key = this.key;
    // The error is handed to the model with a bone-load callable for the same model and key.
    SkeletalBoneLoadCallable callable = new SkeletalBoneLoadCallable(model, key);
    {
      model.handleError((Throwable) value, callable);
    }
  }

  public SkeletalBoneLoadErrorHandler(SkeletalModel skeletalModel, String str) {
    this.model = skeletalModel;
    this.key = str;
  }
}
