/*
 * Converts each emitted list of workout query results into workout domain models, keeping their
 * order, and hands the new list to the wrapped collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.WorkoutResult
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import kotlinx.coroutines.flow.FlowCollector

/** Per-emission mapping collector (see LocalDatasourceImplTraineesByIdsFlow). */
internal class LocalDatasourceImplWorkoutsByIdsCollector(
    private val downstream: FlowCollector<List<WorkoutDomain>>
) : FlowCollector<List<WorkoutResult>> {

    override suspend fun emit(value: List<WorkoutResult>) {
        // A new list is built for each emission, and an empty upstream list still produces an
        // emission.
        downstream.emit(value.map { it.mapToDomain() })
    }
}
