/*
 * Maps a JSON step holding a type, item references and an integer multiple.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class StepResponse(
    val type: String,
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("item_ids") val itemIds: List<String>?,
    val multiple: Int
)
