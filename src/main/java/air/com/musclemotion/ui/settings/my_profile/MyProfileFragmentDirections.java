/*
 * Supplies the navigation actions that leave the profile screen. Each static method wraps one
 * action id from R in an ActionOnlyNavDirections that carries no arguments. The private
 * constructor stops the class from being instantiated.
 */
package air.com.musclemotion.ui.settings.my_profile;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MyProfileFragmentDirections {
  private MyProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyProfileFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionMyProfileFragmentToForgotOrChangeCredentialsFragment2(
      ) {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_ForgotOrChangeCredentialsFragment2);
  }
}
