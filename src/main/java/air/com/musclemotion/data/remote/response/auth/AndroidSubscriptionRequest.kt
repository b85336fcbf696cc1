/*
 * Gson-mapped body that sends one string under the "paid_info" JSON key.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class AndroidSubscriptionRequest(
    @SerializedName("paid_info")
    var paidInfo: String
)
