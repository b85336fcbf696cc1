/*
 * Gson target for the JSON object keyed "1" to "4"; PlanBulletsResponse holds one per plan.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class ItemBulletResponse(
    @SerializedName("1")
    val first: String,
    @SerializedName("2")
    val second: String,
    @SerializedName("3")
    val third: String,
    @SerializedName("4")
    val fourth: String
)
