/*
 * Turns each MainActivityEvent from a flow into an action on the held activity. Splash and home
 * events drive the NavHostFragment's controller directly, and the reset and grant events hand off
 * to activityViewModel or the activity. Error events log the user out first and then show a
 * confirmation dialog. Any other event does nothing.
 */
package air.com.musclemotion

import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityEventCollector(
	private val activity: MainActivity
) : FlowCollector<MainActivityEvent> {

	override suspend fun emit(domain: MainActivityEvent) {
		when (val event = domain) {
			is MainActivityEvent.NavigateToSplashScreen -> {
				val navHostFragment = activity.binding.navHostFragmentActivityMain.getFragment<Fragment>() as NavHostFragment
				// With inclusive false, this pops every entry above SplashFragment and keeps
				// splash itself; if splash is not on the back stack, nothing is popped.
				navHostFragment.findNavController()
					.popBackStack(R.id.SplashFragment, false, false)
			}
            MainActivityEvent.CancelUserSubscriptionAndUpdateData -> {
				activity.activityViewModel.clearPreviousDataAndStartFromHome()
			}

			MainActivityEvent.GrantToUserPaidContentAndMoveToSplash -> {
				activity.activityViewModel.clearPreviousDataAndStartFromSplash()
			}

			MainActivityEvent.GrantToUserPaidContentAndStartFromHome -> {
				activity.grantToUserPaidContentAndStartFromHome()
			}

			MainActivityEvent.NavigateToHomeScreen -> {
				val navHostFragment =
					    activity.binding.navHostFragmentActivityMain.getFragment<Fragment>() as NavHostFragment
				// Inclusive true removes the existing tabs graph, so the navigate below builds a
				// fresh copy with bundle_first_launch set to false instead of stacking a second
				// one.
				navHostFragment.findNavController()
					.popBackStack(R.id.tabs_nav_graph, true, false)
				navHostFragment.findNavController()
					.navigate(
						R.id.tabs_nav_graph,
						bundleOf("bundle_first_launch" to false), NavOptions.Builder().build()
					)
			}

			is MainActivityEvent.ShowErrorDialog -> {
				activity.activityViewModel.logOutUserAndNavigateToSplash()
				// Drops any listener already registered for CONFIRMATION_RESULT, so a listener
				// left from an earlier screen does not receive this dialog's result.
				activity.supportFragmentManager.clearFragmentResultListener(ModernConfirmationDialogFragment.CONFIRMATION_RESULT)
				ModernConfirmationDialogFragment.newInstance(
					event.message,
					event.title,
					activity.getString(R.string.close),
					event.button
					)
					.show(
						activity.supportFragmentManager,
						"ModernConfirmationDialog"
					)
			}

			else -> Unit
		}
	}
}
