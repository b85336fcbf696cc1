/*
 * Carries the one navigation argument of the one-time offer screen, a boolean isFromBanner that
 * defaults to false. Values enter through fromBundle, fromSavedStateHandle or the Builder, are
 * kept in a private map under the key "isFromBanner", and leave through the getter, toBundle or
 * toSavedStateHandle. Each of these entry paths stores the flag and writes false when the source
 * lacks it, so the getter unboxes the stored value without a presence check.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OneTimeOfferFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the flag is stored boxed and unboxed by the casts in the
   * getters.
   */
  private final HashMap arguments = new HashMap();

  private OneTimeOfferFragmentArgs() {
  }

  /**
   * Copies the entries instead of sharing the map, so changes made to a Builder after build do not
   * reach the built instance.
   */
  private OneTimeOfferFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneTimeOfferFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneTimeOfferFragmentArgs __result = new OneTimeOfferFragmentArgs();
    // A bundle without the flag falls back to false, so getIsFromBanner() then returns false.
    if (Outlines.hasArgument(OneTimeOfferFragmentArgs.class, bundle, "isFromBanner")) {
      boolean isFromBanner = bundle.getBoolean("isFromBanner");
      __result.arguments.put("isFromBanner", isFromBanner);
    } else {
      __result.arguments.put("isFromBanner", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "varargs"})
  public static OneTimeOfferFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneTimeOfferFragmentArgs __result = new OneTimeOfferFragmentArgs();
    // Checks presence first, so an absent entry takes the default instead of unboxing a missing
    // value.
    if (savedStateHandle.contains("isFromBanner")) {
      boolean isFromBanner;
      isFromBanner = savedStateHandle.get("isFromBanner");
      __result.arguments.put("isFromBanner", isFromBanner);
    } else {
      __result.arguments.put("isFromBanner", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromBanner() {
    return (boolean) arguments.get("isFromBanner");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes false when the map lacks the flag, so the bundle always carries it.
    if (arguments.containsKey("isFromBanner")) {
      boolean isFromBanner = (boolean) arguments.get("isFromBanner");
      __result.putBoolean("isFromBanner", isFromBanner);
    } else {
      __result.putBoolean("isFromBanner", false);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromBanner")) {
      boolean isFromBanner = (boolean) arguments.get("isFromBanner");
      __result.set("isFromBanner", isFromBanner);
    } else {
      __result.set("isFromBanner", false);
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
    OneTimeOfferFragmentArgs that = (OneTimeOfferFragmentArgs) object;
    // Two instances differ when only one of them holds the flag; when both hold it, the boolean
    // values decide.
    if (arguments.containsKey("isFromBanner") != that.arguments.containsKey("isFromBanner")) {
      return false;
    }
    if (getIsFromBanner() != that.getIsFromBanner()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the flag into a 31-based hash: true gives 31*1+1 = 32 and false gives 31, which stays
    // consistent with equals.
    result = 31 * result + (getIsFromBanner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneTimeOfferFragmentArgs{"
        + "isFromBanner=" + getIsFromBanner()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so edits here leave the original
     * untouched.
     */
    public Builder(@NonNull OneTimeOfferFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * A fresh builder starts with the flag at false, the same default used when reading bundles.
     */
    public Builder() {
      this.arguments.put("isFromBanner", false);
    }

    @NonNull
    public OneTimeOfferFragmentArgs build() {
      OneTimeOfferFragmentArgs result = new OneTimeOfferFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromBanner(boolean isFromBanner) {
      this.arguments.put("isFromBanner", isFromBanner);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromBanner() {
      return (boolean) arguments.get("isFromBanner");
    }
  }
}
