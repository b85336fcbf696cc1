/*
 * Describes the navigation action from the muscle exercises screen to the exercise details screen,
 * together with its arguments. The static factory method requires exerciseId, and chained setters
 * add the optional firstVideoUrl, deepLinkSenderId, isFromDownloads and workoutItemId.
 * getArguments turns the collected map into the Bundle that the navigation library hands to the
 * destination. Unset optional keys get their defaults only in that Bundle; the getters read the
 * map and return null, or false for isFromDownloads. getActionId ties the object to a resource id,
 * which equals and hashCode also include.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MuscleExercisesFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factory method.
   */
  private MuscleExercisesFragmentDirections() {
  }

  @NonNull
  public static ActionMuscleExercisesFragmentToExerciseDetailsFragment actionMuscleExercisesFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    // The only way to obtain the action; the constructor rejects a null exerciseId with
    // IllegalArgumentException.
    return new ActionMuscleExercisesFragmentToExerciseDetailsFragment(exerciseId);
  }

  public static class ActionMuscleExercisesFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Holds only the arguments set so far; whether a key is present, not just its value, matters
     * to equals and to which branch getArguments takes.
     */
    private final HashMap arguments = new HashMap();

    private ActionMuscleExercisesFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ActionMuscleExercisesFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @NonNull
    public ActionMuscleExercisesFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @NonNull
    public ActionMuscleExercisesFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @NonNull
    public ActionMuscleExercisesFragmentToExerciseDetailsFragment setIsFromDownloads(
        boolean isFromDownloads) {
      // Stores the boolean boxed; getIsFromDownloads and getArguments unbox it again.
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @NonNull
    public ActionMuscleExercisesFragmentToExerciseDetailsFragment setWorkoutItemId(
        @Nullable String workoutItemId) {
      // Null is accepted and stored, so after setWorkoutItemId(null) the key is present with a
      // null value, which equals treats as different from never calling the setter.
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // exerciseId is always present because the constructor puts it, so this branch has no
      // default.
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        // An unset optional string becomes an empty string in the Bundle; for example, an action
        // built with only exerciseId yields firstVideoUrl "" and deepLinkSenderId "".
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __result.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("isFromDownloads")) {
        // Unboxing cannot meet null here, because setIsFromDownloads only takes a primitive
        // boolean.
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      } else {
        __result.putBoolean("isFromDownloads", false);
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      } else {
        // Unlike the other strings, an unset workoutItemId is written as an explicit null entry,
        // which matches its Nullable setter.
        __result.putString("workoutItemId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionMuscleExercisesFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      // The containsKey guard short-circuits before the cast, so an unset flag reads as false
      // instead of unboxing null.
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
      ActionMuscleExercisesFragmentToExerciseDetailsFragment that = (ActionMuscleExercisesFragmentToExerciseDetailsFragment) object;
      // Each argument is compared on presence first and then on value, so an explicitly set value
      // equal to its Bundle default, such as isFromDownloads false, still differs from an unset
      // one.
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
      if (arguments.containsKey("workoutItemId") != that.arguments.containsKey("workoutItemId")) {
        return false;
      }
      if (getWorkoutItemId() != null ? !getWorkoutItemId().equals(that.getWorkoutItemId()) : that.getWorkoutItemId() != null) {
        return false;
      }
      // Actions with equal arguments but different action ids are not equal.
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
      // Booleans fold in as 1 or 0 and nulls as 0, so hashCode ignores presence: an unset flag and
      // an explicit false hash the same, which still agrees with equals because equal objects
      // share a hash.
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMuscleExercisesFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", isFromDownloads=" + getIsFromDownloads()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }
}
