/*
 * Builds the theory screen's data from the repository and exposes it to the UI as flows.
 * Construction starts loadTheoryData, which combines the most-viewed videos and categories flows,
 * maps each to presenter models using the premium flag, and publishes one list into a StateFlow.
 * The refresh methods run their use cases through launchLoading and do not touch that list
 * themselves. getSubItem fetches a single item, emits it on a SharedFlow, and uses a stored Job to
 * allow one request at a time.
 */
package air.com.musclemotion.ui.theory

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.base.adapter.NestedRecyclerViewStateRecoverAdapter
import air.com.musclemotion.ui.theory.mapper.mapToPresenter
import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.ui.theory.model.TheoryCompleteItem
import air.com.musclemotion.ui.theory.model.TheoryData

import android.os.Parcelable

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@HiltViewModel
class TheoryViewModel @Inject constructor(
    private val logger: Logger,
    private val theoryRepository: TheoryRepository,
    private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
    private val updateTheoryCategoriesByModeUseCase: UpdateTheoryCategoriesByModeUseCase,
    private val updateTheoryMostViewedVideosUseCase: UpdateTheoryMostViewedVideosUseCase,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {

    var needToShowSalePopup = false
    private var getTheorySubItemJob: Job? = null

    /**
     * With no replay, an item emitted while nothing collects is dropped, and a collector that
     * starts later never sees it.
     */
    private val _subItem = MutableSharedFlow<TheoryCompleteItem>()
    val subItem: SharedFlow<TheoryCompleteItem> = _subItem.asSharedFlow()

    /**
     * Starts empty and stays empty until both sources have produced a non-empty list.
     */
    private val _theoryData = MutableStateFlow<List<TheoryData>>(emptyList())
    val theoryData: StateFlow<List<TheoryData>> = _theoryData.asStateFlow()

    /**
     * These maps live in the ViewModel, so saved layout-manager states and view-holder references
     * outlast any single view that uses them.
     */
    var layoutManagerStates = HashMap<String, Parcelable>()
    var visibleScrollableViews = HashMap<Int, NestedRecyclerViewStateRecoverAdapter.ViewHolderRef>()

    init {
        loadTheoryData()
    }

    /**
     * The premium flag is read again on each repository emission, so the mapping reflects it only
     * as of the latest emission.
     */
    private fun getTheoryCategories(): Flow<List<TheoryData.TheoryCategory>> {
        return theoryRepository.getTheoryCategories()
            .map { categories ->
                categories.map { it.mapToPresenter(preferencesRepository.getIsPremium()) }
            }
    }

    private fun getTheoryMostViewedVideos(): Flow<List<MostViewedVideo>> {
        return theoryRepository.getTheoryMostViewedVideos()
            .map { videos ->
                videos.map { it.mapToPresenter(preferencesRepository.getIsPremium()) }
            }
    }

    /**
     * The use case's result is discarded here, so theoryData changes only if the repository flows
     * combined in loadTheoryData emit again; the returned Job lets callers wait for or cancel the
     * refresh.
     */
    fun updateTheoryCategories(): Job {
        return launchLoading {
            updateTheoryCategoriesByModeUseCase(false, "")
        }
    }

    fun updateTheoryMostViewedVideos(): Job {
        return launchLoading {
            updateTheoryMostViewedVideosUseCase(false)
        }
    }

    private fun loadTheoryData(): Job {
        return launch {
            // combine emits nothing until each flow has emitted once, then pairs every new value
            // with the other's latest. Example: videos [v1] and categories [] is skipped;
            // categories [c1, c2] then yields [MostViewedSection([v1]), c1, c2].
            combine(
                getTheoryMostViewedVideos(),
                getTheoryCategories()
            ) { mostViewedVideos, theoryCategories ->
                Pair(mostViewedVideos, theoryCategories)
            }.collect { (mostViewedVideos, theoryCategories) ->
                // Publish only once both sources have produced data
                if (mostViewedVideos.isNotEmpty() && theoryCategories.isNotEmpty()) {
                    val list = mutableListOf<TheoryData>()
                    list.add(TheoryData.MostViewedSection(mostViewedVideos = mostViewedVideos))
                    list.addAll(theoryCategories)
                    // StateFlow compares by equality, so a list equal to the current one does not
                    // notify collectors.
                    _theoryData.emit(list)
                }
            }
        }
    }

    fun getSubItem(subItemId: String, isTheoryExercise: Boolean) {
        if (getTheorySubItemJob != null) {
            return
        }

        // Calls arriving while this job is set return early; it is cleared once the item is
        // emitted or the job completes, so one request runs at a time.
        getTheorySubItemJob = launchLoading {
            // Only the first emission is used; any later emissions of that flow are ignored.
            getTheorySubItemUseCase(subItemId, "")
                .first()
                .mapToPresenter(isTheoryExercise)
                .let { item ->
                    logger.e(getTag(), "loadTheoryItem() -> id: $subItemId\nsubItem: $item")
                    _subItem.emit(item)
                    // The emit call comes first, so the guard is released only after the item has
                    // been handed to the shared flow.
                    getTheorySubItemJob = null
                }
        }
        // The identity check stops a finished job from clearing a newer job stored in the field.
        // This also releases the guard when the job fails or is cancelled before it reaches the
        // emit.
        getTheorySubItemJob?.let { job ->
            job.invokeOnCompletion { if (getTheorySubItemJob === job) getTheorySubItemJob = null }
        }
    }
}
