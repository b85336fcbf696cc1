/*
 * Passes an exercise-loading error to the model's handleError along with a new ExerciseLoadTask.
 * That task is built from the same model and the four identifiers this handler holds.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseModel;

import io.reactivex.functions.Consumer;

public final class ExerciseLoadErrorHandler implements Consumer {
  public final ExerciseModel model;
  public final String exerciseId;
  public final String specificVideoId;
  public final String startScreen;
  public final String senderId;

  @Override
  public final void accept(Object value) {
    ExerciseModel model = this.model;
    {
      // The identifiers follow the constructor order: exercise id, specific video id, start
      // screen, then sender id. Since all four are Strings, reordering them would still compile
      // but would pass the wrong values.
      model.handleError((Throwable) value, new ExerciseLoadTask(model, this.exerciseId, this.specificVideoId, this.startScreen, this.senderId));
    }
  }

  public ExerciseLoadErrorHandler(ExerciseModel model, String exerciseId, String specificVideoId, String startScreen, String senderId) {
    this.model = model;
    this.exerciseId = exerciseId;
    this.specificVideoId = specificVideoId;
    this.startScreen = startScreen;
    this.senderId = senderId;
  }
}
