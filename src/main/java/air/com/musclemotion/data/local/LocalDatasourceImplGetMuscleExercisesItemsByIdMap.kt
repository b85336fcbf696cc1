/*
 * Turns a flow of exercise entity lists into a flow of exercise domain lists by wrapping each
 * downstream collector in the matching mapping collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetMuscleExercisesItemsByIdMap(
    private val flow: Flow<List<ExerciseEntity>>
) : Flow<List<ExerciseDomain>> {
    /**
     * Each call collects the upstream flow anew, so every collector gets its own run of the
     * source.
     */
    override suspend fun collect(collector: FlowCollector<List<ExerciseDomain>>) {
        flow.collect(
            LocalDatasourceImplGetMuscleExercisesItemsByIdMapCollector(
                collector
            )
        )
    }
}
