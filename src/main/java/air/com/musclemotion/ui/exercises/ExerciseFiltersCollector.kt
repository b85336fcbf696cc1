/*
 * Maps each filter list the repository emits to presentation models and publishes it as the view
 * model's current filters.
 */
package air.com.musclemotion.ui.exercises

import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.ui.exercises.mapper.mapToPresenter
import kotlinx.coroutines.flow.FlowCollector

internal class ExerciseFiltersCollector(private val model: BaseExercisesSharedViewModel) :
    FlowCollector<List<AssetsFilterDomain>> {
    override suspend fun emit(value: List<AssetsFilterDomain>) {
        val exerciseFilters = value.map { it.mapToPresenter() }

        // Emitting on the StateFlow replaces the previous list and does not suspend.
        model.getMutableFilters().emit(exerciseFilters)
    }
}
