/*
 * Builds the navigation action from the add-new-trainee-contact screen to the personal-info
 * screen, carrying a required trainee_id string. The static factory method creates the action
 * object, which keeps its arguments in a map keyed by argument name. NavController reads
 * getActionId for the route and getArguments for a Bundle, which the target screen can decode with
 * PersonalInfoFragmentArgs.fromBundle under the same trainee_id key.
 */
package air.com.musclemotion.ui.workout.create_trainee.contacts;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AddNewTraineeContactFragmentDirections {
  /**
   * The private constructor means no instance is ever made; the class only holds the static
   * factory method.
   */
  private AddNewTraineeContactFragmentDirections() {
  }

  @NonNull
  public static ActionAddNewTraineeContactFragmentToPersonalInfoFragment actionAddNewTraineeContactFragmentToPersonalInfoFragment(
      @NonNull String traineeId) {
    return new ActionAddNewTraineeContactFragmentToPersonalInfoFragment(traineeId);
  }

  public static class ActionAddNewTraineeContactFragmentToPersonalInfoFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts trainee_id, so every
     * instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddNewTraineeContactFragmentToPersonalInfoFragment(@NonNull String traineeId) {
      // Rejects null at runtime because @NonNull is only an annotation and does not stop Java
      // callers from passing null.
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddNewTraineeContactFragmentToPersonalInfoFragment setTraineeId(
        @NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier trainee_id and returns this, so calls can be chained before the
      // action reaches the navigator.
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle carries trainee_id as a string under the name the
      // destination reads.
      if (arguments.containsKey("trainee_id")) {
        String traineeId = (String) arguments.get("trainee_id");
        __result.putString("trainee_id", traineeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the navigator uses it to pick the
      // destination.
      return R.id.action_AddNewTraineeContactFragment_to_PersonalInfoFragment;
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
      ActionAddNewTraineeContactFragmentToPersonalInfoFragment that = (ActionAddNewTraineeContactFragmentToPersonalInfoFragment) object;
      // Two actions are equal only if the key presence, the trainee id and the action id all
      // match.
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
      // Uses the standard 31-multiplier hash over the same fields that equals compares. For
      // example, a null id gives 31*1+0=31 before the action id is mixed in.
      result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddNewTraineeContactFragmentToPersonalInfoFragment(actionId=" + getActionId() + "){"
          + "traineeId=" + getTraineeId()
          + "}";
    }
  }
}
