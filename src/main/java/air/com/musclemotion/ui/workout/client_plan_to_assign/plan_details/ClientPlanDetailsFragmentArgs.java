/*
 * Carries the two string arguments of the plan details screen, a trainee id and a plan id, and
 * moves them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException if either key is missing
 * or its value is null. toBundle and toSavedStateHandle write them back under the same keys, so a
 * read after a write returns equal args. Builder either starts from an existing instance or from
 * two ids, and build() copies its map into a new instance. Equality and hashing depend on both
 * ids.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientPlanDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "trainee_id" and "plan_id". These keys must match the ones the factories read
   * and the writers write, or a round trip loses values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves before returning.
   */
  private ClientPlanDetailsFragmentArgs() {
  }

  /**
   * Copies the entries rather than sharing the map, so setter calls on a Builder after build() do
   * not change an instance it already built.
   */
  private ClientPlanDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ClientPlanDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientPlanDetailsFragmentArgs __result = new ClientPlanDetailsFragmentArgs();
    // The class loader is set before any value is read, since a Bundle uses it when unparcelling
    // its contents.
    bundle.setClassLoader(ClientPlanDetailsFragmentArgs.class.getClassLoader());
    // Both keys are required, and the checks run in order: a bundle holding only "trainee_id"
    // passes the first check and then throws at the plan check, so no partial result escapes.
    if (bundle.containsKey("trainee_id")) {
      String traineeId;
      traineeId = bundle.getString("trainee_id");
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("plan_id")) {
      String planId;
      planId = bundle.getString("plan_id");
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_id", planId);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ClientPlanDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientPlanDetailsFragmentArgs __result = new ClientPlanDetailsFragmentArgs();
    if (savedStateHandle.contains("trainee_id")) {
      String traineeId;
      // get is generic, so assigning its result to String inserts a cast. A non-String value
      // stored under this key throws ClassCastException here, before the null check runs.
      traineeId = savedStateHandle.get("trainee_id");
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("plan_id")) {
      String planId;
      planId = savedStateHandle.get("plan_id");
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_id", planId);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTraineeId() {
    // Each path that creates an instance either stores both keys with non-null values or throws,
    // so this cast and the one in getPlanId yield non-null strings.
    return (String) arguments.get("trainee_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPlanId() {
    return (String) arguments.get("plan_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present, so both are written. The containsKey guards only matter if the
    // map were ever built without them.
    if (arguments.containsKey("trainee_id")) {
      String traineeId = (String) arguments.get("trainee_id");
      __result.putString("trainee_id", traineeId);
    }
    if (arguments.containsKey("plan_id")) {
      String planId = (String) arguments.get("plan_id");
      __result.putString("plan_id", planId);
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
    if (arguments.containsKey("plan_id")) {
      String planId = (String) arguments.get("plan_id");
      __result.set("plan_id", planId);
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
    ClientPlanDetailsFragmentArgs that = (ClientPlanDetailsFragmentArgs) object;
    // Compares key presence first and then the values with a null-safe equals, so two separately
    // built args with the same two ids are equal.
    if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
      return false;
    }
    if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId()) : that.getTraineeId() != null) {
      return false;
    }
    if (arguments.containsKey("plan_id") != that.arguments.containsKey("plan_id")) {
      return false;
    }
    if (getPlanId() != null ? !getPlanId().equals(that.getPlanId()) : that.getPlanId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This uses the usual 31-multiplier fold. For trainee "a" (hash 97) and plan "b" (hash 98),
    // the result is 31*(31*1+97)+98 = 4066.
    result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
    result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientPlanDetailsFragmentArgs{"
        + "traineeId=" + getTraineeId()
        + ", planId=" + getPlanId()
        + "}";
  }

  /**
   * Mutable holder for a new or changed set of ids. The setters replace entries in place, and
   * build() snapshots them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so changing one id here leaves the original
     * untouched.
     */
    public Builder(@NonNull ClientPlanDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The trainee id is stored before the plan id is checked. A null plan still throws, so the
     * half-filled builder is never returned.
     */
    public Builder(@NonNull String traineeId, @NonNull String planId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
    }

    @NonNull
    public ClientPlanDetailsFragmentArgs build() {
      ClientPlanDetailsFragmentArgs result = new ClientPlanDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTraineeId(@NonNull String traineeId) {
      // @NonNull is only an annotation and does not stop a null at run time, so this explicit
      // check is what rejects it.
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @NonNull
    public Builder setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTraineeId() {
      return (String) arguments.get("trainee_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }
  }
}
