/*
 * Loads one muscle's exercises in four role groups, keeps them as a flat list, and builds a
 * titled, filtered preview list from that list whenever a filter event arrives. A load job
 * refreshes through the use case, reads the muscle's id lists, fetches each group in id order,
 * then sends UpdateExercisesWithFilters. The collector started in init handles that event by
 * applying the selected filters and the name query to the flat list and regrouping the result
 * under titles. The preview is built only after _muscleExercises is set, because the per-type sort
 * functions return nothing while it is null. Save toggles and server reloads change the flat list
 * and send the same event again, so every visible change goes through one path.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.R
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateMuscleExercisesUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.muscle_exercises.mapper.mapToMusclePresenter
import air.com.musclemotion.ui.exercises.muscle_exercises.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.muscle_exercises.model.ExerciseMuscle
import air.com.musclemotion.ui.exercises.muscle_exercises.model.MuscleExercises
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class MuscleExercisesViewModel @Inject constructor(
    private val logger: Logger,
    override val exercisesRepository: ExercisesRepository,
    private val updateMuscleExercisesUseCase: UpdateMuscleExercisesUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    override val preferencesRepository: PreferencesRepository,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : BaseExercisesSharedViewModel(logger, exercisesRepository, preferencesRepository) {

    /**
     * Holds the current load job, not the filter collector; each new load cancels the previous one
     * through it.
     */
    private var filterCollectorJob: Job? = null

    /**
     * Read once at construction; when the saved state has no entry it falls back to an empty
     * string.
     */
    val muscleId: String = savedStateHandle["muscleId"] ?: ""

    private val _muscleExercises = MutableStateFlow<MuscleExercises?>(null)
    val muscleExercises: StateFlow<MuscleExercises?> = _muscleExercises.asStateFlow()

    private val _exercises =
        MutableStateFlow<List<ExerciseMuscle.Exercise>>(emptyList())
    val exercises: StateFlow<List<ExerciseMuscle.Exercise>> = _exercises.asStateFlow()

    private val _exercisesPreview = MutableStateFlow<List<ExerciseMuscle>>(emptyList())
    val exercisesPreview: StateFlow<List<ExerciseMuscle>> = _exercisesPreview.asStateFlow()

    private val _updateFiltersChip = MutableSharedFlow<Unit>()
    val updateFiltersChip: SharedFlow<Unit> = _updateFiltersChip.asSharedFlow()

    /**
     * Only read when a filter event is processed, so setting it has no visible effect until such
     * an event is sent.
     */
    var filterQuery: String = ""
    var needScrollToStartPosition: Boolean = true

    /**
     * The first load builds the preview through the filter path too, so a filter pass that read
     * the still empty list (the screen's resume sends one) cannot leave its result last.
     */
    init {
        fetchAndLoadMuscleExercises()
        observeFilterEvent()
        init()
    }

    private fun fetchAndLoadMuscleExercises() {
        // Cancelling first stops an older load from writing _exercises or _muscleExercises after a
        // newer one has started.
        filterCollectorJob?.cancel()
        filterCollectorJob = launch {
            loadExercises()
            // Sent only after both flows have been filled, so the preview is rebuilt from the
            // loaded data rather than from the initial empty list.
            sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
            sendUiEvent(BaseUiEvent.HideSpinner)
        }
    }

    // Exercise types: 0 = target, 1 = synergist, 2 = stabilizer, 3 = lengthening
    private suspend fun loadExercises(): List<ExerciseMuscle.Exercise> {
        sendUiEvent(BaseUiEvent.ShowSpinner)

        updateMuscleExercisesUseCase(muscleId)

        // first() takes a single snapshot, so later repository changes do not reach this view
        // model until another load runs.
        val muscleExercisesData = exercisesRepository.getMuscleExercises(muscleId).first()
        val targetExercises = loadPart(muscleExercisesData.exercisesTargetIds, 0)
        val stabilizerExercises = loadPart(
            muscleExercisesData.exercisesStabilizerIds,
            2
        )
        val synergistExercises = loadPart(
            muscleExercisesData.exercisesSynergistIds,
            1
        )
        val lengtheningExercises = loadPart(
            muscleExercisesData.exercisesLengtheningIds,
            3
        )

        // Must be set before the filter event is sent, since the sort functions use these id lists
        // and return empty while this is null.
        _muscleExercises.value = muscleExercisesData.mapToPresenter()

        // The flat order here is target, stabilizer, synergist, lengthening, but the preview
        // regroups by type, so this order only shows through _exercises.
        val exercises =
            targetExercises + stabilizerExercises + synergistExercises + lengtheningExercises
        _exercises.value = exercises

        return exercises
    }

    private suspend fun loadPart(
        exercisesIds: List<String>,
        typeId: Int
    ): List<ExerciseMuscle.Exercise> {
        // A null result is treated as an empty group.
        val exercisesItems = exercisesRepository.getMuscleExercisesItemsById(exercisesIds)
            .first().orEmpty()
        // Items whose id is missing from the list get index -1 and sort first; for example, ids
        // [b, a] and items [a, b, c] give c, b, a.
        return exercisesItems.sortExercisesByOrderedIds(exercisesIds)
            .map {
                it.mapToMusclePresenter(typeId).copy(
                    isPaid = if (preferencesRepository.getIsPremium()) false else it.isPaid
                )
            }
    }

    private fun observeFilterEvent(): Job = launch {
        filterEvent.collect { event ->
            if (event is FilterEvent.UpdateExercisesWithFilters) {
                // Filtering always starts from the full flat list, so an earlier filter result
                // never narrows a later one.
                var updatedExercises = _exercises.value

                val filters = selectedFilters.value
                val categoryIds = filters
                    .map { it.categoryId }
                    .distinct()

                // Filters are OR-ed within a category and AND-ed across categories. With f1 and f2
                // in one category and f3 in another, an exercise stays only if it has f3 and at
                // least one of f1 or f2. With no filters selected, nothing is removed.
                categoryIds.forEach { catId ->
                    val filterIdsInCategory =
                        filters.filter { it.categoryId == catId }.map { it.filterId }

                    updatedExercises = updatedExercises.filter { exercise ->
                        exercise.filters.any {
                            it in filterIdsInCategory
                        }
                    }
                }

                updatedExercises = if (filterQuery.isNotEmpty()) {
                    updatedExercises.filter {
                        // Case-insensitive substring match; both sides are lowercased with
                        // Locale.ROOT so the result does not depend on the device locale.
                        it.name.lowercase(Locale.ROOT).contains(filterQuery.lowercase(Locale.ROOT))
                    }
                } else {
                    updatedExercises
                }

                // Emitted before the preview is replaced, so chip listeners run while the old
                // preview is still shown.
                _updateFiltersChip.emit(Unit)
                prepareTargetAndLengtheningExercises(updatedExercises)
            }
        }
    }

    /**
     * Exercises with a type outside 0 to 3 match none of the four sorts and are left out of the
     * preview.
     */
    private suspend fun prepareTargetAndLengtheningExercises(exercises: List<ExerciseMuscle.Exercise>) {
        val targetExercises = sortTargetExercises(exercises)
        val synergistExercises = sortSynergistExercises(exercises)
        val stabilizerExercises = sortStabilizerExercises(exercises)
        val lengtheningExercises = sortLengtheningExercises(exercises)

        val exercisesPlusTitles = mutableListOf<ExerciseMuscle>()

        // A title is added only for a group that still has exercises after filtering, so empty
        // groups show no header. Groups appear as target, synergist, stabilizer, lengthening.
        if (targetExercises.isNotEmpty()) {
            exercisesPlusTitles.add(
                ExerciseMuscle.Title(
                    resourceProvider.getStringResource(R.string.target)
                )
            )
            exercisesPlusTitles.addAll(targetExercises)
        }
        if (synergistExercises.isNotEmpty()) {
            exercisesPlusTitles.add(
                ExerciseMuscle.Title(
                    resourceProvider.getStringResource(R.string.synergist)
                )
            )
            exercisesPlusTitles.addAll(synergistExercises)
        }
        if (stabilizerExercises.isNotEmpty()) {
            exercisesPlusTitles.add(
                ExerciseMuscle.Title(
                    resourceProvider.getStringResource(R.string.stabilizer)
                )
            )
            exercisesPlusTitles.addAll(stabilizerExercises)
        }
        if (lengtheningExercises.isNotEmpty()) {
            exercisesPlusTitles.add(
                ExerciseMuscle.Title(
                    resourceProvider.getStringResource(R.string.lengthening)
                )
            )
            exercisesPlusTitles.addAll(lengtheningExercises)
        }
        _exercisesPreview.value = exercisesPlusTitles
    }

    private fun List<ExerciseDomain>.sortExercisesByOrderedIds(
        exercisesIds: List<String>
    ): List<ExerciseDomain> {
        // sortedBy is stable, so items that share an index, such as all unlisted ones at -1, keep
        // their fetched order.
        return this.sortedBy { exercise ->
            exercisesIds.indexOf(exercise.id)
        }
    }

    private fun sortTargetExercises(
        exercises: List<ExerciseMuscle.Exercise>
    ): List<ExerciseMuscle.Exercise> {
        // Re-sorts by the stored id list because filtering may have been given a list in another
        // order; the same rule appears in the three functions below.
        return _muscleExercises.value?.let { muscleExercises ->
            exercises
                .filter { it.type == 0 }
                .sortedBy { exercise ->
                    muscleExercises.exercisesTargetIds.indexOf(exercise.id)
                }
        } ?: emptyList()
    }

    private fun sortSynergistExercises(
        exercises: List<ExerciseMuscle.Exercise>
    ): List<ExerciseMuscle.Exercise> {
        return _muscleExercises.value?.let { muscleExercises ->
            exercises
                .filter { it.type == 1 }
                .sortedBy { exercise ->
                    muscleExercises.exercisesSynergistIds.indexOf(exercise.id)
                }
        } ?: emptyList()
    }

    private fun sortStabilizerExercises(
        exercises: List<ExerciseMuscle.Exercise>
    ): List<ExerciseMuscle.Exercise> {
        return _muscleExercises.value?.let { muscleExercises ->
            exercises
                .filter { it.type == 2 }
                .sortedBy { exercise ->
                    muscleExercises.exercisesStabilizerIds.indexOf(exercise.id)
                }
        } ?: emptyList()
    }

    private fun sortLengtheningExercises(
        exercises: List<ExerciseMuscle.Exercise>
    ): List<ExerciseMuscle.Exercise> {
        return _muscleExercises.value?.let { muscleExercises ->
            exercises
                .filter { it.type == 3 }
                .sortedBy { exercise ->
                    muscleExercises.exercisesLengtheningIds.indexOf(exercise.id)
                }
        } ?: emptyList()
    }


    /**
     * Changes only the flat list; the preview follows through the filter event sent afterwards. An
     * unknown id changes nothing but still triggers a rebuild.
     */
    fun changeSaved(itemId: String, isSaved: Boolean) {
        launch {
            _exercises.value = _exercises.value.map { exercise ->
                if (exercise.id == itemId) {
                    exercise.copy(isSaved = isSaved)
                } else {
                    exercise
                }
            }
            sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
    }

    override fun init() {
        // Called from the init block after the load and the collector have been launched.
        loadExerciseFilters()
    }

    fun isExerciseSaved(id: String): Boolean {
        // Returns false both for an exercise that is not saved and for an id that is not in the
        // list.
        return _exercises.value.find { it.id == id }?.isSaved ?: false
    }

    fun reloadExercisesFromServer() {
        filterCollectorJob?.cancel()

        // Replaces any running load in the same way as the initial fetch, and refreshes through
        // the filters use case before reading exercises again.
        filterCollectorJob = launchLoading {
            updateFiltersUseCase(false)
            loadExercises()
            sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
            // The chip signal is sent here as well as by the collector, so listeners may receive
            // it twice for one reload.
            _updateFiltersChip.emit(Unit)
        }
    }
}
