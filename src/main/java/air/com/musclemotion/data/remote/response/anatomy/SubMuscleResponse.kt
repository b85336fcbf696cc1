/*
 * Wraps the sub-muscle overview that arrives under the submuscle JSON key.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleResponse(
    @SerializedName("submuscle")
    val subMuscle: SubMuscleOverviewResponse
)
