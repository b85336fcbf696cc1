/*
 * Forwards subscription requests to the FenviviaApiInterface that BaseApiManager builds from the
 * given Retrofit instance and exposes as api. Each method passes its arguments unchanged and
 * returns the interface's Completable or Observable as is, leaving threading and subscription to
 * callers.
 */
package air.com.musclemotion.network.api

import air.com.musclemotion.entities.response.AutoRenewResponse
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.entities.response.SwitchChargeResponse
import air.com.musclemotion.network.api.retrofit.FenviviaApiInterface

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.Retrofit

class FenviviaApiManager(retrofit: Retrofit) :
    BaseApiManager<FenviviaApiInterface>(retrofit, FenviviaApiInterface::class.java) {

    /**
     * Completable carries no body, so only the cancel request's success or failure reaches the
     * caller.
     */
    fun cancelAutoRenew(subscriptionId: String): Completable = api.cancelAutoRenew(subscriptionId)

    fun changePlanOfUser(subscriptionId: String, sku: String): Observable<LoginResponse> {
        return api.changePlanOfUser(subscriptionId, sku)
    }

    fun getAutoRenew(subscriptionId: String): Observable<AutoRenewResponse> {
        return api.getAutoRenew(subscriptionId)
    }

    fun getInfoAboutSwitchCharge(subscriptionId: String, sku: String)
            : Observable<SwitchChargeResponse> {

        return api.getInfoAboutSwitchCharge(subscriptionId, sku)
    }
}
