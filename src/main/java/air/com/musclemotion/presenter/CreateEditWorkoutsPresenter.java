/*
 * Runs the create and edit workouts screen, tracking which toolbar action buttons to show.
 * Selecting a workout switches to the delete and edit buttons and redraws them at once. Clearing
 * the selection or deleting a workout resets the state to a simple name, but the view is only
 * redrawn on the next pageChanged. actionButtonState is null until one of these methods sets it,
 * and refreshActionButton passes it on unchanged.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.presenter.ICreateEditWorkoutsPA;
import air.com.musclemotion.interfaces.view.ICreateEditWorkoutVA;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

public class CreateEditWorkoutsPresenter extends WorkoutsPresenter<ICreateEditWorkoutVA> implements ICreateEditWorkoutsPA.VA {
  @Nullable
  private ActionButtonState actionButtonState;

  public CreateEditWorkoutsPresenter(@NonNull ICreateEditWorkoutVA view) {
    super(view);
  }

  private void refreshActionButton() {
    if (getView() != null) {
      getView().configActionButton(actionButtonState);
    }
  }

  @Override
  public void clearSelection() {
    super.clearSelection();
    actionButtonState = ActionButtonState.SimpleButtonName;
  }

  @Override
  public String getSelectedWorkoutId() {
    return selectedWorkoutId;
  }

  @Override
  public void loadWorkouts(String date, @Nullable RealmList<CalendarItemEntity> calendarItemEntity) {
    super.loadWorkouts(date, calendarItemEntity);

    if (calendarItemEntity == null || calendarItemEntity.size() == 0) {
      if (getView()!=null) {
        getView().getShowToolbarActionButton();
      }
    } else {
      if (getView()!=null) {
        getView().getHideToolbarActionButton();
      }
    }
  }

  @Override
  public void pageChanged() {
    refreshActionButton();
  }

  @Override
  public void workoutDeleted() {
    actionButtonState = ActionButtonState.SimpleButtonName;
  }

  @Override
  public void workoutSelected() {
    actionButtonState = ActionButtonState.DeleteEditWorkoutButtons;
    refreshActionButton();
  }
}
