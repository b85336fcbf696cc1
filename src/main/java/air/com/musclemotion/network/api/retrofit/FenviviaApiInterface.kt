/*
 * Declares the Retrofit endpoints that read and change a subscription's auto-renewal and its plan,
 * all under one base segment. Each resource pairs a GET, which reads state with its parameters in
 * the query string, with a form-encoded POST to the same path, which sends the same values as form
 * fields to change it. Calls return RxJava types, so nothing runs until they are subscribed.
 */
package air.com.musclemotion.network.api.retrofit

import air.com.musclemotion.entities.response.AutoRenewResponse
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.entities.response.SwitchChargeResponse
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FenviviaApiInterface {
    @GET(BASE_SEGMENT + AUTO_RENEWAL)
    fun getAutoRenew(
        @Query(
            "subscriptionId"
        ) subscriptionId: String
    ): Observable<AutoRenewResponse>

    /**
     * Cancelling reports only success or failure through a Completable, so any response body is
     * ignored.
     */
    @FormUrlEncoded
    @POST(BASE_SEGMENT + AUTO_RENEWAL)
    fun cancelAutoRenew(
        @Field(
            "subscriptionId"
        ) subscriptionId: String
    ): Completable

    @GET(BASE_SEGMENT + SWITCH_CHARGE)
    fun getInfoAboutSwitchCharge(
        @Query(
            "subscriptionId"
        ) subscriptionId: String,
        @Query(
            "sku"
        ) sku: String
    ): Observable<SwitchChargeResponse>

    /**
     * Switching plans posts the same two fields the GET takes, but the reply is parsed as a
     * LoginResponse rather than a SwitchChargeResponse.
     */
    @FormUrlEncoded
    @POST(BASE_SEGMENT + SWITCH_CHARGE)
    fun changePlanOfUser(
        @Field(
            "subscriptionId"
        ) subscriptionId: String,
        @Field(
            "sku"
        ) sku: String
    ): Observable<LoginResponse>

    companion object {
        // Ends with "/" because paths are built by plain concatenation, e.g. "users/fenvivia/" +
        // "auto-renewal".
        const val BASE_SEGMENT = "users/fenvivia/"
        const val AUTO_RENEWAL = "auto-renewal"
        const val SWITCH_CHARGE = "switch-charge"
    }
}
