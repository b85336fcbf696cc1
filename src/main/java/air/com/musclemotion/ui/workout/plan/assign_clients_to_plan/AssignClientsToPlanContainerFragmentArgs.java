/*
 * Carries the single required navigation argument, plan_id, for the assign-clients-to-plan
 * container screen, stored in a private map. Instances come from fromBundle or
 * fromSavedStateHandle, which reject a missing or null plan_id, or from Builder. toBundle and
 * toSavedStateHandle write the value back under the same key. equals, hashCode and toString depend
 * only on plan_id. Builder's build copies the builder's map into the new instance, so calling
 * setPlanId afterwards leaves built objects unchanged.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan;

import helpers.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssignClientsToPlanContainerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every construction path stores a non-null String under
   * "plan_id", so the casts in the getters hold.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the from* factories use this constructor, and they either fill plan_id or throw.
   */
  private AssignClientsToPlanContainerFragmentArgs() {
  }

  private AssignClientsToPlanContainerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so a Builder and its built objects
    // do not share state.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssignClientsToPlanContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssignClientsToPlanContainerFragmentArgs __result = new AssignClientsToPlanContainerFragmentArgs();
    if (Outlines.hasArgument(AssignClientsToPlanContainerFragmentArgs.class, bundle, "plan_id")) {
      String planId;
      planId = bundle.getString("plan_id");
      // A key that is present but holds null is rejected rather than stored; for example,
      // putString("plan_id", null) fails here.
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
  public static AssignClientsToPlanContainerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AssignClientsToPlanContainerFragmentArgs __result = new AssignClientsToPlanContainerFragmentArgs();
    // Applies the same rules as fromBundle. The cast on the next line throws ClassCastException if
    // the stored value is not a String.
    if (savedStateHandle.contains("plan_id")) {
      String planId;
      planId = (String) savedStateHandle.get("plan_id");
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_id", planId);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getPlanId() {
    // Never null for instances made by this class, because every path checks for null before
    // storing.
    return (String) arguments.get("plan_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard is always true for instances built here; when it is false, the result would be an
    // empty Bundle.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssignClientsToPlanContainerFragmentArgs that = (AssignClientsToPlanContainerFragmentArgs) object;
    // Compares key presence first, so that an absent key and a key mapped to null are not treated
    // as equal.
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
    // With one field, this evaluates to 31 + planId.hashCode(); for planId "a" (hash 97), the
    // result is 128.
    result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AssignClientsToPlanContainerFragmentArgs{"
        + "planId=" + getPlanId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    @SuppressWarnings("hiding")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AssignClientsToPlanContainerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String planId) {
      // The @NonNull annotation is not enforced at runtime, so null is checked explicitly.
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
    }

    @NonNull
    public AssignClientsToPlanContainerFragmentArgs build() {
      AssignClientsToPlanContainerFragmentArgs result = new AssignClientsToPlanContainerFragmentArgs(arguments);
      return result;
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
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }
  }
}
