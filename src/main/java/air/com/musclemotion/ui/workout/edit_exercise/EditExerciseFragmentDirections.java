/*
 * Builds the navigation actions available from the edit-exercise screen. The auto-loads action
 * takes no arguments and wraps only an action id. The exercise-details action is a mutable object:
 * it starts with the required exerciseId, and optional setters add firstVideoUrl, deepLinkSenderId
 * and workoutItemId to a private map. getArguments turns that map into the Bundle for the
 * destination, filling defaults for anything never set. Setters return the same object, so calls
 * can be chained before the action is handed to navigation.
 */
package air.com.musclemotion.ui.workout.edit_exercise;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class EditExerciseFragmentDirections {
  private EditExerciseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditExerciseFragmentToAutoLoadsFragment() {
    // ActionOnlyNavDirections carries only the resource id, so the destination receives no
    // arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_EditExerciseFragment_to_AutoLoadsFragment);
  }

  @NonNull
  public static ActionEditExerciseFragmentToExerciseDetailsFragment actionEditExerciseFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    // exerciseId is the only required argument; the returned object can be configured further
    // through its setters before use.
    return new ActionEditExerciseFragmentToExerciseDetailsFragment(exerciseId);
  }

  public static class ActionEditExerciseFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Holds only explicitly set arguments. Defaults are applied in getArguments and are never
     * stored here.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditExerciseFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      // The @NonNull annotation does not stop a null at runtime, so the constructor checks and
      // throws itself.
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ActionEditExerciseFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @NonNull
    public ActionEditExerciseFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @NonNull
    public ActionEditExerciseFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @NonNull
    public ActionEditExerciseFragmentToExerciseDetailsFragment setWorkoutItemId(
        @Nullable String workoutItemId) {
      // Unlike the other setters, this one has no null check because workoutItemId is nullable.
      // Storing null still marks the key as set.
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Bundle keys match the map keys. exerciseId is always present, because the constructor
      // stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        // An unset firstVideoUrl becomes an empty string in the Bundle, and so does
        // deepLinkSenderId below, so the destination always finds both keys.
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __result.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      } else {
        // workoutItemId defaults to null rather than an empty string. The key is still written, so
        // the destination sees it as present with no value.
        __result.putString("workoutItemId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns this same action id, and it is part of both equals and hashCode.
      return R.id.action_EditExerciseFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
      // Reads the map, not the Bundle. Before setFirstVideoUrl is called, this returns null rather
      // than the empty default that getArguments would send.
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditExerciseFragmentToExerciseDetailsFragment that = (ActionEditExerciseFragmentToExerciseDetailsFragment) object;
      // Compares which keys were explicitly set, not the resulting Bundle. An action whose
      // firstVideoUrl was never set differs from one set to an empty string, even though both
      // produce the same arguments.
      if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
        return false;
      }
      if (getExerciseId() != null ? !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
        return false;
      }
      if (arguments.containsKey("firstVideoUrl") != that.arguments.containsKey("firstVideoUrl")) {
        return false;
      }
      if (getFirstVideoUrl() != null ? !getFirstVideoUrl().equals(that.getFirstVideoUrl()) : that.getFirstVideoUrl() != null) {
        return false;
      }
      if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
        return false;
      }
      if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
        return false;
      }
      if (arguments.containsKey("workoutItemId") != that.arguments.containsKey("workoutItemId")) {
        return false;
      }
      if (getWorkoutItemId() != null ? !getWorkoutItemId().equals(that.getWorkoutItemId()) : that.getWorkoutItemId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      // With all four values null, the running value is 31*923521 = 28629151 before the action id
      // is added as the last step.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditExerciseFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }
}
