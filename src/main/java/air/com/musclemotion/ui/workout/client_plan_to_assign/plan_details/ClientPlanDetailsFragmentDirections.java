/*
 * Builds the navigation actions that leave the plan details screen for two destinations. One goes
 * to assigning plans to a trainee and carries a trainee id and an array of plan ids. The other
 * goes to the selected workouts screen and carries an array of workout ids. The static factories
 * check for nulls and return action objects that hold their arguments in a map, and the setters
 * can replace those arguments. As NavDirections, each action supplies a Bundle through
 * getArguments and a route resource through getActionId, which the navigation library reads when
 * the action is passed to it.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ClientPlanDetailsFragmentDirections {
  /**
   * Private so that the class is used only through its static factories.
   */
  private ClientPlanDetailsFragmentDirections() {
  }

  /**
   * The only public way to get this action, since its constructor is private. A null trainee id or
   * plan id array throws IllegalArgumentException.
   */
  @NonNull
  public static ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment actionClientPlanDetailsFragmentToAssignPlansForTraineeFragment(
      @NonNull String traineeId, @NonNull String[] planIds) {
    return new ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment(traineeId, planIds);
  }

  @NonNull
  public static ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment actionClientPlanDetailsFragmentToClientSelectedWorkoutFragment(
      @NonNull String[] workoutIds) {
    return new ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment(workoutIds);
  }

  /**
   * Both arguments are required, so the constructor checks both. The setters can replace either
   * one but cannot clear it.
   */
  public static class ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment(@NonNull String traineeId,
        @NonNull String[] planIds) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      if (planIds == null) {
        throw new IllegalArgumentException("Argument \"plan_ids\" is marked as non-null but was passed a null value.");
      }
      // The map keeps the caller's array reference itself, so changes the caller makes to that
      // array later show up in getArguments and getPlanIds.
      this.arguments.put("plan_ids", planIds);
    }

    @NonNull
    public ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment setTraineeId(
        @NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @NonNull
    public ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment setPlanIds(
        @NonNull String[] planIds) {
      if (planIds == null) {
        throw new IllegalArgumentException("Argument \"plan_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan_ids", planIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call. The keys "trainee_id" and "plan_ids" have to match
      // what the destination screen reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("trainee_id")) {
        String traineeId = (String) arguments.get("trainee_id");
        __result.putString("trainee_id", traineeId);
      }
      if (arguments.containsKey("plan_ids")) {
        String[] planIds = (String[]) arguments.get("plan_ids");
        __result.putStringArray("plan_ids", planIds);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed resource id for this route, the same for every instance of this class.
      return R.id.action_ClientPlanDetailsFragment_to_AssignPlansForTraineeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTraineeId() {
      return (String) arguments.get("trainee_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPlanIds() {
      return (String[]) arguments.get("plan_ids");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment that = (ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment) object;
      if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
        return false;
      }
      if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId()) : that.getTraineeId() != null) {
        return false;
      }
      if (arguments.containsKey("plan_ids") != that.arguments.containsKey("plan_ids")) {
        return false;
      }
      if (getPlanIds() != null ? !getPlanIds().equals(that.getPlanIds()) : that.getPlanIds() != null) {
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
      // Arrays.hashCode hashes the array's contents, and a null array gives 0. With plan ids {"x"}
      // the middle term is 31*1+"x".hashCode().
      result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
      result = 31 * result + java.util.Arrays.hashCode(getPlanIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientPlanDetailsFragmentToAssignPlansForTraineeFragment(actionId=" + getActionId() + "){"
          + "traineeId=" + getTraineeId()
          + ", planIds=" + getPlanIds()
          + "}";
    }
  }

  /**
   * Action whose one required argument is the array of workout ids.
   */
  public static class ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment(@NonNull String[] workoutIds) {
      if (workoutIds == null) {
        throw new IllegalArgumentException("Argument \"workout_ids\" is marked as non-null but was passed a null value.");
      }
      // The array reference is stored as given, not copied.
      this.arguments.put("workout_ids", workoutIds);
    }

    @NonNull
    public ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment setWorkoutIds(
        @NonNull String[] workoutIds) {
      if (workoutIds == null) {
        throw new IllegalArgumentException("Argument \"workout_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workout_ids", workoutIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key "workout_ids" must match the key the selected workouts screen reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workout_ids")) {
        String[] workoutIds = (String[]) arguments.get("workout_ids");
        __result.putStringArray("workout_ids", workoutIds);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ClientPlanDetailsFragment_to_ClientSelectedWorkoutFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getWorkoutIds() {
      return (String[]) arguments.get("workout_ids");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment that = (ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment) object;
      if (arguments.containsKey("workout_ids") != that.arguments.containsKey("workout_ids")) {
        return false;
      }
      if (getWorkoutIds() != null ? !getWorkoutIds().equals(that.getWorkoutIds()) : that.getWorkoutIds() != null) {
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
      // For an empty workout array, Arrays.hashCode gives 1. The result is then 31*1+1 = 32 before
      // the fold, and 31*32 + actionId = 992 + actionId after it.
      result = 31 * result + java.util.Arrays.hashCode(getWorkoutIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientPlanDetailsFragmentToClientSelectedWorkoutFragment(actionId=" + getActionId() + "){"
          + "workoutIds=" + getWorkoutIds()
          + "}";
    }
  }
}
