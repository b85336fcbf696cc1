/*
 * Gson model of one offer screen, with a title, a subtitle and bullets that may be left out.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferScreenItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("bullets")
    val bullets: OneTimeOfferBulletsResponse? = null
)
