/*
 * Callable that stores a muscle id, a Context and a category and passes them to
 * MuscularOverviewModel.loadSubMuscle each time it is called, returning null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularOverviewModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SubMuscleLoadCall implements Callable<Object> {
  public final MuscularOverviewModel model;
  public final String muscleId;
  /**
   * The Context reference is held for as long as this object lives.
   */
  public final Context context;
  public final String category;

  public SubMuscleLoadCall(MuscularOverviewModel model, String muscleId, Context context, String category) {
    this.model = model;
    this.muscleId = muscleId;
    this.context = context;
    this.category = category;
  }

  @Override
  public Object call() {
    model.loadSubMuscle(muscleId, context, category);
    return null;
  }
}
