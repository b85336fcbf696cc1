/*
 * Loads one exercise and publishes what the active-muscles views need. fetchFullExercise collects
 * the full exercise and first emits its mapped details. It then makes four muscle-preview lookups,
 * one each for targets, lengthenings, synergists and stabilizers, and joins them into one flat
 * list. Observers read the two state flows and pass ActiveMusclesEvent values through sendEvent
 * and activeMusclesEvent.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.mapper.mapToPresenter as mapToMusclePreview
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreview
import air.com.musclemotion.ui.exercises.exercise_details.mapper.mapToPresenter as mapToExerciseDetails
import air.com.musclemotion.ui.exercises.exercise_details.model.ExerciseDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class ActiveMusclesSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val exercisesRepository: ExercisesRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {
    /**
     * Stays null until fetchFullExercise maps the first exercise. A StateFlow drops any new value
     * that equals the current one.
     */
    private val _exerciseDetails = MutableStateFlow<ExerciseDetails?>(null)
    val exerciseDetails = _exerciseDetails.asStateFlow()

    /**
     * Empty until the first exercise is processed, then replaced as a whole list on each
     * recompute.
     */
    private val _targetMuscles = MutableStateFlow<List<MusclePreview>>(emptyList())
    val targetMuscles = _targetMuscles.asStateFlow()

    /**
     * Has no replay and no buffer. An event sent while nothing is collecting is lost, and emit
     * suspends until every current collector has received it.
     */
    private val _activeMusclesEvent = MutableSharedFlow<ActiveMusclesEvent>()
    val activeMusclesEvent = _activeMusclesEvent.asSharedFlow()

    fun fetchFullExercise(exerciseId: String) = launch {
        // Each value from getExerciseFull reruns the whole block. The details are emitted first,
        // so targetMuscles still holds the previous list until the emit at the end.
        exercisesRepository.getExerciseFull(exerciseId).collect { exerciseFull ->
            _exerciseDetails.emit(exerciseFull.mapToExerciseDetails())

            // Premium users see every muscle unlocked
            val targetMuscles = exercisesRepository
                .getExerciseActiveMusclesPreview(exerciseFull.targets)
                .first()
                .map {
                    // The string is the group label passed to the mapper. getIsPremium is read
                    // once for each muscle, and for a non-premium user the muscle keeps whatever
                    // isLocked the mapper set.
                    it.mapToMusclePreview("Target muscles").let { muscle ->
                        if (preferencesRepository.getIsPremium()) muscle.copy(isLocked = false)
                        else muscle
                    }
                }

            // first() takes only the current preview list. A later change in that flow is not seen
            // until getExerciseFull emits again.
            val lengtheningMuscles = exercisesRepository
                .getExerciseActiveMusclesPreview(exerciseFull.lengthenings)
                .first()
                .map {
                    it.mapToMusclePreview("Lengthening").let { muscle ->
                        if (preferencesRepository.getIsPremium()) muscle.copy(isLocked = false)
                        else muscle
                    }
                }

            val synergistsMuscles = exercisesRepository
                .getExerciseActiveMusclesPreview(exerciseFull.synergists)
                .first()
                .map {
                    it.mapToMusclePreview("Synergists").let { muscle ->
                        if (preferencesRepository.getIsPremium()) muscle.copy(isLocked = false)
                        else muscle
                    }
                }

            val stabilizersMuscles = exercisesRepository
                .getExerciseActiveMusclesPreview(exerciseFull.stabilizers)
                .first()
                .map {
                    it.mapToMusclePreview("Stabilizers").let { muscle ->
                        if (preferencesRepository.getIsPremium()) muscle.copy(isLocked = false)
                        else muscle
                    }
                }

            // The order is fixed. For example, two targets, no lengthenings, one synergist and one
            // stabilizer give a list of four with the targets at the front.
            _targetMuscles.emit(
                targetMuscles + lengtheningMuscles + synergistsMuscles + stabilizersMuscles
            )
        }
    }

    fun sendEvent(event: ActiveMusclesEvent) = launch {
        _activeMusclesEvent.emit(event)
    }
}
