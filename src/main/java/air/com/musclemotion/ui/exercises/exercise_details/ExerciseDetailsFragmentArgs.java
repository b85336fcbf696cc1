/*
 * Carries the arguments of the exercise details screen as a map keyed by argument name. The map is
 * filled from a Bundle or a SavedStateHandle, or through the nested Builder, and is written back
 * out by toBundle and toSavedStateHandle. exerciseId is required and may not be null.
 * firstVideoUrl and deepLinkSenderId fall back to an empty string when absent but throw if present
 * as null. workoutItemId is the only argument allowed to hold null.
 */
package air.com.musclemotion.ui.exercises.exercise_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import util.Outlines;

import java.util.HashMap;

/**
 * Instances are immutable after construction, because only the static parsers and Builder.build
 * write into the map.
 */
public class ExerciseDetailsFragmentArgs implements NavArgs {
  /**
   * A key that is absent and a key mapped to null are different states here: equals compares key
   * presence, while the getters return null in both cases.
   */
  private final HashMap arguments = new HashMap();

  private ExerciseDetailsFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder changed after build()
   * does not alter the built arguments.
   */
  private ExerciseDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExerciseDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Checks run in declaration order, so a bundle with exerciseId missing fails on that argument
    // before any optional key is examined.
    ExerciseDetailsFragmentArgs __result = new ExerciseDetailsFragmentArgs();
    // Presence of exerciseId is decided by Outlines.hasKey, while the optional keys
    // below use Bundle.containsKey directly.
    if (Outlines.hasKey(ExerciseDetailsFragmentArgs.class, bundle, "exerciseId")) {
      String exerciseId;
      exerciseId = bundle.getString("exerciseId");
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exerciseId", exerciseId);
    } else {
      throw new IllegalArgumentException("Required argument \"exerciseId\" is missing and does not have an android:defaultValue");
    }
    // An absent key gets the default "", but a key present with a null value is rejected rather
    // than defaulted.
    if (bundle.containsKey("firstVideoUrl")) {
      String firstVideoUrl;
      firstVideoUrl = bundle.getString("firstVideoUrl");
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firstVideoUrl", firstVideoUrl);
    } else {
      __result.arguments.put("firstVideoUrl", "");
    }
    if (bundle.containsKey("deepLinkSenderId")) {
      String deepLinkSenderId;
      deepLinkSenderId = bundle.getString("deepLinkSenderId");
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deepLinkSenderId", deepLinkSenderId);
    } else {
      __result.arguments.put("deepLinkSenderId", "");
    }
    // workoutItemId is stored even when null, so after parsing the key is always present and the
    // getter returns either the string or null.
    if (bundle.containsKey("workoutItemId")) {
      String workoutItemId;
      workoutItemId = bundle.getString("workoutItemId");
      __result.arguments.put("workoutItemId", workoutItemId);
    } else {
      __result.arguments.put("workoutItemId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExerciseDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExerciseDetailsFragmentArgs __result = new ExerciseDetailsFragmentArgs();
    // Applies the same rules as fromBundle, with presence checked through
    // SavedStateHandle.contains for every key.
    if (savedStateHandle.contains("exerciseId")) {
      String exerciseId;
      exerciseId = savedStateHandle.get("exerciseId");
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exerciseId", exerciseId);
    } else {
      throw new IllegalArgumentException("Required argument \"exerciseId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("firstVideoUrl")) {
      String firstVideoUrl;
      firstVideoUrl = savedStateHandle.get("firstVideoUrl");
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firstVideoUrl", firstVideoUrl);
    } else {
      __result.arguments.put("firstVideoUrl", "");
    }
    if (savedStateHandle.contains("deepLinkSenderId")) {
      String deepLinkSenderId;
      deepLinkSenderId = savedStateHandle.get("deepLinkSenderId");
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deepLinkSenderId", deepLinkSenderId);
    } else {
      __result.arguments.put("deepLinkSenderId", "");
    }
    if (savedStateHandle.contains("workoutItemId")) {
      String workoutItemId;
      workoutItemId = savedStateHandle.get("workoutItemId");
      __result.arguments.put("workoutItemId", workoutItemId);
    } else {
      __result.arguments.put("workoutItemId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExerciseId() {
    // Returns null if the key was never put, which can happen only for an instance whose map lacks
    // exerciseId.
    return (String) arguments.get("exerciseId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFirstVideoUrl() {
    // For an instance made by Builder(String) without setFirstVideoUrl, the key is absent and this
    // returns null rather than the "" default.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // exerciseId is written only when present; the other three always get an entry, using the same
    // defaults as the parsers.
    if (arguments.containsKey("exerciseId")) {
      String exerciseId = (String) arguments.get("exerciseId");
      __result.putString("exerciseId", exerciseId);
    }
    if (arguments.containsKey("firstVideoUrl")) {
      String firstVideoUrl = (String) arguments.get("firstVideoUrl");
      __result.putString("firstVideoUrl", firstVideoUrl);
    } else {
      // Filling "" here means a bundle produced from Builder-made arguments parses back with
      // firstVideoUrl equal to "".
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
      // Writes an explicit null entry, so containsKey on the resulting bundle is true and
      // fromBundle reads workoutItemId back as null.
      __result.putString("workoutItemId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, with set in place of putString.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("exerciseId")) {
      String exerciseId = (String) arguments.get("exerciseId");
      __result.set("exerciseId", exerciseId);
    }
    if (arguments.containsKey("firstVideoUrl")) {
      String firstVideoUrl = (String) arguments.get("firstVideoUrl");
      __result.set("firstVideoUrl", firstVideoUrl);
    } else {
      __result.set("firstVideoUrl", "");
    }
    if (arguments.containsKey("deepLinkSenderId")) {
      String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
      __result.set("deepLinkSenderId", deepLinkSenderId);
    } else {
      __result.set("deepLinkSenderId", "");
    }
    if (arguments.containsKey("workoutItemId")) {
      String workoutItemId = (String) arguments.get("workoutItemId");
      __result.set("workoutItemId", workoutItemId);
    } else {
      __result.set("workoutItemId", null);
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
    ExerciseDetailsFragmentArgs that = (ExerciseDetailsFragmentArgs) object;
    // Key presence is compared before values. Arguments from Builder(String) with no firstVideoUrl
    // set therefore differ from parsed arguments where firstVideoUrl defaulted to "", even though
    // both print the same.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Null values and "" both contribute 0. For exerciseId "a" with the defaults: 31*1+97=128,
    // then 128*31=3968, 3968*31=123008, 123008*31=3813248.
    int result = 1;
    result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
    result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
    result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
    result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExerciseDetailsFragmentArgs{"
        + "exerciseId=" + getExerciseId()
        + ", firstVideoUrl=" + getFirstVideoUrl()
        + ", deepLinkSenderId=" + getDeepLinkSenderId()
        + ", workoutItemId=" + getWorkoutItemId()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble arguments before build(); it keeps its own map and shares
   * nothing with built instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExerciseDetailsFragmentArgs original) {
      // Copies every entry of the source, including an explicit null workoutItemId, so the result
      // equals the original until a setter is called.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ExerciseDetailsFragmentArgs build() {
      // The builder can keep being modified and reused, because the constructor copies the current
      // map.
      ExerciseDetailsFragmentArgs result = new ExerciseDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setExerciseId(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @NonNull
    public Builder setFirstVideoUrl(@NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @NonNull
    public Builder setDeepLinkSenderId(@NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @NonNull
    public Builder setWorkoutItemId(@Nullable String workoutItemId) {
      // Unlike the other setters, this one accepts null and stores it as an explicit entry.
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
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
    @Nullable
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
    }
  }
}
