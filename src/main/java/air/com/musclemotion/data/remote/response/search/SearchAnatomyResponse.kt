/*
 * Carries one anatomy search hit decoded by Gson, with each property bound to its snake_case JSON
 * key through SerializedName.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * Only thumbnailUrl, videoItemId and videoAssetId are nullable, so only those may be absent.
 */
data class SearchAnatomyResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("thumbnail_image_url")
    val thumbnailUrl: String?,

    @SerializedName("first_video")
    val firstVideo: String,

    @SerializedName("video_item_id")
    val videoItemId: String?,

    @SerializedName("video_asset_id")
    val videoAssetId: String?
)
