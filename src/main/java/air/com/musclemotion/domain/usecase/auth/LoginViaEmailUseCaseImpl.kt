/*
 * Logs a user in with email and password. The repository's login result goes to
 * proceedLoginResponse tagged "auth_log_pass". If LoginFragment.isLanguageChanged is set, the
 * profile is fetched again in the stored language. The same result then goes to processCheckPaid.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.login.LoginFragment
import javax.inject.Inject

class LoginViaEmailUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferencesRepository: PreferencesRepository
) : LoginViaEmailUseCase {

    override suspend fun invoke(
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    ) {
        val data = authRepository.login(
            password = password,
            email = email,
            isTermsOfUse = isTermsOfUse,
            osVersion = osVersion,
            appVersion = appVersion
        )

        authRepository.proceedLoginResponse(data, "auth_log_pass")

        // This reads a static flag on the UI class, so whether the profile is fetched again
        // depends on state set outside this use case.
        if (LoginFragment.isLanguageChanged) {
            val languageCode = preferencesRepository.getLanguage()
            authRepository.getProfileDataRemote(languageCode)
        }

        preferencesRepository.processCheckPaid(data)
    }

}
