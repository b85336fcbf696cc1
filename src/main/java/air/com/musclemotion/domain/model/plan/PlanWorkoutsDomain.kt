/*
 * Bundles plans and workouts for one page, with page and lastPage.
 */
package air.com.musclemotion.domain.model.plan

data class PlanWorkoutsDomain(
    val plans: List<PlanDomain>,
    val workoutEntities: List<WorkoutDomain>,
    val page: Int,
    val lastPage: Int
)
