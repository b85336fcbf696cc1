/*
 * Builds the navigation action from the personal-info screen to the client-edit screen, carrying a
 * required client_id string. The static factory creates the action, which stores its arguments in
 * a map keyed by name. NavController reads getActionId to choose the route and getArguments to get
 * a Bundle holding client_id.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PersonalInfoFragmentDirections {
  /**
   * The private constructor means the class is only a holder for the static factory method.
   */
  private PersonalInfoFragmentDirections() {
  }

  @NonNull
  public static ActionPersonalInfoFragmentToClientEditFragment actionPersonalInfoFragmentToClientEditFragment(
      @NonNull String clientId) {
    return new ActionPersonalInfoFragmentToClientEditFragment(clientId);
  }

  public static class ActionPersonalInfoFragmentToClientEditFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts client_id, so every
     * instance holds it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPersonalInfoFragmentToClientEditFragment(@NonNull String clientId) {
      // Checks for null at runtime because the @NonNull annotation alone does not stop Java
      // callers from passing null.
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("client_id", clientId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPersonalInfoFragmentToClientEditFragment setClientId(@NonNull String clientId) {
      if (clientId == null) {
        throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier client_id and returns this, so the call can be chained.
      this.arguments.put("client_id", clientId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle always carries client_id as a string.
      if (arguments.containsKey("client_id")) {
        String clientId = (String) arguments.get("client_id");
        __result.putString("client_id", clientId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph.
      return R.id.action_PersonalInfoFragment_to_ClientEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClientId() {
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
      ActionPersonalInfoFragmentToClientEditFragment that = (ActionPersonalInfoFragmentToClientEditFragment) object;
      // Two actions are equal only if the key presence, the client id and the action id all match.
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
      // Uses the 31-multiplier hash over the client id and the action id, the same fields equals
      // uses. For example, a null id contributes 0, giving 31 before the action id is added.
      result = 31 * result + (getClientId() != null ? getClientId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPersonalInfoFragmentToClientEditFragment(actionId=" + getActionId() + "){"
          + "clientId=" + getClientId()
          + "}";
    }
  }
}
