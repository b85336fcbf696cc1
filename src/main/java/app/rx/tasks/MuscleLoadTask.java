/*
 * Defers MuscularModel.loadMuscle for a fixed asset id until the callable runs; it returns null,
 * and exceptions from loadMuscle propagate to the caller.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularModel;

import java.util.concurrent.Callable;

public final class MuscleLoadTask
    implements Callable<Object> {

  public final MuscularModel model;

  public final String assetId;

  public MuscleLoadTask(final MuscularModel model, final String assetId) {
    this.model = model;
    this.assetId = assetId;
  }

  @Override
  public Object call() {
    this.model.loadMuscle(this.assetId);
    return null;
  }
}
