/*
 * Wraps the list of previews that arrives under the submuscles JSON key.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SumMusclesPreviewResponse(
    @SerializedName("submuscles")
    val subMusclesPreview: List<SubMusclePreviewResponse>
)
