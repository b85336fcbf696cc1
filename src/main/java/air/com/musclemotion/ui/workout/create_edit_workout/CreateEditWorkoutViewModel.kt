/*
 * Backs the create/edit workout screen by keeping the current workout in a state flow and turning
 * the user's edits into use-case calls. On construction it reads "workout_id" from the saved state
 * and starts collecting that workout from the plans repository, so the state flow is refreshed
 * whenever the stored workout changes. Most edit methods read the latest snapshot from workout,
 * map it to the domain model and pass it to a use case inside launchLoading. Those that need the
 * snapshot do nothing while it is still null. Preference helpers and a selected-items holder
 * support the screen's dialogs and multi-select.
 */
package air.com.musclemotion.ui.workout.create_edit_workout

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.AddWorkoutExercisesUseCase
import air.com.musclemotion.domain.usecase.plan.AddWorkoutRestItemUseCase
import air.com.musclemotion.domain.usecase.plan.AddWorkoutTextItemUseCase
import air.com.musclemotion.domain.usecase.plan.DeleteWorkoutItemUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateRestWorkoutItemUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemSetsUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemsOrderUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutNameAndDescriptionUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutStepsUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutTextItemUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import air.com.musclemotion.ui.workout.auto_loads.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.mapper.mapToDomain
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.mapper.mapToDomain
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Step
import air.com.musclemotion.ui.workout.plan.model.Workout
import air.com.musclemotion.utils.createMultipleStepByType
import air.com.musclemotion.utils.removeSingleStepsForCurrentItems

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@HiltViewModel
class CreateEditWorkoutViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val transactionProvider: TransactionProvider,
    private val plansRepository: WorkoutPlansRepository,
    private val exercisesRepository: ExercisesRepository,
    private val sharedPreferencesRepository: PreferencesRepository,
    private val addWorkoutRestItemUseCase: AddWorkoutRestItemUseCase,
    private val updateRestWorkoutItemUseCase: UpdateRestWorkoutItemUseCase,
    private val updateWorkoutItemsOrderUseCase: UpdateWorkoutItemsOrderUseCase,
    private val addWorkoutTextItemUseCase: AddWorkoutTextItemUseCase,
    private val updateWorkoutTextItemUseCase: UpdateWorkoutTextItemUseCase,
    private val updateWorkoutUseCase: UpdateWorkoutUseCase,
    private val deleteWorkoutItemUseCase: DeleteWorkoutItemUseCase,
    private val updateWorkoutNameAndDescriptionUseCase: UpdateWorkoutNameAndDescriptionUseCase,
    private val updateWorkoutItemSetsUseCase: UpdateWorkoutItemSetsUseCase,
    private val updateWorkoutStepsUseCase: UpdateWorkoutStepsUseCase,
    private val addWorkoutExercisesUseCase: AddWorkoutExercisesUseCase,
) : BaseViewModel(logger) {

    /**
     * Stays null until the repository first emits a non-empty list; edit methods that need the
     * full model treat null as not yet loaded and skip their work.
     */
    private val _workout = MutableStateFlow<Workout?>(null)
    val workout = _workout.asStateFlow()

    /**
     * Read once at construction; updateWorkoutSteps and applySelectedAutoLoadsToExercises use this
     * id, while the rest-item and text-item updates use the id of the loaded workout instead.
     */
    val workoutId: String = savedStateHandle.get<String>("workout_id") ?: ""

    /**
     * Kept so that a new load can cancel the previous collector, leaving one writer to _workout.
     */
    private var workoutCollectionJob: Job? = null

    /**
     * Loading starts as soon as the view model is created, so workout may be null for a short time
     * before the first emission.
     */
    init {
        getWorkoutById(workoutId)
    }

    /**
     * Each preview becomes one row of type "exercise" that carries only its id, name, thumbnail
     * and general exercise id, with the other fields set to null, zero or an empty list; output
     * order matches input order.
     */
    private fun convertExercisesToWorkoutItems(exerciseItems: List<ExercisePreview>): List<WorkoutItem> =
        exerciseItems.map { exercise ->
            WorkoutItem(
                "",
                "exercise",
                exercise.id,
                exercise.name,
                exercise.thumbnailUrl,
                null,
                0,
                null,
                emptyList(),
                null,
                0,
                exercise.generalExerciseId
            )
        }

    /**
     * The result is a flow, so callers that need a single list take its first emission.
     */
    private fun getExercisePreviewByIds(exerciseIds: List<String>) = exercisesRepository
        .getExercisesByIds(exerciseIds)
        .map { exercises -> exercises.map { ex -> ex.mapToPresenter() } }

    /**
     * Cancelling first stops an older collector from overwriting the new workout with stale
     * emissions.
     */
    private fun getWorkoutById(id: String) {
        workoutCollectionJob?.cancel()
        workoutCollectionJob = launch {
            plansRepository
                .getWorkoutsByIds(listOf(id))
                .cancellable()
                .collect { workouts ->
                    if (workouts.isNotEmpty()) {
                        // Only one id is requested, so the first element is used; an empty
                        // emission leaves the previous value in place.
                        _workout.emit(workouts.first().mapToPresenter())
                    }
                }
        }
    }

    /**
     * With no loaded workout the let block is skipped and nothing is added.
     */
    fun addRestWorkoutItem(duration: Int) = launchLoading {
        workout.value?.let { workoutModel ->
            addWorkoutRestItemUseCase(duration, workoutModel.mapToDomain())
        }
    }

    /**
     * Unlike the other edit methods this suspends in the caller's coroutine and waits for the
     * exercise lookup's first emission; the previews are fetched even when no workout is loaded,
     * but nothing is saved in that case.
     */
    suspend fun addSelectedExercisesToWorkout(selectedExerciseIds: List<String>) {
        val exercisePreviews = getExercisePreviewByIds(selectedExerciseIds).first()

        val items = convertExercisesToWorkoutItems(exercisePreviews)

        workout.value?.also { workoutModel ->
            addWorkoutExercisesUseCase(items.map { it.mapToDomain() }, workoutModel.mapToDomain())
        }
    }

    /**
     * All set updates run in one transaction, so the chosen items are written together rather than
     * one by one.
     */
    fun applySelectedAutoLoadsToExercises(workoutItems: List<WorkoutItem>) = launchLoading {
        transactionProvider.runAsTransaction {
            workoutItems.forEach { item ->
                updateWorkoutItemSetsUseCase(item.mapToDomain(), workoutId)
            }
        }
    }

    /**
     * removeSingleStepsForCurrentItems returns the position that createMultipleStepByType uses, so
     * the two calls must stay in this order; the result is then saved as a whole workout.
     */
    fun createMultipleStep(stepType: String, multiple: Int, workoutItemEntities: List<WorkoutItem>) = launchLoading {
        workout.value?.let { model ->
            val stepPosition = removeSingleStepsForCurrentItems(workoutItemEntities, model)
            val updatedWorkout = createMultipleStepByType(stepType, multiple, stepPosition, workoutItemEntities, model)

            updateWorkoutUseCase(updatedWorkout.mapToDomain())
        }
    }

    fun createTextItem(text: String) = launchLoading {
        workout.value?.also { workoutModel ->
            addWorkoutTextItemUseCase(text, workoutModel.mapToDomain())
        }
    }

    /**
     * The ids are passed together with the current domain workout; without a loaded workout the
     * call returns early.
     */
    fun deleteWorkoutItems(workoutIds: List<String>) = launchLoading {
        val workoutModel = workout.value ?: return@launchLoading
        deleteWorkoutItemUseCase(workoutIds, workoutModel.mapToDomain())
    }

    /**
     * mapNotNull drops null emissions, so collectors only see auto loads that were found.
     */
    fun getAutoLoadById(autoLoadId: Int) = plansRepository
        .getAutoLoadById(autoLoadId)
        .mapNotNull { autoload -> autoload?.mapToPresenter() }

    /**
     * Passes straight through to the preferences repository, keyed by dialog type.
     */
    fun isDontNeedToShowDialog(dialogType: String) = sharedPreferencesRepository.getIsDontShowDialogAgain(dialogType)

    fun isFirstEnteredEditWorkout() = sharedPreferencesRepository.getIsFirstEnteredEditWorkout()

    fun putIsFirstEnteredEditWorkout(isFirstEnteredEditWorkout: Boolean) =
        sharedPreferencesRepository.putIsFirstEnteredEditWorkout(isFirstEnteredEditWorkout)

    fun setDontNeedToShowDialog(dialogType: String, isDontNeedToShow: Boolean) =
        sharedPreferencesRepository.putIsDontShowDialogAgain(dialogType, isDontNeedToShow)

    /**
     * Sends the current workout together with the new step order; the order list is used as given.
     */
    fun updateItemsOrder(workoutSteps: List<StepDomain>) = launchLoading {
        workout.value?.also { workoutModel ->
            updateWorkoutItemsOrderUseCase(workoutModel.mapToDomain(), workoutSteps)
        }
    }

    /**
     * Needs only the loaded workout's id, not the full model.
     */
    fun updateRestWorkoutItem(workoutItemId: String, duration: Int) = launchLoading {
        val workoutId = workout.value?.id ?: return@launchLoading
        updateRestWorkoutItemUseCase(workoutId, workoutItemId, duration)
    }

    fun updateTextItem(text: String, workoutItemId: String) = launchLoading {
        val workoutId = workout.value?.id ?: return@launchLoading
        updateWorkoutTextItemUseCase(workoutId, workoutItemId, text)
    }

    /**
     * Uses the id passed in and does not check whether a workout has loaded.
     */
    fun updateWorkoutNameAndDescription(workoutId: String, name: String, description: String) = launchLoading {
        updateWorkoutNameAndDescriptionUseCase(workoutId, name, description)
    }

    /**
     * Steps are mapped to domain form one by one and saved under the id from the saved state.
     */
    fun updateWorkoutSteps(workoutSteps: List<Step>) = launchLoading {
        updateWorkoutStepsUseCase(workoutId, workoutSteps.map { it.mapToDomain() })
    }

    /**
     * Plain field outside the state flow, so changing it does not notify observers.
     */
    var isAppliedAutoLoads = false

    /**
     * Only updateSelectedItems can replace the list; it is not observable either.
     */
    var selectedItems = emptyList<WorkoutAdapterItem>()
        private set

    fun updateSelectedItems(items: List<WorkoutAdapterItem>) {
        selectedItems = items
    }
}
