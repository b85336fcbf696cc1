/*
 * Wraps a flow of MuscleExercisesEntity as a flow of MuscleExercisesDomain, with
 * MuscleExercisesFlowCollector mapping each single emitted entity.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MuscleExercisesFlow(
    private val source: Flow<MuscleExercisesEntity>,
) : Flow<MuscleExercisesDomain> {
    override suspend fun collect(
        collector: FlowCollector<MuscleExercisesDomain>,
    ) {
        // Each collect creates a new wrapping collector and runs a separate collection of source.
        source.collect(MuscleExercisesFlowCollector(collector))
    }
}
