/*
 * On a failed workouts load, logs the throwable under the ClientEditModel tag, then tells the
 * presenter, if one is attached, that this trainee has no workouts.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.ClientEditModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class WorkoutsLoadErrorHandler
    implements Consumer<Throwable> {
  public final ClientEditModel model;
  public final String traineeId;

  public WorkoutsLoadErrorHandler(final ClientEditModel model, final String traineeId) {
    this.model = model;
    this.traineeId = traineeId;
  }

  @Override
  public void accept(final Throwable throwable) {
    Logger.e(ClientEditModel.class.getSimpleName(),
             "void loadWorkouts(String traineeId, String day, @NonNull List<RealmString> workouts)",
             throwable);
    if (this.model.getPresenter() != null) {
      // A new empty ArrayList is reported for this traineeId, so the presenter gets an empty
      // result instead of an error.
      this.model.getPresenter()
                .workoutsLoaded(this.traineeId, new ArrayList<>());
    }
  }
}
