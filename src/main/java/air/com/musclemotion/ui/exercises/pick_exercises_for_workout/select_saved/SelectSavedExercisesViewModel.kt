/*
 * Loads the user's saved collection folders and exposes them as state flows for a screen that
 * picks exercises for a workout. Only files whose chapter is "exercise" are kept.
 * _collectionFolders is the source list. _exercises is derived from it, either as every folder's
 * exercises flattened together or as search results. Selection flags come from
 * selectedExerciseIds, and updateSelectedExercises rewrites them in both flows so folder and list
 * views agree.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.model.CollectionFolder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

@HiltViewModel
class SelectSavedExercisesViewModel @Inject constructor(
    private val logger: Logger,
    private val collectionRepository: CollectionRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {

    private val _collectionFolders = MutableStateFlow<List<CollectionFolder>>(emptyList())
    val collectionFolders: StateFlow<List<CollectionFolder>> = _collectionFolders.asStateFlow()

    private val _exercises = MutableStateFlow<List<SelectWorkoutExerciseItem>>(emptyList())
    val exercises: StateFlow<List<SelectWorkoutExerciseItem>> = _exercises.asStateFlow()

    private val _searchMode = MutableStateFlow(false)
    val searchMode: StateFlow<Boolean> = _searchMode.asStateFlow()

    /**
     * Read while folders load to set each item's isSelected. updateSelectedExercises replaces it.
     */
    var selectedExerciseIds: List<String> = listOf()

    /**
     * Kept so each new query cancels the previous search before it can emit an older result.
     */
    private var searchJob: Job? = null

    init {
        loadCollectionFolders()
    }

    private fun loadCollectionFolders() = launchLoading {
        val isPremium = preferencesRepository.getIsPremium()

        _collectionFolders.emit(
            collectionRepository
                .getCollectionFolders("type_saved")
                .first()
                .sortFolders()
                .map { domain ->
                    val exercises = domain.files
                        .filter { it.chapter == "exercise" }
                        .map { file ->
                            file.mapToPresenter(
                                isSelected = selectedExerciseIds.contains(file.itemId),
                                isItemPaid = !isPremium && file.isPaid
                            )
                        }
                    domain.mapToPresenter(
                        exercisesList = exercises,
                        collectionType = "type_saved"
                    )
                }
        )

        // Fills the flat list with all exercises in folder order, with "General" folder items
        // first.
        _exercises.emit(_collectionFolders.value.flatMap { it.exercises })
    }

    // Folders sorted by title, with the "General" folder (if any) placed first.
    private fun List<CollectionFolderDomain>.sortFolders(): MutableList<CollectionFolderDomain> {
        val userFolders = filter { it.title != "General" }.sortedBy { it.title }.toMutableList()
        val targetFolder = find { it.title == "General" }
        // Example: titles Legs, General and Arms give General, Arms, Legs. filter drops every
        // "General" folder, but find puts back only the first one.
        targetFolder?.let { defaultFolder -> userFolders.add(0, defaultFolder) }
        return userFolders
    }

    fun changeSearchMode(isSearchModeEnabled: Boolean) = launchLoading {
        _searchMode.emit(isSearchModeEnabled)
        // Switching search mode in either direction restores the full flattened list.
        _exercises.emit(_collectionFolders.value.flatMap { it.exercises })
    }

    fun getExercise(id: String): SelectWorkoutExerciseItem? {
        return _collectionFolders.value.flatMap { it.exercises }.firstOrNull { it.id == id }
    }

    fun onFolderClick(folderId: String) = launchLoading {
        _collectionFolders.emit(
            _collectionFolders.value.map { folder ->
                folder.copy(isExpanded = folder.id == folderId && !folder.isExpanded)
            }
        )
    }

    fun search(searchText: String) {
        searchJob?.cancel()
        searchJob = launchLoading {
            val exercises = _collectionFolders.value.flatMap { it.exercises }
            // Matching is a case-insensitive substring test, so "sq" matches "Back Squat". An
            // empty query gives an empty list, not every exercise.
            val searchResults = if (searchText.isNotEmpty()) {
                exercises.filter { it.name.lowercase().contains(searchText.lowercase()) }
            } else {
                emptyList()
            }
            _exercises.emit(searchResults)
        }
    }

    fun updateSelectedExercises(selectedExercisesIds: List<String>) = launchLoading {
        selectedExerciseIds = selectedExercisesIds

        _collectionFolders.emit(
            _collectionFolders.value.map { folder ->
                folder.copy(
                    exercises = folder.exercises.map { item ->
                        item.copy(isSelected = selectedExercisesIds.contains(item.id))
                    }
                )
            }
        )

        // Maps the current list in place, so search results keep their filter and only their
        // selection flags change.
        _exercises.emit(
            _exercises.value.map { item ->
                item.copy(isSelected = selectedExercisesIds.contains(item.id))
            }
        )
    }
}
