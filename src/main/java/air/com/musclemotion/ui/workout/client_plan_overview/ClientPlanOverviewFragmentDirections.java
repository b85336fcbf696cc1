package air.com.musclemotion.ui.workout.client_plan_overview;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Entry point for the navigation actions that leave the client plan overview screen: one to
 * exercise details and one to a plan screen. The static factories take the required arguments.
 * Each action object stores them in a map that chained setters extend with optional ones.
 * getArguments turns that map into a Bundle and fills defaults for optional keys never set, so the
 * receiving screen always finds every optional key. Each action also reports its resource action
 * id, which takes part in equality and hashing.
 */
public class ClientPlanOverviewFragmentDirections {
  /**
   * The private constructor means the class is used only through its static factories.
   */
  private ClientPlanOverviewFragmentDirections() {
  }

  @NonNull
  public static ActionClientPlanOverviewFragmentToExerciseDetailsFragment actionClientPlanOverviewFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    // exerciseId is the only required argument. firstVideoUrl, deepLinkSenderId and workoutItemId
    // are added afterwards through the chained setters.
    return new ActionClientPlanOverviewFragmentToExerciseDetailsFragment(exerciseId);
  }

  @NonNull
  public static ActionClientPlanOverviewFragmentToPlanFragment actionClientPlanOverviewFragmentToPlanFragment(
      @NonNull String planId, @NonNull String planType) {
    // planId and planType are required. is_from_home_screen and deepLinkSenderId are added through
    // the setters.
    return new ActionClientPlanOverviewFragmentToPlanFragment(planId, planType);
  }

  public static class ActionClientPlanOverviewFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Holds only the keys set so far. This lets getArguments tell an unset optional value from one
     * set explicitly.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionClientPlanOverviewFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      // Rejected up front so the stored exerciseId is never null.
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      // firstVideoUrl is optional, but once set it must be non-null. If never set, getArguments
      // sends an empty string instead.
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToExerciseDetailsFragment setWorkoutItemId(
        @Nullable String workoutItemId) {
      // Unlike the other optional arguments, workoutItemId accepts null and stores it as a present
      // key.
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the navigation graph maps to the destination.
      return R.id.action_ClientPlanOverviewFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // exerciseId is always present here, because the only constructor stores it.
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        // Unset optional arguments are filled with defaults. For example, a fresh action for
        // exercise "x" yields four keys: exerciseId "x", firstVideoUrl "", deepLinkSenderId "" and
        // workoutItemId null.
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __result.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      } else {
        // The workoutItemId key is still written when unset, carrying a null value.
        __result.putString("workoutItemId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
      // Reads the map only, so it returns null until setFirstVideoUrl is called, rather than the
      // default that getArguments sends.
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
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
      ActionClientPlanOverviewFragmentToExerciseDetailsFragment that = (ActionClientPlanOverviewFragmentToExerciseDetailsFragment) object;
      // Each argument compares key presence first and values second, so the map's contents, not
      // the Bundle produced, decide equality.
      if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
        return false;
      }
      if (getExerciseId() != null ? !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
        return false;
      }
      if (arguments.containsKey("firstVideoUrl") != that.arguments.containsKey("firstVideoUrl")) {
        return false;
      }
      if (getFirstVideoUrl() != null ? !getFirstVideoUrl().equals(that.getFirstVideoUrl()) : that.getFirstVideoUrl() != null) {
        return false;
      }
      // An action with deepLinkSenderId explicitly set to "" is not equal to one where it was
      // never set, even though both produce the same Bundle.
      if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
        return false;
      }
      if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
        return false;
      }
      if (arguments.containsKey("workoutItemId") != that.arguments.containsKey("workoutItemId")) {
        return false;
      }
      if (getWorkoutItemId() != null ? !getWorkoutItemId().equals(that.getWorkoutItemId()) : that.getWorkoutItemId() != null) {
        return false;
      }
      // The action id is compared last. Two actions of this class always share it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the four values and the action id with multiplier 31. Key presence is not hashed,
      // so an unset value and an explicit one that read the same hash alike.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientPlanOverviewFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }

  /**
   * Action to the plan screen. plan_id and plan_type are required, and the boolean flag is stored
   * boxed in the same map.
   */
  public static class ActionClientPlanOverviewFragmentToPlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionClientPlanOverviewFragmentToPlanFragment(@NonNull String planId,
        @NonNull String planType) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToPlanFragment setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToPlanFragment setPlanType(@NonNull String planType) {
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToPlanFragment setIsFromHomeScreen(
        boolean isFromHomeScreen) {
      // Stored as a boxed Boolean, which getArguments and getIsFromHomeScreen unbox when reading.
      this.arguments.put("is_from_home_screen", isFromHomeScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientPlanOverviewFragmentToPlanFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientPlanOverviewFragment_to_PlanFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both required keys are always present, because the constructor stores them or throws.
      if (arguments.containsKey("plan_id")) {
        String planId = (String) arguments.get("plan_id");
        __result.putString("plan_id", planId);
      }
      if (arguments.containsKey("plan_type")) {
        String planType = (String) arguments.get("plan_type");
        __result.putString("plan_type", planType);
      }
      if (arguments.containsKey("is_from_home_screen")) {
        // The (boolean) cast on an Object unboxes the stored Boolean.
        boolean isFromHomeScreen = (boolean) arguments.get("is_from_home_screen");
        __result.putBoolean("is_from_home_screen", isFromHomeScreen);
      } else {
        // An absent flag is written as false, so the receiver always gets is_from_home_screen.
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

    @SuppressWarnings("unchecked")
    public boolean getIsFromHomeScreen() {
      // Returns false when the flag was never set, matching the default that getArguments sends.
      return arguments.containsKey("is_from_home_screen") && (boolean) arguments.get("is_from_home_screen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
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
      ActionClientPlanOverviewFragmentToPlanFragment that = (ActionClientPlanOverviewFragmentToPlanFragment) object;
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
      // An action where setIsFromHomeScreen(false) was called does not equal one where it was
      // never set, although both getters return false.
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
      // The flag contributes 1 when true and 0 otherwise, so an unset flag and an explicit false
      // add the same amount.
      result = 31 * result + (getIsFromHomeScreen() ? 1 : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientPlanOverviewFragmentToPlanFragment(actionId=" + getActionId() + "){"
          + "planId=" + getPlanId()
          + ", planType=" + getPlanType()
          + ", isFromHomeScreen=" + getIsFromHomeScreen()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
