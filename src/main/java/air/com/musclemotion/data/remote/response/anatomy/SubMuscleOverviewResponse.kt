/*
 * Models one sub-muscle's full overview as Gson reads it from JSON: its identity, strength and
 * stretch media, parts, description, origin, 3D model ids and paid flag. Nesting the part,
 * description and origin responses lets one parse fill the whole tree.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Of each mode's media, only the video URL is non-null. Audio, subtitles and thumbnails may be
 * missing.
 */
data class SubMuscleOverviewResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("strength_video_url")
    val strengthVideoUrl: String,
    @SerializedName("strength_audio_url")
    val strengthAudioUrl: String?,
    @SerializedName("strength_subtitles_url")
    val strengthSubtitlesUrl: String?,
    @SerializedName("strength_thumbnail_image_url")
    val strengthThumbUrl: String?,
    @SerializedName("stretch_video_url")
    val stretchVideoUrl: String,
    @SerializedName("stretch_audio_url")
    val stretchAudioUrl: String?,
    @SerializedName("stretch_subtitles_url")
    val stretchSubtitlesUrl: String?,
    @SerializedName("stretch_thumbnail_image_url")
    val stretchThumbUrl: String?,
    @SerializedName("parts")
    val parts: List<SubMusclePartResponse>,
    @SerializedName("description")
    val description: SubMuscleDescriptionResponse,
    @SerializedName("origin")
    val origin: SubMuscleOriginMuscleResponse?,
    @SerializedName("subtitles_url")
    val subtitlesUrl: String?,
    @SerializedName("model3dId")
    val model3dId: List<String>?,
    @SerializedName("is_paid")
    val isPaid: Boolean
)
