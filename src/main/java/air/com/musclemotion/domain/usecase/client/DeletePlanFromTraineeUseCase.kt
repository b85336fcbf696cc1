/*
 * Contract for detaching one plan from one trainee, given both ids.
 */
package air.com.musclemotion.domain.usecase.client

interface DeletePlanFromTraineeUseCase {
    suspend operator fun invoke(planId: String, traineeId: String)
}
