/*
 * Delivers each emitted AutoLoadEntity to the WorkoutModel presenter through autoLoadLoaded.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class AutoLoadNotifier implements Consumer<AutoLoadEntity> {
  public final WorkoutModel model;

  public AutoLoadNotifier(WorkoutModel model) {
    this.model = model;
  }

  @Override
  public void accept(AutoLoadEntity autoLoad) {
    WorkoutModel model = this.model;

    // Skipped when no presenter is attached, so an emission arriving after detach is discarded.
    if (model.getPresenter() != null) model.getPresenter().autoLoadLoaded(autoLoad);
  }
}
