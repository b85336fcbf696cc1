/*
 * Carries the two required string arguments of the edit-exercise screen, workout_id and
 * workout_item_id, between navigation Bundles, a SavedStateHandle and code. fromBundle and
 * fromSavedStateHandle read and validate both keys into a private map, and throw
 * IllegalArgumentException if either key is absent or null. toBundle and toSavedStateHandle write
 * back whatever keys the map holds. Builder starts from an existing instance or from both values,
 * and lets either value be replaced. build() copies its map into a new instance, so later setter
 * calls never change instances already built.
 */
package air.com.musclemotion.ui.workout.edit_exercise;

import android.os.Bundle;

import util.Outlines;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditExerciseFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the navigation argument names. Every value put into it is a String, which is
   * why the getters cast without checks.
   */
  private final HashMap arguments = new HashMap();

  private EditExerciseFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so the new instance shares no state with the Builder that produced
   * it.
   */
  private EditExerciseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditExerciseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditExerciseFragmentArgs __result = new EditExerciseFragmentArgs();
    // Presence of workout_id is tested through Outlines.containsArgument, while workout_item_id
    // below uses Bundle.containsKey directly. In both cases a missing key throws, because neither
    // argument has a default.
    if (Outlines.containsArgument(EditExerciseFragmentArgs.class, bundle, "workout_id")) {
      String workoutId;
      workoutId = bundle.getString("workout_id");
      // A key that is present but holds null is rejected separately from a missing key, and each
      // case gets its own message.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    // Checked after workout_id, so a bundle missing both keys reports workout_id first.
    if (bundle.containsKey("workout_item_id")) {
      String workoutItemId;
      workoutItemId = bundle.getString("workout_item_id");
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workout_item_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_item_id", workoutItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_item_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditExerciseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditExerciseFragmentArgs __result = new EditExerciseFragmentArgs();
    if (savedStateHandle.contains("workout_id")) {
      String workoutId;
      // SavedStateHandle.get is generic, so the value is assigned to String with no explicit cast.
      // A non-String stored under this key would fail here with ClassCastException.
      workoutId = savedStateHandle.get("workout_id");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workout_item_id")) {
      String workoutItemId;
      workoutItemId = savedStateHandle.get("workout_item_id");
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workout_item_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_item_id", workoutItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_item_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutId() {
    // Every construction path shown puts both keys into the map, so the cast yields the stored
    // non-null String.
    return (String) arguments.get("workout_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutItemId() {
    return (String) arguments.get("workout_item_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present in the map. A round trip through fromBundle and then
    // toBundle therefore yields a Bundle with exactly these two keys.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Creates a fresh handle on each call. The values are set under the same key names that
    // fromSavedStateHandle reads, so the two methods round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __result.set("workout_id", workoutId);
    }
    if (arguments.containsKey("workout_item_id")) {
      String workoutItemId = (String) arguments.get("workout_item_id");
      __result.set("workout_item_id", workoutItemId);
    }
    return __result;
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
    EditExerciseFragmentArgs that = (EditExerciseFragmentArgs) object;
    // Two instances are equal only if the same keys are present and each value matches by
    // String.equals. Distinct String objects with the same text therefore compare equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with a multiplier of 31. With both values null, the result is
    // 31*(31*1+0)+0 = 961. Equal instances hold equal values, so this stays consistent with
    // equals.
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditExerciseFragmentArgs{"
        + "workoutId=" + getWorkoutId()
        + ", workoutItemId=" + getWorkoutItemId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditExerciseFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String workoutId, @NonNull String workoutItemId) {
      // The @NonNull annotation is not enforced at runtime, so null is checked explicitly. The
      // constructor then throws and no Builder is returned.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workout_item_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_item_id", workoutItemId);
    }

    @NonNull
    public EditExerciseFragmentArgs build() {
      // Each build() copies the current map. Calling a setter afterwards and building again gives
      // a second, independent instance.
      EditExerciseFragmentArgs result = new EditExerciseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkoutId(@NonNull String workoutId) {
      // Setters reject null just as the constructor does, so both keys stay non-null in every
      // built instance.
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @NonNull
    public Builder setWorkoutItemId(@NonNull String workoutItemId) {
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workout_item_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_item_id", workoutItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutItemId() {
      return (String) arguments.get("workout_item_id");
    }
  }
}
