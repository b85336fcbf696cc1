/*
 * Declares read-only Retrofit calls for the exercise library: filters, the full list, body parts,
 * exercises by muscle and a single exercise in detail.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.exercises.BodyPartsResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullWrapperResponse
import air.com.musclemotion.data.remote.response.exercises.ExercisesListResponse
import air.com.musclemotion.data.remote.response.exercises.FiltersResponse
import air.com.musclemotion.data.remote.response.exercises.MuscleCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ExercisesService {
    @GET("video_with_details/filters")
    suspend fun getFilters(): FiltersResponse

    @GET("video_with_details/exercises")
    suspend fun getAllExercises(): ExercisesListResponse

    /**
     * Sends the deeplink sender id as a senderid header along with the exercise id.
     */
    @GET("video_with_details/exercises/{id}")
    suspend fun getFullExercise(
            @Path("id") id: String,
            @Header("senderid") senderDeeplinkId: String
    ): ExerciseFullWrapperResponse

    /**
     * Uses the same path as getFullExercise, but adds workout_item_id as a query parameter and
     * sends no sender header.
     */
    @GET("video_with_details/exercises/{id}")
    suspend fun getFullExerciseForWorkout(
            @Path("id") id: String,
            @Query("workout_item_id") workoutItemId: String
    ): ExerciseFullWrapperResponse

    @GET("video_with_details/body_parts")
    suspend fun getAllBodyParts(): BodyPartsResponse

    /**
     * The trailing slash stays in the request path.
     */
    @GET("video_with_details/muscles/{id}/")
    suspend fun getMuscleExercises(@Path("id") id: String): MuscleCategoryResponse
}
