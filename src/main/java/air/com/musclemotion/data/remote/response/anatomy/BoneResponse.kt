/*
 * Gson reads the outer JSON object, whose bone key holds the overview.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneResponse(
        @SerializedName("bone") val bone: BoneOverviewResponse
)
