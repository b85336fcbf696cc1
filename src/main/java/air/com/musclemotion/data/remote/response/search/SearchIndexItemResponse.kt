/*
 * Describes one entry of a search index as read from JSON by Gson, binding each property to its
 * snake_case key through @SerializedName. Most properties are nullable, so a key missing from the
 * payload can come through as null; isPaid and key are the only non-null types.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode compare every property, so two entries match only if all
 * their ids, urls and flags agree.
 */
data class SearchIndexItemResponse(

    @SerializedName("exercise_id") val exerciseId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("thumbnail_image_url") val thumbnailUrl: String?,
    @SerializedName("wide_thumbnail_image_url") val wideThumbnailUrl: String?,

    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("comingsoon") val comingsoon: Boolean?,

    @SerializedName("section") val section: String?,
    @SerializedName("index") val index: String?,
    @SerializedName("filter_ids") val filterIds: List<String>?,
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("first_video") val firstVideo: String?,
    @SerializedName("target_id") val targetId: String?,
    @SerializedName("key") val key: String,
    @SerializedName("video_item_id") val videoItemId: String?,
    @SerializedName("video_asset_id") val videoAssetId: String?
)
