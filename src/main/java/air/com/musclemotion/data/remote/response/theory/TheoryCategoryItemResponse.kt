/*
 * Gson model wrapping a single "item" object parsed as TheorySubItemResponse.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryCategoryItemResponse(
    @SerializedName("item") val item: TheorySubItemResponse
)
