/*
 * Builds navigation requests that leave the plan screen for five destinations: all assigned
 * clients, exercise details, assigning clients to a plan, a workout exercise slider, and creating
 * or editing a workout. Each static factory checks the required arguments and returns a
 * NavDirections object that keeps them in a private raw HashMap keyed by the destination's
 * argument names. Optional setters add more keys and return the same object, so calls can be
 * chained before navigating. When navigation calls getArguments, the map is copied into a new
 * Bundle, with defaults filled in for absent optional keys, and getActionId names the graph action
 * to run. equals and hashCode use the stored arguments plus the action id, so two requests built
 * with equal values match.
 */
package air.com.musclemotion.ui.workout.plan;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider.model.WorkoutExerciseSliderData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class PlanFragmentDirections {
  /**
   * Private, so the class is only used through its static factories and never instantiated.
   */
  private PlanFragmentDirections() {
  }

  /**
   * A null plan id throws IllegalArgumentException from the constructor, so no request can exist
   * without plan_id.
   */
  @NonNull
  public static ActionPlanFragmentToAllAssignedClientsFragment actionPlanFragmentToAllAssignedClientsFragment(
      @NonNull String planId) {
    return new ActionPlanFragmentToAllAssignedClientsFragment(planId);
  }

  /**
   * Only exerciseId is required here; firstVideoUrl, deepLinkSenderId and workoutItemId are set
   * afterwards through the returned object's chained setters, or left for getArguments to default.
   */
  @NonNull
  public static ActionPlanFragmentToExerciseDetailsFragment actionPlanFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionPlanFragmentToExerciseDetailsFragment(exerciseId);
  }

  @NonNull
  public static ActionPlanFragmentToAssignClientsToPlanContainerFragment actionPlanFragmentToAssignClientsToPlanContainerFragment(
      @NonNull String planId) {
    return new ActionPlanFragmentToAssignClientsToPlanContainerFragment(planId);
  }

  /**
   * Both arguments are required; the array goes into the map as given, with no copy.
   */
  @NonNull
  public static ActionPlanFragmentToWorkoutExerciseSliderFragment actionPlanFragmentToWorkoutExerciseSliderFragment(
      @NonNull WorkoutExerciseSliderData[] exerciseIds, @NonNull String workoutItemId) {
    return new ActionPlanFragmentToWorkoutExerciseSliderFragment(exerciseIds, workoutItemId);
  }

  @NonNull
  public static ActionPlanFragmentToCreateEditWorkoutFragment actionPlanFragmentToCreateEditWorkoutFragment(
      @NonNull String workoutId) {
    return new ActionPlanFragmentToCreateEditWorkoutFragment(workoutId);
  }

  public static class ActionPlanFragmentToAllAssignedClientsFragment implements NavDirections {
    /**
     * Maps argument key to value and holds only keys that have been put, which is how getArguments
     * and equals tell an absent argument from a present one.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlanFragmentToAllAssignedClientsFragment(@NonNull String planId) {
      // The check runs before put, so the map never holds a null plan_id.
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
    }

    @NonNull
    public ActionPlanFragmentToAllAssignedClientsFragment setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls do not change a Bundle that was
      // already returned.
      Bundle __result = new Bundle();
      // plan_id is always present after construction, so this branch always runs and the Bundle
      // always carries the key.
      if (arguments.containsKey("plan_id")) {
        String planId = (String) arguments.get("plan_id");
        __result.putString("plan_id", planId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlanId() {
      // Never null, because both the constructor and setPlanId reject null.
      return (String) arguments.get("plan_id");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action that goes from the plan screen to the assigned
      // clients screen.
      return R.id.action_PlanFragment_to_AllAssignedClientsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlanFragmentToAllAssignedClientsFragment that = (ActionPlanFragmentToAllAssignedClientsFragment) object;
      // Key presence is compared before the values because a missing key and a stored null both
      // read back as null through the getter.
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
      // Combines the fields with the factor 31; for example, plan id "a" (hashCode 97) gives 31 *
      // (31 * 1 + 97) = 3968, plus the action id, and equal requests get equal hashes.
      result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the argument values, for logging.
      return "ActionPlanFragmentToAllAssignedClientsFragment(actionId=" + getActionId() + "){"
          + "planId=" + getPlanId()
          + "}";
    }
  }

  public static class ActionPlanFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Holds exerciseId from construction plus any of the three optional keys whose setters have
     * been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlanFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ActionPlanFragmentToExerciseDetailsFragment setExerciseId(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    /**
     * Rejects null; if this is never called, getArguments puts an empty string under firstVideoUrl
     * instead.
     */
    @NonNull
    public ActionPlanFragmentToExerciseDetailsFragment setFirstVideoUrl(@NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    /**
     * Same rule as setFirstVideoUrl: null is rejected, and an unset value becomes an empty string
     * in the Bundle.
     */
    @NonNull
    public ActionPlanFragmentToExerciseDetailsFragment setDeepLinkSenderId(@NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    /**
     * Unlike the other setters, this one accepts null and stores it as a present key, which equals
     * then treats differently from a key that was never set.
     */
    @NonNull
    public ActionPlanFragmentToExerciseDetailsFragment setWorkoutItemId(@Nullable String workoutItemId) {
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      // Each optional key gets a default in the else branch, so the Bundle always carries all four
      // keys whatever setters were called.
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      }
      else {
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      }
      else {
        __result.putString("deepLinkSenderId", "");
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      }
      else {
        // The key is put with a null value, so the receiver finds workoutItemId present but null,
        // the same as when setWorkoutItemId(null) was called.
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
      // Reads the map, not the Bundle, so if setFirstVideoUrl was never called this returns null,
      // not the empty string that getArguments supplies.
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeepLinkSenderId() {
      // As with getFirstVideoUrl, this returns null when the setter was never called.
      return (String) arguments.get("deepLinkSenderId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWorkoutItemId() {
      // Null both when never set and when set to null; only equals tells the two apart.
      return (String) arguments.get("workoutItemId");
    }

    @Override
    public int getActionId() {
      return R.id.actionPlanFragment_to_ExerciseDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlanFragmentToExerciseDetailsFragment that = (ActionPlanFragmentToExerciseDetailsFragment) object;
      // Checks the four keys in the same order as getArguments, first presence and then a
      // null-safe value match, and the action id last.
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
      // Absent keys and null values both add 0, so requests that differ only in key presence can
      // share a hash while equals still tells them apart.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlanFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }

  public static class ActionPlanFragmentToAssignClientsToPlanContainerFragment implements NavDirections {
    /**
     * Holds only plan_id, which the constructor always puts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Same null rule as the assigned clients request; only the action id differs.
     */
    private ActionPlanFragmentToAssignClientsToPlanContainerFragment(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
    }

    @NonNull
    public ActionPlanFragmentToAssignClientsToPlanContainerFragment setPlanId(@NonNull String planId) {
      if (planId == null) {
        throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_id", planId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle always carries plan_id.
      if (arguments.containsKey("plan_id")) {
        String planId = (String) arguments.get("plan_id");
        __result.putString("plan_id", planId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlanId() {
      return (String) arguments.get("plan_id");
    }

    @Override
    public int getActionId() {
      // Action id for the transition to the assign clients container screen.
      return R.id.action_PlanFragment_to_AssignClientsToPlanContainerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlanFragmentToAssignClientsToPlanContainerFragment that = (ActionPlanFragmentToAssignClientsToPlanContainerFragment) object;
      // Presence and value of plan_id, then the action id, must all match.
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
      // Same 31-factor combination as the other requests: hash of the plan id, then the action id.
      result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlanFragmentToAssignClientsToPlanContainerFragment(actionId=" + getActionId() + "){"
          + "planId=" + getPlanId()
          + "}";
    }
  }

  public static class ActionPlanFragmentToWorkoutExerciseSliderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * exerciseIds is checked and stored before workoutItemId is checked; if either is null the
     * constructor throws and the object is never returned.
     */
    private ActionPlanFragmentToWorkoutExerciseSliderFragment(
        @NonNull WorkoutExerciseSliderData[] exerciseIds, @NonNull String workoutItemId) {
      if (exerciseIds == null) {
        throw new IllegalArgumentException("Argument \"exerciseIds\" is marked as non-null but was passed a null value.");
      }
      // The map keeps the caller's array reference, so later changes to its elements show up in
      // this request and its Bundle.
      this.arguments.put("exerciseIds", exerciseIds);
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workoutItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutItemId", workoutItemId);
    }

    /**
     * Replaces the whole array reference under the same null rule.
     */
    @NonNull
    public ActionPlanFragmentToWorkoutExerciseSliderFragment setExerciseIds(
        @NonNull WorkoutExerciseSliderData[] exerciseIds) {
      if (exerciseIds == null) {
        throw new IllegalArgumentException("Argument \"exerciseIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseIds", exerciseIds);
      return this;
    }

    @NonNull
    public ActionPlanFragmentToWorkoutExerciseSliderFragment setWorkoutItemId(
        @NonNull String workoutItemId) {
      if (workoutItemId == null) {
        throw new IllegalArgumentException("Argument \"workoutItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutItemId", workoutItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseIds")) {
        WorkoutExerciseSliderData[] exerciseIds = (WorkoutExerciseSliderData[]) arguments.get("exerciseIds");
        // putParcelableArray takes a Parcelable array, so WorkoutExerciseSliderData must be
        // Parcelable for this to compile.
        __result.putParcelableArray("exerciseIds", exerciseIds);
      }
      if (arguments.containsKey("workoutItemId")) {
        String workoutItemId = (String) arguments.get("workoutItemId");
        __result.putString("workoutItemId", workoutItemId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkoutExerciseSliderData[] getExerciseIds() {
      // Returns the stored array itself, not a copy, so changing it changes this request.
      return (WorkoutExerciseSliderData[]) arguments.get("exerciseIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutItemId() {
      return (String) arguments.get("workoutItemId");
    }

    @Override
    public int getActionId() {
      // Action id for the transition to the workout exercise slider screen.
      return R.id.actionPlanFragment_to_workoutExerciseSliderFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlanFragmentToWorkoutExerciseSliderFragment that = (ActionPlanFragmentToWorkoutExerciseSliderFragment) object;
      if (arguments.containsKey("exerciseIds") != that.arguments.containsKey("exerciseIds")) {
        return false;
      }
      // Arrays use Object.equals here, which compares references, so two requests holding separate
      // arrays with equal contents are not equal.
      if (getExerciseIds() != null ? !getExerciseIds().equals(that.getExerciseIds()) : that.getExerciseIds() != null) {
        return false;
      }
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
      // Arrays.hashCode hashes the elements; equal references always give equal contents, so this
      // stays consistent with the reference check in equals.
      result = 31 * result + Arrays.hashCode(getExerciseIds());
      result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlanFragmentToWorkoutExerciseSliderFragment(actionId=" + getActionId() + "){"
          + "exerciseIds=" + getExerciseIds()
          + ", workoutItemId=" + getWorkoutItemId()
          + "}";
    }
  }

  public static class ActionPlanFragmentToCreateEditWorkoutFragment implements NavDirections {
    /**
     * Holds only workout_id, which the constructor always puts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * A null workout id throws, so every request for the create or edit screen carries a workout
     * id.
     */
    private ActionPlanFragmentToCreateEditWorkoutFragment(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
    }

    @NonNull
    public ActionPlanFragmentToCreateEditWorkoutFragment setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workout_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_id", workoutId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so workout_id is always in the Bundle.
      if (arguments.containsKey("workout_id")) {
        String workoutId = (String) arguments.get("workout_id");
        __result.putString("workout_id", workoutId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workout_id");
    }

    @Override
    public int getActionId() {
      // Action id for the transition to the create or edit workout screen.
      return R.id.action_PlanFragment_to_CreateEditWorkoutFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlanFragmentToCreateEditWorkoutFragment that = (ActionPlanFragmentToCreateEditWorkoutFragment) object;
      // Same pattern as the other single-argument requests: presence, then a null-safe value
      // match, then the action id.
      if (arguments.containsKey("workout_id") != that.arguments.containsKey("workout_id")) {
        return false;
      }
      if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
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
      // For example, with workout id "a" (hashCode 97), result is 31 * (31 + 97) = 3968 before the
      // action id is added.
      result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlanFragmentToCreateEditWorkoutFragment(actionId=" + getActionId() + "){"
          + "workoutId=" + getWorkoutId()
          + "}";
    }
  }
}
