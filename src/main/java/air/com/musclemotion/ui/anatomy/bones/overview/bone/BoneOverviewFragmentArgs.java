/*
 * Holds the bone overview screen's three navigation arguments, boneId, senderDeeplinkId and
 * isFromSearch, in one map. fromBundle and fromSavedStateHandle read them in: they fail when
 * boneId is missing or any string is null, and they fill defaults for the other two. toBundle and
 * toSavedStateHandle write the arguments back out, also filling defaults. The nested Builder
 * copies or seeds the same kind of map and lets setters change it. build then copies that map into
 * a new instance, so later Builder changes do not reach earlier results.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BoneOverviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The two ids are stored as String and the flag as a boxed
   * Boolean, and the getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  private BoneOverviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BoneOverviewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the caller's map do not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BoneOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BoneOverviewFragmentArgs __result = new BoneOverviewFragmentArgs();
    // The bundle's class loader is set before any read, so values unparcelled from it resolve with
    // this app's classes.
    bundle.setClassLoader(BoneOverviewFragmentArgs.class.getClassLoader());
    // boneId has no default. A missing key or a null value both throw IllegalArgumentException, so
    // every instance returned here has a non-null boneId.
    if (bundle.containsKey("boneId")) {
      String boneId;
      boneId = bundle.getString("boneId");
      if (boneId == null) {
        throw new IllegalArgumentException("Argument \"boneId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("boneId", boneId);
    } else {
      throw new IllegalArgumentException("Required argument \"boneId\" is missing and does not have an android:defaultValue");
    }
    // A key that is present but holds null throws. An absent key is stored as an empty string.
    if (bundle.containsKey("senderDeeplinkId")) {
      String senderDeeplinkId;
      senderDeeplinkId = bundle.getString("senderDeeplinkId");
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("senderDeeplinkId", senderDeeplinkId);
    } else {
      __result.arguments.put("senderDeeplinkId", "");
    }
    if (bundle.containsKey("isFromSearch")) {
      boolean isFromSearch;
      // Bundle.getBoolean yields false for a value that is not a boolean, so only an absent key
      // reaches the else branch.
      isFromSearch = bundle.getBoolean("isFromSearch");
      __result.arguments.put("isFromSearch", isFromSearch);
    } else {
      __result.arguments.put("isFromSearch", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BoneOverviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BoneOverviewFragmentArgs __result = new BoneOverviewFragmentArgs();
    // Applies the same rules as fromBundle, reading from a SavedStateHandle instead. No class
    // loader needs setting here.
    if (savedStateHandle.contains("boneId")) {
      String boneId;
      boneId = savedStateHandle.get("boneId");
      if (boneId == null) {
        throw new IllegalArgumentException("Argument \"boneId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("boneId", boneId);
    } else {
      throw new IllegalArgumentException("Required argument \"boneId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("senderDeeplinkId")) {
      String senderDeeplinkId;
      senderDeeplinkId = savedStateHandle.get("senderDeeplinkId");
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("senderDeeplinkId", senderDeeplinkId);
    } else {
      __result.arguments.put("senderDeeplinkId", "");
    }
    if (savedStateHandle.contains("isFromSearch")) {
      boolean isFromSearch;
      isFromSearch = savedStateHandle.get("isFromSearch");
      __result.arguments.put("isFromSearch", isFromSearch);
    } else {
      __result.arguments.put("isFromSearch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBoneId() {
    // Every construction path puts a non-null boneId: both from-methods set it or throw, and both
    // Builder constructors set it or copy it.
    return (String) arguments.get("boneId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSenderDeeplinkId() {
    return (String) arguments.get("senderDeeplinkId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSearch() {
    // Unboxes the stored Boolean. The from-methods and both Builder constructors all put this key,
    // so a value is present.
    return (boolean) arguments.get("isFromSearch");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each argument under the same key fromBundle reads. A missing senderDeeplinkId or flag
    // is written as its default, so reading the bundle back gives an instance with all three keys
    // present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("boneId")) {
      String boneId = (String) arguments.get("boneId");
      __result.putString("boneId", boneId);
    }
    if (arguments.containsKey("senderDeeplinkId")) {
      String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
      __result.putString("senderDeeplinkId", senderDeeplinkId);
    } else {
      __result.putString("senderDeeplinkId", "");
    }
    if (arguments.containsKey("isFromSearch")) {
      boolean isFromSearch = (boolean) arguments.get("isFromSearch");
      __result.putBoolean("isFromSearch", isFromSearch);
    } else {
      __result.putBoolean("isFromSearch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but fills a new SavedStateHandle and applies the same defaults for missing
    // entries.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("boneId")) {
      String boneId = (String) arguments.get("boneId");
      __result.set("boneId", boneId);
    }
    if (arguments.containsKey("senderDeeplinkId")) {
      String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
      __result.set("senderDeeplinkId", senderDeeplinkId);
    } else {
      __result.set("senderDeeplinkId", "");
    }
    if (arguments.containsKey("isFromSearch")) {
      boolean isFromSearch = (boolean) arguments.get("isFromSearch");
      __result.set("isFromSearch", isFromSearch);
    } else {
      __result.set("isFromSearch", false);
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
    BoneOverviewFragmentArgs that = (BoneOverviewFragmentArgs) object;
    // Key presence is compared before values. An instance without senderDeeplinkId is therefore
    // unequal to one holding an empty string, even though toBundle writes the same value for both.
    if (arguments.containsKey("boneId") != that.arguments.containsKey("boneId")) {
      return false;
    }
    if (getBoneId() != null ? !getBoneId().equals(that.getBoneId()) : that.getBoneId() != null) {
      return false;
    }
    if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
      return false;
    }
    if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
      return false;
    }
    if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
      return false;
    }
    if (getIsFromSearch() != that.getIsFromSearch()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiplier of 31. With boneId hash a, senderDeeplinkId hash b and the flag
    // true, the result is 31*(31*(31+a)+b)+1 = 29792+961a+31b, and int overflow wraps. Key
    // presence is not hashed, which stays consistent with equals because equal instances have
    // equal values.
    result = 31 * result + (getBoneId() != null ? getBoneId().hashCode() : 0);
    result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
    result = 31 * result + (getIsFromSearch() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads all three values through the getters.
    return "BoneOverviewFragmentArgs{"
        + "boneId=" + getBoneId()
        + ", senderDeeplinkId=" + getSenderDeeplinkId()
        + ", isFromSearch=" + getIsFromSearch()
        + "}";
  }

  /**
   * A mutable staging map. build copies it, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BoneOverviewFragmentArgs original) {
      // Takes every entry of an existing instance, keeping whichever keys that instance holds.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts boneId and the flag as false; senderDeeplinkId stays absent until its setter is called.
     */
    public Builder(@NonNull String boneId) {
      // Checks explicitly, because the NonNull annotation does not stop a null at runtime.
      if (boneId == null) {
        throw new IllegalArgumentException("Argument \"boneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boneId", boneId);
      this.arguments.put("isFromSearch", false);
    }

    @NonNull
    public BoneOverviewFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this Builder leave the
      // result unchanged.
      BoneOverviewFragmentArgs result = new BoneOverviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBoneId(@NonNull String boneId) {
      // Rejecting null here keeps getBoneId non-null after any chain of setter calls.
      if (boneId == null) {
        throw new IllegalArgumentException("Argument \"boneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boneId", boneId);
      return this;
    }

    @NonNull
    public Builder setSenderDeeplinkId(@NonNull String senderDeeplinkId) {
      // After this call the key is present, so instances built afterwards carry this value instead
      // of relying on the defaults used when writing out.
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @NonNull
    public Builder setIsFromSearch(boolean isFromSearch) {
      // Takes a primitive, so no null check is needed. The key is overwritten each call.
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBoneId() {
      return (String) arguments.get("boneId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Both Builder constructors put this key, so the unboxing has a value to read.
      return (boolean) arguments.get("isFromSearch");
    }
  }
}
