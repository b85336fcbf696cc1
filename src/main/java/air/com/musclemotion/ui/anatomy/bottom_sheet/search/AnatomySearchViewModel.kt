/*
 * Runs anatomy searches through the repository and publishes the mapped results as a state flow
 * for the UI. search routes each query by the current mode: muscle mode reads the anatomy part of
 * the result, bone and joint modes read the skeletal part, and any other mode does nothing. Both
 * search paths cancel the previous job before launching a new one.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.SearchRepository
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.mapper.mapToPresenter
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.model.AnatomySearchItem
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AnatomySearchViewModel @Inject constructor(
    private val logger: Logger,
    private val searchRepository: SearchRepository
) : BaseViewModel(logger) {

    /**
     * Holds the running search so the next query can cancel it. Both search paths share it.
     */
    private var searchJob: Job? = null

    private val _searchResult = MutableStateFlow<List<AnatomySearchItem>>(emptyList())
    val searchResult: StateFlow<List<AnatomySearchItem>> = _searchResult.asStateFlow()

    /**
     * Set before calling search, because it decides which part of the result is shown.
     */
    var mode = AnatomyMode.MUSCLE

    private fun searchBonesAndJoints(searchQuery: String) {
        searchJob?.cancel()
        searchJob = launch {
            // An empty query clears the list without calling the repository.
            if (searchQuery.isEmpty()) {
                _searchResult.emit(emptyList())
                return@launch
            }
            // A null result keeps the previous list instead of clearing it.
            val data = searchRepository.getSearch(searchQuery) ?: return@launch
            val searchItems = data.skeletal
                .map { it.mapToPresenter() }
                .filter { it.name.isNotEmpty() && it.name.isNotEmpty() }
            _searchResult.emit(searchItems)
        }

    }

    private fun searchMuscles(searchQuery: String) {
        searchJob?.cancel()
        searchJob = launch {
            if (searchQuery.isEmpty()) {
                _searchResult.emit(emptyList())
                return@launch
            }
            val data = searchRepository.getSearch(searchQuery) ?: return@launch

            val searchItems = data.anatomy
                .map { it.mapToPresenter() }
                .filter { it.name.isNotEmpty() && it.name.isNotEmpty() }

            _searchResult.emit(searchItems)
        }

    }

    fun search(searchQuery: String) {
        when (mode) {
            AnatomyMode.MUSCLE -> {
                searchMuscles(searchQuery)
            }
            AnatomyMode.JOINT,
            AnatomyMode.BONE -> {
                searchBonesAndJoints(searchQuery)
            }
            else -> {}
        }
    }

}
