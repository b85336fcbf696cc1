/*
 * Saves a workout item's sets: blank sets are dropped, the rest go to the remote repository, and
 * the item's local sets are then replaced by the ones the server returns. The local delete and
 * insert share one transaction and run only after the remote call returns.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import android.text.TextUtils

import javax.inject.Inject

class UpdateWorkoutItemSetsUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) :
    UpdateWorkoutItemSetsUseCase {

    override suspend fun invoke(workoutItem: WorkoutItemDomain, workoutId: String) {
        val correctSets = validateSets(workoutItem.sets ?: emptyList()) // remove empty sets
        val response = plansRepository.updateWorkoutItemSetsRemote(workoutItem.id, correctSets)
        logger.e(UpdateWorkoutItemSetsUseCaseImpl::class.java.simpleName, response.message)
        // Local rows are built from the response rather than from correctSets, so the server's
        // version is what gets stored; a null sets list in the response leaves the item with no
        // local sets.
        transactionProvider.runAsTransaction {
            plansRepository.deleteWorkoutItemSetsLocal(workoutItem.id)
            plansRepository.updateWorkoutItemSetsLocal(
                response.item.sets?.map { it.mapToDomain() } ?: emptyList(),
                workoutId,
                workoutItem.id
            )
        }
    }

    private fun validateSets(sets: List<SetDomain>): List<SetDomain> {
        return sets.filter { isSetDataValid(it) }
    }

    /**
     * A set is blank only when all five fields are empty: reps 0, load 0.0, time 0, distance 0 and
     * text null or empty. For example, reps 0 with text "x" is kept.
     */
    private fun isSetDataValid(set: SetDomain) = !((set.reps == 0) &&
            (set.load == 0.0f) &&
            (set.time == 0) &&
            (set.distance == 0) &&
            TextUtils.isEmpty(set.text))
}
