/*
 * Gson-parsed subjoint action video; JSON keys come from the SerializedName tags, and only the
 * subtitle and audio URLs are nullable.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointActionVideoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("subtitles_url") val subtitlesUrl: String?,
    @SerializedName("audio_url") val audioUrl: String?
)
