/*
 * Declares the account and session contract: sign-up, password and social login, token checks,
 * password reset, profile and subscription updates, avatar upload, deeplinks, onboarding data and
 * account deletion. Most calls suspend; processUserResponse, processUserUpdatedSubscriptionPlan,
 * getDeepLinkUrl and clearSession do not, so they can be called outside a coroutine. Several calls
 * return LoginDataDomain, which lets a login result be passed to proceedLoginResponse along with
 * an authType string.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.login.UpdateUserEmailResultDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain
import okhttp3.MultipartBody

interface AuthRepository {
    /**
     * signUp, login and socialLogin return the LoginDataDomain of the server's reply; a failed
     * request throws.
     */
    suspend fun signUp(
        email: String,
        name: String,
        pass: String,
        languageId: String,
        isTermsofuse: Boolean,
        osVersion: String,
        appVersion: String,
    ): LoginDataDomain

    suspend fun login(
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String,
    ): LoginDataDomain

    /**
     * Unlike login, no email or password is taken; all credentials travel as string pairs in the
     * social map.
     */
    suspend fun socialLogin(
        social: Map<String, String>,
        isTermsofuse: Boolean,
        osVersion: String,
        appVersion: String,
    ): LoginDataDomain

    suspend fun uploadAvatar(avatarPart: MultipartBody.Part): String

    suspend fun getUser(): LoginDataDomain

    /**
     * Unlike getUser, the result is nullable, so callers must handle null for the given email.
     */
    suspend fun getUserByEmail(email: String): LoginDataDomain?

    suspend fun logOut(): Boolean

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): Boolean

    /**
     * updatePass takes the same email given here and the reset code that checkResetCode validates,
     * so the three calls work on one shared email and code.
     */
    suspend fun resetPass(email: String)

    suspend fun checkResetCode(resetCode: String): Boolean

    suspend fun updatePass(
        email: String,
        password: String,
        resetCode: String,
    )

    suspend fun clearDataStore()

    suspend fun proceedLoginResponse(
        loginResponse: LoginDataDomain,
        authType: String,
    )

    suspend fun validateToken(): Boolean

    fun processUserResponse(
        serverResponse: LoginDataDomain,
    )

    fun getDeepLinkUrl(key: String): String?

    suspend fun createDeeplink(senderId: String, itemId: String, chapter: String)

    /**
     * The result is nullable, so callers must handle null as well as a DeleteAccountResultDomain.
     */
    suspend fun deleteAccount(): DeleteAccountResultDomain?

    suspend fun updateSubscription(paidInfo: String): LoginDataDomain

    fun clearSession()

    /**
     * Null is a possible result, so a missing onboarding payload must be handled.
     */
    suspend fun getOnboardingDataFromServer(): OnboardingDataDomain?

    suspend fun updateOnboardingData(onboardingDataDomain: OnboardingDataDomain): Boolean

    /**
     * All five profile fields are required strings, so a caller changing one field still has to
     * supply the rest.
     */
    suspend fun updateUserData(
        name: String,
        lastName: String,
        languageId: String,
        measuringSystem: String,
        gender: String
    ): Boolean

    suspend fun updateMeasuringSystem(measuringSystem: String): Boolean

    suspend fun updateAvatar(avatarUrl: String): Boolean

    suspend fun getProfileDataRemote(languageId: String): LoginDataDomain

    suspend fun fetchAndUpdateUserData()

    suspend fun clearDatabase()

    suspend fun updateUserEmail(email: String): UpdateUserEmailResultDomain

    fun processUserUpdatedSubscriptionPlan(serverResponse: LoginDataDomain)

    suspend fun checkPassword(password: String,): Boolean

}
