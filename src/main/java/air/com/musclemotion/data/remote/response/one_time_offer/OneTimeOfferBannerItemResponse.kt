/*
 * Gson model of a non-English banner entry, holding only the title and subtitle.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferBannerItemResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
)
