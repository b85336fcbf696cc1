/*
 * Holds static helpers that return NavDirections for the navigation component; the private
 * constructor keeps the class from being instantiated.
 */
package air.com.musclemotion.ui.login;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions leaving the login screen.
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotOrChangeCredentialsFragment() {
    // Carries no arguments, only the action id from the navigation graph.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotOrChangeCredentialsFragment);
  }
}
