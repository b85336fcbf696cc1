/*
 * Builds the navigation requests that leave the client-edit screen, one nested class per
 * destination. Each static factory checks the required string arguments and returns an object that
 * stores them in its own private map. Chained setters add or replace the optional arguments.
 * getArguments turns the map into a Bundle and fills in defaults for optional keys that were never
 * set, while getActionId gives the resource id the navigation controller looks up. equals,
 * hashCode and toString work on the stored arguments plus the action id, so two objects built with
 * the same values compare equal.
 */
package air.com.musclemotion.ui.workout.edit_client;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ClientEditFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only the static factories below.
   */
  private ClientEditFragmentDirections() {
  }

  /**
   * Takes only the required trainee id; the destination has no optional arguments.
   */
  @NonNull
  public static ActionClientEditFragmentToChoosePlansForTraineeFragment actionClientEditFragmentToChoosePlansForTraineeFragment(
      @NonNull String traineeId) {
    return new ActionClientEditFragmentToChoosePlansForTraineeFragment(traineeId);
  }

  /**
   * Only exerciseId is required here; the video URL, deep-link sender and workout item are added
   * afterwards through the returned object's setters.
   */
  @NonNull
  public static ActionClientEditFragmentToExerciseDetailsFragment actionClientEditFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionClientEditFragmentToExerciseDetailsFragment(exerciseId);
  }

  /**
   * Both ids are required and are passed to the constructor in trainee-then-plan order.
   */
  @NonNull
  public static ActionClientEditFragmentToClientPlanOverviewFragment actionClientEditFragmentToClientPlanOverviewFragment(
      @NonNull String traineeId, @NonNull String planId) {
    return new ActionClientEditFragmentToClientPlanOverviewFragment(traineeId, planId);
  }

  /**
   * Plan id and type are required; the home-screen flag and deep-link sender are optional and set
   * later.
   */
  @NonNull
  public static ActionClientEditFragmentToPlanFragment actionClientEditFragmentToPlanFragment(
      @NonNull String planId, @NonNull String planType) {
    return new ActionClientEditFragmentToPlanFragment(planId, planType);
  }

  @NonNull
  public static ActionClientEditFragmentToClientInformationFragment actionClientEditFragmentToClientInformationFragment(
      @NonNull String clientId) {
    return new ActionClientEditFragmentToClientInformationFragment(clientId);
  }

  /**
   * Directions to the client information screen, carrying a single required client_id string.
   */
  public static class ActionClientEditFragmentToClientInformationFragment implements NavDirections {
    /**
     * Raw map from the argument keys the destination reads to their values; it holds only keys
     * that were actually put, and equals and getArguments both depend on whether a key is present.
     */
    private final HashMap arguments = new HashMap();

    private ActionClientEditFragmentToClientInformationFragment(@NonNull String clientId) {
      // @NonNull is not enforced at run time, so this explicit check is what stops a null id from
      // entering the map.
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client_id", clientId);
    }

    @NonNull
    public ActionClientEditFragmentToClientInformationFragment setClientId(@NonNull String clientId) {
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client_id", clientId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientEditFragment_to_ClientInformationFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores client_id, so this branch is always taken in practice; the
      // check follows the same pattern used for optional keys.
      if (arguments.containsKey("client_id")) {
        String clientId = (String) arguments.get("client_id");
        __result.putString("client_id", clientId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientId() {
      // Unchecked cast from the raw map; the constructor and setter never store null here, so the
      // result is non-null.
      return (String) arguments.get("client_id");
    }

    @Override
    public boolean equals(Object object) {
      // Same instance short-circuit; the class check below rejects subclasses and other direction
      // types.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionClientEditFragmentToClientInformationFragment that = (ActionClientEditFragmentToClientInformationFragment) object;
      // Compares key presence before values because get returns null both for a missing key and
      // for a stored null, and only containsKey tells those apart.
      if (arguments.containsKey("client_id") != that.arguments.containsKey("client_id")) {
        return false;
      }
      if (getClientId() != null ? !getClientId().equals(that.getClientId()) : that.getClientId() != null) {
        return false;
      }
      // The action id is a constant per class, so once the classes match this test always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value into a 31-based hash: with clientId "a" (hash 97) the result is 31*1+97 =
      // 128, and then 31*128 plus the action id.
      int result = 1;
      result = 31 * result + ((getClientId() != null ? getClientId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientEditFragmentToClientInformationFragment(actionId=" + getActionId() + "){"
          + "clientId=" + getClientId()
          + "}";
    }
  }

  /**
   * Directions to the plan-selection screen for one trainee, carrying a single required
   * trainee_id.
   */
  public static class ActionClientEditFragmentToChoosePlansForTraineeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null id at run time before storing it, the same way the setter does.
     */
    private ActionClientEditFragmentToChoosePlansForTraineeFragment(@NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
    }

    @NonNull
    public ActionClientEditFragmentToChoosePlansForTraineeFragment setTraineeId(
        @NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value; the returned this lets calls be chained.
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientEditFragment_to_ChoosePlansForTraineeFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets trainee_id, so the Bundle always contains it.
      if (arguments.containsKey("trainee_id")) {
        String traineeId = (String) arguments.get("trainee_id");
        __result.putString("trainee_id", traineeId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTraineeId() {
      return (String) arguments.get("trainee_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionClientEditFragmentToChoosePlansForTraineeFragment that = (ActionClientEditFragmentToChoosePlansForTraineeFragment) object;
      // Key presence is compared first, and then the values are compared with null-aware equals.
      if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
        return false;
      }
      if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId()) : that.getTraineeId() != null) {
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
      // Same 31-based hash combination as the other direction classes, ending with the action id.
      result = 31 * result + ((getTraineeId() != null ? getTraineeId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientEditFragmentToChoosePlansForTraineeFragment(actionId=" + getActionId() + "){"
          + "traineeId=" + getTraineeId()
          + "}";
    }
  }

  /**
   * Directions to exercise details. Only exerciseId is set at construction; the other three keys
   * stay absent until their setters run.
   */
  public static class ActionClientEditFragmentToExerciseDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check happens before the put, so a rejected call leaves nothing in the map.
     */
    private ActionClientEditFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ActionClientEditFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    /**
     * Optional argument; a null value is rejected even though the key itself may be left unset.
     */
    @NonNull
    public ActionClientEditFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    /**
     * Optional sender id; it is rejected when null and otherwise stored as given.
     */
    @NonNull
    public ActionClientEditFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @NonNull
    public ActionClientEditFragmentToExerciseDetailsFragment setWorkoutItemId(
        @Nullable String workoutItemId) {
      // Unlike the other setters this accepts null and stores it, so the key becomes present with
      // a null value.
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientEditFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      // When firstVideoUrl was never set, the Bundle still receives the key with an empty string,
      // so the destination always finds it.
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        // The deep-link sender falls back to an empty string in the same way.
        __result.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      } else {
        // An unset workoutItemId is still written as an explicit null, so the key exists in the
        // Bundle either way.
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
      // Reads the map directly, so before setFirstVideoUrl is called it returns null, whereas
      // getArguments sends an empty string for the same state.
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
      // Returns null both when the key is unset and when setWorkoutItemId(null) was called.
      return (String) arguments.get("workoutItemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionClientEditFragmentToExerciseDetailsFragment that = (ActionClientEditFragmentToExerciseDetailsFragment) object;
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
      if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
        return false;
      }
      if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
        return false;
      }
      // Because presence is checked, an object given setWorkoutItemId(null) is not equal to one
      // that never called the setter, even though both getters return null.
      if (arguments.containsKey("workoutItemId") != that.arguments.containsKey("workoutItemId")) {
        return false;
      }
      if (getWorkoutItemId() != null ? !getWorkoutItemId().equals(that.getWorkoutItemId()) : that.getWorkoutItemId() != null) {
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
      // The four argument hashes are combined in declaration order, and a null value contributes
      // 0.
      result = 31 * result + ((getExerciseId() != null ? getExerciseId().hashCode() : 0));
      result = 31 * result + ((getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0));
      result = 31 * result + ((getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0));
      result = 31 * result + ((getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientEditFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }

  /**
   * Directions to a client's plan overview, requiring both a trainee id and a plan id.
   */
  public static class ActionClientEditFragmentToClientPlanOverviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClientEditFragmentToClientPlanOverviewFragment(@NonNull String traineeId,
        @NonNull String planId) {
      // trainee_id is stored before plan_id is checked, so a null planId throws after the first
      // put; the half-built object is never returned.
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
    }

    @NonNull
    public ActionClientEditFragmentToClientPlanOverviewFragment setTraineeId(
        @NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @NonNull
    public ActionClientEditFragmentToClientPlanOverviewFragment setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientEditFragment_to_ClientPlanOverviewFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present after construction, so both strings always reach the Bundle.
      if (arguments.containsKey("trainee_id")) {
        String traineeId = (String) arguments.get("trainee_id");
        __result.putString("trainee_id", traineeId);
      }
      if (arguments.containsKey("plan_id")) {
        String planId = (String) arguments.get("plan_id");
        __result.putString("plan_id", planId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTraineeId() {
      return (String) arguments.get("trainee_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionClientEditFragmentToClientPlanOverviewFragment that = (ActionClientEditFragmentToClientPlanOverviewFragment) object;
      // Each argument is compared in the same two steps, presence and then value, trainee before
      // plan.
      if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
        return false;
      }
      if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId()) : that.getTraineeId() != null) {
        return false;
      }
      if (arguments.containsKey("plan_id") != that.arguments.containsKey("plan_id")) {
        return false;
      }
      if (getPlanId() != null ? !getPlanId().equals(that.getPlanId()) : that.getPlanId() != null) {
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
      // The plan id's hash is folded in after the trainee id's, so swapping the two values usually
      // changes the result.
      result = 31 * result + ((getTraineeId() != null ? getTraineeId().hashCode() : 0));
      result = 31 * result + ((getPlanId() != null ? getPlanId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientEditFragmentToClientPlanOverviewFragment(actionId=" + getActionId() + "){"
          + "traineeId=" + getTraineeId()
          + ", planId=" + getPlanId()
          + "}";
    }
  }

  /**
   * Directions to a plan screen. plan_id and plan_type are required, while is_from_home_screen and
   * deepLinkSenderId are optional.
   */
  public static class ActionClientEditFragmentToPlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each required argument is checked and then stored in turn, so a null plan type throws after
     * plan_id has already been put.
     */
    private ActionClientEditFragmentToPlanFragment(@NonNull String planId, @NonNull String planType) {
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
    public ActionClientEditFragmentToPlanFragment setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @NonNull
    public ActionClientEditFragmentToPlanFragment setPlanType(@NonNull String planType) {
      if (planType == null) {
        throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_type", planType);
      return this;
    }

    @NonNull
    public ActionClientEditFragmentToPlanFragment setIsFromHomeScreen(boolean isFromHomeScreen) {
      // The primitive is autoboxed to a Boolean in the raw map; no null check is needed because a
      // primitive cannot be null.
      this.arguments.put("is_from_home_screen", isFromHomeScreen);
      return this;
    }

    @NonNull
    public ActionClientEditFragmentToPlanFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientEditFragment_to_PlanFragment;
    }

    @SuppressWarnings("unchecked")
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
      if (arguments.containsKey("is_from_home_screen")) {
        // The cast unboxes the stored Boolean, which is never null because the setter only stores
        // boxed primitives.
        boolean isFromHomeScreen = (boolean) arguments.get("is_from_home_screen");
        __result.putBoolean("is_from_home_screen", isFromHomeScreen);
      } else {
        // If the flag was never set, the destination receives false.
        __result.putBoolean("is_from_home_screen", false);
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        // The deep-link sender defaults to an empty string when it was never set.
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
      // The short-circuit returns false when the key is absent, so the cast never unboxes a
      // missing value.
      return arguments.containsKey("is_from_home_screen") && (boolean) arguments.get("is_from_home_screen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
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
      ActionClientEditFragmentToPlanFragment that = (ActionClientEditFragmentToPlanFragment) object;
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
      // setIsFromHomeScreen(false) and never setting the flag both make the getter return false,
      // but this presence test makes the two objects unequal.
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
      result = 31 * result + ((getPlanId() != null ? getPlanId().hashCode() : 0));
      result = 31 * result + ((getPlanType() != null ? getPlanType().hashCode() : 0));
      // The flag adds 1 or 0 and ignores whether the key is present, so the two unequal objects
      // described in equals can share a hash, which the hashCode contract allows.
      result = 31 * result + (getIsFromHomeScreen() ? 1 : 0);
      result = 31 * result + ((getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientEditFragmentToPlanFragment(actionId=" + getActionId() + "){"
          + "planId=" + getPlanId()
          + ", planType=" + getPlanType()
          + ", isFromHomeScreen=" + getIsFromHomeScreen()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
