/*
 * Feeds the exercise-picking screen with a list of exercises that can be narrowed by selected
 * filters and a name query, and can have items marked as selected. On construction it starts
 * collecting repository exercises into a full list and a shown list. It also starts listening for
 * filter events, which rebuild the shown list from the full list, and it loads the filter options.
 * Selection changes are written to both lists, so the marks survive a later refilter.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SelectExercisesViewModel @Inject constructor(
    private val logger: Logger,
    override val exercisesRepository: ExercisesRepository,
    override val preferencesRepository: PreferencesRepository,
    private val updateExercisesUseCase: UpdateExercisesUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase
) : BaseExercisesSharedViewModel(logger, exercisesRepository, preferencesRepository) {

    /**
     * Shown list. Every repository emission replaces it unfiltered, so new data drops any active
     * filter until the next filter event.
     */
    private val _filteredExercises = MutableStateFlow<List<SelectWorkoutExerciseItem>>(listOf())
    val filteredExercises: StateFlow<List<SelectWorkoutExerciseItem>> =
        _filteredExercises.asStateFlow()

    /**
     * Tells the UI to refresh its filter chips. It has no replay, so an emission made while
     * nothing collects is lost.
     */
    private val _updateFiltersChip: MutableSharedFlow<Unit> = MutableSharedFlow()
    val updateFiltersChip = _updateFiltersChip.asSharedFlow()

    /**
     * Matched case-insensitively against names, but only when a filter event arrives; setting it
     * alone does not refilter.
     */
    var filterQuery: String = ""

    /**
     * Unfiltered source that each filter event starts from, so narrowing never compounds across
     * events.
     */
    private val _allExercises = MutableStateFlow<List<SelectWorkoutExerciseItem>>(listOf())

    init {
        getAllExercises()
        getAllExercisesByFilters()
        init()
    }

    private fun getAllExercises() = launch {
        sendUiEvent(BaseUiEvent.ShowSpinner)
        exercisesRepository.getExercises().collect { exercises ->
            val presentationList =
                exercises.map { exercise ->
                    // Premium users get every exercise unlocked
                    exercise.mapToPresenter(
                        if (preferencesRepository.getIsPremium()) false else exercise.isPaid
                    )
                }

            // The spinner is hidden only once a non-empty list arrives, so an empty emission
            // leaves it showing.
            if (presentationList.isNotEmpty()) {
                sendUiEvent(BaseUiEvent.HideSpinner)
            }
            _allExercises.emit(presentationList)
            _filteredExercises.emit(presentationList)
        }
    }

    private fun getAllExercisesByFilters() = launch {
        filterEvent.collect { event ->
            when (event) {
                is FilterEvent.UpdateExercisesWithFilters -> {
                    // Chips refresh even when the early return below skips filtering.
                    _updateFiltersChip.emit(Unit)
                    var newGroupExercises = _allExercises.value
                    val filters = getMutableSelectedFilters().value

                    if (newGroupExercises.isEmpty()) {
                        return@collect
                    }

                    // An exercise must match at least one selected filter of every category
                    filters.map { it.categoryId }.distinct().forEach { category ->
                        val currentFilters =
                            filters.filter { it.categoryId == category }.map { it.filterId }
                        // Categories are ANDed and filters within a category are ORed. For
                        // example, with A1 and A2 in category A and B1 in category B, an exercise
                        // tagged [A2, B1] stays and one tagged [A1] is dropped. With no filters
                        // selected, everything stays.
                        newGroupExercises =
                            newGroupExercises
                                .filter {
                                    it.filters.any { currentFilters.contains(it) }
                                }
                    }
                    // Applied after the category filters. For example, the query "SQU" keeps
                    // "Squat".
                    if (filterQuery.isNotEmpty())  {
                        newGroupExercises = newGroupExercises
                            .filter { it.name.lowercase().contains(filterQuery.lowercase()) }
                    }
                    _filteredExercises.emit(newGroupExercises)
                }
                else -> {}
            }
        }
    }

    override fun init() {
        loadExerciseFilters()
    }

    /**
     * Every item whose id is absent from the given list is unselected, and ids not found in the
     * lists are ignored. Both lists are updated so the shown list and later filter results agree.
     */
    fun updateSelectedExercises(selectedExercisesIds: List<String>) = launchLoading {
        _allExercises.emit(_allExercises.value.map {
            it.copy(isSelected = selectedExercisesIds.contains(it.id))
        })
        _filteredExercises.emit(_filteredExercises.value.map {
            it.copy(isSelected = selectedExercisesIds.contains(it.id))
        })
    }
}
