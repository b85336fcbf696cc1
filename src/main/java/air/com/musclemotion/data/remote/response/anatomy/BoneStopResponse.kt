/*
 * Gson maps one numbered stop and its clickable items within a bone overview.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneStopResponse(
    @SerializedName("stop") val stop: Int,
    @SerializedName("clickables") val clickables: List<BoneClickableResponse>
)
