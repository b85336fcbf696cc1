/*
 * Carries the one required boolean navigation argument isExistingUser and converts it between a
 * Bundle, a SavedStateHandle and its own map. Unlike an optional argument, both readers throw
 * IllegalArgumentException when the key is missing, because there is no default to fall back on.
 * Each creation path stores the flag: the two readers, Builder(boolean), and the copying Builder
 * working from such an instance. Because of this, the getter's unboxing cast always finds a value.
 * build() copies the builder's map into a new object.
 */
package air.com.musclemotion;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WelcomeNavGraphArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WelcomeNavGraphArgs() {
  }

  @SuppressWarnings("unchecked")
  private WelcomeNavGraphArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WelcomeNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    WelcomeNavGraphArgs __result = new WelcomeNavGraphArgs();
    if (Outlines.hasArgument(WelcomeNavGraphArgs.class, bundle, "isExistingUser")) {
      boolean isExistingUser;
      // The presence check above matters because getBoolean returns false for a missing key, which
      // would otherwise hide an absent required argument as a plain false.
      isExistingUser = bundle.getBoolean("isExistingUser");
      __result.arguments.put("isExistingUser", isExistingUser);
    } else {
      throw new IllegalArgumentException("Required argument \"isExistingUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WelcomeNavGraphArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WelcomeNavGraphArgs __result = new WelcomeNavGraphArgs();
    if (savedStateHandle.contains("isExistingUser")) {
      boolean isExistingUser;
      //noinspection ConstantConditions
      isExistingUser = savedStateHandle.get("isExistingUser");
      // The primitive is autoboxed to Boolean when put into the raw map, and getIsExistingUser
      // unboxes it again.
      __result.arguments.put("isExistingUser", isExistingUser);
    } else {
      throw new IllegalArgumentException("Required argument \"isExistingUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsExistingUser() {
    // Every way of creating an instance stores this key, so the cast always has a Boolean to
    // unbox.
    return (boolean) arguments.get("isExistingUser");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isExistingUser")) {
      boolean isExistingUser = (boolean) arguments.get("isExistingUser");
      // The value is written under the same key the readers look for, so fromBundle(toBundle())
      // returns an equal instance.
      __result.putBoolean("isExistingUser", isExistingUser);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isExistingUser")) {
      boolean isExistingUser = (boolean) arguments.get("isExistingUser");
      __result.set("isExistingUser", isExistingUser);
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
    WelcomeNavGraphArgs that = (WelcomeNavGraphArgs) object;
    if (arguments.containsKey("isExistingUser") != that.arguments.containsKey("isExistingUser")) {
      return false;
    }
    // Once presence matches, the flags are compared as primitives, so no null handling is needed.
    if (getIsExistingUser() != that.getIsExistingUser()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, true gives 31 * 1 + 1 = 32 and false gives 31, so equal flags always give equal
    // hashes.
    result = 31 * result + (getIsExistingUser() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WelcomeNavGraphArgs{"
        + "isExistingUser=" + getIsExistingUser()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WelcomeNavGraphArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isExistingUser) {
      // The required flag is taken as a constructor argument, so no builder made this way can
      // produce an instance without it.
      this.arguments.put("isExistingUser", isExistingUser);
    }

    @NonNull
    public WelcomeNavGraphArgs build() {
      WelcomeNavGraphArgs result = new WelcomeNavGraphArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsExistingUser(boolean isExistingUser) {
      // Overwrites whichever value either constructor stored, leaving the key present.
      this.arguments.put("isExistingUser", isExistingUser);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExistingUser() {
      return (boolean) arguments.get("isExistingUser");
    }
  }
}
