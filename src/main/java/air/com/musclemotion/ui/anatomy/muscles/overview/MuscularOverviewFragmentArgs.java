/*
 * Holds the navigation arguments for the muscular overview screen, two id strings and a flag, in
 * one untyped map keyed by argument name. fromBundle and fromSavedStateHandle read incoming state,
 * putting "" for a missing string and false for a missing flag. toBundle and toSavedStateHandle
 * write the map back out with the same defaults. The getters cast map values directly, so each key
 * must hold the type its getter expects. Builder fills a separate map that build() copies into a
 * new instance.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MuscularOverviewFragmentArgs implements NavArgs {
  /**
   * This is a raw map: it holds a String for each id and a Boolean for the flag, and the readers
   * cast without checking.
   */
  private final HashMap arguments = new HashMap();

  private MuscularOverviewFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder changes don't alter an args object already built.
   */
  private MuscularOverviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MuscularOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MuscularOverviewFragmentArgs __result = new MuscularOverviewFragmentArgs();
    // Presence of subMuscleId is checked through Outlines, while the other two keys
    // use containsKey.
    if (Outlines.hasArgument(MuscularOverviewFragmentArgs.class,bundle, "subMuscleId")) {
      String subMuscleId;
      subMuscleId = bundle.getString("subMuscleId");
      // A key that is present but maps to null throws instead of falling back to "". Only an
      // absent key gets the empty default.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subMuscleId", subMuscleId);
    } else {
      __result.arguments.put("subMuscleId", "");
    }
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
    if (bundle.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet;
      // getBoolean returns false when the stored value is not a boolean, so a wrongly typed entry
      // reads as false instead of failing.
      isModeBottomSheet = bundle.getBoolean("isModeBottomSheet");
      __result.arguments.put("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.arguments.put("isModeBottomSheet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MuscularOverviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MuscularOverviewFragmentArgs __result = new MuscularOverviewFragmentArgs();
    // The rules match fromBundle, except that presence of every key, subMuscleId included, comes
    // from contains.
    if (savedStateHandle.contains("subMuscleId")) {
      String subMuscleId;
      subMuscleId = savedStateHandle.get("subMuscleId");
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subMuscleId", subMuscleId);
    } else {
      __result.arguments.put("subMuscleId", "");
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
    if (savedStateHandle.contains("isModeBottomSheet")) {
      Boolean isModeBottomSheet;
      // Unlike the Bundle path, a present but null flag makes booleanValue() throw
      // NullPointerException, and a non-Boolean value throws ClassCastException.
      isModeBottomSheet = savedStateHandle.get("isModeBottomSheet");
      __result.arguments.put("isModeBottomSheet", isModeBottomSheet.booleanValue());
    } else {
      __result.arguments.put("isModeBottomSheet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubMuscleId() {
    // Returns null when the key was never put. That happens only for args from a Builder whose
    // setter never ran, because both from methods always put it.
    return (String) arguments.get("subMuscleId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSenderDeeplinkId() {
    return (String) arguments.get("senderDeeplinkId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsModeBottomSheet() {
    // The unboxing cast would throw on a missing key, but every construction path puts this key,
    // including the no-arg Builder and copies made from it.
    return (boolean) arguments.get("isModeBottomSheet");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written as defaults. For example, new Builder().build().toBundle() holds
    // subMuscleId "", senderDeeplinkId "" and isModeBottomSheet false.
    if (arguments.containsKey("subMuscleId")) {
      String subMuscleId = (String) arguments.get("subMuscleId");
      __result.putString("subMuscleId", subMuscleId);
    } else {
      __result.putString("subMuscleId", "");
    }
    if (arguments.containsKey("senderDeeplinkId")) {
      String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
      __result.putString("senderDeeplinkId", senderDeeplinkId);
    } else {
      __result.putString("senderDeeplinkId", "");
    }
    if (arguments.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
      __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.putBoolean("isModeBottomSheet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same defaults, writing into a fresh SavedStateHandle instead.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subMuscleId")) {
      String subMuscleId = (String) arguments.get("subMuscleId");
      __result.set("subMuscleId", subMuscleId);
    } else {
      __result.set("subMuscleId", "");
    }
    if (arguments.containsKey("senderDeeplinkId")) {
      String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
      __result.set("senderDeeplinkId", senderDeeplinkId);
    } else {
      __result.set("senderDeeplinkId", "");
    }
    if (arguments.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
      __result.set("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.set("isModeBottomSheet", false);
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
    MuscularOverviewFragmentArgs that = (MuscularOverviewFragmentArgs) object;
    // Presence is compared before value. So args lacking subMuscleId never equal args holding ""
    // there, even though both write "" into a Bundle.
    if (arguments.containsKey("subMuscleId") != that.arguments.containsKey("subMuscleId")) {
      return false;
    }
    // The null-aware compare covers the absent case, where getSubMuscleId returns null on both
    // sides.
    if (getSubMuscleId() != null ? !getSubMuscleId().equals(that.getSubMuscleId()) : that.getSubMuscleId() != null) {
      return false;
    }
    if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
      return false;
    }
    if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
      return false;
    }
    if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
      return false;
    }
    if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Presence is not hashed. Equal objects still get equal hashes, because equals compares these
    // same three values.
    result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
    result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
    result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // An id that was never set prints as null, not as an empty string.
    return "MuscularOverviewFragmentArgs{"
        + "subMuscleId=" + getSubMuscleId()
        + ", senderDeeplinkId=" + getSenderDeeplinkId()
        + ", isModeBottomSheet=" + getIsModeBottomSheet()
        + "}";
  }

  /**
   * Starts as a copy of existing args, or with only the flag, put as false. Other unset keys stay
   * absent after build() and get defaults only in toBundle or toSavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of original, so keys absent there stay absent here until a setter runs.
     */
    public Builder(@NonNull MuscularOverviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
      // Only the flag gets a default here. The ids stay absent until their setters run, and
      // build() keeps them absent.
      this.arguments.put("isModeBottomSheet", false);
    }

    @NonNull
    public MuscularOverviewFragmentArgs build() {
      // The args constructor copies this map, so the Builder can keep being changed and reused
      // after build() without touching earlier results.
      MuscularOverviewFragmentArgs result = new MuscularOverviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubMuscleId(@NonNull String subMuscleId) {
      // Rejects a null passed despite the annotation, so the map never stores null for this key.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      return this;
    }

    @NonNull
    public Builder setSenderDeeplinkId(@NonNull String senderDeeplinkId) {
      // Same guard as setSubMuscleId: it throws instead of storing null.
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @NonNull
    public Builder setIsModeBottomSheet(boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMuscleId() {
      // Returns null on a no-arg Builder until setSubMuscleId has run.
      return (String) arguments.get("subMuscleId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsModeBottomSheet() {
      // The cast cannot meet a missing key, since both Builder constructors leave the flag in the
      // map.
      return (boolean) arguments.get("isModeBottomSheet");
    }
  }
}
