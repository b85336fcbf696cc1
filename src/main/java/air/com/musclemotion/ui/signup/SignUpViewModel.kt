/*
 * Drives the sign-up screen. It handles guest entry and the language setting through the
 * preferences repository, and it runs Google and Facebook login. Each social path extracts id,
 * email and name, builds a parameter map with buildSocialParams, and calls the login use case
 * inside launchLoading. After that call it emits true on isSignedUp. Facebook data arrives
 * asynchronously through a Graph "me" request whose callback feeds handleFbMeResponse. Validation
 * failures reach the UI as HandleError events that carry a localized message.
 */
package air.com.musclemotion.ui.signup

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel

import android.os.Bundle

import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.common.base.Strings

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val logger: Logger,
    private val proceedSocialLoginUseCase: ProceedSocialLoginUseCase,
    private val resourceProvider: ResourceProvider,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {

    /**
     * Starts false and is set to true only after a social login's use case call has finished.
     * Guest entry never changes it.
     */
    private val _isSignedUp: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSignedUp: StateFlow<Boolean> = _isSignedUp.asStateFlow()


    /**
     * Guest entry only stores the logged-in flag. It makes no network call and emits nothing.
     */
    fun authAsGuest() {
        preferencesRepository.putIsLoggedIn(true)
    }

    fun changeLanguage(languageCode: String) {
        preferencesRepository.putLanguage(languageCode)
    }

    fun getLanguage() = preferencesRepository.getLanguage()

    fun googleLogin(
        result: Task<GoogleSignInAccount>?,
        appVersion: String,
        osVersion: String
    ) {
        // A null task is reported with the same Google failure message as a failed sign-in.
        if (result == null) {
            throwFailedGoogleLogin()
            return
        }

        // getResult throws ApiException when sign-in failed. The status code is logged and the
        // result becomes null, so both failure kinds share one error path.
        val account = try {
            result.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            logger.d(TAG, "signInResult:failed code: " + e.statusCode)
            null
        }
        if (account == null) {
            throwFailedGoogleLogin()
            return
        }

        launchLoading {
            // A missing id, name or email ends the coroutine quietly. No error event is sent and
            // isSignedUp stays false.
            val id = account.id ?: return@launchLoading
            val name = account.displayName ?: return@launchLoading
            val mail = account.email ?: return@launchLoading

            proceedSocialLoginUseCase(
                buildSocialParams("googlelogin", id, mail, name),
                appVersion, osVersion, "auth_google"
            )
            _isSignedUp.emit(true)
        }
    }

    fun fbLogin(result: LoginResult, appVersion: String, osVersion: String) {
        // The callback ignores the GraphResponse argument, so a failed request reaches the handler
        // only as a null JSON object.
        val request = GraphRequest.newMeRequest(result.accessToken) { obj, _ ->
            handleFbMeResponse(appVersion, osVersion, obj)
        }
        val parameters = Bundle()
        // These field names must match the keys that handleFbMeResponse reads.
        parameters.putString("fields", "id,first_name,last_name,email")
        request.parameters = parameters
        request.executeAsync()
    }


    private fun handleFbMeResponse(appVersion: String, osVersion: String, obj: JSONObject?) {
        try {
            // A null object leads to the invalid-response error.
            obj?.run {
                // optString returns an empty string for a missing key, which is what makes the
                // emptiness checks below work.
                val id = optString("id")
                val mail = optString("email")
                // Trimming removes the joining space when a part is missing. For example, "Ann"
                // and "" give "Ann", while two missing parts give "" and trigger the missing-data
                // error.
                val name = (Strings.nullToEmpty(optString("first_name")) + " " +
                        Strings.nullToEmpty(optString("last_name"))).trim()

                // Email is checked first, so a response that lacks both email and id reports only
                // the email-specific error.
                when {
                    mail.isEmpty() -> sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(message = resourceProvider.getStringResource(R.string.error_fb_login_should_include_email))
                        )
                    )
                    id.isEmpty() || name.isEmpty() -> sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(message = resourceProvider.getStringResource(R.string.error_fb_missing_all_required_data))
                        )
                    )
                    else -> launchLoading {
                        proceedSocialLoginUseCase(
                            buildSocialParams("fblogin", id, mail, name),
                            appVersion, osVersion, "auth_fb"
                        )
                        _isSignedUp.emit(true)
                    }
                }
            } ?: sendUiEvent(
                BaseUiEvent.HandleError(
                    AppError(message = resourceProvider.getStringResource(R.string.error_fb_invalid_response))
                )
            )

        } catch (e: Exception) {
            // Any exception raised while reading the response or sending events is collapsed into
            // one generic Facebook login error.
            sendUiEvent(
                BaseUiEvent.HandleError(
                    AppError(message = resourceProvider.getStringResource(R.string.error_login_via_facebook))
                )
            )
        }
    }

    private fun buildSocialParams(socialType: String, id: String, mail: String, name: String) =
        hashMapOf<String, String>().apply {
            put("origin", "mobile_android")
            when (socialType) {
                "googlelogin" -> put("google_id", id)
                "fblogin" -> put("facebook_id", id)
            }
            put("name", name)
            put("email", mail)
        }

    /**
     * This sends an error event and does not throw, so callers must return themselves after
     * calling it.
     */
    private fun throwFailedGoogleLogin() {
        sendUiEvent(
            BaseUiEvent.HandleError(
                AppError(message = resourceProvider.getStringResource(R.string.google_auth_failed))
            )
        )
    }

}
