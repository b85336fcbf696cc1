/*
 * Runs the login screen's three sign-in paths: email and password, Facebook and Google. On success
 * every path ends the same way: onboarding data is updated if onboarding was already completed,
 * isLoggedIn becomes true, and a login-complete analytics event records the channel. The social
 * paths first check the provider's profile for an id, a name and an email, then ask whether an
 * account with that email exists. If none exists, a ShowNeedToSignUpDialog event is emitted
 * instead of logging in. Validation failures are sent as HandleError UI events with localized
 * messages.
 */
package air.com.musclemotion.ui.login

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.CheckIsUserByEmailExistsUseCase
import air.com.musclemotion.domain.usecase.auth.LoginViaEmailUseCase
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase
import air.com.musclemotion.domain.usecase.auth.UpdateOnboardingDataUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel

import android.os.Bundle

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.common.base.Strings

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginViaEmailUseCase: LoginViaEmailUseCase,
    private val logger: Logger,
    private val resourceProvider: ResourceProvider,
    private val checkIsUserByEmailExistsUseCase: CheckIsUserByEmailExistsUseCase,
    private val proceedSocialLoginUseCase: ProceedSocialLoginUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val updateOnboardingDataUseCase: UpdateOnboardingDataUseCase
) : BaseViewModel(logger) {

    /**
     * Starts false, and this class only ever emits true into it, after one of the three login
     * paths succeeds.
     */
    private val _isLoggedIn: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Stores a flag if user is logged in (for successful login)
     */
    val isLoggedIn = _isLoggedIn.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has received it.
     */
    private val _event = MutableSharedFlow<LoginEvent>()

    /**
     * Login event callback
     */
    val event = _event.asSharedFlow()

    /**
     * Checks if the onboarding was completed
     */
    fun isOnboardingCompleted() = preferencesRepository.isOnboardingCompleted()
    fun getLanguage() = preferencesRepository.getLanguage()
    fun changeLanguage(languageCode: String) = preferencesRepository.putLanguage(languageCode)
    fun clearSession() = authRepository.clearSession()

    /**
     * Plain state kept on the view model, so it outlives recreation of the screen.
     */
    var isWelcomeBottomSheetShowed = false
    var onboardingFlow: String? = null

    /**
     * Performs login into the application
     * @param mail user's email
     * @param password user's password
     * @param isTermsOfUse indicate whenever user accept Terms of Use or not
     */
    fun login(
        mail: String,
        password: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    ) = launchLoading {
        // Awaited in sequence, so if authentication throws, the onboarding update, the isLoggedIn
        // change and the analytics call below never run.
        loginViaEmailUseCase.invoke(
            password = password,
            email = mail,
            isTermsOfUse = isTermsOfUse,
            osVersion = osVersion,
            appVersion = appVersion
        )
        // The flag is read after authentication, and the analytics call gets its negation: if
        // onboarding is not completed, this calls trackLoginComplete("Email", true).
        val onboardingCompleted = isOnboardingCompleted()
        if (onboardingCompleted) {
            updateOnboardingDataUseCase.invoke()
        }

        _isLoggedIn.emit(true)
        MixpanelAnalyticsEvents.trackLoginComplete("Email", !onboardingCompleted)
        logger.e(TAG, "Logged in successfully")
    }

    /**
     * Returns at once. The Graph "me" request for the token's user runs asynchronously, and its
     * callback hands the profile to onFbGraphResponse.
     */
    fun fbLogin(
        result: LoginResult,
        appVersion: String,
        osVersion: String
    ) {
        val accessToken = result.accessToken
        // The callback passes this view model in as model, because the companion function has no
        // receiver of its own.
        val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
            onFbGraphResponse(
                model = this,
                appVersion = appVersion,
                osVersion = osVersion,
                obj = obj,
                response = response,
            )
        }
        // Limits the response to the four fields that onFbGraphResponse reads.
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,first_name,last_name,email"
        )
        request.parameters = parameters
        request.executeAsync()
    }


    /**
     * Private companion members may use the class's private members, which lets the callback reach
     * model._isLoggedIn, model._event and the injected use cases.
     */
    private companion object {
        fun onFbGraphResponse(
            model: LoginViewModel,
            appVersion: String,
            osVersion: String,
            obj: JSONObject?,
            response: GraphResponse?,
        ) {
            // Turns a null object or a missing key into an empty string, so the checks below only
            // need isEmpty.
            fun getString(from: JSONObject?, key: String): String {
                return Strings.nullToEmpty(from?.optString(key))
            }
            try {
                // A null object means the Graph call returned no profile. The response argument is
                // not inspected.
                if (obj == null) {
                    model.sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(
                                message = model.resourceProvider.getStringResource(R.string.error_fb_invalid_response)
                            )
                        )
                    )
                    return
                }
                val id = getString(obj, "id")
                val email = getString(obj, "email")
                // Drops the stray space when a part is missing: "Ann" and "" become "Ann", and two
                // empty parts give "", which the check further down rejects.
                val name = "${getString(obj, "first_name")} ${getString(obj, "last_name")}".trim { it <= ' ' }

                // Email is checked first, so a missing email gets its own message even when the id
                // or name is also missing.
                if (email.isEmpty()) {
                    model.sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(
                                message = model.resourceProvider.getStringResource(R.string.error_fb_login_should_include_email)
                            )
                        )
                    )
                    return
                }

                if (id.isEmpty() || name.isEmpty()) {
                    model.sendUiEvent(
                        BaseUiEvent.HandleError(
                            AppError(
                                message = model.resourceProvider.getStringResource(R.string.error_fb_missing_all_required_data)
                            )
                        )
                    )
                    return
                } else {
                    // The catch below only covers the parsing and checks done in this call, not
                    // the work launched here.
                    model.launchLoading {
                        // An unknown email leads to the sign-up dialog, and no social login is
                        // attempted.
                        if (!model.checkIsUserByEmailExistsUseCase.invoke(email)) {
                            model._event.emit(LoginEvent.ShowNeedToSignUpDialog)
                        } else {
                            // The label "fblogin" makes buildSocialParams put the id under
                            // facebook_id.
                            model.proceedSocialLoginUseCase.invoke(
                                social = model.buildSocialParams("fblogin", id, email, name),
                                appVersion = appVersion,
                                osVersion = osVersion,
                                authType = "auth_fb",
                            )

                            val onboardingCompleted = model.isOnboardingCompleted()
                            if (onboardingCompleted) {
                                model.updateOnboardingDataUseCase.invoke()
                            }

                            model._isLoggedIn.emit(true)
                            MixpanelAnalyticsEvents.trackLoginComplete("Facebook", !onboardingCompleted)
                        }
                    }
                }
            } catch (e: Exception) {
                model.sendUiEvent(
                    BaseUiEvent.HandleError(
                        AppError(
                            message = model.resourceProvider.getStringResource(R.string.error_login_via_facebook)
                        )
                    )
                )
            }
        }
    }

    fun googleLogin(
        result: Task<GoogleSignInAccount>?,
        appVersion: String,
        osVersion: String,
    ) {
        // A missing task is treated as a failed sign-in and reported at once.
        if (result == null) {
            throwFailedGoogleLogin()
            return
        }
        var account: GoogleSignInAccount? = null
        // getResult throws ApiException when sign-in failed. The status code is only logged,
        // account stays null, and the elvis branch below reports the failure.
        try {
            account = result.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            logger.d(TAG, "signInResult:failed code: " + e.statusCode)
        }


        // A null account, from a failed getResult, reaches the elvis operator and sends the Google
        // error event.
        account?.let { acc ->
            launchLoading {
                // A missing id, name or email ends the coroutine with no error event and no login.
                val id = acc.id ?: return@launchLoading
                val name = acc.displayName ?: return@launchLoading
                val email = acc.email ?: return@launchLoading


                if (!checkIsUserByEmailExistsUseCase.invoke(email)) {
                    _event.emit(LoginEvent.ShowNeedToSignUpDialog)
                } else {
                    // The label "googlelogin" puts the id under google_id. authType tells the use
                    // case which provider was used.
                    proceedSocialLoginUseCase.invoke(
                        social = buildSocialParams("googlelogin", id, email, name),
                        appVersion = appVersion,
                        osVersion = osVersion,
                        authType = "auth_google",
                    )

                    val onboardingCompleted = isOnboardingCompleted()
                    if (onboardingCompleted) {
                        updateOnboardingDataUseCase.invoke()
                    }

                    _isLoggedIn.emit(true)
                    MixpanelAnalyticsEvents.trackLoginComplete("Google", !onboardingCompleted)
                }
            }
        } ?: throwFailedGoogleLogin()
    }

    /**
     * Sends the localized Google failure message as a HandleError UI event. Used both for a null
     * task and for a missing account.
     */
    private fun throwFailedGoogleLogin() {
        sendUiEvent(
            BaseUiEvent.HandleError(
                AppError(message = resourceProvider.getStringResource(R.string.google_auth_failed))
            )
        )
    }

    /**
     * Builds call params to process social network login.
     * @param networkLabel unique name of the network
     * @param id user's unique id
     * @param mail user's email
     * @return processed set of parameters required for social network login
     */
    private fun buildSocialParams(
        networkLabel: String,
        id: String,
        mail: String,
        name: String,
    ): Map<String, String> {
        val params = HashMap<String, String>().apply {
            put("origin", "mobile_android")
            if (networkLabel == "googlelogin") {
                put("google_id", id)
            } else if (networkLabel == "fblogin") {
                put("facebook_id", id)
            }
            put("name", name)
            put("email", mail)
        }
        return params
    }
}
