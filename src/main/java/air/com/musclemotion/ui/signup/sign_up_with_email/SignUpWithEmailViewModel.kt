/*
 * Drives the sign-up screen's three registration paths: email, Facebook and Google. Each path
 * first asks the existence use case whether the email is already registered; if it is, it emits on
 * userExists and stops, and otherwise it runs the matching sign-up or social-login use case, sets
 * isLoggedIn to true and records an analytics event. Input failures are sent to the UI as
 * HandleError events with a localized message. The class also picks this screen's remote-config
 * content for the stored language code and publishes it through signUpScreenData.
 */
package air.com.musclemotion.ui.signup.sign_up_with_email

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.sign_up_screen.SignUpItemDomain
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.CheckIsUserByEmailExistsUseCase
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase
import air.com.musclemotion.domain.usecase.auth.SignUpWithEmailUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.login.LoginFragment
import android.os.Build
import android.os.Bundle
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.common.base.Strings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignUpWithEmailViewModel @Inject constructor(
    private val logger: Logger,
    private val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val checkIsUserByEmailExistsUseCase: CheckIsUserByEmailExistsUseCase,
    private val resourceProvider: ResourceProvider,
    private val proceedSocialLoginUseCase: ProceedSocialLoginUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
) : BaseViewModel(logger) {

    /**
     * Starts false and is set to true only after a sign-up or social login returns without
     * throwing. As a StateFlow it keeps the last value, so a collector that subscribes late still
     * sees true.
     */
    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    /**
     * Has no replay and no buffer, so only collectors active at emit time get the signal. With no
     * collectors, the value is dropped.
     */
    private val _userExists = MutableSharedFlow<Boolean>()
    val userExists: SharedFlow<Boolean> = _userExists.asSharedFlow()

    /**
     * Stays null until loadSignUpScreenData finishes, and is set back to null when the stored
     * language has no matching entry.
     */
    private val _signUpScreenData = MutableStateFlow<SignUpItemDomain?>(null)
    val signUpScreenData: StateFlow<SignUpItemDomain?> = _signUpScreenData.asStateFlow()

    /**
     * Returns the Job so the caller can cancel or await the sign-up.
     */
    fun attemptSignUp(
        name: String,
        mail: String,
        pass: String,
        appVersion: String
    ): Job {
        return launchLoading {
            // The existence check runs first, so an address that is already registered never
            // reaches the sign-up use case.
            if (checkIsUserByEmailExistsUseCase(mail)) {
                _userExists.emit(true)
                return@launchLoading
            }

            // Arguments follow the use case's order: name, password, then email, followed by a
            // fixed true flag, the device's Android release and the app version.
            signUpWithEmailUseCase(
                name,
                pass,
                mail,
                true,
                Build.VERSION.RELEASE,
                appVersion
            )
            // Reached only if the use case returns normally; a throw above skips the flag, the
            // tracking and the log.
            _isLoggedIn.emit(true)
            trackSignUpCompleteEvent("Email")
            logger.e(TAG, "Logged in successfully")

            // Resets a static flag held on LoginFragment after a successful email sign-up; the
            // social paths leave it unchanged.
            LoginFragment.isLanguageChanged = false
        }
    }

    fun changeLanguage(languageCode: String) {
        preferencesRepository.putLanguage(languageCode)
    }

    fun fbLogin(result: LoginResult, appVersion: String, osVersion: String) {
        // The Graph "me" request runs asynchronously; all validation happens inside its callback,
        // and this method returns before any of it runs.
        val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, _ ->
            try {
                if (jsonObject == null) {
                    sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(
                                message = resourceProvider.getStringResource(R.string.error_fb_invalid_response)
                            )
                        )
                    )
                    return@newMeRequest
                }

                // optString returns an empty string for absent keys, so missing fields show up as
                // empty rather than null. For example, first_name "Ann" with last_name absent
                // gives "Ann " and then "Ann" after trimming.
                val authId = jsonObject.optString("id")
                val mail = jsonObject.optString("email")
                val firstName = Strings.nullToEmpty(jsonObject.optString("first_name"))
                val lastName = Strings.nullToEmpty(jsonObject.optString("last_name"))
                val name = "$firstName $lastName".trim { it <= ' ' }

                // A missing email is checked before the other fields so the user gets a specific
                // message for it.
                if (mail.isEmpty()) {
                    sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(
                                message = resourceProvider.getStringResource(R.string.error_fb_login_should_include_email)
                            )
                        )
                    )
                    return@newMeRequest
                }

                // The name is the trimmed combination, so it is empty only when both name parts
                // are blank.
                if (authId.isEmpty() || name.isEmpty()) {
                    sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(
                                message = resourceProvider.getStringResource(R.string.error_fb_missing_all_required_data)
                            )
                        )
                    )
                    return@newMeRequest
                }

                launchLoading {
                    if (checkIsUserByEmailExistsUseCase(mail)) {
                        _userExists.emit(true)
                        return@launchLoading
                    }

                    val params = buildSocialParams("fblogin", authId, mail, name)
                    proceedSocialLoginUseCase(
                        params,
                        appVersion,
                        osVersion,
                        "auth_fb"
                    )
                    _isLoggedIn.emit(true)
                    trackSignUpCompleteEvent("Facebook")
                }
            } catch (e: Exception) {
                sendUiEvent(
                    BaseUiEvent.HandleError(
                        AppError(
                            message = resourceProvider.getStringResource(R.string.error_login_via_facebook)
                        )
                    )
                )
            }
        }
        val parameters = Bundle()
        // Restricts the response to the four fields read in the callback.
        parameters.putString("fields", "id,first_name,last_name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    fun getLanguage(): String {
        return preferencesRepository.getLanguage()
    }

    fun googleLogin(result: Task<GoogleSignInAccount>?, appVersion: String, osVersion: String) {
        // A null task and a failed task both lead to the same user-facing error.
        if (result == null) {
            throwFailedGoogleLogin()
            return
        }

        var signInAccount: GoogleSignInAccount? = null
        try {
            signInAccount = result.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            // The ApiException status code is only logged; signInAccount stays null, which
            // triggers the error branch below.
            logger.d(TAG, "signInResult:failed code: " + e.statusCode)
        }

        if (signInAccount == null) {
            throwFailedGoogleLogin()
            return
        }

        launchLoading {
            val authId = signInAccount.id
            val name = signInAccount.displayName
            // A missing email, id or display name ends the coroutine silently, with no error
            // event.
            val mail = signInAccount.email ?: return@launchLoading
            if (authId == null || name == null) return@launchLoading

            if (checkIsUserByEmailExistsUseCase(mail)) {
                _userExists.emit(true)
                return@launchLoading
            }

            val params = buildSocialParams("googlelogin", authId, mail, name)
            proceedSocialLoginUseCase(params, appVersion, osVersion, "auth_google")
            _isLoggedIn.emit(true)
            trackSignUpCompleteEvent("Google")
        }
    }

    fun loadSignUpScreenData(): Job {
        return launch {
            // If remote config returns null, nothing is emitted and the previous value stays.
            val signUpScreenData = firebaseRemoteConfigManager.getSignUpScreenData()
            if (signUpScreenData == null) {
                logger.e(TAG, "loadSignUpScreenData() -> signUpScreenData is NULL")
                return@launch
            }

            val languageCode = getLanguage()
            // Only these six codes are recognized. For example, "fr" maps to null, and that null
            // is still emitted below.
            val signUpScreenItem = when (languageCode) {
                "en" -> signUpScreenData.en
                "de" -> signUpScreenData.de
                "ru" -> signUpScreenData.ru
                "es" -> signUpScreenData.es
                "pt" -> signUpScreenData.pt
                "ko" -> signUpScreenData.ko
                else -> null
            }

            // Logged at error level even on the normal path.
            logger.e(
                TAG,
                "loadSignUpScreenData() -> languageCode: $languageCode \nsignUpScreenData: $signUpScreenData \nsignUpScreenItem: $signUpScreenItem"
            )
            _signUpScreenData.emit(signUpScreenItem)
        }
    }

    fun setOnboardingCompleted(isCompleted: Boolean) {
        preferencesRepository.setOnboardingCompleted(isCompleted)
    }

    private fun buildSocialParams(
        type: String,
        userId: String,
        mail: String,
        name: String
    ): Map<String, String> {
        return HashMap<String, String>().apply {
            put("origin", "mobile_android")
            // Any other type adds no id key, leaving only origin, name and email.
            when (type) {
                "googlelogin" -> put("google_id", userId)
                "fblogin" -> put("facebook_id", userId)
            }
            put("name", name)
            put("email", mail)
        }
    }

    /**
     * Sends the error event; despite the name, it does not throw.
     */
    private fun throwFailedGoogleLogin() {
        sendUiEvent(
            BaseUiEvent.HandleError(
                AppError(
                    message = resourceProvider.getStringResource(R.string.google_auth_failed)
                )
            )
        )
    }

    /**
     * methodName is one of "Email", "Facebook" or "Google", passed straight to the analytics
     * helper.
     */
    private fun trackSignUpCompleteEvent(methodName: String) {
        MixpanelAnalyticsEvents.trackSignupComplete(methodName)
    }
}
