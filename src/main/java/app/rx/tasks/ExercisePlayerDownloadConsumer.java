/*
 * Forwards the Boolean result of a download check to the exercise player's presenter when one is
 * attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseExercisePlayerModel;

import io.reactivex.functions.Consumer;

public final class ExercisePlayerDownloadConsumer implements Consumer {
  public final BaseExercisePlayerModel<?> model;

  @Override
  public final void accept(Object value) {
    BaseExercisePlayerModel<?> model = this.model;
    // The value is cast to Boolean rather than unboxed, so a null item reaches checkedIsDownloaded
    // as null.
    Boolean isDowloaded = (Boolean) value;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().checkedIsDownloaded(isDowloaded);
      }
    }
  }

  public ExercisePlayerDownloadConsumer(BaseExercisePlayerModel model) {
    this.model = model;
  }
}
