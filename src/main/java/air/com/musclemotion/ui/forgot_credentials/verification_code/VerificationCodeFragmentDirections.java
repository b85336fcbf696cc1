/*
 * Builds the navigation action from the verification code screen to the restore password screen.
 * The static factory checks that email and resetCode are non-null and stores them in a map;
 * getArguments copies them into a Bundle under the same keys, and getActionId names the action to
 * follow. equals, hashCode and toString go by the two arguments plus the action id.
 */
package air.com.musclemotion.ui.forgot_credentials.verification_code;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation actions leaving the verification code screen.
 */
public class VerificationCodeFragmentDirections {
  private VerificationCodeFragmentDirections() {
  }

  @NonNull
  public static ActionVerificationCodeFragmentToRestorePasswordFragment actionVerificationCodeFragmentToRestorePasswordFragment(
      @NonNull String email, @NonNull String resetCode) {
    return new ActionVerificationCodeFragmentToRestorePasswordFragment(email, resetCode);
  }

  public static class ActionVerificationCodeFragmentToRestorePasswordFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; getters and getArguments read values back with casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerificationCodeFragmentToRestorePasswordFragment(@NonNull String email, @NonNull String resetCode) {
      // Null arguments are refused with IllegalArgumentException, and there are no setters, so
      // both keys are always present after construction.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (resetCode == null) {
        throw new IllegalArgumentException("Argument \"resetCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resetCode", resetCode);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("resetCode")) {
        String resetCode = (String) arguments.get("resetCode");
        __result.putString("resetCode", resetCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_verificationCodeFragment_to_restorePasswordFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getResetCode() {
      return (String) arguments.get("resetCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerificationCodeFragmentToRestorePasswordFragment that = (ActionVerificationCodeFragmentToRestorePasswordFragment) object;
      // Two actions are equal when both keys are present on both sides and the strings and action
      // id match.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("resetCode") != that.arguments.containsKey("resetCode")) {
        return false;
      }
      if (getResetCode() != null ? !getResetCode().equals(that.getResetCode()) : that.getResetCode() != null) {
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
      // Folds the fields with 31 as the multiplier: for email "a" (hash 97) and resetCode "b"
      // (hash 98), 31*1+97=128, then 31*128+98=4066, then 31*4066+actionId gives 126046+actionId.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getResetCode() != null ? getResetCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both arguments as they are, resetCode included.
      return "ActionVerificationCodeFragmentToRestorePasswordFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", resetCode=" + getResetCode()
          + "}";
    }
  }
}
