/*
 * Holds one exercise summary that Gson parses from JSON. Each property is bound to the key in its
 * SerializedName annotation rather than to its Kotlin name, so nameEnglish reads "name_en" and
 * muscleGroups reads "muscle_ids".
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

/**
 * id is the only var, so it can be reassigned after parsing, while every other field is fixed.
 * wideThumbnailImageUrl is the only nullable field, and muscle_ids is read as a
 * MuscleGroupsResponse object rather than as a list.
 */
data class ExerciseResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEnglish: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("thumbnail_image_url")
    val thumbnailUrl: String, //never null
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String?,
    @SerializedName("target_muscle")
    val targetMuscle: String,
    @SerializedName("first_video")
    val firstVideo: String,
    @SerializedName("filter_ids")
    val filters: List<String>,
    @SerializedName("index")
    val index: Int,
    @SerializedName("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String
)
