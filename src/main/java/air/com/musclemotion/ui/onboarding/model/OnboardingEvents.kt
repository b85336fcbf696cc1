/*
 * Lists the one-off onboarding actions: showing or hiding skip, moving to a question (optionally
 * as back navigation), the push prompt, a back-stack pop and the loading screen.
 */
package air.com.musclemotion.ui.onboarding.model

sealed class OnboardingEvents {
    data class ChangeSkipButtonVisibility(val isVisible: Boolean) : OnboardingEvents()
    data class NextQuestion(val questionId: Int, val isNavigateBack: Boolean = false) : OnboardingEvents()
    object ShowAllowPush : OnboardingEvents()
    object PopBackStack : OnboardingEvents()
    object NavigateToLoadingScreen : OnboardingEvents()
}
