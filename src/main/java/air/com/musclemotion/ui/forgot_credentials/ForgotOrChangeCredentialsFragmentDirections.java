/*
 * Builds the navigation action from the forgot or change credentials screen to the verification
 * code screen, carrying the email as an argument.
 */
package air.com.musclemotion.ui.forgot_credentials;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation actions leaving the forgot or change credentials screen.
 */
public class ForgotOrChangeCredentialsFragmentDirections {
  private ForgotOrChangeCredentialsFragmentDirections() {
  }

  /**
   * The action's constructor rejects a null email, so every action from here has one.
   */
  @NonNull
  public static ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment actionForgotOrChangeCredentialsFragmentToVerificationCodeFragment(
      @NonNull String email) {
    return new ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment(email);
  }

  public static class ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment implements NavDirections {
    /**
     * Raw map holding the arguments by name. Its only key is email, stored under the same name
     * used for the bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment(@NonNull String email) {
      // Fails at once with an IllegalArgumentException, instead of letting a null email reach the
      // next screen.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied. Here the email is always present after
      // construction.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forgotOrChangeCredentialsFragment_to_verificationCodeFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment that = (ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment) object;
      // Compares key presence first, then the email value, and finally the action id. Two actions
      // are equal only if all three match.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
      // With the multiplier 31, a null email gives 31 × (31 × 1 + 0) + actionId, that is 961 +
      // actionId.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgotOrChangeCredentialsFragmentToVerificationCodeFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
