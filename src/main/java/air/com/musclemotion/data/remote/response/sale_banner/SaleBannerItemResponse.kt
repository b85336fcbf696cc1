/*
 * Carries only the subtitle text for each non-en language entry.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

data class SaleBannerItemResponse(
    @SerializedName("subtitle") val subtitle: String
)
