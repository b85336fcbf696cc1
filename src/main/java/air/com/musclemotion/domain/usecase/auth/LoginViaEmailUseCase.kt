/*
 * Suspending contract for email login with terms acceptance and version details.
 */
package air.com.musclemotion.domain.usecase.auth

interface LoginViaEmailUseCase {
    suspend operator fun invoke(
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    )
}
