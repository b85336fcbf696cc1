/*
 * Describes one theory search hit that Gson reads from the reply's "videos" array, with paid and
 * coming-soon flags plus an optional thumbnail and video references.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * Gson matches wire keys through the annotations, so renaming a property leaves parsing unchanged;
 * thumbnailUrl and both video ids are nullable.
 */
data class SearchTheoryResponse(
        @SerializedName("item_id")
        val itemId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("section")
        val section: String,
        @SerializedName("is_paid")
        val isPaid: Boolean,
        @SerializedName("comingsoon")
        val comingsoon: Boolean,
        @SerializedName("thumbnail_image_url")
        val thumbnailUrl: String?,
        @SerializedName("video_item_id")
        val videoItemId: String?,
        @SerializedName("video_asset_id")
        val videoAssetId: String?,
        @SerializedName("general_theory_id")
        val generalTheoryId: String
)
