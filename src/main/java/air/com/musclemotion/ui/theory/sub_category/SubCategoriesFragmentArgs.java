/*
 * Carries the two navigation arguments of SubCategoriesFragment, categoryId and subCategoryId, in
 * a map keyed by argument name. fromBundle and fromSavedStateHandle rebuild an instance from saved
 * state. Both throw IllegalArgumentException when a key is absent or categoryId is null. toBundle
 * and toSavedStateHandle write back only the keys the map holds. The Builder fills its own map and
 * hands it to the private copying constructor, so later builder calls do not change instances
 * already built; equals, hashCode and toString all read through the two getters.
 */
package air.com.musclemotion.ui.theory.sub_category;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubCategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; after fromBundle, fromSavedStateHandle or the two-argument
   * Builder it holds both keys, and subCategoryId may map to null.
   */
  private final HashMap arguments = new HashMap();

  private SubCategoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubCategoriesFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries into this instance's own map, so the builder and the
    // built object stop sharing state.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubCategoriesFragmentArgs result = new SubCategoriesFragmentArgs();
    // Presence of categoryId is decided by Outlines.hasKey, while subCategoryId uses
    // bundle.containsKey, so changing that helper changes when this throws.
    if (Outlines.hasKey(SubCategoriesFragmentArgs.class, bundle, "categoryId")) {
      String categoryId;
      categoryId = bundle.getString("categoryId");
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    // Only the key must exist; a null value is stored as is, which is why getSubCategoryId is
    // nullable. For example, a bundle with categoryId "a" and subCategoryId null gives
    // getSubCategoryId() == null, but a bundle without the subCategoryId key throws.
    if (bundle.containsKey("subCategoryId")) {
      String subCategoryId;
      subCategoryId = bundle.getString("subCategoryId");
      result.arguments.put("subCategoryId", subCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"subCategoryId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @NonNull
  public static SubCategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubCategoriesFragmentArgs result = new SubCategoriesFragmentArgs();
    // Same rules as fromBundle, but both keys are tested with SavedStateHandle.contains.
    if (savedStateHandle.contains("categoryId")) {
      String categoryId;
      categoryId = savedStateHandle.get("categoryId");
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subCategoryId")) {
      String subCategoryId;
      subCategoryId = savedStateHandle.get("subCategoryId");
      result.arguments.put("subCategoryId", subCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"subCategoryId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryId() {
    // Every public way to obtain an instance stores a non-null categoryId, so this returns
    // non-null.
    return (String) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSubCategoryId() {
    return (String) arguments.get("subCategoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present in the map, so fromBundle followed by toBundle reproduces
    // both entries, including a null subCategoryId.
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.putString("categoryId", categoryId);
    }
    if (arguments.containsKey("subCategoryId")) {
      String subCategoryId = (String) arguments.get("subCategoryId");
      __result.putString("subCategoryId", subCategoryId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    }
    if (arguments.containsKey("subCategoryId")) {
      String subCategoryId = (String) arguments.get("subCategoryId");
      __result.set("subCategoryId", subCategoryId);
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
    SubCategoriesFragmentArgs that = (SubCategoriesFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key differs from one that
    // maps it to null.
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    if (arguments.containsKey("subCategoryId") != that.arguments.containsKey("subCategoryId")) {
      return false;
    }
    if (getSubCategoryId() != null ? !getSubCategoryId().equals(that.getSubCategoryId()) : that.getSubCategoryId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the two strings with multiplier 31; with both values null the result is 31 * (31 * 1 +
    // 0) + 0 = 961.
    result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    result = 31 * result + (getSubCategoryId() != null ? getSubCategoryId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubCategoriesFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + ", subCategoryId=" + getSubCategoryId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so one argument can be changed without
     * touching the original.
     */
    public Builder(@NonNull SubCategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores both keys, so build() yields an instance whose toBundle writes both; subCategoryId
     * may be null.
     */
    public Builder(@NonNull String categoryId, @Nullable String subCategoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      this.arguments.put("subCategoryId", subCategoryId);
    }

    @NonNull
    public SubCategoriesFragmentArgs build() {
      SubCategoriesFragmentArgs result = new SubCategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryId(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public Builder setSubCategoryId(@Nullable String subCategoryId) {
      // Unlike setCategoryId there is no null check, because subCategoryId may be null.
      this.arguments.put("subCategoryId", subCategoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubCategoryId() {
      return (String) arguments.get("subCategoryId");
    }
  }
}
