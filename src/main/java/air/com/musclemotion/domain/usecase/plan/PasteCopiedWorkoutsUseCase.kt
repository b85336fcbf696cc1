/*
 * Suspending contract that takes a plan id, a day and workout ids, returning strings.
 */
package air.com.musclemotion.domain.usecase.plan

interface PasteCopiedWorkoutsUseCase {
    suspend operator fun invoke(
        planId: String,
        selectedDay: Int,
        workoutIds: List<String>
    ): List<String>
}
