/*
 * Forwards a loaded workouts map to the presenter's model, so the loaded data goes to the model
 * rather than straight to a view.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.workout.model.IBaseWorkoutsFragmentMA;
import air.com.musclemotion.presenter.BaseWorkoutsPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class WorkoutsLoadedConsumer implements Consumer {
  public final BaseWorkoutsPresenter presenter;

  public WorkoutsLoadedConsumer(final BaseWorkoutsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object workouts) {
    HashMap map = (HashMap) workouts;
    // Checks the model, not the view; with no model the map is dropped.
    if (presenter.getModel() != null) {
      ((IBaseWorkoutsFragmentMA) presenter.getModel()).loadWorkouts(map);
    }
  }
}
