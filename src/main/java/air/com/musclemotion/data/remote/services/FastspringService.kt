/*
 * Declares Retrofit calls for FastSpring subscription management: reading and cancelling
 * auto-renewal, and switching a subscription to another product.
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

interface FastspringService {

    @GET("users/fastspring/auto-renewal")
    suspend fun getFsAutoRenew(
            @Query("fsSubscriptionId")
            fsSubscriptionId: String
    ): AutoRenewResponse

    /**
     * Posts to the same path the getter reads; only the status reaches the caller, through
     * Response.
     */
    @FormUrlEncoded
    @POST("users/fastspring/auto-renewal")
    suspend fun cancelFsAutoRenew(@Field("fsSubscriptionId") fsSubscriptionId: String): Response<Unit>

    /**
     * Answers with a LoginResponse, the same type a login reply uses.
     */
    @FormUrlEncoded
    @POST("users/fastspring/switch-charge")
    suspend fun changePlanOfUser(
        @Field("fsSubscriptionId")
        subscriptionId: String,
        @Field("fsProductId")
        productId: String
    ): LoginResponse
}
