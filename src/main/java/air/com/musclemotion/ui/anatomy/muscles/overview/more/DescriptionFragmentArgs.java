/*
 * Holds the navigation arguments of the description screen in a single untyped map and converts
 * them to and from a Bundle or a SavedStateHandle. The two readers, fromBundle and
 * fromSavedStateHandle, require subMuscleId and partId and throw IllegalArgumentException when
 * either is missing or null. When isModeBottomSheet is absent, both readers fall back to false.
 * The Builder fills the same map under the same rules, and build copies that map into a new
 * instance, so every instance created through these paths has all three keys. The writers always
 * emit the boolean but emit each string only when it is present.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DescriptionFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are String or Boolean; the getters cast on read, so a
   * value of the wrong type shows up there as a ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DescriptionFragmentArgs() {
  }

  /**
   * Copies the entries with putAll, so later changes to the passed map do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private DescriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks the keys in a fixed order (subMuscleId, then isModeBottomSheet, then partId), so when
   * several are wrong the exception names the first one checked.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static DescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DescriptionFragmentArgs __result = new DescriptionFragmentArgs();
    // Presence of subMuscleId is checked through Outlines.hasArgument, while the other
    // keys use containsKey.
    if (Outlines.hasArgument(DescriptionFragmentArgs.class, bundle, "subMuscleId")) {
      String subMuscleId;
      subMuscleId = bundle.getString("subMuscleId");
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subMuscleId", subMuscleId);
    } else {
      throw new IllegalArgumentException("Required argument \"subMuscleId\" is missing and does not have an android:defaultValue");
    }
    // A stored false and an absent key both give false, so the result cannot tell the two cases
    // apart.
    if (bundle.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet;
      isModeBottomSheet = bundle.getBoolean("isModeBottomSheet");
      __result.arguments.put("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.arguments.put("isModeBottomSheet", false);
    }
    // Unlike isModeBottomSheet, partId has no fallback: a bundle that holds only subMuscleId still
    // fails here.
    if (bundle.containsKey("partId")) {
      String partId;
      partId = bundle.getString("partId");
      if (partId == null) {
        throw new IllegalArgumentException("Argument \"partId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("partId", partId);
    } else {
      throw new IllegalArgumentException("Required argument \"partId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle, but tests the presence of every key, subMuscleId
   * included, with SavedStateHandle.contains.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static DescriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DescriptionFragmentArgs __result = new DescriptionFragmentArgs();
    if (savedStateHandle.contains("subMuscleId")) {
      String subMuscleId;
      subMuscleId = savedStateHandle.get("subMuscleId");
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subMuscleId", subMuscleId);
    } else {
      throw new IllegalArgumentException("Required argument \"subMuscleId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isModeBottomSheet")) {
      boolean isModeBottomSheet;
      // The stored value is unboxed into a primitive, so a key that is present with a null value
      // throws NullPointerException instead of defaulting to false.
      isModeBottomSheet = savedStateHandle.get("isModeBottomSheet");
      __result.arguments.put("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.arguments.put("isModeBottomSheet", false);
    }
    if (savedStateHandle.contains("partId")) {
      String partId;
      partId = savedStateHandle.get("partId");
      if (partId == null) {
        throw new IllegalArgumentException("Argument \"partId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("partId", partId);
    } else {
      throw new IllegalArgumentException("Required argument \"partId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubMuscleId() {
    return (String) arguments.get("subMuscleId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsModeBottomSheet() {
    // Unboxes without a presence check; this relies on every construction path putting the key,
    // which fromBundle, fromSavedStateHandle and both Builder constructors do.
    return (boolean) arguments.get("isModeBottomSheet");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPartId() {
    return (String) arguments.get("partId");
  }

  /**
   * Writes back the same key names that fromBundle reads, so fromBundle(toBundle()) yields an
   * equal instance; the strings are written only when present, while isModeBottomSheet is always
   * written.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subMuscleId")) {
      String subMuscleId = (String) arguments.get("subMuscleId");
      __result.putString("subMuscleId", subMuscleId);
    }
    if (arguments.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
      __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.putBoolean("isModeBottomSheet", false);
    }
    if (arguments.containsKey("partId")) {
      String partId = (String) arguments.get("partId");
      __result.putString("partId", partId);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using set with the same keys and the same false
   * default.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subMuscleId")) {
      String subMuscleId = (String) arguments.get("subMuscleId");
      __result.set("subMuscleId", subMuscleId);
    }
    if (arguments.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
      __result.set("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.set("isModeBottomSheet", false);
    }
    if (arguments.containsKey("partId")) {
      String partId = (String) arguments.get("partId");
      __result.set("partId", partId);
    }
    return __result;
  }

  /**
   * Compares key presence before each value, so an instance lacking a key never equals one that
   * has it, even where the getters would return the same result.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DescriptionFragmentArgs that = (DescriptionFragmentArgs) object;
    if (arguments.containsKey("subMuscleId") != that.arguments.containsKey("subMuscleId")) {
      return false;
    }
    if (getSubMuscleId() != null ? !getSubMuscleId().equals(that.getSubMuscleId()) : that.getSubMuscleId() != null) {
      return false;
    }
    if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
      return false;
    }
    if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
      return false;
    }
    if (arguments.containsKey("partId") != that.arguments.containsKey("partId")) {
      return false;
    }
    if (getPartId() != null ? !getPartId().equals(that.getPartId()) : that.getPartId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values with multiplier 31 from a start of 1; for string hashes h1 and h2 with
   * isModeBottomSheet true, this gives 31*(31*(31+h1)+1)+h2 = 29822 + 961*h1 + h2, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
    result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
    result = 31 * result + (getPartId() != null ? getPartId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DescriptionFragmentArgs{"
        + "subMuscleId=" + getSubMuscleId()
        + ", isModeBottomSheet=" + getIsModeBottomSheet()
        + ", partId=" + getPartId()
        + "}";
  }

  /**
   * Mutable counterpart used to create or modify arguments; it keeps its own map and shares none
   * of it with the instances it builds.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets the two required values, rejecting null, and puts false for isModeBottomSheet so that
     * its getter never unboxes null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String subMuscleId, @NonNull String partId) {
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      if (partId == null) {
        throw new IllegalArgumentException("Argument \"partId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("partId", partId);
      this.arguments.put("isModeBottomSheet", false);
    }

    @NonNull
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public DescriptionFragmentArgs build() {
      // Hands the map to the private constructor, which copies it, so later setter calls on the
      // builder do not alter an instance already built.
      DescriptionFragmentArgs result = new DescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSubMuscleId(@NonNull String subMuscleId) {
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsModeBottomSheet(boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPartId(@NonNull String partId) {
      if (partId == null) {
        throw new IllegalArgumentException("Argument \"partId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("partId", partId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSubMuscleId() {
      return (String) arguments.get("subMuscleId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsModeBottomSheet() {
      // Like the outer getter, unboxes without a presence check; both constructors put the key.
      return (boolean) arguments.get("isModeBottomSheet");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPartId() {
      return (String) arguments.get("partId");
    }
  }
}
