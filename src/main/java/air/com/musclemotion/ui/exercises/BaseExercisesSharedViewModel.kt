/*
 * Holds exercise filter state shared between screens: the loaded filter categories, the set of
 * selected sub filters, and a stream of filter events with no replay. Filters arrive from the
 * repository through ExerciseFiltersCollector, which writes into the mutable flow exposed here.
 * Each selection edit builds a fresh set and publishes it. A saved snapshot of the selection can
 * be restored later, unless an update event has cleared it.
 */
package air.com.musclemotion.ui.exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.model.ExerciseFilter
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.ui.exercises.model.SubfilterByCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseExercisesSharedViewModel(
    private val logger: Logger,
    open val exercisesRepository: ExercisesRepository,
    open val preferencesRepository: PreferencesRepository
) : CollectionBaseViewModel(logger) {
    private val _filters = MutableStateFlow<List<ExerciseFilter>>(emptyList())
    val filters: StateFlow<List<ExerciseFilter>> = _filters.asStateFlow()
    /**
     * Because of the one extra buffer slot and DROP_OLDEST, emit never suspends; when a collector
     * lags, older undelivered events are dropped in favour of the newest.
     */
    private val _filterEvent = MutableSharedFlow<FilterEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val filterEvent: SharedFlow<FilterEvent> = _filterEvent.asSharedFlow()

    // Sub filters of the loaded filters whose id is currently selected
    fun getSelectedSubFilters(): List<SubFilter> = filters.value.flatMap { it.subFilters }.filter { subFilter ->
        _selectedFilters.value.any { it.filterId == subFilter.id }
    }
    abstract fun init()
    private val _selectedFilters = MutableStateFlow<Set<SubfilterByCategory>>(mutableSetOf())
    val selectedFilters: StateFlow<Set<SubfilterByCategory>> =
        _selectedFilters.asStateFlow()
    /**
     * Snapshot of the selection: written by saveLatestSelectedFilters, restored by
     * checkIfFiltersApplied and emptied by sendUpdateExercisesWithFiltersEvent.
     */
    private var latestSelectedFilters: Set<SubfilterByCategory> = emptySet()
    /**
     * These mutable flows let collaborators such as ExerciseFiltersCollector publish directly,
     * bypassing the edit methods below.
     */
    fun getMutableSelectedFilters(): MutableStateFlow<Set<SubfilterByCategory>> = _selectedFilters
    fun getMutableFilterEvent(): MutableSharedFlow<FilterEvent> = _filterEvent
    fun getMutableFilters(): MutableStateFlow<List<ExerciseFilter>> = _filters
    fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()

    /**
     * Each list the repository emits replaces the current filters; the returned Job lets callers
     * cancel the collection.
     */
    fun loadExerciseFilters(): Job = launch {
        exercisesRepository.getFilters()
            .collect(ExerciseFiltersCollector(this@BaseExercisesSharedViewModel))
    }

    /**
     * Copies the current selection and adds one entry; for example, {(b, y)} with categoryId a and
     * subFilterId x becomes {(b, y), (a, x)}.
     */
    fun addSubFilter(categoryId: String, subFilterId: String) {
        val newSet: MutableSet<SubfilterByCategory> = mutableSetOf()

        newSet.apply {
            addAll(selectedFilters.value)

            add(
                SubfilterByCategory(
                    categoryId,
                    subFilterId
                )
            )
        }

        _selectedFilters.tryEmit(newSet)
    }

    fun checkIfFiltersApplied() {
        // An empty snapshot is never restored, so the current selection stays when nothing was
        // saved or the snapshot was cleared.
        if (latestSelectedFilters.isNotEmpty()) _selectedFilters.tryEmit(latestSelectedFilters)
    }

    fun clearAllSelectedFilters() {
        _selectedFilters.tryEmit(emptySet())
    }

    fun removeSubFilter(subFilterId: String) {
        val newSet: MutableSet<SubfilterByCategory> = mutableSetOf()

        newSet.apply {
            addAll(selectedFilters.value)

            // Matches on filterId alone, so the id is removed from every category that holds it.
            removeAll { it.filterId == subFilterId }
        }

        _selectedFilters.tryEmit(newSet)
    }

    fun removeSubFilters(subFilterIds: List<String>) {
        val newSet: MutableSet<SubfilterByCategory> = mutableSetOf()

        newSet.apply {
            addAll(selectedFilters.value)

            removeAll { it.filterId in subFilterIds }
        }

        _selectedFilters.tryEmit(newSet)
    }

    fun saveLatestSelectedFilters() {
        latestSelectedFilters = selectedFilters.value
    }

    fun sendFilterEvent(filterEvent: FilterEvent): Job = launch {
        getMutableFilterEvent().emit(filterEvent)
    }

    /**
     * Clearing the snapshot first keeps checkIfFiltersApplied from restoring an older selection
     * after the update event goes out.
     */
    fun sendUpdateExercisesWithFiltersEvent() {
        launch {
            latestSelectedFilters = emptySet()
            sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
    }
}
