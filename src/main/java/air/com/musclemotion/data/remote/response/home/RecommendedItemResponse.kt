/*
 * Holds one recommended item from the home response as Gson reads it, with each JSON key bound to
 * a Kotlin property by its annotation.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotation strings, not property names, so dbid fills id and the
 * camelCase recommendedCategory key must stay as written; renaming a property keeps the wire
 * format.
 */
data class RecommendedItemResponse(
    @SerializedName("dbid")
    val id: String,

    @SerializedName("chapter")
    val chapter: String,

    @SerializedName("item_id")
    val itemId: String,

    @SerializedName("asset_id")
    val assetId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("thumbnail_image_url")
    val thumbnailImageUrl: String,

    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String,

    @SerializedName("asset_url")
    val assetUrl: String,

    @SerializedName("audio_url")
    val audioUrl: String,

    @SerializedName("subtitles_url")
    val subtitlesUrl: String,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("general_theory_id")
    val generalTheoryId: String,

    @SerializedName("general_exercise_id")
    val generalExerciseId: String,

    @SerializedName("recommendedCategory")
    val recommendedCategory: String
)
