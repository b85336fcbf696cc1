/*
 * Gson maps one action plane of a sub joint: its id, name, muscle ids, videos and a coming-soon
 * flag.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointActionPlaneResponse (
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("thumbnail_image_url") val thumbnailImageUrl: String?,
        @SerializedName("muscle_ids") val muscleIds: List<String>,
        @SerializedName("videos") val videos: List<SubJointActionVideoResponse>,
        @SerializedName("comingsoon") val comingsoon: Boolean
)
