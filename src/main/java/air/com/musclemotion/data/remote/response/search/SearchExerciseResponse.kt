/*
 * Carries one exercise search hit decoded by Gson, with each property bound to its JSON key
 * through SerializedName. Alongside name, isPaid, thumbnail and video ids, it adds exercise ids, a
 * wide thumbnail and filter ids.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * section and index arrive as optional strings, while filterIds and generalExerciseId are declared
 * non-null.
 */
data class SearchExerciseResponse(
    @SerializedName("exercise_id")
    val exerciseId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("thumbnail_image_url")
    val thumbnailUrl: String?,

    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailUrl: String?,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("comingsoon")
    val comingsoon: Boolean,

    @SerializedName("section")
    val section: String?,

    @SerializedName("index")
    val index: String?,

    @SerializedName("filter_ids")
    val filterIds: List<String>,

    @SerializedName("video_item_id")
    val videoItemId: String?,

    @SerializedName("video_asset_id")
    val videoAssetId: String?,

    @SerializedName("general_exercise_id")
    val generalExerciseId: String
)
