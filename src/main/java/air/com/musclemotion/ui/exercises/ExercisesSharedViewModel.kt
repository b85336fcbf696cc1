/*
 * Holds the exercise previews shared by the exercises screens and narrows them by the selected
 * filters and a text query. Exercises from the repository stream into _allExercises, with locks
 * cleared for premium users. Each new list either seeds filteredExercises or refreshes the
 * previews already shown. Filter events from the base class lead either to local filtering or to a
 * backend search, and both write their result to filteredExercises. View counts kept in
 * preferences decide when the search hint appears.
 */
package air.com.musclemotion.ui.exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SearchRepository
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ExercisesSharedViewModel @Inject constructor(
    private val logger: Logger,
    override val exercisesRepository: ExercisesRepository,
    override val preferencesRepository: PreferencesRepository,
    private val updateExercisesUseCase: UpdateExercisesUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    private val searchRepository: SearchRepository
) : BaseExercisesSharedViewModel(logger, exercisesRepository, preferencesRepository) {

    /**
     * The list the UI shows. It is replaced on every repository emission, filter event, search or
     * save toggle.
     */
    private val _filteredExercises = MutableStateFlow(emptyList<ExercisePreview>())
    val filteredExercises = _filteredExercises.asStateFlow()

    /**
     * The full mapped list. Local filtering starts from it, and backend search results are matched
     * against it by id.
     */
    private val _allExercises = MutableStateFlow(emptyList<ExercisePreview>())

    /**
     * Emits once for each UpdateExercisesWithFilters event so the filter chips can redraw; no
     * value is kept for later collectors.
     */
    private val _updateFiltersChip = MutableSharedFlow<Unit>()
    val updateFiltersChip = _updateFiltersChip.asSharedFlow()

    companion object {
        const val EXERCISE_VIEW_COUNT = 2
    }

    var filterQuery = ""

    var needToUpdate = true
    var needScrollToStartPosition = true

    var needToShowSalePopup = false

    init {
        getAllExercises()
        getAllExercisesByFilters()
        init()
    }

    private fun getAllExercises() = launch {
        sendUiEvent(BaseUiEvent.ShowSpinner)
        exercisesRepository.getExercises().collect { exercises ->
            val list = exercises.map {
                var exercise = it.mapToPresenter()
                // The premium flag is read for each item on every emission, so a change in premium
                // state shows up on the next repository update.
                if (preferencesRepository.getIsPremium()) {
                    exercise = exercise.copy(isLocked = false)
                }
                exercise
            }
            // An empty emission leaves the spinner showing.
            if (list.isNotEmpty()) {
                sendUiEvent(BaseUiEvent.HideSpinner)
            }
            _allExercises.emit(list)
            // An empty shown list cannot be told apart from one not yet loaded, so it is rebuilt
            // from filters and query. Otherwise only the shown ids are kept, with fresh data: if a
            // and c are shown and the new list lacks c, only a remains.
            if (_filteredExercises.value.isEmpty()) {
                _filteredExercises.emit(getFilteredExercisesByFilterQuery())
            } else {
                _filteredExercises.emit(_filteredExercises.value.mapNotNull { exercise ->
                    list.find { it.id == exercise.id }
                })
            }
        }
    }

    private fun getAllExercisesByFilters() = launch {
        filterEvent.collect { event ->
            when (event) {
                is FilterEvent.UpdateExercisesWithFilters -> {
                    _updateFiltersChip.emit(Unit)
                    // With no filters and no query the whole list is shown. Anything else goes
                    // through searchExercises, which searches locally when filters are set and
                    // asks the backend when only a query is set.
                    if (getMutableSelectedFilters().value.isEmpty() && filterQuery.isEmpty()) {
                        _filteredExercises.emit(getFilteredExercisesByFilterQuery().apply {
                            if (getMutableSelectedFilters().value.isNotEmpty()) {
                                trackExerciseSearch(this)
                            }
                        })
                    } else {
                        searchExercises(filterQuery)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun getExerciseViewCount() = preferencesRepository.getExerciseViewCount()

    // Within one category an exercise needs any selected filter; categories narrow the list one after another.
    private fun getFilteredExerciseByCategory(): List<ExercisePreview> {
        var result: List<ExercisePreview> = _allExercises.value
        when (getMutableSelectedFilters().value.isEmpty()) {
            true -> return result
            else -> {
                getMutableSelectedFilters().value.map { it.categoryId }.distinct()
                    .forEach { categoryId ->
                        val listOfIds =
                            getMutableSelectedFilters().value.filter { it.categoryId == categoryId }
                                .map { it.filterId }
                        // Example: selections A:1, A:2 and B:5 first keep exercises tagged 1 or 2,
                        // then keep only those among them tagged 5.
                        result = result.filter { exercise ->
                            exercise.filters.any { it in listOfIds }
                        }
                    }
                return result
            }
        }
    }

    /**
     * A case-insensitive substring match on the name, applied after category filtering, so "pus"
     * matches "Push-up".
     */
    private fun getFilteredExercisesByFilterQuery(): List<ExercisePreview> =
        getFilteredExerciseByCategory().let { list ->
            if (filterQuery.isNotEmpty()) {
                list.filter { filter ->
                    filter.name.lowercase()
                        .contains(filterQuery.lowercase())
                }
            } else {
                list
            }
        }

    /**
     * Backend hits keep the backend's order but are swapped for the local previews with the same
     * id. Ids not found locally are dropped, and a null result gives an empty list.
     */
    private fun searchExercisesFromBE(d: String) = launchLoading {
        searchRepository.getSearch(d).let { search ->
            val list =
                search?.exercises.orEmpty().mapNotNull { exercise ->
                    _allExercises.value.find { it.id == exercise.exerciseId }
                }
            _filteredExercises.emit(list)
            trackExerciseSearch(list)
        }
    }

    /**
     * Only the shown list is changed; _allExercises keeps the old flag until the repository emits
     * again.
     */
    fun changeSaved(itemId: String, isSaved: Boolean) {
        launch {
            _filteredExercises.emit(_filteredExercises.value.map {
                when (it.id == itemId) {
                    true -> it.copy(isSaved = isSaved)
                    else -> it
                }
            })
        }
    }

    override fun init() {
        loadExerciseFilters()
    }

    /**
     * False when the id is not in the shown list.
     */
    fun isExerciseSaved(id: String) = _filteredExercises.value.find { it.id == id }?.isSaved == true

    /**
     * True once at least two exercise views have been counted and the hint has not yet been marked
     * viewed.
     */
    fun isNeedShowSearchExerciseHint(): Boolean {
        return !preferencesRepository.isSearchExerciseHintViewed()
                && getExerciseViewCount() >= EXERCISE_VIEW_COUNT
    }

    /**
     * After both updates, the filter event is sent again so the list is recomputed with the
     * current selections and query.
     */
    fun reloadExercisesFromServer() = launchLoading {
        updateExercisesUseCase.invoke(false)
        updateFiltersUseCase.invoke(false)
        sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
    }

    fun searchExercises(searchQuery: String) {
        when (getMutableSelectedFilters().value.isEmpty()) {
            true -> searchExercisesFromBE(searchQuery)
            else -> updateExerciseList()
        }
    }

    fun setExerciseViewCount() {
        preferencesRepository.setExerciseViewCount(getExerciseViewCount() + 1)
    }

    fun setViewedSearchExerciseHint(isViewed: Boolean) {
        preferencesRepository.setViewedSearchExerciseHint(isViewed)
    }

    /**
     * itemRanking is the 1-based position of the selected exercise; one that is not in the list
     * gives 0, since indexOf returns -1.
     */
    fun trackExerciseSearch(
        exercises: List<ExercisePreview>,
        selectedExercises: ExercisePreview? = null
    ) {
        MixpanelAnalyticsEvents.trackExerciseSearch(
            searchTerm = filterQuery,
            resultsCount = exercises.size,
            exerciseId = selectedExercises?.generalExerciseId,
            exerciseName = selectedExercises?.name,
            itemRanking = selectedExercises?.let { exercises.indexOf(it) + 1 },
            filterCount = getSelectedSubFilters().size,
            filter = getSelectedSubFilters().map { it.title }
        )
    }

    fun updateExerciseList() {
        launchLoading {
            if (filterQuery.isEmpty()) {
                // With an empty query, collectors may briefly see the full list before the
                // filtered list replaces it.
                _filteredExercises.emit(_allExercises.value)
            }
            getFilteredExercisesByFilterQuery().let {
                _filteredExercises.emit(it)
                trackExerciseSearch(it)
            }
        }
    }
}
