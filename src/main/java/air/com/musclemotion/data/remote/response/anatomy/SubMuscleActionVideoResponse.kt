/*
 * Sub-muscle action video with the same fields as SubJointActionVideoResponse; only the subtitle
 * and audio URLs are nullable.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleActionVideoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("subtitles_url") val subtitlesUrl: String?,
    @SerializedName("audio_url") val audioUrl: String?
)
