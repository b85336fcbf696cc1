/*
 * Holds one ItemBulletResponse of four numbered strings under each JSON key: indi, pro and
 * business.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class PlanBulletsResponse(
    @SerializedName("indi")
    val indi: ItemBulletResponse,
    @SerializedName("pro")
    val pro: ItemBulletResponse,
    @SerializedName("business")
    val business: ItemBulletResponse
)
