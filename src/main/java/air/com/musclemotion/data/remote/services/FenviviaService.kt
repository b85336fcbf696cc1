/*
 * Retrofit declaration of the subscription endpoints under users/fenvivia. They read or cancel
 * auto-renewal for a subscription id, or switch it to another sku, which returns the refreshed
 * LoginResponse. Cancellation returns a raw Response, so its status can be checked without an
 * exception.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.fastspring.AutoRenewResponse
import air.com.musclemotion.data.remote.response.login.LoginResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FenviviaService {

	@GET("users/fenvivia/auto-renewal")
	suspend fun getAutoRenew(@Query("subscriptionId") subscriptionId: String): AutoRenewResponse

	@FormUrlEncoded
	@POST("users/fenvivia/auto-renewal")
	suspend fun cancelAutoRenew(@Field("subscriptionId") subscriptionId: String): Response<Unit>

	@FormUrlEncoded
	@POST("users/fenvivia/switch-charge")
	suspend fun changePlanOfUser(
		@Field("subscriptionId") subscriptionId: String,
		@Field("sku") sku: String
	): LoginResponse
}
