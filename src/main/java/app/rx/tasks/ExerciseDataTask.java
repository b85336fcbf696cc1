/*
 * Defers ExerciseScreenModel.loadData with the stored Context until the callable runs; the null
 * result only signals to the invoker that loading returned.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseScreenModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ExerciseDataTask implements Callable<Object> {

  public final ExerciseScreenModel model;

  public final Context context;

  public ExerciseDataTask(final ExerciseScreenModel model, final Context context) {
    this.model = model;
    this.context = context;
  }

  @Override
  public Object call() {
    this.model.loadData(this.context);
    return null;
  }
}
