/*
 * Gson model of one theory exercise entry, with its paid and coming-soon flags, first video,
 * thumbnail URLs and index.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryExerciseResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("comingsoon") val comingsoon: Boolean,
    @SerializedName("first_video") val firstVideo: String,
    @SerializedName("thumbnail_image_url") val thumbUrl: String,
    @SerializedName("wide_thumbnail_image_url") val wideThumbUrl: String?,
    @SerializedName("index") val index: Int,
    @SerializedName("general_exercise_id") val generalExerciseId: String?
)
