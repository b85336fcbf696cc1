/*
 * Bundles onboarding state and answers as val properties that compare by value.
 */
package air.com.musclemotion.domain.model.onboarding

data class OnboardingDataDomain(
    val onboardingCompleted: Boolean,
    val userPersona: String,
    val userDescription: List<String>,
    val initialClientsNumber: String,
    val contentPreferences: List<String>
)
