/*
 * Keeps the list of most-viewed theory videos as a StateFlow and fills it at construction by
 * collecting the repository's flow, mapping each video with the premium flag and its saved status.
 * The saved flags can later be refreshed from the collection use case or changed locally for one
 * video. getSubItem loads one theory item and sends it through a SharedFlow, and ignores new
 * requests while a load is still running.
 */
package air.com.musclemotion.ui.theory.most_viewed

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.theory.mapper.mapToPresenter
import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.ui.theory.model.TheoryCompleteItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class MostViewedViewModel @Inject constructor(
    private val logger: Logger,
    private val theoryRepository: TheoryRepository,
    private val updateTheoryMostViewedVideosUseCase: UpdateTheoryMostViewedVideosUseCase,
    private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
    private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {

    /**
     * Holds the sub-item load that is running; getSubItem checks it so that only one load runs at
     * a time.
     */
    private var getTheorySubItemJob: Job? = null

    fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()

    var isSearchBarVisible: Boolean = false

    /**
     * Every update swaps in a new list instead of changing the old one, so the StateFlow sees a
     * new value; a list equal to the current one does not notify collectors.
     */
    private val _theoryMostViewedVideos = MutableStateFlow<List<MostViewedVideo>>(emptyList())
    val theoryMostViewedVideos: StateFlow<List<MostViewedVideo>> = _theoryMostViewedVideos.asStateFlow()

    /**
     * Has no replay buffer, so an item emitted while nothing is collecting is dropped.
     */
    private val _subItem = MutableSharedFlow<TheoryCompleteItem>()
    val subItem: SharedFlow<TheoryCompleteItem> = _subItem.asSharedFlow()

    var filterQuery: String = ""
    var needScrollToStartPosition: Boolean = true

    /**
     * The list stays empty until the repository's first emission arrives.
     */
    init {
        loadTheoryMostViewedVideos()
    }

    /**
     * Asks for the saved status of each video one at a time, in list order, then publishes the
     * whole rebuilt list at once.
     */
    fun reloadSavedStatusOfItems(): Job = launch {
        val newVideos = mutableListOf<MostViewedVideo>()
        _theoryMostViewedVideos.value.forEach { video ->
            val collectionItem = isItemCollectionSavedUseCase.invoke(
                assetId = video.id,
                itemId = video.subcategoryId,
                collectionType = "type_saved"
            )
            newVideos.add(video.copy(isSaved = collectionItem))
        }
        _theoryMostViewedVideos.emit(newVideos)
    }

    /**
     * Only the video with a matching id changes; for [a, b] and videoId "b", the result is [a, b
     * with the new flag]. An unknown id gives an equal list, so nothing is emitted.
     */
    fun changeSaved(videoId: String, isSaved: Boolean): Job = launch {
        val changed = _theoryMostViewedVideos.value.map {
            if (it.id == videoId) {
                it.copy(
                    isSaved = isSaved
                )
            } else {
                it
            }
        }
        _theoryMostViewedVideos.emit(changed)
    }

    fun getIsVideoSaved(videoId: String): Boolean {
        // Gives false when no video has this id.
        return _theoryMostViewedVideos.value.firstOrNull { it.id == videoId }?.isSaved ?: false
    }

    fun updateTheoryMostViewedVideos(): Job = launchLoading {
        updateTheoryMostViewedVideosUseCase(false)
    }

    /**
     * Each repository emission replaces the whole list. The premium flag is read again for every
     * video, and the saved status is queried once per video.
     */
    private fun loadTheoryMostViewedVideos(): Job = launch {
        theoryRepository.getTheoryMostViewedVideos()
            .collect { videos ->
                _theoryMostViewedVideos.emit(
                    videos.map { domain ->
                        val mostViewedVideo = domain.mapToPresenter(preferencesRepository.getIsPremium())
                        val collectionItem = isItemCollectionSavedUseCase.invoke(
                            assetId = domain.id,
                            itemId = domain.subcategoryId,
                            collectionType = "type_saved"
                        )
                        mostViewedVideo.copy(
                            isSaved = collectionItem
                        )
                    }
                )
            }
    }

    /**
     * Получение данных элемента теории
     */
    fun getSubItem(subItemId: String, isTheoryExercise: Boolean) {
        // A call made while a load is active is dropped, not queued.
        if (getTheorySubItemJob?.isActive == true) return

        getTheorySubItemJob = launchLoading {
            val theoryCompleteItem =
                getTheorySubItemUseCase.invoke(subItemId = subItemId, senderDeepLinkId = "").first()
                    .mapToPresenter(isTheoryExercise)
            logger.e(getTag(), "loadTheoryItem() -> id: $subItemId\nsubItem: $theoryCompleteItem")
            _subItem.emit(theoryCompleteItem)

            // Reached only when the load succeeds; a failed job is no longer active, so the guard
            // lets the next call through anyway.
            getTheorySubItemJob = null
        }
    }
}
