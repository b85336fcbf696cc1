/*
 * Runnable that tells the ByModelExercisesModel presenter the loaded muscle's name, then starts
 * filter setup on the model.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.model.ByModelExercisesModel;

public final class MuscleLoadedNotifier implements Runnable {
  public final ByModelExercisesModel model;
  public final MuscleEJ muscle;

  public MuscleLoadedNotifier(ByModelExercisesModel model, MuscleEJ muscle) {
    this.model = model;
    this.muscle = muscle;
  }

  @Override
  public void run() {
    ByModelExercisesModel model = this.model;
    MuscleEJ muscle = this.muscle;

    if (model.getPresenter() != null) model.getPresenter().onMuscleLoaded(muscle.getName());
    // This runs even without a presenter, since only the notification depends on one.
    model.initFiltersInDatabase();
  }
}
