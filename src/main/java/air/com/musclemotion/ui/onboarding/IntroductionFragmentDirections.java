/*
 * Supplies the navigation action from the introduction screen to the onboarding loading screen;
 * the action carries no arguments.
 */
package air.com.musclemotion.ui.onboarding;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class IntroductionFragmentDirections {
  private IntroductionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIntroductionFragmentToOnboardingLoadingFragment() {
    // Returns a new argument-less direction that holds only the action id, and the navigation
    // graph resolves the target from it.
    return new ActionOnlyNavDirections(R.id.action_introductionFragment_to_onboardingLoadingFragment);
  }
}
