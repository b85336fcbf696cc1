/*
 * Describes the navigation from the active-muscles preview screen to the muscular overview screen
 * as a NavDirections object. The static factory method returns an action with no arguments.
 * Optional chained setters record subMuscleId, senderDeeplinkId and isModeBottomSheet in an
 * untyped map, and getArguments() turns that map into a Bundle, using an empty string or false for
 * anything never set. getActionId() names the graph action to follow, and equals, hashCode and
 * toString work on the argument values together with that id.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActiveMusclesPreviewFragmentDirections {
  private ActiveMusclesPreviewFragmentDirections() {
  }

  @NonNull
  public static ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment actionActiveMusclesPreviewFragmentToMuscularOverviewFragment(
      ) {
    return new ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment();
  }

  public static class ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after its setter has run, and
     * getArguments() and equals() rely on that to tell a set value from a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment() {
    }

    @NonNull
    public ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment setSubMuscleId(
        @NonNull String subMuscleId) {
      // Null is rejected at runtime, because @NonNull alone does not stop a Java caller from
      // passing null.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      // Returning this lets setters be chained, e.g.
      // action.setSubMuscleId(id).setIsModeBottomSheet(true).
      return this;
    }

    @NonNull
    public ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment setSenderDeeplinkId(
        @NonNull String senderDeeplinkId) {
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @NonNull
    public ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      // The boolean is autoboxed into the raw map and unboxed again by the cast when read back.
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setters called after an earlier getArguments() show
      // up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMuscleId")) {
        String subMuscleId = (String) arguments.get("subMuscleId");
        __result.putString("subMuscleId", subMuscleId);
      } else {
        // Unset strings are sent as an empty string rather than left out, so the receiving screen
        // finds each key in the Bundle.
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

    @Override
    public int getActionId() {
      return R.id.action_activeMusclesPreviewFragment_to_muscularOverviewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMuscleId() {
      // Reads the raw map directly, so it gives null, not the empty string that getArguments()
      // sends, until setSubMuscleId has been called.
      return (String) arguments.get("subMuscleId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    /**
     * Returns false if setIsModeBottomSheet was never called, the same default getArguments() sends.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsModeBottomSheet() {
      return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment that = (ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment) object;
      // An argument set on only one side makes the actions unequal even if the values would match
      // after defaults; e.g. an unset isModeBottomSheet and one set to false compare unequal here.
      if (arguments.containsKey("subMuscleId") != that.arguments.containsKey("subMuscleId")) {
        return false;
      }
      // Null-aware comparison, so two actions that both lack subMuscleId pass this check.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same values that equals compares, with the 31-multiplier pattern and 0 for a
      // null string. Set-versus-unset is not hashed, but equal actions still get equal hashes.
      int result = 1;
      result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
      result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the values through the getters, so an unset string shows as null and an unset flag
      // as false.
      return "ActionActiveMusclesPreviewFragmentToMuscularOverviewFragment(actionId=" + getActionId() + "){"
          + "subMuscleId=" + getSubMuscleId()
          + ", senderDeeplinkId=" + getSenderDeeplinkId()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + "}";
    }
  }
}
