/*
 * Describes a sub-muscle's origin muscle and its optional media links, which Gson parses from
 * JSON.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any of these keys may be absent.
 */
data class SubMuscleOriginMuscleResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("audio_url")
    val audioUrl: String?,
    @SerializedName("subtitles_url")
    val subtitlesUrl: String?
)
