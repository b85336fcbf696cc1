/*
 * Wraps the whole FAQ payload under the JSON key faq for Gson.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("faq")
    val faq: FaqItemResponse
)
