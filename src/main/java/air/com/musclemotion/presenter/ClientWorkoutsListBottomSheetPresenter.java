/*
 * Runs the bottom sheet that lists a client's workouts. It tells the view whether the sheet's
 * title date is today and plays an exercise the user taps. The constructor injects playManager
 * right after super, so the field is set before any callback runs.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IClientIWorkoutsListBottomSheetPA;
import air.com.musclemotion.interfaces.view.IClientWorkoutsListBottomSheetVA;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.activities.BaseActivity;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

public class ClientWorkoutsListBottomSheetPresenter extends WorkoutsListBottomSheetPresenter
    implements IClientIWorkoutsListBottomSheetPA.MA, IClientIWorkoutsListBottomSheetPA.VA {

  @Inject
  public ExercisesPlayManager playManager;

  public ClientWorkoutsListBottomSheetPresenter(@NonNull IClientWorkoutsListBottomSheetVA view) {
    super(view);
    injector().inject(this);
  }

  @Override
  public void checkIsToday(List<WorkoutBottomSheetItem> result) {

    boolean isToday;

    try {
      // If the title cannot be parsed, the error is logged rather than rethrown, and the date
      // counts as not today.
      isToday = WorkoutUtils.isTitleDateToday(title);
    } catch (ParseException e) {
      Logger.e(ClientWorkoutsListBottomSheetPresenter.class.getSimpleName(),
          "void checkIsToday(List<WorkoutBottomSheetItem> workoutBottomSheetItems)", e);
      isToday = false;
    }

    if (getView() != null) {
      ((IClientWorkoutsListBottomSheetVA)getView()).showBottomSheetItems(isToday, result);
    }
  }

  @Override
  public void onExerciseItemSelected(WorkoutItemEntity currentExerciseItem) {
    // Only items of type "exercise" are played, and only while a context exists. The context is
    // cast to BaseActivity, so it must be one.
    if (getContext() != null && "exercise".equals(currentExerciseItem.getType())) {
      playManager.showSelectedExercise((BaseActivity) getContext(), workouts, currentExerciseItem);
    }
  }
}
