/*
 * Carries the single required string argument workout_id for a Navigation destination and moves it
 * between a Bundle, a SavedStateHandle and a Java object. fromBundle and fromSavedStateHandle read
 * the key, reject a missing or null value with IllegalArgumentException, and store the value in an
 * untyped HashMap that every getter and converter reads. toBundle and toSavedStateHandle write the
 * value back under the same key, so a round trip through either form yields an equal object.
 * Builder starts from a workout id or from an existing instance and produces new instances without
 * touching its source.
 */
package air.com.musclemotion.ui.workout.create_edit_workout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import util.Outlines;

import java.util.HashMap;

public class CreateEditWorkoutFragmentArgs implements NavArgs {
  /**
   * Keyed by the navigation argument name and holding only Strings, which is why every read casts
   * back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CreateEditWorkoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CreateEditWorkoutFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later changes to the builder do not reach the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateEditWorkoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateEditWorkoutFragmentArgs __result = new CreateEditWorkoutFragmentArgs();
    // Presence is checked through Outlines.hasArgument. A missing key and a null value
    // both throw IllegalArgumentException, so a returned instance always holds a non-null
    // workout_id.
    if (Outlines.hasArgument(CreateEditWorkoutFragmentArgs.class, bundle, "workout_id")) {
      String workoutId;
      workoutId = (String) bundle.getString("workout_id");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateEditWorkoutFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateEditWorkoutFragmentArgs __result = new CreateEditWorkoutFragmentArgs();
    // Unlike fromBundle, presence is checked directly with SavedStateHandle.contains, and the same
    // two failure cases apply.
    if (savedStateHandle.contains("workout_id")) {
      String workoutId;
      workoutId = savedStateHandle.get("workout_id");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workout_id", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workout_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutId() {
    // Non-null for any instance made by the two factories or by the String builder; the cast holds
    // because only Strings are ever stored.
    return (String) arguments.get("workout_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard skips the write when no value was stored, so the key is left absent
    // rather than set to null.
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __result.putString("workout_id", workoutId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workout_id")) {
      String workoutId = (String) arguments.get("workout_id");
      __result.set("workout_id", workoutId);
    }
    return __result;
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
    CreateEditWorkoutFragmentArgs that = (CreateEditWorkoutFragmentArgs) object;
    // Presence is compared first, so an instance without the key is never equal to one that holds
    // it.
    if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
      return false;
    }
    if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1: for a workout id "a", whose String hash is 97, the result is 31 * 1 + 97 =
    // 128, and a null id adds 0.
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateEditWorkoutFragmentArgs{"
        + "workoutId=" + getWorkoutId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateEditWorkoutFragmentArgs original) {
      // Copies the original's entries, so calling setWorkoutId on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
    }

    @NonNull
    public CreateEditWorkoutFragmentArgs build() {
      CreateEditWorkoutFragmentArgs result = new CreateEditWorkoutFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }
  }
}
