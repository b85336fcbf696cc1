/*
 * Deletes an auto-load remotely and then locally through the workout plans repository.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class DeleteMyAutoLoadUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository
) : DeleteMyAutoLoadUseCase {
    override suspend fun invoke(autoLoadId: Int) {
        // The remote call runs first, so if it throws, the local row is kept.
        plansRepository.deleteAutoloadRemote(autoLoadId)
        plansRepository.deleteMyAutoLoadLocal(autoLoadId)
    }
}
