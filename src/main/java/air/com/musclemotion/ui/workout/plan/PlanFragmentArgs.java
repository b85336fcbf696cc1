/*
 * Carries the plan screen's four navigation arguments in one untyped map. They can be read from a
 * Bundle or a SavedStateHandle, written back to either, or assembled through the nested Builder.
 * plan_id and plan_type are required non-null strings, and the readers throw
 * IllegalArgumentException when either is missing or null. When absent, is_from_home_screen
 * defaults to false and deepLinkSenderId to an empty string.
 */
package air.com.musclemotion.ui.workout.plan;

import android.os.Bundle;

import util.Outlines;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names used in bundles. The three text arguments are stored as String and
   * the flag as Boolean, and the getters cast back to those types. The map is filled by
   * fromBundle, fromSavedStateHandle or Builder.build and is never changed afterwards.
   */
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the static readers, which fill the map themselves before returning it.
   */
  @SuppressWarnings("unchecked")
  private PlanFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder calls do not change an instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private PlanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
    // plan_id has no default, so a missing key throws here rather than returning a partly filled
    // instance.
    if (Outlines.hasKey(PlanFragmentArgs.class, bundle, "plan_id")) {
      String planId;
      planId = bundle.getString("plan_id");
      // A key that is present but maps to null is rejected separately, with the non-null message
      // instead of the missing-key one.
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_id", planId);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("plan_type")) {
      String planType;
      planType = bundle.getString("plan_type");
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_type", planType);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_type\" is missing and does not have an android:defaultValue");
    }
    // Optional flag where an absent key means false. When present, getBoolean also yields false if
    // the stored value is not a boolean.
    if (bundle.containsKey("is_from_home_screen")) {
      boolean isFromHomeScreen;
      isFromHomeScreen = bundle.getBoolean("is_from_home_screen");
      __result.arguments.put("is_from_home_screen", isFromHomeScreen);
    } else {
      __result.arguments.put("is_from_home_screen", false);
    }
    // Optional string where an absent key becomes an empty string. A key present with a null value
    // still throws, so callers must leave the key out rather than pass null.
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
    return __result;
  }

  /**
   * Applies the same rules and defaults as fromBundle to a SavedStateHandle, so a view model can
   * rebuild the arguments from its handle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PlanFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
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
    if (savedStateHandle.contains("plan_type")) {
      String planType;
      planType = savedStateHandle.get("plan_type");
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan_type", planType);
    } else {
      throw new IllegalArgumentException("Required argument \"plan_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_from_home_screen")) {
      boolean isFromHomeScreen;
      isFromHomeScreen = savedStateHandle.get("is_from_home_screen");
      __result.arguments.put("is_from_home_screen", isFromHomeScreen);
    } else {
      __result.arguments.put("is_from_home_screen", false);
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
    return __result;
  }

  /**
   * Never null, because every creation path requires plan_id and rejects null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getPlanId() {
    return (String) arguments.get("plan_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPlanType() {
    return (String) arguments.get("plan_type");
  }

  /**
   * The cast unboxes the stored Boolean. Every creation path sets this key, with false as the
   * default, so the entry is always present.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromHomeScreen() {
    return (boolean) arguments.get("is_from_home_screen");
  }

  /**
   * Returns null for an instance built with Builder(planId, planType) without a call to
   * setDeepLinkSenderId, since that constructor leaves the key absent. Instances from fromBundle
   * or fromSavedStateHandle hold at least an empty string.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeepLinkSenderId() {
    return (String) arguments.get("deepLinkSenderId");
  }

  /**
   * Writes the keys present in the map and falls back to false and an empty string for the two
   * optional ones. The result therefore always carries all four keys and can be read back by
   * fromBundle. Example: Builder("p1", "t1").build().toBundle() yields plan_id p1, plan_type t1,
   * is_from_home_screen false and deepLinkSenderId as an empty string.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("plan_id")) {
      String planId = (String) arguments.get("plan_id");
      __result.putString("plan_id", planId);
    }
    if (arguments.containsKey("plan_type")) {
      String planType = (String) arguments.get("plan_type");
      __result.putString("plan_type", planType);
    }
    if (arguments.containsKey("is_from_home_screen")) {
      boolean isFromHomeScreen = (boolean) arguments.get("is_from_home_screen");
      __result.putBoolean("is_from_home_screen", isFromHomeScreen);
    } else {
      __result.putBoolean("is_from_home_screen", false);
    }
    if (arguments.containsKey("deepLinkSenderId")) {
      String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
      __result.putString("deepLinkSenderId", deepLinkSenderId);
    } else {
      __result.putString("deepLinkSenderId", "");
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same defaults, so fromSavedStateHandle can
   * read the result.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("plan_id")) {
      String planId = (String) arguments.get("plan_id");
      __result.set("plan_id", planId);
    }
    if (arguments.containsKey("plan_type")) {
      String planType = (String) arguments.get("plan_type");
      __result.set("plan_type", planType);
    }
    if (arguments.containsKey("is_from_home_screen")) {
      boolean isFromHomeScreen = (boolean) arguments.get("is_from_home_screen");
      __result.set("is_from_home_screen", isFromHomeScreen);
    } else {
      __result.set("is_from_home_screen", false);
    }
    if (arguments.containsKey("deepLinkSenderId")) {
      String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
      __result.set("deepLinkSenderId", deepLinkSenderId);
    } else {
      __result.set("deepLinkSenderId", "");
    }
    return __result;
  }

  /**
   * Checks key presence before values. An instance without deepLinkSenderId therefore differs from
   * one holding an empty string, even though both write the same bundle.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlanFragmentArgs that = (PlanFragmentArgs) object;
    if (arguments.containsKey("plan_id") != that.arguments.containsKey("plan_id")) {
      return false;
    }
    if (getPlanId() != null ? !getPlanId().equals(that.getPlanId()) : that.getPlanId() != null) {
      return false;
    }
    if (arguments.containsKey("plan_type") != that.arguments.containsKey("plan_type")) {
      return false;
    }
    if (getPlanType() != null ? !getPlanType().equals(that.getPlanType()) : that.getPlanType() != null) {
      return false;
    }
    if (arguments.containsKey("is_from_home_screen") != that.arguments.containsKey("is_from_home_screen")) {
      return false;
    }
    if (getIsFromHomeScreen() != that.getIsFromHomeScreen()) {
      return false;
    }
    if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
      return false;
    }
    if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each step multiplies the running value by 31 and adds the next field's term, starting from 1.
   * With four terms, the starting 1 ends up scaled by 31^4 = 923521 and the planId term by 31^3 =
   * 29791. The flag adds 1 for true and 0 for false.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
    result = 31 * result + (getPlanType() != null ? getPlanType().hashCode() : 0);
    result = 31 * result + (getIsFromHomeScreen() ? 1 : 0);
    result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
    return result;
  }

  /**
   * Built from the getters, so an absent deepLinkSenderId prints as null.
   */
  @Override
  public String toString() {
    return "PlanFragmentArgs{"
        + "planId=" + getPlanId()
        + ", planType=" + getPlanType()
        + ", isFromHomeScreen=" + getIsFromHomeScreen()
        + ", deepLinkSenderId=" + getDeepLinkSenderId()
        + "}";
  }

  /**
   * Mutable staging map for creating new arguments or editing copies of existing ones.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, including a missing deepLinkSenderId, so
     * modified copies can be made without touching the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the two required arguments up front and puts the flag as false. deepLinkSenderId stays
     * absent until its setter is called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String planId, @NonNull String planType) {
      // Non-null is also checked at runtime, because @NonNull is only an annotation and Java
      // callers can still pass null.
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
      this.arguments.put("is_from_home_screen", false);
    }

    /**
     * Can be called more than once, and each result gets its own copy of the current entries.
     */
    @NonNull
    public PlanFragmentArgs build() {
      PlanFragmentArgs result = new PlanFragmentArgs(arguments);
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
    public Builder setPlanType(@NonNull String planType) {
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
      return this;
    }

    /**
     * Takes a primitive, so unlike the string setters it needs no null check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsFromHomeScreen(boolean isFromHomeScreen) {
      this.arguments.put("is_from_home_screen", isFromHomeScreen);
      return this;
    }

    /**
     * Setting an empty string here makes the result equal to an instance read from a bundle that
     * lacks this key, since that reader stores the same empty default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeepLinkSenderId(@NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlanType() {
      return (String) arguments.get("plan_type");
    }

    /**
     * Would throw NullPointerException only if the entry were missing. Neither Builder constructor
     * allows that, because one copies the entry and the other sets it to false.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromHomeScreen() {
      return (boolean) arguments.get("is_from_home_screen");
    }

    /**
     * Null until setDeepLinkSenderId is called on a builder made from the two required strings.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }
  }
}
