/*
 * Lets a collector of exercise domain lists receive entity lists, converting each item before
 * passing the list on.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.mapper.exercises.mapToDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetMuscleExercisesItemsByIdMapCollector(
private val collector: FlowCollector<List<ExerciseDomain>>
) : FlowCollector<List<ExerciseEntity>> {
override suspend fun emit(value: List<ExerciseEntity>) {
// Order is kept; an empty list is forwarded as an empty list.
collector.emit(value.map { it.mapToDomain() })
}
}
