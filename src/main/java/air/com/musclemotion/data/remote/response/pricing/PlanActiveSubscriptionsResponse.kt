/*
 * Gson maps the JSON keys "1", "2" and "default" onto three string fields.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class PlanActiveSubscriptionsResponse(
    @SerializedName("1")
    val first: String,
    @SerializedName("2")
    val second: String,
    @SerializedName("default")
    val default: String
)
