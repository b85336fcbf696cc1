/*
 * Creates a target on the server, stores the returned record locally, and returns the target id
 * from the server response.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class AddNewTargetUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository
) : AddNewTargetUseCase {

    override suspend fun invoke(targetName: String): Int {
        val response = plansRepository.addTargetRemote(targetName)
        plansRepository.updateTargets(listOf(response.target.mapToDomain()))
        // This id is only available once the remote call has succeeded.
        return response.target.id
    }
}
