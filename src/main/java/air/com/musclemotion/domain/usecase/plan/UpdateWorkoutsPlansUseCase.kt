/*
 * Refreshes stored plans and workouts of one type, optionally only when stale.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdateWorkoutsPlansUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean, type: String)
}
