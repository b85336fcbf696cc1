/*
 * Gson model of the English banner entry, which holds both the banner text and its display
 * settings.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * Every field, including attempts and hoursInterval, is typed String, so values are kept as
 * strings here.
 */
data class OneTimeOfferBannerItemMainResponse(
    @SerializedName("active") val active: String,
    @SerializedName("closeBannerButton") val closeBannerButton: String,
    @SerializedName("attempts") val attempts: String,
    @SerializedName("hoursInterval") val hoursInterval: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
)
