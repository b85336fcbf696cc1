/*
 * Carries one page of plans and workouts together, with page and lastPage giving the paging
 * position.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class PlansWorkoutsResponse(
    @SerializedName("plans")
    val plans: List<PlanResponse>,
    @SerializedName("workouts")
    val workoutEntities: List<WorkoutResponse>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("last_page")
    val lastPage: Int,
)
