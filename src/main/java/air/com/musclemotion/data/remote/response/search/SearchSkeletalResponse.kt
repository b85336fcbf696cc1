/*
 * Describes one skeletal search hit, read by Gson from the reply's "skeletal" array.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * Only targetId and isPaid are non-nullable, while name and both video ids may come back null.
 */
data class SearchSkeletalResponse(
        @SerializedName("target_id")
        val targetId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("is_paid")
        val isPaid: Boolean,
        @SerializedName("video_item_id")
        val videoItemId: String?,
        @SerializedName("video_asset_id")
        val videoAssetId: String?
)
