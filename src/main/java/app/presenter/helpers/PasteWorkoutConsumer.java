/*
 * Handles the result of pasting a workout. It stores the emitted day-to-workouts map on the
 * presenter and then, if a view is attached, unlocks it, shows a success message naming the target
 * day and week, and refreshes that day.
 */
package app.presenter.helpers;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.view.ICreateNewPlanVA;
import air.com.musclemotion.presenter.CreateNewPlanPresenter;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class PasteWorkoutConsumer implements Consumer {
  public final CreateNewPlanPresenter presenter;
  public final int dayIndex;

  public PasteWorkoutConsumer(final CreateNewPlanPresenter presenter, final int dayIndex) {
    this.presenter = presenter;
    this.dayIndex = dayIndex;
  }

  @Override
  public void accept(Object data) {
    // The map is stored even when no view is attached, so the presenter's state stays current.
    presenter.workoutsByDay = (HashMap) data;
    if (presenter.getView() != null) {
      ((ICreateNewPlanVA) presenter.getView()).unlockUi();
      ((ICreateNewPlanVA) presenter.getView())
          .showSuccessfulPasteMessage(presenter.getContext().getString(R.string.workout_paste_success)
              + WorkoutUtils.getDayAndWeekName(presenter.getContext(), this.dayIndex));
      ((ICreateNewPlanVA) presenter.getView()).refreshScreen(this.dayIndex);
    }
  }
}
