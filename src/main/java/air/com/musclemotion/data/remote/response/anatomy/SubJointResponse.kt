/*
 * Wrapper for a JSON object whose single subjoint key holds the overview.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointResponse(
        @SerializedName("subjoint") val subjoint: SubJointOverviewResponse
)
