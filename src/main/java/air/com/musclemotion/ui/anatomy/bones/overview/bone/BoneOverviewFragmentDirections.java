/*
 * Builds the navigation action from the bone overview screen to the muscular overview screen. The
 * static factory takes the two required strings. The nested action class stores them, plus the
 * optional isModeBottomSheet flag, in a map that setters can change. Through NavDirections it
 * supplies the Bundle and action id that a NavController reads. equals and hashCode cover all
 * three arguments plus the action id.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BoneOverviewFragmentDirections {
  private BoneOverviewFragmentDirections() {
  }

  @NonNull
  public static ActionBoneOverviewFragmentToMuscularOverviewFragment actionBoneOverviewFragmentToMuscularOverviewFragment(
      @NonNull String subMuscleId, @NonNull String senderDeeplinkId) {
    // The only way to obtain the action, because its constructor is private.
    return new ActionBoneOverviewFragmentToMuscularOverviewFragment(subMuscleId, senderDeeplinkId);
  }

  public static class ActionBoneOverviewFragmentToMuscularOverviewFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Only isModeBottomSheet can be absent, since the
     * constructor puts both strings and no setter removes a key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBoneOverviewFragmentToMuscularOverviewFragment(@NonNull String subMuscleId,
        @NonNull String senderDeeplinkId) {
      // Checks run in order, so a null subMuscleId throws before senderDeeplinkId is examined. The
      // NonNull annotations are not enforced at runtime.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoneOverviewFragmentToMuscularOverviewFragment setSubMuscleId(
        @NonNull String subMuscleId) {
      // Each setter returns this, so calls can chain after the static factory. Null is rejected so
      // the key never maps to null.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBoneOverviewFragmentToMuscularOverviewFragment setSenderDeeplinkId(
        @NonNull String senderDeeplinkId) {
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @NonNull
    public ActionBoneOverviewFragmentToMuscularOverviewFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      // Takes a primitive, so no null check is needed. After this call the key is present and its
      // value is written exactly as given.
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both string keys are present by this point, and the flag falls back to false when no
      // setter ran. For example, factory arguments "m1" and "d1" with no setter give a bundle of
      // subMuscleId m1, senderDeeplinkId d1 and isModeBottomSheet false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMuscleId")) {
        String subMuscleId = (String) arguments.get("subMuscleId");
        __result.putString("subMuscleId", subMuscleId);
      }
      if (arguments.containsKey("senderDeeplinkId")) {
        String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
        __result.putString("senderDeeplinkId", senderDeeplinkId);
      }
      if (arguments.containsKey("isModeBottomSheet")) {
        boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
        __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
      } else {
        __result.putBoolean("isModeBottomSheet", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation-graph action resource that NavController.navigate uses to find the
      // destination. It also takes part in equals and hashCode.
      return R.id.action_boneOverviewFragment_to_muscularOverviewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMuscleId() {
      return (String) arguments.get("subMuscleId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsModeBottomSheet() {
      // Returns false when the flag was never set, matching the default getArguments writes.
      if (!arguments.containsKey("isModeBottomSheet")) {
        return false;
      }
      return (boolean) arguments.get("isModeBottomSheet");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBoneOverviewFragmentToMuscularOverviewFragment that = (ActionBoneOverviewFragmentToMuscularOverviewFragment) object;
      if (arguments.containsKey("subMuscleId") != that.arguments.containsKey("subMuscleId")) {
        return false;
      }
      if (getSubMuscleId() != null ? !getSubMuscleId().equals(that.getSubMuscleId()) : that.getSubMuscleId() != null) {
        return false;
      }
      if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
        return false;
      }
      if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
        return false;
      }
      // Presence is compared before value. An action whose flag was set to false is unequal to one
      // never set, though both produce the same bundle.
      if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
        return false;
      }
      if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Follows the same 31-based scheme, with the action id folded in last as 31*previous +
      // actionId, and int overflow wraps.
      int result = 1;
      result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
      result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first, then the three argument values read through the getters.
      return "ActionBoneOverviewFragmentToMuscularOverviewFragment(actionId=" + getActionId() + "){"
          + "subMuscleId=" + getSubMuscleId()
          + ", senderDeeplinkId=" + getSenderDeeplinkId()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + "}";
    }
  }
}
