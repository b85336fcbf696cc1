/*
 * Shows a loaded date-to-workouts map in the workout calendar view after unlocking its UI.
 */
package app.presenter.helpers;

import air.com.musclemotion.presenter.WorkoutCalendarFragmentPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class WorkoutCalendarConsumer implements Consumer {
  public final WorkoutCalendarFragmentPresenter presenter;

  public WorkoutCalendarConsumer(final WorkoutCalendarFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object workouts) {
    HashMap map = (HashMap) workouts;
    if (presenter.getView() != null) {
      // Both steps are skipped when no view is attached, which leaves the UI locked.
      presenter.getView().unlockUi();
      presenter.getView().displayWorkouts(map);
    }
  }
}
