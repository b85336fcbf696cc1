/*
 * Backs an exercise picker for a workout. At construction it collects every exercise from the
 * repository, clears the paid flag for premium users, and keeps the exercise ids the user has
 * picked. The loaded list in _allExercises is read only by selectExercise, which uses it to refuse
 * paid items. Both selection methods read and rewrite _selectedExercisesIds on the main
 * dispatcher.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PickExercisesForWorkoutViewModel @Inject constructor(
    val logger: Logger,
    val exercisesRepository: ExercisesRepository,
    val preferencesRepository: PreferencesRepository,
    private val updateExercisesUseCase: UpdateExercisesUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase
) : BaseViewModel(logger) {

    /**
     * Ids in the order they were picked; selectExercise appends only ids not already present, so
     * the list holds no duplicates.
     */
    private val _selectedExercisesIds = MutableStateFlow<List<String>>(emptyList())
    val selectedExercisesIds = _selectedExercisesIds.asStateFlow()

    /**
     * Empty until the repository first emits, so until then no id is refused as paid.
     */
    private val _allExercises = MutableStateFlow<List<SelectWorkoutExerciseItem>>(emptyList())

    init {
        getAllExercises()
    }


    private fun getAllExercises() = launch {
        exercisesRepository.getExercises().collect { allExercises ->
            // Premium users see no exercise as paid
            val exercises = allExercises.map {
                it.mapToPresenter(
                    isPaid = if (preferencesRepository.getIsPremium()) false else it.isPaid
                )
            }
            // An empty emission leaves the spinner showing.
            if (exercises.isNotEmpty()) sendUiEvent(BaseUiEvent.HideSpinner)
            _allExercises.emit(exercises)
        }
    }

    // On the main thread, taps in a row each see the selection the one before left; on IO two
    // would read the same value and the later write would drop the other id.
    fun selectExercise(exerciseId: String, ignoreIfSelected: Boolean = false) = launch(Dispatchers.Main.immediate) {
        val currentSelectedExercisesIds = _selectedExercisesIds.value
        val exercise = _allExercises.value.firstOrNull { it.id == exerciseId }
        // An id missing from the loaded list is not refused and can be selected.
        if (exercise != null && exercise.isPaid) return@launch
        // Toggles: a second call for a selected id removes it, unless ignoreIfSelected is true,
        // which leaves it selected.
        if (currentSelectedExercisesIds.contains(exerciseId)) {
            if (!ignoreIfSelected) {
                _selectedExercisesIds.emit(currentSelectedExercisesIds.filter { it != exerciseId })
            }
        } else {
            val newSelectedExercisesIds = currentSelectedExercisesIds + exerciseId
            _selectedExercisesIds.emit(newSelectedExercisesIds)
        }
    }

    fun unselectExercises(leftSelectedExerciseIds: List<String>) = launch(Dispatchers.Main.immediate) {
        val currentSelectedExercisesIds = _selectedExercisesIds.value
        // Keeps the current order and adds nothing: with [a, b, c] selected and [c, a, x] passed,
        // the result is [a, c].
        _selectedExercisesIds.emit(currentSelectedExercisesIds.filter { it in leftSelectedExerciseIds })
    }
}
