/*
 * Builds the navigation actions that lead away from the create/edit workout screen, each
 * identified by an R.id action id. Two of the actions carry no arguments and return a plain
 * ActionOnlyNavDirections. The exercise-editing action returns a mutable object that holds
 * workout_id and workout_item_id in a HashMap. The navigation controller reads getActionId and
 * getArguments from that object, and getArguments copies both strings into a new Bundle on each
 * call. Null ids are refused with IllegalArgumentException both at construction and in the
 * setters.
 */
package air.com.musclemotion.ui.workout.create_edit_workout;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CreateEditWorkoutFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private CreateEditWorkoutFragmentDirections() {
  }

  @NonNull
  public static ActionCreateEditWorkoutToEditExerciseFragment actionCreateEditWorkoutToEditExerciseFragment(
      @NonNull String workoutId, @NonNull String workoutItemId) {
    // Both ids are validated in the constructor, so a null for either one throws before any
    // navigation can happen.
    return new ActionCreateEditWorkoutToEditExerciseFragment(workoutId, workoutItemId);
  }

  @NonNull
  public static NavDirections actionCreateEditWorkoutToAutoLoadsFragment() {
    // No arguments are attached, so the destination gets nothing from this action beyond its id.
    return new ActionOnlyNavDirections(R.id.actionCreateEditWorkout_to_AutoLoadsFragment);
  }

  @NonNull
  public static NavDirections actionCreateEditWorkoutToPickExercisesForWorkoutFragment() {
    return new ActionOnlyNavDirections(R.id.actionCreateEditWorkout_to_PickExercisesForWorkoutFragment);
  }

  public static class ActionCreateEditWorkoutToEditExerciseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateEditWorkoutToEditExerciseFragment(@NonNull String workoutId,
        @NonNull String workoutItemId) {
      // Each id is checked before it is stored, and on failure the object is never returned to the
      // caller.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workout_item_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_item_id", workoutItemId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateEditWorkoutToEditExerciseFragment setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateEditWorkoutToEditExerciseFragment setWorkoutItemId(
        @NonNull String workoutItemId) {
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workout_item_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_item_id", workoutItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to the returned Bundle do not affect the
      // stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workout_id")) {
        String workoutId = (String) arguments.get("workout_id");
        __result.putString("workout_id", workoutId);
      }
      if (arguments.containsKey("workout_item_id")) {
        String workoutItemId = (String) arguments.get("workout_item_id");
        __result.putString("workout_item_id", workoutItemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionCreateEditWorkout_to_EditExerciseFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutItemId() {
      // Never null for an instance built here, because both the constructor and the setter reject
      // null.
      return (String) arguments.get("workout_item_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCreateEditWorkoutToEditExerciseFragment that = (ActionCreateEditWorkoutToEditExerciseFragment) object;
      if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
        return false;
      }
      if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
        return false;
      }
      if (arguments.containsKey("workout_item_id") != that.arguments.containsKey("workout_item_id")) {
        return false;
      }
      if (getWorkoutItemId() != null ? !getWorkoutItemId().equals(that.getWorkoutItemId()) : that.getWorkoutItemId() != null) {
        return false;
      }
      // The action id takes part in equality, so two instances are equal only when both ids and
      // the action all match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      // With hashes h1 and h2 for the two ids, the result is 29791 + 961*h1 + 31*h2 + actionId,
      // with int overflow wrapping.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateEditWorkoutToEditExerciseFragment(actionId=" + getActionId() + "){"
          + "workoutId=" + getWorkoutId()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }
}
