/*
 * Chooses the first screen after the splash and then hides the splash. A chain of checks picks one
 * navigation action: offline, interrupted onboarding, first launch, logged-out or guest, skipped
 * validation, or a token-checked returning user. The chosen action is stored in nextPage and not
 * run yet. The splash is held until remote config is activated and at least 3 seconds have passed
 * since fetching began, and then the action runs. Cancellation is rethrown, and any other
 * exception is recorded to Crashlytics and shown in a dialog.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.math.abs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MainActivity.pickStartDestinationFromSplash(
    isFirstLaunch: Boolean,
    skipValidation: Boolean,
    showOnboarding: Boolean,
    navHostFragment: NavHostFragment
) {
    try {
        // Defaults to a no-op, so the skipValidation branch hides the splash without navigating.
        var nextPage: () -> Unit = {}

        when {

            !connectivityUtil.isInternetAvailable() -> {
                nextPage = PickStartOfflineAction(this)
            }

            activityViewModel.isOnboardingInterrupted -> {

                // Waits for validation to finish and then reads the first emitted value; after 15
                // seconds the block yields null, which counts as an invalid token.
                val isTokenValid = withTimeoutOrNull(15000L) {
                    activityViewModel.validateToken().join()
                    activityViewModel.isTokenValid.first()
                } ?: false

                if (activityViewModel.getIsLoggedIn() && isTokenValid) {
                    nextPage = PickStartHomeAction(this, navHostFragment)
                } else {
                    nextPage = PickStartWelcomeRetryAction(this, navHostFragment)
                }
            }

            isFirstLaunch -> {
                nextPage = PickStartWelcomeAction(this, navHostFragment)
            }

            // Guests take this branch even when they are logged in.
            !(activityViewModel.getIsLoggedIn()) || activityViewModel.getIsGuest() -> {
                if (showOnboarding) {
                    nextPage = PickStartOnboardingAction(this, navHostFragment)
                } else {
                    nextPage = PickStartLogInUpdateAction(this, navHostFragment)
                }
            }

            skipValidation -> {
                // nothing to navigate to
            }

            else -> {

                val isTokenValid = withTimeoutOrNull(15000L) {
                    activityViewModel.validateToken().join()
                    activityViewModel.isTokenValid.first()
                } ?: false

                val isOnboardingCompleted = activityViewModel.isOnboardingCompleted

                if (isTokenValid) {
                    checkForSubscription()
                    if (isOnboardingCompleted) {
                        nextPage = PickStartHomeAction(this, navHostFragment)
                    } else {
                        nextPage = PickStartLogInAction(this, navHostFragment, showOnboarding)
                    }
                } else {
                    nextPage = PickStartLogInReturningAction(this, navHostFragment, showOnboarding)
                }
            }
        }

        if (activityViewModel.isRedesignApp().not()) {
            activityViewModel.setIsRedesignApp(true)
        }

        val currentTime = System.currentTimeMillis()
        // abs keeps the gap non-negative if the clock reads earlier than the recorded start.
        val elapsedTimeAfterStartReceivingRemoteConfigs = abs(currentTime - App.timeStartReceivingRemoteConfigs)
        logger.e(
            "UriUtils",
            "pickStartDestinationFromSplash() -> isRemoteConfigReceivedAndActivated: ${App.isRemoteConfigReceivedAndActivated()}, " +
                    "elapsedTimeAfterStartReceivingRemoteConfigs: $elapsedTimeAfterStartReceivingRemoteConfigs"
        )
        // Example: 1200 ms elapsed gives a wait of 1800 ms. If config is still missing after 3500
        // ms, the delay is coerced to 0, so no wait happens.
        if (!App.isRemoteConfigReceivedAndActivated()
            || elapsedTimeAfterStartReceivingRemoteConfigs < 3000L
        ) {
            // wait before leaving the splash screen
            delay((3000L - elapsedTimeAfterStartReceivingRemoteConfigs).coerceAtLeast(0L))
        }
        nextPage()

        if (isFirstLaunch) activityViewModel.setFirstDateLaunch()
        activityViewModel.hideSplash()

    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as an error.
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        showExceptionDialog(e)
    }
}
