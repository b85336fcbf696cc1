/*
 * Holds the two required string arguments of the client plan overview screen, trainee_id and
 * plan_id, in a map keyed by their navigation names. Instances come from a Bundle or a
 * SavedStateHandle via the static factories, which reject missing or null values. They can also
 * come from the Builder, which enforces the same rule in its constructor and in each setter.
 * toBundle and toSavedStateHandle write back the keys present in the map. Equality, hashing and
 * toString cover both values.
 */
package air.com.musclemotion.ui.workout.client_plan_overview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import util.Outlines;

import java.util.HashMap;

public class ClientPlanOverviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value, holding Strings under trainee_id and plan_id. The getters
   * cast on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ClientPlanOverviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ClientPlanOverviewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ClientPlanOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientPlanOverviewFragmentArgs __result = new ClientPlanOverviewFragmentArgs();
    // Presence is decided by Outlines.hasArgument. When it reports the key absent, the method
    // throws, since trainee_id has no default value.
    if (Outlines.hasArgument(ClientPlanOverviewFragmentArgs.class, bundle, "trainee_id")) {
      String traineeId;
      traineeId = bundle.getString("trainee_id");
      // A key present with a null value is rejected too, so a returned instance always carries a
      // non-null trainee_id.
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    // Same required, non-null rule as trainee_id. For example, a bundle holding only trainee_id
    // throws here.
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
  public static ClientPlanOverviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientPlanOverviewFragmentArgs __result = new ClientPlanOverviewFragmentArgs();
    // Mirrors fromBundle for a SavedStateHandle: each key must be present and non-null, or an
    // IllegalArgumentException is thrown.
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
    // Non-null for every instance from the factories or the Builder, since each of those paths
    // stores both keys.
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
    // Only keys present in the map are written. Because both are required, this normally copies
    // both values.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClientPlanOverviewFragmentArgs that = (ClientPlanOverviewFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a stored null are not treated
    // as equal.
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
    // Multiplier-31 combination where a null value contributes 0. For example, both null gives 31
    // * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
    result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClientPlanOverviewFragmentArgs{"
        + "traineeId=" + getTraineeId()
        + ", planId=" + getPlanId()
        + "}";
  }

  /**
   * Builds new arguments or edits existing ones. It starts either from a copy of an instance's map
   * or from both required values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClientPlanOverviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String traineeId, @NonNull String planId) {
      // Checks run in order, so a null traineeId throws before planId is examined.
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
    public ClientPlanOverviewFragmentArgs build() {
      // The new instance copies this map, so the Builder can keep being changed and reused after
      // build.
      ClientPlanOverviewFragmentArgs result = new ClientPlanOverviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTraineeId(@NonNull String traineeId) {
      // Rejects null so getTraineeId on the built instance stays non-null.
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
