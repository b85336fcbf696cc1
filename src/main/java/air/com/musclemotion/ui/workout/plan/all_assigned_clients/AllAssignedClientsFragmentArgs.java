/*
 * Carries the single required navigation argument plan_id, a non-null String, for the
 * all-assigned-clients screen, stored in a private HashMap under the key "plan_id". Instances come
 * from fromBundle or fromSavedStateHandle when reading incoming arguments, or from Builder when a
 * caller sets them. toBundle and toSavedStateHandle write the value back under the same key. Every
 * entry path rejects a missing or null plan_id with IllegalArgumentException, so any instance
 * holds a non-null plan id.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AllAssignedClientsFragmentArgs implements NavArgs {
  /**
   * A raw HashMap keyed by argument name. The raw type is why the methods suppress unchecked
   * warnings and cast values when reading them.
   */
  private final HashMap arguments = new HashMap();

  private AllAssignedClientsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AllAssignedClientsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AllAssignedClientsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AllAssignedClientsFragmentArgs __result = new AllAssignedClientsFragmentArgs();
    // A missing key and a present key with a null value both end in IllegalArgumentException, with
    // different messages, because the argument has no default.
    if (Outlines.hasArgument(AllAssignedClientsFragmentArgs.class, bundle, "plan_id")) {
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
  public static AllAssignedClientsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AllAssignedClientsFragmentArgs __result = new AllAssignedClientsFragmentArgs();
    // Applies the same checks as fromBundle but tests presence with SavedStateHandle.contains. A
    // key stored with a null value passes this test and then fails the null check below.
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
  public String getPlanId() {
    // The cast is unchecked. A non-String stored under plan_id would fail here with
    // ClassCastException, but every write path shown stores a String.
    return (String) arguments.get("plan_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because of the containsKey guard, an instance without plan_id would yield an empty Bundle,
    // although every entry path sets it.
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
    AllAssignedClientsFragmentArgs that = (AllAssignedClientsFragmentArgs) object;
    // Equality compares whether the key is present and then compares the plan id strings. For
    // example, two args built with "p1" are equal and share the hashCode 31 + "p1".hashCode().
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
    // Starts at 1 and multiplies by 31. With one argument the result is 31 plus the plan id's
    // hash, or 31 if the plan id is null.
    result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllAssignedClientsFragmentArgs{"
        + "planId=" + getPlanId()
        + "}";
  }

  /**
   * Mutable counterpart that starts from either an existing args object or a plan id, so its map
   * always holds plan_id. build snapshots that map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AllAssignedClientsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
    }

    @NonNull
    public AllAssignedClientsFragmentArgs build() {
      AllAssignedClientsFragmentArgs result = new AllAssignedClientsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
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
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }
  }
}
