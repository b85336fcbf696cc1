/*
 * Contract for creating an account from a name, email, password and client details.
 */
package air.com.musclemotion.domain.usecase.auth

interface SignUpWithEmailUseCase {

    suspend operator fun invoke(
        name: String,
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    )

}
