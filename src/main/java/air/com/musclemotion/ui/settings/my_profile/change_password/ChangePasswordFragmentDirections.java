/*
 * Offers one navigation action from the change password screen, and it carries only its action id
 * with no arguments.
 */
package air.com.musclemotion.ui.settings.my_profile.change_password;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions leaving the change password screen.
 */
public class ChangePasswordFragmentDirections {
  /**
   * Private, because only the static factory is meant to be used.
   */
  private ChangePasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyProfileFragmentToForgotOrChangeCredentialsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_ForgotOrChangeCredentialsFragment);
  }
}
