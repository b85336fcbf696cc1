/*
 * Holds the exercise previews shown in the selected-exercises sheet and tells whether the user
 * removed any. loadExercises stores the incoming ids as a baseline, takes one snapshot from the
 * repository, maps it to previews and publishes it. removeExercise then filters that published
 * list. The id list and the removal check are computed on each read from the current state, so
 * they mean something only after a load.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class SelectedExercisesForWorkoutViewModel @Inject constructor(
    private val logger: Logger,
    private val exercisesRepository: ExercisesRepository
) : BaseViewModel(logger) {

    private val _selectedExercises = MutableStateFlow<List<ExercisePreview>>(emptyList())
    val selectedExercises: StateFlow<List<ExercisePreview>> = _selectedExercises.asStateFlow()
    private var receivedExerciseIds: List<String> = emptyList()

    fun loadExercises(exerciseIds: List<String>) = launchLoading {
        receivedExerciseIds = exerciseIds
        logger.e(getTag(), "loadExercises() -> exerciseIds: $exerciseIds")
        // first() takes a single emission, so later repository updates never reach the list.
        exercisesRepository.getExercisesByIds(exerciseIds)
            .first()
            .map { it.mapToPresenter() }
            .run {
                _selectedExercises.emit(this)
            }
    }

    fun removeExercise(exerciseId: String) = launch {
        _selectedExercises.emit(
            _selectedExercises.value
                .filterNot { it.id == exerciseId }
        )
    }

    val selectedExercisesIds: List<String>
        get() = selectedExercises.value.map { it.id }

    /**
     * For example, if the received ids are [a, b, c] and the remaining ones are [a, c],
     * containsAll is false and this returns true. Before any load the baseline is empty, so it
     * returns false.
     */
    val isAnyExerciseRemoved: Boolean
        get() = !selectedExercisesIds.containsAll(receivedExerciseIds)
}
