/*
 * Gson fills one entry of a layer's sides list with side_index, stop and next_stop integers, plus
 * its areas.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomySideResponse(
    @SerializedName("side_index")
    val sideIndex: Int,
    @SerializedName("stop")
    val stop: Int,
    @SerializedName("next_stop")
    val nextStop: Int,
    @SerializedName("areas")
    val areas: List<AnatomyAreaResponse>
)
