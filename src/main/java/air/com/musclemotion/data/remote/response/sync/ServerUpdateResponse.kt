/*
 * Maps one JSON object of numeric values, one per content section, onto Long fields through Gson.
 * The serialized names keep the slash-separated paths used as JSON keys, so a field is filled only
 * when its key matches exactly, as with muscular/assets. The class has no no-argument constructor,
 * so Gson creates it without running the constructor, and a key missing from the JSON leaves its
 * field at 0 instead of failing.
 */
package air.com.musclemotion.data.remote.response.sync

import com.google.gson.annotations.SerializedName

data class ServerUpdateResponse(
    @SerializedName("muscular/assets")
    val muscularAssets: Long,

    @SerializedName("muscular/submuscles")
    val muscularSubmuscles: Long,

    @SerializedName("skeletal/assets")
    val skeletalAssets: Long,

    @SerializedName("skeletal/subjoints")
    val skeletalSubjoints: Long,

    @SerializedName("skeletal/bones")
    val skeletalBones: Long,

    @SerializedName("video_with_details/body_parts")
    val videoWithDetailsBody_parts: Long,

    @SerializedName("video_with_details/exercises")
    val videoWithDetailsExercises: Long,

    @SerializedName("video_with_details/muscles")
    val videoWithDetailsMuscles: Long,

    @SerializedName("video_with_details/filters")
    val videoWithDetailsFilters: Long,

    @SerializedName("just_video_index/categories")
    val justVideoIndexCategories: Long,
    @SerializedName("just_video_index/subcategories")
    val justVideoIndexSubcategories: Long,
    @SerializedName("just_video_index/items")
    val justVideoIndexItems: Long,

    @SerializedName("just_video_index/most_viewed")
    val mostViewedVideos: Long,

    @SerializedName("books")
    val books: Long,

    @SerializedName("news")
    val news: Long,

    @SerializedName("programs/categories")
    val programCategories: Long,

    @SerializedName("programs/items")
    val programCategoryItems: Long,

    @SerializedName("programs/videos")
    val programVideos: Long,

    @SerializedName("mmplans")
    val mmPlans: Long
)
