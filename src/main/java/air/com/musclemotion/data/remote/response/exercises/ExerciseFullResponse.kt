/*
 * Holds one exercise's full detail as Gson reads it from JSON. Each property is filled from the
 * key in its SerializedName annotation, so renaming a Kotlin property keeps the mapping, while
 * editing a key string changes which JSON field is read.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

/**
 * Only preparatoryExercises is nullable, so that key may be absent from the payload. The correct,
 * mistake and preparatory lists all share the VideoResponse shape.
 */
data class ExerciseFullResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String,
    @SerializedName("filter_ids")
    val filters: List<String>,
    @SerializedName("analyse_table_image_url")
    val analyseImageUrl: String,
    @SerializedName("correct_videos")
    val correctVideos: List<VideoResponse>,
    @SerializedName("mistake_videos")
    val mistakeVideos: List<VideoResponse>,
    @SerializedName("preparatory_exercises")
    val preparatoryExercises: List<VideoResponse>?,
    @SerializedName("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String
)
