/*
 * Registers an account and then logs into it. The stored language code is sent with the sign-up
 * request. The email login use case then runs with the same password, terms flag and version
 * strings. If that login throws, the sign-up call has already completed.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import javax.inject.Inject

class SignUpWithEmailUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferencesRepository: PreferencesRepository,
    private val loginViaEmailUseCase: LoginViaEmailUseCase
) : SignUpWithEmailUseCase {

    override suspend fun invoke(
        name: String,
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    ) {
        val languageCode = preferencesRepository.getLanguage()
        val data = authRepository.signUp(
            email = email,
            name = name,
            pass = password,
            languageId = languageCode,
            isTermsofuse = isTermsOfUse,
            osVersion = osVersion,
            appVersion = appVersion
        )
        // Logs in with the email from the sign-up response rather than the argument, so the login
        // uses whatever address the server returned.
        loginViaEmailUseCase.invoke(
            password = password,
            email = data.email,
            isTermsOfUse = isTermsOfUse,
            osVersion = osVersion,
            appVersion = appVersion
        )
    }

}
