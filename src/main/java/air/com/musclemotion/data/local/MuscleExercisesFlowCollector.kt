/*
 * Maps each MuscleExercisesEntity from the source flow to its domain form and forwards it. There
 * is one downstream emission per upstream value.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.data.local.mapper.exercises.mapToDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import kotlinx.coroutines.flow.FlowCollector

internal class MuscleExercisesFlowCollector(
    private val collector: FlowCollector<MuscleExercisesDomain>,
) : FlowCollector<MuscleExercisesEntity> {
    override suspend fun emit(value: MuscleExercisesEntity) {
        // Exceptions thrown by mapToDomain or by the downstream emit propagate out of the source
        // collection.
        collector.emit(value.mapToDomain())
    }
}
