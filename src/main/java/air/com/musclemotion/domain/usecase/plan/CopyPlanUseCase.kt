/*
 * Declares a suspend callable that takes a plan id, a name and trainee ids, and returns a String.
 */
package air.com.musclemotion.domain.usecase.plan

interface CopyPlanUseCase {
    suspend operator fun invoke(planId: String, name: String, traineeIds: List<String>): String
}
