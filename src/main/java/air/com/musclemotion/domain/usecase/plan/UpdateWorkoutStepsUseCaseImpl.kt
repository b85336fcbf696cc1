/*
 * Maps each domain step to its response form, wraps the list in an edit request and sends it to
 * the server. The workout the server returns then replaces the local copy, with the delete and the
 * insert done inside one transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToResponse
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateWorkoutStepsUseCaseImpl @Inject constructor(
    private val logger: Logger,
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider
) : UpdateWorkoutStepsUseCase {

    override suspend operator fun invoke(workoutId: String, workoutSteps: List<StepDomain>) {
        val steps = workoutSteps.map { stepDomain -> stepDomain.mapToResponse() }
        val requestBody = EditStepsRequest(steps)

        val response = plansRepository.updateWorkoutStepsRemote(workoutId, requestBody)
        val workout = response.workout
        logger.i("UpdateWorkoutStepsUseCaseImpl", response.message)

        // Both writes run in one transaction, so a failure during the insert does not leave the
        // workout deleted locally. Deleting first removes local data that the server's version no
        // longer holds.
        transactionProvider.runAsTransaction {
            // Keyed by the id of the workout the server returned, not by the workoutId argument.
            plansRepository.deleteWorkoutsFromLocal(listOf(workout.id))
            plansRepository.updateWorkouts(listOf(workout.mapToDomain()))
        }
    }
}
