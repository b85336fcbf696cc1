/*
 * Completes a social login. The credential map goes to socialLogin with terms of use always sent
 * as accepted. The response is then processed under the caller's authType. If
 * LoginFragment.isLanguageChanged is set, the profile is fetched again in the stored language.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.login.LoginFragment
import javax.inject.Inject

class ProceedSocialLoginUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferencesRepository: PreferencesRepository
) : ProceedSocialLoginUseCase {

    override suspend fun invoke(
        social: Map<String, String>,
        appVersion: String,
        osVersion: String,
        authType: String
    ) {
        val data = authRepository.socialLogin(
            social = social,
            isTermsofuse = true,
            osVersion = osVersion,
            appVersion = appVersion
        )
        // The caller's authType is passed on as the login tag, where the email flow always uses
        // "auth_log_pass".
        authRepository.proceedLoginResponse(data, authType)
        if (LoginFragment.isLanguageChanged) {
            val languageCode = preferencesRepository.getLanguage()
            authRepository.getProfileDataRemote(languageCode)
        }
    }

}
