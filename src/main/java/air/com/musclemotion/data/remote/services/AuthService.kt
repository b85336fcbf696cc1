/*
 * Retrofit declaration of the account endpoints: login, signup, password reset and change, token
 * check, profile and subscription updates, onboarding data, avatar upload, logout, deletion and
 * deeplink creation. Most calls send form-encoded fields, the subscription and onboarding updates
 * send a JSON body, and the avatar goes as multipart. A method returning a bare type throws on
 * HTTP error, while one returning Response lets the caller read the status itself.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.auth.AndroidSubscriptionRequest
import air.com.musclemotion.data.remote.response.auth.CheckPasswordResponse
import air.com.musclemotion.data.remote.response.auth.CheckResetCodeResponse
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse
import air.com.musclemotion.data.remote.response.clients.ImageResponse
import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.data.remote.response.onboarding.OnboardingDataResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface AuthService {

	/**
	 * The password argument is sent under the key password_md5, so callers pass it in that form.
	 * Signup, token validation, user search and social login return the same LoginResponse.
	 */
	@FormUrlEncoded
	@POST("users/login")
	suspend fun login(
		@Field("password_md5") password: String,
		@Field("email") email: String,
		@Field("is_termsofuse") isTermsOfUse: Boolean,
		@Field("os_version") osVersion: String,
		@Field("app_version") appVersion: String
	): LoginResponse

	@FormUrlEncoded
	@POST("users/password_reset")
	suspend fun resetPass(@Field("email") email: String)

	/**
	 * Completes a reset begun by resetPass. The same reset code can be sent alone to
	 * checkResetCode beforehand, and the new password travels both as password_md5 and as
	 * open_password.
	 */
	@FormUrlEncoded
	@POST("users/password_update")
	suspend fun updatePass(
		@Field("email") email: String,
		@Field("password_md5") password: String,
		@Field("open_password") openPass: String,
		@Field("reset_code") resetCode: String
	)

	@FormUrlEncoded
	@POST("users/signup")
	suspend fun signUp(
		@Field("email") email: String,
		@Field("name") name: String,
		@Field("password_md5") pass: String,
		@Field("open_password") openPass: String,
		@Field("language_id") languageId: String,
		@Field("is_termsofuse") isTermsofuse: Boolean,
		@Field("os_version") osVersion: String,
		@Field("app_version") appVersion: String
	): LoginResponse

	@GET("users/current")
	suspend fun validateToken(): LoginResponse

	@GET("users/check-resetcode")
	suspend fun checkResetCode(@Query("reset_code") resetCode: String): CheckResetCodeResponse

	/**
	 * Returns the raw Response, so a failed deletion shows as a non-2xx status rather than an
	 * exception.
	 */
	@DELETE("users/current")
	suspend fun deleteUser(): Response<DeleteAccountResponse>

	@GET("users/search")
	suspend fun getUserByEmail(@Query("email") email: String): LoginResponse

	@POST("users/logout")
	suspend fun logOut(): Response<Unit>

	/**
	 * Each entry of social becomes its own form field beside the fixed terms and version fields,
	 * so the caller chooses the provider-specific keys.
	 */
	@FormUrlEncoded
	@POST("users/login/social")
	suspend fun socialLogin(
		@FieldMap social: Map<String, String>,
		@Field("is_termsofuse") isTermsofuse: Boolean,
		@Field("os_version") osVersion: String,
		@Field("app_version") appVersion: String
	): LoginResponse

	/**
	 * This overload and the single-field updates below all PUT users/current, each sending only
	 * its own fields. This one-argument form returns the body directly, while the others wrap it
	 * in Response.
	 */
	@FormUrlEncoded
	@PUT("users/current")
	suspend fun updateProfile(@Field("language_id") languageId: String): LoginResponse

	@FormUrlEncoded
	@PUT("users/current")
	suspend fun updateProfile(
		@Field("language_id") languageId: String,
		@Field("name") name: String,
		@Field("measuring_system") measuringSystem: String,
		@Field("lastName") lastName: String,
		@Field("gender") gender: String
	): Response<LoginResponse>

	@PUT("users/android/current")
	suspend fun updateSubscription(@Body subscriptionData: AndroidSubscriptionRequest): LoginResponse

	@GET("users/password-check")
	suspend fun checkPassword(@Query("password_md5") passwordMd5: String): Response<CheckPasswordResponse>

	@FormUrlEncoded
	@PUT("users/password-change")
	suspend fun changePassword(
		@Field("old_password_md5") oldPasswordMd5: String,
		@Field("new_password_md5") newPasswordMd5: String,
		@Field("new_open_password") newOpenPassword: String
	): Response<Any>

	@FormUrlEncoded
	@PUT("users/current")
	suspend fun updateMeasuringSystem(@Field("measuring_system") measuringSystem: String): Response<LoginResponse>

	@FormUrlEncoded
	@PUT("users/current")
	suspend fun updateAvatar(@Field("picture") picture: String): Response<LoginResponse>

	@FormUrlEncoded
	@PUT("users/current")
	suspend fun updateUserEmail(@Field("email") email: String): Response<LoginResponse>

	/**
	 * Declared nullable so that a reply with no body yields null instead of failing.
	 */
	@GET("users/onboarding")
	suspend fun getOnboardingData(): OnboardingDataResponse?

	@POST("users/onboarding")
	suspend fun updateOnboardingData(@Body onboardingData: OnboardingDataResponse): Response<OnboardingDataResponse>

	@Multipart
	@POST("users/upload")
	suspend fun uploadAvatar(@Part file: MultipartBody.Part): ImageResponse

	@FormUrlEncoded
	@POST("users/deeplink")
	suspend fun createDeeplink(
		@Field("sender_id") senderId: String,
		@Field("item_id") itemId: String,
		@Field("chapter") chapter: String
	)
}
