/*
 * Describes one clickable area read from JSON: an image URL, plus the id and name of its muscle
 * and the id of its body part.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExerciseBodyAreaResponse(
    @SerializedName("area_image_url") val areaImage: String,
    @SerializedName("muscle_id") val muscleId: String,
    @SerializedName("body_part_id") val bodyPartId: String,
    @SerializedName("muscle_name") val muscleName: String
)
