/*
 * Describes the navigation action from the pick-exercises-for-workout screen to exercise details
 * for the AndroidX Navigation component. The static factory requires exerciseId. The returned
 * action stores its arguments in a map and lets callers chain setters for firstVideoUrl,
 * deepLinkSenderId and workoutItemId. getArguments turns that map into a Bundle and fills a
 * default for any optional argument that was never set. equals and hashCode compare argument
 * values plus the action id, so two actions built the same way compare equal.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factories. The private constructor prevents instances.
 */
public class PickExercisesForWorkoutFragmentDirections {
  private PickExercisesForWorkoutFragmentDirections() {
  }

  /**
   * Entry point for callers. exerciseId is the one required argument, and a null value throws
   * through the private constructor.
   */
  @NonNull
  public static ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment actionPickExercisesForWorkoutFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment(exerciseId);
  }

  public static class ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key exists only once its value has been put, and
     * exerciseId is always present after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes made to the returned Bundle do not reach
      // this action's map.
      Bundle __outArguments = new Bundle();
      // Always true in practice because the only constructor puts exerciseId. The check leaves the
      // key out rather than writing a default.
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __outArguments.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __outArguments.putString("firstVideoUrl", firstVideoUrl);
      } else {
        // firstVideoUrl and deepLinkSenderId default to an empty string, so the Bundle always
        // carries both keys.
        __outArguments.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __outArguments.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __outArguments.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __outArguments.putString("workoutItemId", workoutItemId);
      } else {
        // workoutItemId defaults to an explicit null entry, so the key is present in the Bundle
        // even when unset.
        __outArguments.putString("workoutItemId", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Resource id that the NavController uses to look up this action in the navigation graph.
      return R.id.actionPickExercisesForWorkoutFragment_to_ExerciseDetailsFragment;
    }

    /**
     * Getters read the stored map directly. They do not see the defaults that getArguments writes
     * into the Bundle.
     */
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @NonNull
    public String getFirstVideoUrl() {
      return (String) arguments.get("firstVideoUrl");
    }

    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }

    @Nullable
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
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
      ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment that = (ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment) object;
      // Presence is compared before value. For example, if one action had setWorkoutItemId(null)
      // and the other never set it, both values are null but only one map has the key, so equals
      // returns false at the workoutItemId check.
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
      // Arguments alone are not enough. Two actions must also target the same navigation action
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold over the four values, with null mapped to 0. Key presence is
      // ignored, so the explicit-null and unset workoutItemId cases share a hash while equals
      // still separates them.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }

    /**
     * Setters mutate this action and return it for chaining. A null value for a non-null argument
     * throws IllegalArgumentException before the map changes.
     */
    @NonNull
    public ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @NonNull
    public ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @NonNull
    public ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    /**
     * Accepts null and stores it as a present key, which equals treats differently from never
     * calling this setter.
     */
    @NonNull
    public ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment setWorkoutItemId(
        @Nullable String workoutItemId) {
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    private ActionPickExercisesForWorkoutFragmentToExerciseDetailsFragment(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }
  }
}
