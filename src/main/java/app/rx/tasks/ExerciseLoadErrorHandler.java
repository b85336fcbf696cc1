package app.rx.tasks;

import air.com.musclemotion.model.ExerciseModel;

import io.reactivex.functions.Consumer;

public final class ExerciseLoadErrorHandler implements Consumer {
  public final ExerciseModel model;
  public final String text1;
  public final String text2;
  public final String text3;
  public final String text4;

  @Override
  public final void accept(Object value) {
    ExerciseModel model = this.model;
    {
      // A new ExerciseLoadTask is built from the same model and the four captured strings, in
      // constructor order, and handed over with the error.
      model.handleError((Throwable) value, new ExerciseLoadTask(model, this.text1, this.text2, this.text3, this.text4));
    }
  }

  public ExerciseLoadErrorHandler(ExerciseModel exerciseModel, String str, String str2, String str3, String str4) {
    this.model = exerciseModel;
    this.text1 = str;
    this.text2 = str2;
    this.text3 = str3;
    this.text4 = str4;
  }
}
