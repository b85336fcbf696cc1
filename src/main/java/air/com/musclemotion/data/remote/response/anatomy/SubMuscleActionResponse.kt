/*
 * Sub-muscle action holding its videos and a comingsoon flag; that flag's JSON key has no
 * underscore, unlike the other multi-word keys.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleActionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("videos") val videos: List<SubMuscleActionVideoResponse>,
    @SerializedName("comingsoon") val comingsoon: Boolean
)
