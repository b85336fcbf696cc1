/*
 * Holds the two required navigation arguments for the assign-plans-for-trainee screen, a
 * trainee_id string and a plan_ids string array, in a HashMap keyed by those names. Instances come
 * from fromBundle, fromSavedStateHandle or Builder. Each of these paths rejects a missing or null
 * value with IllegalArgumentException, so every built object holds both keys. toBundle and
 * toSavedStateHandle write the map back out under the same keys, so their results can be read
 * again by fromBundle and fromSavedStateHandle.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee;

import android.os.Bundle;

import util.Outlines;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AssignPlansForTraineeFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values, and the getters cast on read, so the key strings used here, in
   * the bundle and in Builder must match exactly.
   */
  private final HashMap arguments = new HashMap();

  private AssignPlansForTraineeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AssignPlansForTraineeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssignPlansForTraineeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssignPlansForTraineeFragmentArgs __result = new AssignPlansForTraineeFragmentArgs();
    if (Outlines.hasKey(AssignPlansForTraineeFragmentArgs.class, bundle, "trainee_id")) {
      String traineeId;
      traineeId = bundle.getString("trainee_id");
      // A key that is present but holds null is rejected separately from an absent key, so the two
      // failures give different messages.
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("plan_ids")) {
      String[] planIds;
      planIds = bundle.getStringArray("plan_ids");
      if (planIds == null) {
        throw new IllegalArgumentException("Argument \"plan_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_ids", planIds);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_ids\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssignPlansForTraineeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AssignPlansForTraineeFragmentArgs __result = new AssignPlansForTraineeFragmentArgs();
    if (savedStateHandle.contains("trainee_id")) {
      String traineeId;
      traineeId = savedStateHandle.get("trainee_id");
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("plan_ids")) {
      String[] planIds;
      planIds = savedStateHandle.get("plan_ids");
      if (planIds == null) {
        throw new IllegalArgumentException("Argument \"plan_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_ids", planIds);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_ids\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTraineeId() {
    return (String) arguments.get("trainee_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getPlanIds() {
    // Returns the stored array itself rather than a copy, so changing its elements changes this
    // object's contents.
    return (String[]) arguments.get("plan_ids");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("trainee_id")) {
      String traineeId = (String) arguments.get("trainee_id");
      __result.putString("trainee_id", traineeId);
    }
    if (arguments.containsKey("plan_ids")) {
      String[] planIds = (String[]) arguments.get("plan_ids");
      __result.putStringArray("plan_ids", planIds);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("trainee_id")) {
      String traineeId = (String) arguments.get("trainee_id");
      __result.set("trainee_id", traineeId);
    }
    if (arguments.containsKey("plan_ids")) {
      String[] planIds = (String[]) arguments.get("plan_ids");
      __result.set("plan_ids", planIds);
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
    AssignPlansForTraineeFragmentArgs that = (AssignPlansForTraineeFragmentArgs) object;
    if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
      return false;
    }
    if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId()) : that.getTraineeId() != null) {
      return false;
    }
    if (arguments.containsKey("plan_ids") != that.arguments.containsKey("plan_ids")) {
      return false;
    }
    if (getPlanIds() != null ? !getPlanIds().equals(that.getPlanIds()) : that.getPlanIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the values with the usual multiplier of 31, starting from 1. For a trainee id hash
    // h and an array hash a, the result is 31 * (31 + h) + a, that is 961 + 31h + a; a null
    // trainee id counts as 0.
    int result = 1;
    result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getPlanIds());
    return result;
  }

  @Override
  public String toString() {
    return "AssignPlansForTraineeFragmentArgs{"
        + "traineeId=" + getTraineeId()
        + ", planIds=" + getPlanIds()
        + "}";
  }

  /**
   * Collects the two arguments in its own map; build hands that map to the private constructor,
   * which copies it again.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, so a single setter call can change one argument
     * and keep the other.
     */
    public Builder(@NonNull AssignPlansForTraineeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String traineeId, @NonNull String[] planIds) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      if (planIds == null) {
        throw new IllegalArgumentException("Argument \"plan_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_ids", planIds);
    }

    @NonNull
    public AssignPlansForTraineeFragmentArgs build() {
      AssignPlansForTraineeFragmentArgs result = new AssignPlansForTraineeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTraineeId(@NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPlanIds(@NonNull String[] planIds) {
      if (planIds == null) {
        throw new IllegalArgumentException("Argument \"plan_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_ids", planIds);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTraineeId() {
      return (String) arguments.get("trainee_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String[] getPlanIds() {
      return (String[]) arguments.get("plan_ids");
    }
  }
}
