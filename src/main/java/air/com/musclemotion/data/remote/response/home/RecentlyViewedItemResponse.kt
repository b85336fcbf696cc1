/*
 * Describes one recently viewed item as Gson reads it from JSON, each field taking its value from
 * the snake_case key named in its @SerializedName annotation.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * Only chapter, assetId and wideThumbnailImageUrl are declared non-null; every other field,
 * including the "dbid" id and isPaid, may be null.
 */
data class RecentlyViewedItemResponse(
    @SerializedName("dbid")
    val id: String?,
    @SerializedName("chapter")
    val chapter: String,
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("thumbnail_image_url")
    val thumbnailImageUrl: String?,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String,
    @SerializedName("asset_url")
    val assetUrl: String?,
    @SerializedName("audio_url")
    val audioUrl: String?,
    @SerializedName("subtitles_url")
    val subtitlesUrl: String?,
    @SerializedName("is_paid")
    val isPaid: Boolean?,
    @SerializedName("general_theory_id")
    val generalTheoryId: String?,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String?
)
