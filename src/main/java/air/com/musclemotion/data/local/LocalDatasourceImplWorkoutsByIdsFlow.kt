/*
 * Wraps a flow of workout query results so that collectors receive lists of workout domain models.
 * The conversion runs lazily, once per emission, and only while the flow is being collected.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.WorkoutResult
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Per-emission mapping Flow (see LocalDatasourceImplTraineesByIdsFlow).
 */
internal class LocalDatasourceImplWorkoutsByIdsFlow(
    private val upstream: Flow<List<WorkoutResult>>
) : Flow<List<WorkoutDomain>> {

    override suspend fun collect(collector: FlowCollector<List<WorkoutDomain>>) {
        // Returns when the upstream flow completes, and upstream errors and cancellation pass
        // through unchanged.
        upstream.collect(LocalDatasourceImplWorkoutsByIdsCollector(collector))
    }
}
