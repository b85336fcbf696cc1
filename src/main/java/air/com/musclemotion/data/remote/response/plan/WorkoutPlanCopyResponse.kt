/*
 * Groups a message, one plan and a list of workouts that arrive together in one response.
 */
package air.com.musclemotion.data.remote.response.plan

class WorkoutPlanCopyResponse(
    val message: String,
    val plan: PlanResponse,
    val workouts: List<WorkoutResponse>
)
