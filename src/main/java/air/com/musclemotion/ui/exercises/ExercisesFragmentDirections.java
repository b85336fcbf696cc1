/*
 * Builds navigation requests that lead from the exercises screen to three places: a muscle's
 * exercise list, an exercise's details screen and a search graph. The static methods are the only
 * way to get the two argument-carrying actions, because their constructors are private. Each of
 * those actions keeps its arguments in a raw map keyed by argument name. Required strings are
 * checked for null in the constructor and in every non-null setter. getArguments copies the map
 * into a Bundle and writes a default for any optional argument that was never set. equals and
 * hashCode cover the stored arguments and the action id, so two actions with the same arguments
 * compare equal.
 */
package air.com.musclemotion.ui.exercises;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ExercisesFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static methods with no instances.
   */
  private ExercisesFragmentDirections() {
  }

  /**
   * muscleId is the only argument of this action; passing null makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionExercisesFragmentToMuscleExercisesFragment actionExercisesFragmentToMuscleExercisesFragment(
      @NonNull String muscleId) {
    return new ActionExercisesFragmentToMuscleExercisesFragment(muscleId);
  }

  /**
   * Only exerciseId is required here; optional arguments are added afterwards through the chained
   * setters on the returned object.
   */
  @NonNull
  public static ActionExercisesFragmentToExerciseDetailsFragment actionExercisesFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionExercisesFragmentToExerciseDetailsFragment(exerciseId);
  }

  /**
   * This action takes no arguments, so it carries nothing but its action id.
   */
  @NonNull
  public static NavDirections actionExercisesFragmentToSearchGraph() {
    return new ActionOnlyNavDirections(R.id.action_ExercisesFragment_to_search_graph);
  }

  public static class ActionExercisesFragmentToMuscleExercisesFragment implements NavDirections {
    /**
     * The presence of a key records whether an argument was ever given, which getArguments and
     * equals both depend on.
     */
    private final HashMap arguments = new HashMap();

    private ActionExercisesFragmentToMuscleExercisesFragment(@NonNull String muscleId) {
      // This runtime check is what rejects null, because the annotation alone does not stop a
      // caller from passing null.
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("muscleId", muscleId);
    }

    @NonNull
    public ActionExercisesFragmentToMuscleExercisesFragment setMuscleId(@NonNull String muscleId) {
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("muscleId", muscleId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call; muscleId is always present because the constructor
      // stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("muscleId")) {
        String muscleId = (String) arguments.get("muscleId");
        __result.putString("muscleId", muscleId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionExercisesFragment_to_MuscleExercisesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMuscleId() {
      // Cannot return null, because both the constructor and the setter refuse null values.
      return (String) arguments.get("muscleId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExercisesFragmentToMuscleExercisesFragment that = (ActionExercisesFragmentToMuscleExercisesFragment) object;
      // Compares whether each side holds the key before comparing values, so a set argument never
      // equals an unset one.
      if (arguments.containsKey("muscleId") != that.arguments.containsKey("muscleId")) {
        return false;
      }
      // Null-aware comparison: two nulls are equal, and one null against a value is not.
      if (getMuscleId() != null ? !getMuscleId().equals(that.getMuscleId()) : that.getMuscleId() != null) {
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
      // Combines the values with a multiplier of 31; for example, a muscleId whose hash is 97
      // gives 31*1+97 = 128, and the next step gives 31*128 + actionId = 3968 + actionId.
      result = 31 * result + (getMuscleId() != null ? getMuscleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces debugging text such as "...(actionId=N){muscleId=abc}".
      return "ActionExercisesFragmentToMuscleExercisesFragment(actionId=" + getActionId() + "){"
          + "muscleId=" + getMuscleId()
          + "}";
    }
  }

  public static class ActionExercisesFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Holds the same kind of map, but only exerciseId is stored at construction; the other four
     * keys appear only once their setters are called.
     */
    private final HashMap arguments = new HashMap();

    private ActionExercisesFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ActionExercisesFragmentToExerciseDetailsFragment setExerciseId(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @NonNull
    public ActionExercisesFragmentToExerciseDetailsFragment setFirstVideoUrl(@NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @NonNull
    public ActionExercisesFragmentToExerciseDetailsFragment setDeepLinkSenderId(@NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    /**
     * No null check is needed because the primitive is boxed into a Boolean before it is stored.
     */
    @NonNull
    public ActionExercisesFragmentToExerciseDetailsFragment setIsFromDownloads(boolean isFromDownloads) {
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @NonNull
    public ActionExercisesFragmentToExerciseDetailsFragment setWorkoutItemId(@Nullable String workoutItemId) {
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The Bundle always holds all five keys; unset optional ones get "", "", false and null in
      // turn.
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __result.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("isFromDownloads")) {
        // The cast unboxes the Boolean that setIsFromDownloads stored under this key.
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      } else {
        __result.putBoolean("isFromDownloads", false);
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      } else {
        __result.putString("workoutItemId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionExercisesFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
      // Reads the map directly, so before setFirstVideoUrl is called this returns null rather than
      // the "" that getArguments would write.
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      // The containsKey guard makes an unset flag read as false, which matches the Bundle default.
      return arguments.containsKey("isFromDownloads") && (boolean) arguments.get("isFromDownloads");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExercisesFragmentToExerciseDetailsFragment that = (ActionExercisesFragmentToExerciseDetailsFragment) object;
      // Each argument is compared on whether it is present and then on its value, in declaration
      // order; the action id is compared last.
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
      if (arguments.containsKey("isFromDownloads") != that.arguments.containsKey("isFromDownloads")) {
        return false;
      }
      if (getIsFromDownloads() != that.getIsFromDownloads()) {
        return false;
      }
      // Because a null workoutItemId is stored as an entry, this check tells an explicit null
      // apart from never calling the setter.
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
      // Uses the same 31-multiplier chain over the five values; an unset argument and a null one
      // both add 0, and the flag adds 1 or 0.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument by its getter, so unset strings appear as null.
      return "ActionExercisesFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", isFromDownloads=" + getIsFromDownloads()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }
}
