/*
 * Holds one video entry as Gson reads it from JSON. Each SerializedName key maps a snake_case JSON
 * field onto a camelCase Kotlin property.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

/**
 * Only the subtitles, type, theory, exercise and section fields are nullable. All other fields are
 * declared non-null, so the JSON must carry them.
 */
data class VideoResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("asset_url")
    val assetUrl: String,
    @SerializedName("audio_url")
    val audioUrl: String,
    @SerializedName("subtitles_url")
    val subtitlesUrl: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("theory_id")
    val theoryId: String?,
    @SerializedName("exercise_id")
    val exerciseId: String?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("description_is_en")
    val descriptionIsEnglish: Boolean
)
