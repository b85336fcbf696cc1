/*
 * Routes each authentication and account call to either the remote data source or the local one,
 * and most methods simply pass their arguments to the remote side and return its result. A few
 * methods chain the two, making the remote call first and writing its answer to local storage
 * afterwards. Because the local write comes second, an exception from the remote call skips it,
 * and local data changes only after the server has answered. Apart from the two injected data
 * sources, the class keeps no state of its own.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.login.UpdateUserEmailResultDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain
import air.com.musclemotion.domain.repository.AuthRepository
import javax.inject.Inject
import okhttp3.MultipartBody

class AuthRepositoryImpl @Inject constructor(
    private val localDatasource: MMDatasource.Local,
    private val remoteDatasource: MMDatasource.Remote
) : AuthRepository {

    override suspend fun checkPassword(password: String): Boolean =
        remoteDatasource.checkPassword(password)

    override suspend fun login(
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain = remoteDatasource.login(password, email, isTermsOfUse, osVersion, appVersion)

    override suspend fun deleteAccount(): DeleteAccountResultDomain? =
        remoteDatasource.deleteAccount()

    /**
     * Login, signUp and socialLogin return the server's user data without storing it, and this
     * local-only call is the method here that hands such a result, with its auth type, to local
     * storage.
     */
    override suspend fun proceedLoginResponse(loginResponse: LoginDataDomain, authType: String) {
        localDatasource.proceedLoginResponse(loginResponse, authType)
    }

    override suspend fun signUp(
        email: String,
        name: String,
        pass: String,
        languageId: String,
        isTermsofuse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain =
        remoteDatasource.signUp(email, name, pass, languageId, isTermsofuse, osVersion, appVersion)

    override suspend fun resetPass(email: String) {
        remoteDatasource.resetPass(email)
    }

    override suspend fun checkResetCode(resetCode: String): Boolean =
        remoteDatasource.checkResetCode(resetCode)

    override suspend fun updatePass(email: String, password: String, resetCode: String) {
        remoteDatasource.updatePass(email, password, resetCode)
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String): Boolean =
        remoteDatasource.changePassword(oldPassword, newPassword)

    /**
     * Returns true whenever the remote call returns normally, so failure reaches the caller only
     * as an exception, which also skips the local preferences update.
     */
    override suspend fun validateToken(): Boolean {
        val response = remoteDatasource.validateToken()
        localDatasource.updatePreferencesUserData(response)
        return true
    }

    override suspend fun logOut(): Boolean {
        return remoteDatasource.logOut()
    }

    override suspend fun uploadAvatar(avatarPart: MultipartBody.Part): String =
        remoteDatasource.uploadAvatar(avatarPart)

    /**
     * The local avatar is overwritten only when the server reports success: if the remote call
     * returns false, local data stays unchanged and false is returned.
     */
    override suspend fun updateAvatar(avatarUrl: String): Boolean {
        val updateAvatar = remoteDatasource.updateAvatar(avatarUrl)
        if (updateAvatar) {
            localDatasource.updateUserAvatar(avatarUrl)
        }
        return updateAvatar
    }

    /**
     * Unlike fetchAndUpdateUserData, this returns the server's user without writing it locally.
     */
    override suspend fun getUser(): LoginDataDomain = remoteDatasource.getUser()

    override suspend fun getUserByEmail(email: String): LoginDataDomain =
        remoteDatasource.getUserByEmail(email)

    override suspend fun updateMeasuringSystem(measuringSystem: String): Boolean =
        remoteDatasource.updateMeasuringSystem(measuringSystem)

    /**
     * This call is not suspending and may return null for a key.
     */
    override fun getDeepLinkUrl(key: String): String? =
        remoteDatasource.getDeepLinkUrl(key)

    override fun processUserResponse(serverResponse: LoginDataDomain) {
        localDatasource.processUserResponse(serverResponse)
    }

    override fun processUserUpdatedSubscriptionPlan(serverResponse: LoginDataDomain) {
        localDatasource.processUserUpdatedSubscriptionPlan(serverResponse)
    }

    override suspend fun getOnboardingDataFromServer(): OnboardingDataDomain? =
        remoteDatasource.getOnboardingData()

    /**
     * Despite its name, this delegates to the remote updateProfile call and stores nothing
     * locally.
     */
    override suspend fun getProfileDataRemote(languageId: String): LoginDataDomain =
        remoteDatasource.updateProfile(languageId)

    override suspend fun createDeeplink(senderId: String, itemId: String, chapter: String) {
        remoteDatasource.createDeeplink(senderId, itemId, chapter)
    }

    override suspend fun updateSubscription(
        paidInfo: String
    ): LoginDataDomain = remoteDatasource.updateSubscription(paidInfo)

    override suspend fun updateOnboardingData(onboardingDataDomain: OnboardingDataDomain): Boolean {
        val response = remoteDatasource.updateOnboardingData(onboardingDataDomain)
        // The response is passed to local storage even when it is null, while the completed flag
        // below is set only for a non-null response.
        localDatasource.setOnboardingData(response)
        if (response != null) {
            localDatasource.setOnBoardingCompleted(response.onboardingCompleted)
        }
        // A null remote response counts as failure, so this returns false.
        return response != null
    }

    override suspend fun socialLogin(
        social: Map<String, String>,
        isTermsofuse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain =
        remoteDatasource.socialLogin(social, isTermsofuse, osVersion, appVersion)

    /**
     * This fetches the same data as getUser but also saves it to local preferences.
     */
    override suspend fun fetchAndUpdateUserData() {
        val userData = remoteDatasource.getUser()
        localDatasource.updatePreferencesUserData(userData)
    }

    /**
     * DataStore, database tables and session preferences are cleared by three separate calls, and
     * none of them triggers the others.
     */
    override suspend fun clearDataStore() {
        localDatasource.clearDataStore()
    }

    override suspend fun clearDatabase() {
        localDatasource.clearAllTables()
    }

    override fun clearSession() = localDatasource.clearSessionPreferences()

    override suspend fun updateUserData(
        name: String,
        lastName: String,
        languageId: String,
        measuringSystem: String,
        gender: String
    ): Boolean {
        val result = remoteDatasource.updateUserData(name, lastName, languageId, measuringSystem, gender)
        // A null result means the server update failed, so local preferences are left untouched
        // and false is returned.
        if (result != null) {
            localDatasource.updatePreferencesUserData(result)
        }
        return result != null
    }

    override suspend fun updateUserEmail(
        email: String
    ): UpdateUserEmailResultDomain {
        val result = remoteDatasource.updateUserEmail(email)
        val resultData = result.data
        // The email is stored locally only when the result is successful and carries data, but the
        // full result is returned in every case so the caller can inspect a failure.
        if (result.isSuccessful && resultData != null) {
            localDatasource.updateUserEmail(resultData.email)
        }
        return result
    }
}
