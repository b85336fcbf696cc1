/*
 * Drives the search screen: it holds four fixed topics, runs global searches and per-topic
 * listings through the repositories, and publishes result rows, an alphabet index, the selected
 * topic and loaded theory sub-items as flows. The two load methods fetch domain data, map it to
 * SearchItem rows, add headers, and pass the rows through getCheckedList before emitting them into
 * _searchPreview. That flow carries either the topic list (at init and from showTopics) or search
 * results, so the screen shows whichever was emitted last. loadItemsIndex depends on a topic
 * already set through changeSelectedTopic, and both load methods share searchLoadJob so that only
 * the newest load finishes.
 */
package air.com.musclemotion.ui.search

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.search.SearchAnatomyDomain
import air.com.musclemotion.domain.model.search.SearchExerciseDomain
import air.com.musclemotion.domain.model.search.SearchSkeletalDomain
import air.com.musclemotion.domain.model.search.SearchTheoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SearchRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.search.mapper.mapToPresenterPreview
import air.com.musclemotion.ui.search.model.SearchItem
import air.com.musclemotion.ui.search.model.SearchLetter

import androidx.annotation.StringRes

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
class SearchViewModel @Inject constructor(
    private val logger: Logger,
    private val searchRepository: SearchRepository,
    private val preferencesRepository: PreferencesRepository,
    private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
    private val resourceProvider: ResourceProvider,
    private val anatomyRepository: AnatomyRepository,
    private val exercisesRepository: ExercisesRepository,
    private val theoryRepository: TheoryRepository,
    private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase
) : BaseViewModel(logger) {

    /**
     * Shared by loadSearch and loadItemsIndex, and cancelled by changeSelectedTopic. Each load
     * cancels the previous job before storing its own, so an older, slower request cannot
     * overwrite newer results.
     */
    private var searchLoadJob: Job? = null

    var edtTextTag: Int? = null

    private fun cancelPreviousLoad() {
        searchLoadJob?.cancel()
    }

    /**
     * Built once from createTopics when the object is constructed; the code here only reads it
     * afterwards.
     */
    private val _topics = MutableStateFlow(createTopics())

    val topic = _topics.asStateFlow()

    private val _searchState = MutableStateFlow<List<SearchItem>>(listOf())

    /**
     * replay = 1 keeps the latest list for new collectors and lets changeSaved and
     * checkIsItemsSaved read it back with first(). If nothing has been emitted yet, first()
     * suspends until the init emission arrives.
     */
    private val _searchPreview = MutableSharedFlow<List<SearchItem>>(replay = 1)
    val search = _searchPreview.asSharedFlow()

    private val _alphabet = MutableStateFlow<List<SearchLetter>>(listOf())
    val alphabet = _alphabet.asStateFlow()

    /**
     * Has no replay or buffer, so a sub-item emitted while nothing is collecting is dropped.
     */
    private val _theorySubItem = MutableSharedFlow<TheorySubItemDomain>()
    val theorySubItem = _theorySubItem.asSharedFlow()

    private val _selectedTopic: MutableStateFlow<SearchItem.Topic?> = MutableStateFlow(null)
    val selectedTopic = _selectedTopic.asStateFlow()

    fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()

    private var getTheorySubItemJob: Job? = null

    /**
     * Sent with every search analytics event through trackSearch; the value at the time of each
     * call is the one reported.
     */
    var seeAllWasClicked = false
    var needScrollToStartPosition = true
    var needAutomaticallyToShowKeyboard = true
    var inputQuery = ""

    var isTopicSelected: Boolean = false

    /**
     * Starts the screen on the topic list rather than on an empty result.
     */
    init {
        launch {
            _searchPreview.emit(_topics.value)
        }
    }

    /**
     * The key is what loadAllBySelectedTopic, loadItemsIndex and the header lookups switch on, so
     * a new topic needs matching branches there. The tag is what trackSearch reports. Titles come
     * from string resources through resourceProvider.
     */
    private fun createTopics(): List<SearchItem.Topic> {
        val sources = mutableListOf<SearchItem.Topic>()
        sources.add(
            SearchItem.Topic(
                id = "id_topic_exercise",
                imageRes = R.drawable.ic_topic_exercises,
                title = getString(R.string.topic_exercises),
                key = "exercises",
                tag = "Exercises",
            )
        )
        sources.add(
            SearchItem.Topic(
                id = "id_topic_anatomy",
                imageRes = R.drawable.ic_topic_muscles,
                title = getString(R.string.muscles),
                key = "anatomy",
                tag = "Muscles",
            )
        )
        sources.add(
            SearchItem.Topic(
                id = "id_topic_skeletal",
                imageRes = R.drawable.ic_topic_skeletal,
                title = getString(R.string.topic_skeletal),
                key = "skeletal",
                tag = "Bones & Joints"
            )
        )
        sources.add(
            SearchItem.Topic(
                id = "id_topic_theory",
                imageRes = R.drawable.ic_topic_theory,
                title = getString(R.string.topic_theory),
                key = "videos",
                tag = "Theory",
            )
        )
        return sources
    }

    /**
     * Collects the distinct first letters of item titles, title-cased, in first-seen order,
     * because mutableSetOf keeps insertion order. Headers and topics are skipped. For example,
     * titles " biceps", "Back" and "calf" give "B" and "C", since "b" becomes "B" and merges with
     * the duplicate.
     */
    private fun generateAlphabet(list: List<SearchItem>): List<SearchLetter> {
        val alphabetSet = mutableSetOf<String>()
        val result = mutableListOf<SearchLetter>()
        list.forEach { searchItem ->
            when (searchItem) {
                is SearchItem.Item -> {
                    // The first check drops null and empty titles. The second drops titles made
                    // only of whitespace, which would otherwise make [0] throw on the trimmed
                    // text.
                    if (searchItem.title?.isNotEmpty() == true
                        && searchItem.title.trim().isNotEmpty()
                    ) {
                        val letter = searchItem.title.trim().toString()[0].toString()
                        alphabetSet.add(
                            letter.replaceFirstChar { it.titlecase() }
                        )
                    }
                }
                else -> {
                    // NOP
                }
            }

        }
        alphabetSet.forEach { letter ->
            result.add(SearchLetter(letter))
        }
        return result
    }

    /**
     * For premium users every Item is first unlocked (isPaid = false). Then each unpaid Item with
     * both video ids gets its isSaved flag from the use case under the "type_saved" collection.
     * Paid items and items missing an id pass through unchanged. Output keeps the input's order
     * and size.
     */
    private suspend fun getCheckedList(list: List<SearchItem>): List<SearchItem> {
        val tmpList = if (preferencesRepository.getIsPremium()) {
            list.map { item ->
                if (item is SearchItem.Item) {
                    item.copy(isPaid = false)
                } else {
                    item
                }
            }
        } else {
            list
        }

        // The suspending use-case call is allowed inside apply and forEach because both are
        // inline.
        return ArrayList<SearchItem>(tmpList.size).apply {
            tmpList.forEach { item ->
                add(if (item is SearchItem.Item && !item.isPaid) {
                    val videoAssetId = item.videoAssetId
                    val videoItemId = item.videoItemId
                    if (videoAssetId != null && videoItemId != null) {
                        val isSaved = isItemCollectionSavedUseCase(
                            videoAssetId, videoItemId, "type_saved"
                        )
                        item.copy(isSaved = isSaved)
                    } else {
                        item
                    }
                } else {
                    item
                })
            }
        }
    }

    /**
     * Returns null for an unknown key, and loadItemsIndex passes that on as the header id.
     */
    private fun getHeaderIdByKey(key: String) = when (key) {
        "anatomy" -> "id_header_anatomy"
        "videos" -> "id_header_theory"
        "exercises" -> "id_header_exercise"
        "skeletal" -> "id_header_skeletal"
        else -> null
    }

    /**
     * Returns an empty title for an unknown key.
     */
    private fun getHeaderTitleByKey(key: String) = when (key) {
        "anatomy" -> getString(R.string.muscles)
        "videos" -> getString(R.string.topic_theory)
        "exercises" -> getString(R.string.topic_exercises)
        "skeletal" -> getString(R.string.topic_skeletal)
        else -> ""
    }

    private fun getString(@StringRes stringRes: Int): String =
        resourceProvider.getStringResource(stringRes)



    /**
     * Takes only the first emission of each repository flow, drops rows with a null or empty
     * title, and sorts by the trimmed, lowercased title so letter case does not affect order.
     * Returns an empty list when no topic is selected or its key is not one of the four.
     */
    private suspend fun loadAllBySelectedTopic(): List<SearchItem> = _selectedTopic.value?.let {
        when (it.key) {
            "anatomy" -> anatomyRepository.getSubMusclesPreview().first()
                .map(SubMusclePreviewDomain::mapToPresenterPreview)
                .filter { video -> video.title.isNullOrEmpty().not() }
                .sortedBy { video -> video.title?.trim()?.toString()?.lowercase() }
            "videos" -> theoryRepository.getAllTheoryItemsPreview().first()
                .map(TheoryItemPreviewDomain::mapToPresenterPreview)
                .filter { item -> item.title.isNullOrEmpty().not() }
                .sortedBy { item -> item.title?.trim()?.toString()?.lowercase() }
            "exercises" -> exercisesRepository.getExercises().first()
                .map(ExerciseDomain::mapToPresenterPreview)
                .filter { exercise -> exercise.title.isNullOrEmpty().not() }
                .sortedBy { exercise -> exercise.title?.trim()?.toString()?.lowercase() }
            "skeletal" -> anatomyRepository.getBoneAndSubJointPreview().first()
                .map(BoneJointPreviewDomain::mapToPresenterPreview)
                .filter { video -> video.title.isNullOrEmpty().not() }
                .sortedBy { video -> video.title?.trim()?.toString()?.lowercase() }
            else -> listOf()
        }
    } ?: listOf()

    /**
     * Re-emits the last replayed list with isSaved changed only on Items whose item id and asset
     * id both match. Other rows, including other items sharing one of the ids, are kept as they
     * are.
     */
    fun changeSaved(itemId: String, assetId: String, isSaved: Boolean) {
        launch {
            _searchPreview.emit(
                _searchPreview.first().map { searchItem ->
                    if (searchItem is SearchItem.Item
                        && searchItem.videoItemId == itemId
                        && searchItem.videoAssetId == assetId) {
                        searchItem.copy(isSaved = isSaved)
                    } else {
                        searchItem
                    }
                }
            )
        }
    }

    /**
     * Marks as selected exactly the letters equal to firstLetter. The comparison is case-sensitive
     * and the letters were title-cased, so a lowercase argument selects nothing.
     */
    fun changeSelectedLetter(firstLetter: String) {
        launch {
            _alphabet.value = _alphabet.value.map {
                it.copy(isSelected = it.letter == firstLetter)
            }
        }
    }

    /**
     * Cancels any running load first, so a load started for the previous topic cannot emit its
     * rows after the switch. Setting the topic to null clears isTopicSelected.
     */
    fun changeSelectedTopic(topic: SearchItem.Topic?) {
        cancelPreviousLoad()
        launch {
            _selectedTopic.value = topic
            isTopicSelected = topic != null
        }
    }

    /**
     * Recomputes paid and saved flags on whatever list is currently shown. It returns early only
     * when that list is empty; the topic list passes through unchanged because it holds no Items.
     */
    fun checkIsItemsSaved() {
        launch {
            val currentList = _searchPreview.first().takeIf { it.isNotEmpty() } ?: return@launch
            _searchPreview.emit(getCheckedList(currentList))
        }
    }

    fun getTopicByKey(key: String) = _topics.value.find { it.key == key }

    /**
     * With an empty query it lists everything in the selected topic; otherwise it runs the global
     * search and keeps only the selected topic's section. It emits nothing when no topic is
     * selected or the search returns null, so the previous rows stay on screen.
     */
    fun loadItemsIndex(search: String = "") {
        cancelPreviousLoad()
        searchLoadJob = launchLoading {
            val topic = _selectedTopic.value ?: return@launchLoading
            val key = topic.key
            val list = if (search.isEmpty()) {
                loadAllBySelectedTopic()

            } else {
                val response = searchRepository.getSearch(search) ?: return@launchLoading
                when (key) {
                    "anatomy" -> response.anatomy.map(SearchAnatomyDomain::mapToPresenterPreview)
                    "videos" -> response.theory.map(SearchTheoryDomain::mapToPresenterPreview)
                    "exercises" -> response.exercises.map(SearchExerciseDomain::mapToPresenterPreview)
                    "skeletal" -> response.skeletal.map(SearchSkeletalDomain::mapToPresenterPreview)
                    else -> listOf()
                }
            }

            // The alphabet comes from the list before the header is added; headers would be
            // skipped anyway.
            val searchItems = list.toMutableList()
            val alphabet = generateAlphabet(list)
            if (list.isNotEmpty()) {

                // The header is derived from the first row's itemKey. View-all is hidden because
                // this list already holds every result. For example, an anatomy row yields
                // "id_header_anatomy" with the muscles title.
                searchItems.add(
                    0,
                    SearchItem.Header(
                        id = getHeaderIdByKey(list[0].itemKey),
                        title = getHeaderTitleByKey(list[0].itemKey),
                        isVisibleViewAll = false,
                        key = ""
                    )
                )
            }
            // Assigned even when empty, which clears the index left by an earlier load.
            _alphabet.value = alphabet
            _searchPreview.emit(getCheckedList(searchItems))
            // Only Item rows are counted, so the header does not inflate the result count; the
            // topic's tag is reported as the search tag.
            trackSearch(searchItems.count { it is SearchItem.Item }, search, topic.tag)
        }
    }

    /**
     * Builds the overview in a fixed order: exercises, anatomy, skeletal, theory. Each non-empty
     * category gets a header with view-all shown and its topic key, followed by at most four rows.
     * For example, 10 exercises and 2 theory results give Header, 4 rows, Header, 2 rows: 8 rows
     * and 6 counted items.
     */
    fun loadSearch(search: String = "") {
        cancelPreviousLoad()
        searchLoadJob = launchLoading {
            val response = searchRepository.getSearch(search) ?: return@launchLoading
            val list: MutableList<SearchItem> = mutableListOf<SearchItem>()
            if (response.exercises.isNotEmpty()) {
                list.add(
                    SearchItem.Header(
                        "id_header_exercise",
                        getString(R.string.topic_exercises),
                        true,
                        "exercises"
                    )
                )
                list.addAll(
                    response.exercises.take(4).map(SearchExerciseDomain::mapToPresenterPreview)
                )
            }
            if (response.anatomy.isNotEmpty()) {
                list.add(
                    SearchItem.Header(
                        "id_header_anatomy",
                        getString(R.string.topic_anatomy),
                        true,
                        "anatomy"
                    )
                )
                list.addAll(
                    response.anatomy.take(4).map(SearchAnatomyDomain::mapToPresenterPreview)
                )
            }
            if (response.skeletal.isNotEmpty()) {
                list.add(
                    SearchItem.Header(
                        "id_header_skeletal",
                        getString(R.string.topic_skeletal),
                        true,
                        "skeletal"
                    )
                )
                list.addAll(
                    response.skeletal.take(4).map(SearchSkeletalDomain::mapToPresenterPreview)
                )
            }
            if (response.theory.isNotEmpty()) {
                list.add(
                    SearchItem.Header(
                        "id_header_theory",
                        getString(R.string.topic_theory),
                        true,
                        "videos"
                    )
                )
                list.addAll(
                    response.theory.take(4).map(SearchTheoryDomain::mapToPresenterPreview)
                )
            }

            // Keeps the list before the paid and saved check; only the checked copy is emitted.
            _searchState.value = list
            _searchPreview.emit(getCheckedList(list))
            trackSearch(list.count { it is SearchItem.Item }, search)
        }
    }

    fun loadTheorySubItem(theorySubItemId: String) {
        // A second call while a load is running is ignored. The guard stops blocking once the
        // previous load has finished, failed or been cancelled.
        if (getTheorySubItemJob?.isActive == true) return
        getTheorySubItemJob = launchLoading {
            // Takes only the first value of the use-case flow, passing an empty string as the
            // second argument.
            val subItem = getTheorySubItemUseCase(theorySubItemId, "").first()
            logger.e(getTag(), "loadTheoryItem() -> id: $theorySubItemId\nsubItem: $subItem")
            // Without a replay buffer this suspends until current collectors take the value, or
            // drops it at once if there are none.
            _theorySubItem.emit(subItem)
            getTheorySubItemJob = null
        }
    }

    /**
     * Returns the screen to the topic list without cancelling searchLoadJob, then sends
     * HideSpinner so any loading indicator is dismissed.
     */
    fun showTopics() {
        launch {
            //reset scroll to change topic
            needScrollToStartPosition = true
            _searchPreview.emit(_topics.value)
            getMutableEvents().emit(BaseUiEvent.HideSpinner)
        }
    }

    /**
     * Forwards to Mixpanel, reporting a null tag as "None" and the current seeAllWasClicked value.
     * The load methods pass only the count, query and tag, so item fields stay null and ranking
     * stays 0 unless a caller supplies them.
     */
    fun trackSearch(
        resultsCount: Int,
        searchTerm: String = "",
        searchTag: String? = null,
        itemId: String? = null,
        itemName: String? = null,
        itemType: AnalyticsItemType? = null,
        itemRanking: Int = 0
    ) {
        MixpanelAnalyticsEvents.trackSearch(
            searchTerm,
            searchTag ?: "None",
            seeAllWasClicked,
            resultsCount,
            itemId,
            itemName,
            itemType,
            itemRanking
        )
    }
}
