/*
 * Holds the single required navigation argument muscleId for the muscle exercises screen in a
 * private map, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read and check the key. The Builder makes an instance from a bare value or
 * from an existing instance. toBundle and toSavedStateHandle write the value back under the same
 * "muscleId" key. Every creation path shown either stores a non-null muscleId or throws
 * IllegalArgumentException.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises;

import shared.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MuscleExercisesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast its values back to String.
   */
  private final HashMap arguments = new HashMap();

  private MuscleExercisesFragmentArgs() {
  }

  private MuscleExercisesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the new object does not share its map with the Builder that passed it
    // in, and later setMuscleId calls on that Builder leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MuscleExercisesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MuscleExercisesFragmentArgs __result = new MuscleExercisesFragmentArgs();
    // A missing key and a present but null value both end in IllegalArgumentException, each with
    // its own message, so no instance can be returned without a muscleId.
    if (Outlines.hasArgument(MuscleExercisesFragmentArgs.class, bundle, "muscleId")) {
      String muscleId;
      muscleId = bundle.getString("muscleId");
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("muscleId", muscleId);
    } else {
      throw new IllegalArgumentException("Required argument \"muscleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MuscleExercisesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MuscleExercisesFragmentArgs __result = new MuscleExercisesFragmentArgs();
    // Same rule as fromBundle, but read from a SavedStateHandle; the value is assigned to a String
    // with no type check, so a stored value of another type would fail with ClassCastException.
    if (savedStateHandle.contains("muscleId")) {
      String muscleId;
      muscleId = savedStateHandle.get("muscleId");
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("muscleId", muscleId);
    } else {
      throw new IllegalArgumentException("Required argument \"muscleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMuscleId() {
    return (String) arguments.get("muscleId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writing is skipped only when the map lacks muscleId; every constructor path shown puts it
    // there, so the bundle carries the key and fromBundle can read it back.
    if (arguments.containsKey("muscleId")) {
      String muscleId = (String) arguments.get("muscleId");
      __result.putString("muscleId", muscleId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("muscleId")) {
      String muscleId = (String) arguments.get("muscleId");
      __result.set("muscleId", muscleId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MuscleExercisesFragmentArgs that = (MuscleExercisesFragmentArgs) object;
    if (arguments.containsKey("muscleId") != that.arguments.containsKey("muscleId")) {
      return false;
    }
    // Null-safe comparison; together with the presence check above, two instances are equal only
    // when both hold the same muscleId string.
    if (getMuscleId() != null ? !getMuscleId().equals(that.getMuscleId()) : that.getMuscleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the string hash; for example, muscleId "a" (hash 97) gives 31 * 1
    // + 97 = 128, and a null value contributes 0.
    result = 31 * result + (getMuscleId() != null ? getMuscleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MuscleExercisesFragmentArgs{"
        + "muscleId=" + getMuscleId()
        + "}";
  }

  /**
   * Mutable companion for making a modified copy: start from an existing instance or a muscleId,
   * change the value with setMuscleId, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MuscleExercisesFragmentArgs original) {
      // Copies the entries, so edits made through this Builder never reach the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String muscleId) {
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("muscleId", muscleId);
    }

    @NonNull
    public MuscleExercisesFragmentArgs build() {
      MuscleExercisesFragmentArgs result = new MuscleExercisesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMuscleId(@NonNull String muscleId) {
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("muscleId", muscleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMuscleId() {
      return (String) arguments.get("muscleId");
    }
  }
}
