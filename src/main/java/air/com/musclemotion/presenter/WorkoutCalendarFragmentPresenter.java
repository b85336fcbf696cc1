/*
 * Receives calendar day selections and a workout plan for one date from the workout calendar view.
 * A selected day is passed straight back to the view. A plan is turned into displayable workouts
 * by WorkoutUtils on an IO thread, and the result is delivered on the main thread to a
 * WorkoutCalendarConsumer bound to this presenter. A missing plan skips that work, unlocks the UI
 * and displays null. No model is created.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.WorkoutCalendarConsumer;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutCalendarFragmentVA;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class WorkoutCalendarFragmentPresenter
    extends BasePresenter<IWorkoutCalendarFragmentVA, IBaseMA>
    implements IWorkoutCalendarFragmentPA.MA, IWorkoutCalendarFragmentPA.VA {

  public WorkoutCalendarFragmentPresenter(@NonNull IWorkoutCalendarFragmentVA view) {
    super(view);
  }

  @Override
  public void onCalendarDaySelected(String day) {
    if (getView() != null) {
      getView().calendarDaySelected(day);
    }
  }

  @Override
  public void onViewCreated() {

  }

  @Override
  public void prepareCalendarItems(String itemDate, @Nullable PlanEntity data) {
    // With no plan, the UI is unlocked and the workout list is cleared at once, because no
    // consumer will run to do it.
    if (data == null) {
      if (getView() != null) {
        getView().unlockUi();
        getView().displayWorkouts(null);
      }
      return;
    }
    // The plan is wrapped in a one-element list for WorkoutUtils. The subscription is added to the
    // presenter's composite so it is held alongside the presenter's other subscriptions.
    getCompositeSubscription().add(
        WorkoutUtils.prepareWorkouts(itemDate, Collections.singletonList(data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WorkoutCalendarConsumer(this))
    );
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  @Override
  public IBaseMA createModelInstance() {
    return null;
  }
}
