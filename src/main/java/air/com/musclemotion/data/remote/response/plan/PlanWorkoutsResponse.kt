/*
 * Pairs one plan with its workouts and a message.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

/**
 * Only the workouts key is renamed; message and plan use their property names as keys.
 */
data class PlanWorkoutsResponse(
    val message: String,
    val plan: PlanResponse,
    @SerializedName("workouts")
    val workoutEntities: List<WorkoutResponse>,
)
