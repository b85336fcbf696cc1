/*
 * Holds the two required navigation arguments of the workout exercise slider in a private map: a
 * WorkoutExerciseSliderData array under "exerciseIds" and a String under "workoutItemId". The
 * fromBundle and fromSavedStateHandle factories read and check them, throwing
 * IllegalArgumentException when either key is absent or null. Builder assembles them in code, and
 * toBundle and toSavedStateHandle write them back under the same keys. Every public way of
 * obtaining an instance fills both keys or throws, so the getters return non-null values.
 */
package air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider;

import util.Outlines;

import air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider.model.WorkoutExerciseSliderData;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class WorkoutExerciseSliderFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("serial")
  private WorkoutExerciseSliderFragmentArgs() {
  }

  @SuppressWarnings("serial")
  private WorkoutExerciseSliderFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the given map, so editing a Builder after build()
    // leaves the built object unchanged; the values themselves, including the array, are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkoutExerciseSliderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkoutExerciseSliderFragmentArgs __result = new WorkoutExerciseSliderFragmentArgs();
    // The presence of exerciseIds is checked through Outlines, while workoutItemId
    // below uses plain containsKey.
    if (Outlines.hasArgument(WorkoutExerciseSliderFragmentArgs.class, bundle, "exerciseIds")) {
      WorkoutExerciseSliderData[] exerciseIds;
      // The bundle yields a Parcelable[], which cannot be cast to WorkoutExerciseSliderData[];
      // arraycopy fills a typed array instead and throws ArrayStoreException if any element is of
      // another type.
      Parcelable[] __array = bundle.getParcelableArray("exerciseIds");
      if (__array != null) {
        exerciseIds = new WorkoutExerciseSliderData[__array.length];
        System.arraycopy(__array, 0, exerciseIds, 0, __array.length);
      } else {
        exerciseIds = null;
      }
      // Handles a key that is present but mapped to null, as opposed to the missing key handled in
      // the else branch.
      if (exerciseIds == null) {
        throw new IllegalArgumentException("Argument \"exerciseIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exerciseIds", exerciseIds);
    } else {
      throw new IllegalArgumentException("Required argument \"exerciseIds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workoutItemId")) {
      String workoutItemId;
      // Bundle.getString also returns null when the stored value is not a String, so a value of
      // the wrong type is rejected by the check below.
      workoutItemId = bundle.getString("workoutItemId");
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workoutItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutItemId", workoutItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkoutExerciseSliderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkoutExerciseSliderFragmentArgs __result = new WorkoutExerciseSliderFragmentArgs();
    if (savedStateHandle.contains("exerciseIds")) {
      WorkoutExerciseSliderData[] exerciseIds;
      // Unlike fromBundle, the stored value is assigned without an element copy, so the handle
      // must already hold a WorkoutExerciseSliderData array.
      exerciseIds = savedStateHandle.get("exerciseIds");
      if (exerciseIds == null) {
        throw new IllegalArgumentException("Argument \"exerciseIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exerciseIds", exerciseIds);
    } else {
      throw new IllegalArgumentException("Required argument \"exerciseIds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workoutItemId")) {
      String workoutItemId;
      workoutItemId = savedStateHandle.get("workoutItemId");
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workoutItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutItemId", workoutItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WorkoutExerciseSliderData[] getExerciseIds() {
    return (WorkoutExerciseSliderData[]) arguments.get("exerciseIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutItemId() {
    return (String) arguments.get("workoutItemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; instances from the factories or Builder always
    // hold both, so the result can be read back by fromBundle.
    if (arguments.containsKey("exerciseIds")) {
      WorkoutExerciseSliderData[] exerciseIds = (WorkoutExerciseSliderData[]) arguments.get("exerciseIds");
      __result.putParcelableArray("exerciseIds", exerciseIds);
    }
    if (arguments.containsKey("workoutItemId")) {
      String workoutItemId = (String) arguments.get("workoutItemId");
      __result.putString("workoutItemId", workoutItemId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("exerciseIds")) {
      WorkoutExerciseSliderData[] exerciseIds = (WorkoutExerciseSliderData[]) arguments.get("exerciseIds");
      __result.set("exerciseIds", exerciseIds);
    }
    if (arguments.containsKey("workoutItemId")) {
      String workoutItemId = (String) arguments.get("workoutItemId");
      __result.set("workoutItemId", workoutItemId);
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
    WorkoutExerciseSliderFragmentArgs that = (WorkoutExerciseSliderFragmentArgs) object;
    // A key present in one object but not the other makes them unequal before any values are
    // compared.
    if (arguments.containsKey("exerciseIds") != that.arguments.containsKey("exerciseIds")) {
      return false;
    }
    if (getExerciseIds() != null ? !getExerciseIds().equals(that.getExerciseIds()) : that.getExerciseIds() != null) {
      return false;
    }
    if (arguments.containsKey("workoutItemId") != that.arguments.containsKey("workoutItemId")) {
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
    // Arrays.hashCode hashes the array's elements and gives 0 for null; for example, an empty
    // array hashes to 1, so result becomes 31*1+1 = 32, and the next line yields 31*32 plus the
    // id's hash.
    result = 31 * result + Arrays.hashCode(getExerciseIds());
    result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated directly, so it prints as its type and identity hash, not its
    // elements.
    return "WorkoutExerciseSliderFragmentArgs{"
        + "exerciseIds=" + getExerciseIds()
        + ", workoutItemId=" + getWorkoutItemId()
        + "}";
  }

  /**
   * Mutable counterpart that collects the same two keys; each build() call hands a copy of them to
   * a new args object.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkoutExerciseSliderFragmentArgs original) {
      // Starts from a copy of another instance's entries, so setters on this builder never change
      // the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WorkoutExerciseSliderData[] exerciseIds,
        @NonNull String workoutItemId) {
      // The annotation does not stop a Java caller from passing null, so each argument is checked
      // and a null throws IllegalArgumentException.
      if (exerciseIds == null) {
        throw new IllegalArgumentException("Argument \"exerciseIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseIds", exerciseIds);
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workoutItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutItemId", workoutItemId);
    }

    @NonNull
    public WorkoutExerciseSliderFragmentArgs build() {
      WorkoutExerciseSliderFragmentArgs result = new WorkoutExerciseSliderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setExerciseIds(@NonNull WorkoutExerciseSliderData[] exerciseIds) {
      if (exerciseIds == null) {
        throw new IllegalArgumentException("Argument \"exerciseIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseIds", exerciseIds);
      return this;
    }

    @NonNull
    public Builder setWorkoutItemId(@NonNull String workoutItemId) {
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workoutItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkoutExerciseSliderData[] getExerciseIds() {
      return (WorkoutExerciseSliderData[]) arguments.get("exerciseIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
    }
  }
}
