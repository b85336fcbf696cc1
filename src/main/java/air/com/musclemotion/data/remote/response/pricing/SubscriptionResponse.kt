/*
 * Holds a plan's title and billing text, parsed by Gson from JSON.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("title") val title: String,
    @SerializedName("billing") val billing: String
)
