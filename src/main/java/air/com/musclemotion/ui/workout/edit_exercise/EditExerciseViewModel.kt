/*
 * Backs the screen for editing one exercise's sets inside a workout and stepping through that
 * workout's exercises in order. It takes the workout and starting item ids from saved state,
 * watches the workout in the repository and rebuilds the ordered item list and the current item on
 * every change. The screen stores a pending edit through updateCurrentWorkoutItem, and one of the
 * three save methods then writes that edit through the sets use case. Navigation outcomes reach
 * the screen through the event flow.
 */
package air.com.musclemotion.ui.workout.edit_exercise

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemSetsUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.auto_loads.mapper.mapToPresenter as mapToAutoLoadPresenter
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.ui.workout.plan.bottomsheet.mapper.mapToDomain
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter as mapToWorkoutPresenter
import air.com.musclemotion.ui.workout.plan.model.Workout
import air.com.musclemotion.utils.prepareOrderedWorkoutExerciseItemsIds

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@HiltViewModel
class EditExerciseViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val transactionProvider: TransactionProvider,
    private val plansRepository: WorkoutPlansRepository,
    private val preferencesRepository: PreferencesRepository,
    private val updateWorkoutItemSetsUseCase: UpdateWorkoutItemSetsUseCase
) : BaseViewModel(logger) {

    val workoutId = savedStateHandle.get<String>("workout_id") ?: ""
    /**
     * Kept as a var because advancing to the next exercise rewrites it, and pickCurrentWorkoutItem
     * matches items against it.
     */
    private var currentWorkoutItemId = savedStateHandle.get<String>("workout_item_id") ?: ""

    private val _event = MutableStateFlow<EditExerciseEvent?>(null)
    val event = _event.asStateFlow()

    private val _workout = MutableStateFlow<Workout?>(null)
    val workout = _workout.asStateFlow()

    private val _workoutExerciseItems = MutableStateFlow<List<WorkoutItem>>(listOf())
    val workoutExerciseItems = _workoutExerciseItems.asStateFlow()

    private val _currentWorkoutItem = MutableStateFlow<WorkoutItem?>(null)
    val currentWorkoutItem = _currentWorkoutItem.asStateFlow()

    fun getIsNotFirstEnteredEditSets(): Boolean = preferencesRepository.getIsNotFirstEnteredEditSets()

    /**
     * The pending, unsaved edit of the current item; it stays null until the screen calls
     * updateCurrentWorkoutItem.
     */
    private var updatedWorkoutItem: WorkoutItem? = null

    /**
     * getWorkoutById fills the workout flow, and registerWorkoutListener turns each non-null
     * workout into the item list and the current item.
     */
    init {
        getWorkoutById()
        registerWorkoutListener()
    }

    private fun getWorkoutById() = launch {
        // Collection keeps running, so each later repository change re-maps the workout. An empty
        // result is ignored and the last workout is kept.
        plansRepository.getWorkoutsByIds(listOf(workoutId)).collect { workouts ->
            if (workouts.isNotEmpty()) {
                _workout.emit(workouts.first().mapToWorkoutPresenter())
            }
        }
    }

    /**
     * If no item id matches, the current item keeps its previous value.
     */
    private suspend fun pickCurrentWorkoutItem() {
        if (workoutExerciseItems.value.isEmpty()) return
        workoutExerciseItems.value.forEach {
            if (it.id == currentWorkoutItemId) {
                _currentWorkoutItem.emit(it)
            }
        }
    }

    private suspend fun prepareWorkoutExercises(workout: Workout) {
        val orderedExerciseItemsIds = prepareOrderedWorkoutExerciseItemsIds(workout)
        _workoutExerciseItems.emit(orderedExerciseItemsIds)
    }

    private suspend fun updateWorkoutItemSets(workoutItem: WorkoutItem) {
        updateWorkoutItemSetsUseCase(workoutItem.mapToDomain(), workoutId)
    }

    /**
     * Each workout change first rebuilds the ordered list and only then picks the current item,
     * because picking reads that list.
     */
    private fun registerWorkoutListener() = launch {
        workout.collect { workout ->
            if (workout == null) return@collect
            prepareWorkoutExercises(workout)
            pickCurrentWorkoutItem()
        }
    }

    /**
     * All sets updates run in one transaction rather than as separate writes.
     */
    fun applySelectedAutoLoadsToExercises(workoutItems: List<WorkoutItem>) = launchLoading {
        transactionProvider.runAsTransaction {
            workoutItems.forEach {
                updateWorkoutItemSetsUseCase(it.mapToDomain(), workoutId)
            }
        }
    }

    fun getUpdatedWorkoutItem() = updatedWorkoutItem

    fun updateCurrentWorkoutItem(updatedWorkoutItem: WorkoutItem) {
        this.updatedWorkoutItem = updatedWorkoutItem
    }

    /**
     * The pending edit is saved before the id advances, so it is written for the exercise it
     * belongs to.
     */
    fun updateSetsAndMoveToNextCurrentExerciseId() = launchLoading {
        val exerciseItems = workoutExerciseItems.value
        if (exerciseItems.isEmpty()) {
            _event.emit(EditExerciseEvent.ReachedEndOfExerciseList)
            return@launchLoading
        }
        // update previous exercise
        updatedWorkoutItem?.let { updateWorkoutItemSets(it) }
        // update current exercise id
        val currentIndex = exerciseItems.indexOfFirst { it.id == currentWorkoutItemId }
        if (exerciseItems.size - 1 != currentIndex) {
            currentWorkoutItemId = exerciseItems[currentIndex + 1].id
        } else {
            _event.emit(EditExerciseEvent.ReachedEndOfExerciseList)
        }
        // pick next current exercise
        pickCurrentWorkoutItem()
        // reset updated exercise
        updatedWorkoutItem = null
    }

    /**
     * Saves any pending edit and then emits the end event, whether or not an edit existed.
     */
    fun updateSetAndPopBack() = launchLoading {
        updatedWorkoutItem?.let {
            updateWorkoutItemSets(it)
        }
        _event.emit(EditExerciseEvent.ReachedEndOfExerciseList)
    }

    /**
     * Saves without emitting an event and without clearing the pending edit.
     */
    fun saveUpdatesToRemoteWorkoutItem() = launchLoading {
        updatedWorkoutItem?.let {
            updateWorkoutItemSets(it)
        }
    }

    /**
     * mapNotNull drops missing auto-load rows, so collectors only receive values that exist.
     */
    fun getAutoLoadById(autoLoadId: Int): Flow<AutoLoad> =
        plansRepository.getAutoLoadById(autoLoadId).mapNotNull { autoLoadData ->
            autoLoadData?.mapToAutoLoadPresenter()
        }

    fun putIsNotFirstEnteredEditSets(isNotFirstEnteredEditSets: Boolean) {
        preferencesRepository.putIsNotFirstEnteredEditSets(isNotFirstEnteredEditSets)
    }

}
