/*
 * Builds the navigation actions that leave WorkoutsFragment. The two routes without arguments
 * return an ActionOnlyNavDirections carrying just an action id. The client-edit and plan routes
 * return small NavDirections classes that keep their arguments in a private HashMap keyed by the
 * destination's argument names. Required arguments are checked in the constructors, optional ones
 * are set through chainable setters, and getArguments copies the map into a Bundle when the
 * NavController navigates. equals, hashCode and toString all read through the getters, so two
 * actions match when their ids and argument values match.
 */
package air.com.musclemotion.ui.workout;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class WorkoutsFragmentDirections {
  private WorkoutsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWorkoutsFragmentToCreatePlanFragment() {
    // No Bundle values are attached here; the destination receives only the action id.
    return new ActionOnlyNavDirections(R.id.action_WorkoutsFragment_to_CreatePlanFragment);
  }

  @NonNull
  public static ActionWorkoutsFragmentToClientEditFragment actionWorkoutsFragmentToClientEditFragment(
      @NonNull String clientId) {
    return new ActionWorkoutsFragmentToClientEditFragment(clientId);
  }

  @NonNull
  public static ActionWorkoutsFragmentToPlanFragment actionWorkoutsFragmentToPlanFragment(
      @NonNull String planId, @NonNull String planType) {
    return new ActionWorkoutsFragmentToPlanFragment(planId, planType);
  }

  @NonNull
  public static NavDirections actionWorkoutsFragmentToAddNewTraineeContactFragment() {
    return new ActionOnlyNavDirections(R.id.action_WorkoutsFragment_to_AddNewTraineeContactFragment);
  }

  public static class ActionWorkoutsFragmentToClientEditFragment implements NavDirections {
    /**
     * The raw HashMap holds String and Boolean values side by side, and the getters cast on read,
     * so a key stored with the wrong type would throw ClassCastException at that point.
     */
    private final HashMap arguments = new HashMap();

    private ActionWorkoutsFragmentToClientEditFragment(@NonNull String clientId) {
      // @NonNull is not enforced at run time, so this explicit check is what keeps a null id out
      // of the map.
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client_id", clientId);
    }

    @NonNull
    public ActionWorkoutsFragmentToClientEditFragment setClientId(@NonNull String clientId) {
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client_id", clientId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores client_id, so this branch runs for every instance, and no
      // default value is ever needed.
      if (arguments.containsKey("client_id")) {
        String clientId = (String) arguments.get("client_id");
        __result.putString("client_id", clientId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_WorkoutsFragment_to_ClientEditFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getClientId() {
      // Never null for instances built here, since both the constructor and setClientId reject
      // null.
      return (String) arguments.get("client_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWorkoutsFragmentToClientEditFragment that = (ActionWorkoutsFragmentToClientEditFragment) object;
      // Presence is compared before the value, so a missing key and a stored null are not treated
      // as equal.
      if (arguments.containsKey("client_id") != that.arguments.containsKey("client_id")) {
        return false;
      }
      if (getClientId() != null ? !getClientId().equals(that.getClientId()) : that.getClientId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are mixed in the same order equals checks them, starting from 1 and multiplying by
      // 31, so equal actions give equal hashes; for a clientId hash h and action id a, the result
      // is 31 * (31 + h) + a.
      result = 31 * result + (getClientId() != null ? getClientId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkoutsFragmentToClientEditFragment(actionId=" + getActionId() + "){"
          + "clientId=" + getClientId()
          + "}";
    }
  }

  public static class ActionWorkoutsFragmentToPlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * plan_id is stored before plan_type is checked, but a null planType still throws out of the
     * constructor, so no caller ever receives the partly filled object.
     */
    private ActionWorkoutsFragmentToPlanFragment(@NonNull String planId, @NonNull String planType) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
    }

    @NonNull
    public ActionWorkoutsFragmentToPlanFragment setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @NonNull
    public ActionWorkoutsFragmentToPlanFragment setPlanType(@NonNull String planType) {
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
      return this;
    }

    @NonNull
    public ActionWorkoutsFragmentToPlanFragment setIsFromHomeScreen(boolean isFromHomeScreen) {
      // Stored as a boxed Boolean; there is no null check because a primitive argument cannot be
      // null.
      this.arguments.put("is_from_home_screen", isFromHomeScreen);
      return this;
    }

    @NonNull
    public ActionWorkoutsFragmentToPlanFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("plan_id")) {
        String planId = (String) arguments.get("plan_id");
        __result.putString("plan_id", planId);
      }
      if (arguments.containsKey("plan_type")) {
        String planType = (String) arguments.get("plan_type");
        __result.putString("plan_type", planType);
      }
      // Optional keys get defaults when absent: false for is_from_home_screen and an empty string
      // for deepLinkSenderId. Together with the two required keys, the receiving fragment
      // therefore finds all four keys in every Bundle.
      if (arguments.containsKey("is_from_home_screen")) {
        boolean isFromHomeScreen = (boolean) arguments.get("is_from_home_screen");
        __result.putBoolean("is_from_home_screen", isFromHomeScreen);
      } else {
        __result.putBoolean("is_from_home_screen", (boolean) false);
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __result.putString("deepLinkSenderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_WorkoutsFragment_to_PlanFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPlanType() {
      return (String) arguments.get("plan_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromHomeScreen() {
      // Returns false when the flag was never set, which agrees with the default that getArguments
      // writes.
      return arguments.containsKey("is_from_home_screen") && (boolean) arguments.get("is_from_home_screen");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDeepLinkSenderId() {
      // Returns null when deepLinkSenderId was never set; the empty-string default exists only in
      // the Bundle built by getArguments.
      return (String) arguments.get("deepLinkSenderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWorkoutsFragmentToPlanFragment that = (ActionWorkoutsFragmentToPlanFragment) object;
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
      // Presence is compared apart from the value. An action whose flag was set to false therefore
      // differs from one where it was never set, even though both getters return false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
      result = 31 * result + (getPlanType() != null ? getPlanType().hashCode() : 0);
      // Only the value enters the hash, not whether the key was present, so the two cases that
      // equals separates hash alike; the hashCode contract allows this.
      result = 31 * result + (getIsFromHomeScreen() ? 1 : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkoutsFragmentToPlanFragment(actionId=" + getActionId() + "){"
          + "planId=" + getPlanId()
          + ", planType=" + getPlanType()
          + ", isFromHomeScreen=" + getIsFromHomeScreen()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
