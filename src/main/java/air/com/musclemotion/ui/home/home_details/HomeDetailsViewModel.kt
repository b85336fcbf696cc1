/*
 * Loads one list of home-screen video items, chosen by the "type" string in SavedStateHandle, and
 * exposes it through videoItems. At construction it shows the spinner and starts collecting the
 * repository flow for that type. Each emission hides the spinner and replaces the whole list with
 * mapped items whose paid and saved flags are worked out per item. refreshData runs the update use
 * case for the same type. changedSaved and isItemSaved act on entries matched by id and asset id,
 * loadTheoryItem emits one theory sub item, and trackPlanClick sends a plan click event.
 */
package air.com.musclemotion.ui.home.home_details

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.model.home.RecentlyViewedItemDomain
import air.com.musclemotion.domain.model.home.RecommendedItemDomain
import air.com.musclemotion.domain.repository.HomeRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCase
import air.com.musclemotion.domain.usecase.home.UpdateNewPopularUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.home.home_details.mapper.mapToHomeVideoItem
import air.com.musclemotion.ui.home.home_details.model.HomeVideoItem
import air.com.musclemotion.ui.theory.mapper.mapToPresenter
import air.com.musclemotion.ui.theory.model.TheoryCompleteItem

import androidx.lifecycle.SavedStateHandle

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
class HomeDetailsViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase,
    private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
    private val updateHomeScreenDataUseCase: UpdateHomeScreenDataUseCase,
    private val updateNewPopularUseCase: UpdateNewPopularUseCase,
    internal val workoutPlansRepository: WorkoutPlansRepository,
    internal val updateSinglePlanUseCase: UpdateSinglePlanUseCase
) : BaseViewModel(logger) {

    /**
     * Read once at construction. loadNewContent handles four type strings; for a null or empty
     * value, or any other string, no flow is collected and the list stays empty.
     */
    val type = savedStateHandle.get<String>("type")

    /**
     * Each update replaces the whole list with a new one; existing entries are copied rather than
     * changed.
     */
    internal val _videoItems = MutableStateFlow<List<HomeVideoItem>>(emptyList())
    val videoItems: StateFlow<List<HomeVideoItem>> = _videoItems.asStateFlow()

    /**
     * There is no replay, so a sub item emitted while nothing collects is not delivered to later
     * collectors.
     */
    private val _theorySubItem = MutableSharedFlow<TheoryCompleteItem>()
    val theorySubItem: SharedFlow<TheoryCompleteItem> = _theorySubItem.asSharedFlow()

    /**
     * Plain screen state kept across configuration changes; no code in this class reads or writes
     * these three fields.
     */
    var filterQuery: String = ""
    var isSearchBarVisible: Boolean = false
    var needScrollToStartPosition: Boolean = true

    /**
     * Non-null while a theory load is in flight; loadTheoryItem checks it to drop repeated calls.
     */
    private var getTheorySubItemJob: Job? = null

    /**
     * The ShowSpinner event is sent before loading starts, so the HideSpinner from the first
     * collected emission comes after it.
     */
    init {
        sendUiEvent(BaseUiEvent.ShowSpinner)
        loadData()
    }

    /**
     * collect in loadNewContent does not return while the repository flow stays open, so this
     * coroutine keeps updating the list for later emissions.
     */
    private fun loadData() = launch {
        if (type.isNullOrEmpty()) return@launch
        loadNewContent(type)
    }

    /**
     * A null planId is ignored. If the plan is not stored yet, it is fetched first so that
     * getPlanById has a value to return, and only its first value is used.
     */
    fun trackPlanClick(planId: String?, homeScreenSection: HomeScreenSection) = launch {
        planId ?: return@launch
        if (!workoutPlansRepository.isPlanExists(planId)) {
            updateSinglePlanUseCase.invoke(planId)
        }
        workoutPlansRepository.getPlanById(planId).first().let { plan ->
            MixpanelAnalyticsEvents.trackPlanClick(
                entryPoint = AnalyticsEntryPoints.HOME,
                planType = if (plan.type == "mm_plans") {
                    AnalyticsWorkoutPlanType.MM_PLAN
                } else {
                    AnalyticsWorkoutPlanType.CUSTOM_PLAN
                },
                locked = plan.isPaid,
                homeScreenSection = homeScreenSection,
                homeScreenSectionMode = "List",
                planName = plan.name,
                planId = plan.displayId.toString()
            )
        }
    }

    /**
     * Every entry whose id and asset id both match gets the new flag, and all others are kept as
     * they are. For example, [A(id x, asset 1), B(id y, asset 2)] with ("x", "1", true) gives A
     * with isSaved true and B unchanged. If nothing matches, an equal list is still emitted.
     */
    fun changedSaved(itemId: String, asssetId: String, isSaved: Boolean) = launch {
        val newList = mutableListOf<HomeVideoItem>()
        _videoItems.value.forEach { video ->
            newList.add(if (video.id == itemId && video.assetId == asssetId) {
                video.copy(
                    isSaved = isSaved
                )
            } else {
                video
            }
            )
        }
        _videoItems.emit(newList)
    }

    fun isItemSaved(itemId: String, assetId: String): Boolean {
        // Only the first entry matching both keys is used; when no entry matches, the result is
        // false.
        return _videoItems.value.firstOrNull {
            it.id == itemId && it.assetId == assetId
        }?.isSaved ?: false
    }

    fun loadTheoryItem(theoryItemId: String) {
        // While a load is running, further calls are ignored. The job is cleared when the load
        // ends, whether or not the sub item was emitted.
        if (getTheorySubItemJob != null) return
        getTheorySubItemJob = launchLoading {
            getTheorySubItemUseCase
                .invoke(theoryItemId, "")
                .first()
                .let {
                    val subItem = it.mapToPresenter(false)
                    logger.e(getTag(), "getSubItem() -> id: $theoryItemId \nsubItem: $subItem")
                    _theorySubItem.emit(subItem)
                    // Clears the guard once the sub item has been emitted, so the next call can
                    // start a new load.
                    getTheorySubItemJob = null
                }
        }
        // The completion handler also covers a load that ends without reaching the emit. The
        // identity check makes sure only this job clears the field and never a job started after
        // it.
        getTheorySubItemJob?.let { job ->
            job.invokeOnCompletion { if (getTheorySubItemJob === job) getTheorySubItemJob = null }
        }
    }

    fun refreshData() = launch {
        when (type) {
            "type_new_content" -> {
                // Recommended and recently viewed share one update use case because both lists
                // read from getHomeScreenData.
                updateNewPopularUseCase.invoke("new", 30, false)
                sendUiEvent(BaseUiEvent.HideSpinner)
            }

            "type_recommended" -> {
                updateHomeScreenDataUseCase.invoke(false)
                sendUiEvent(BaseUiEvent.HideSpinner)
            }

            "type_recently_viewed" -> {
                updateHomeScreenDataUseCase.invoke(false)
                sendUiEvent(BaseUiEvent.HideSpinner)
            }

            "type_most_popular" -> {
                updateNewPopularUseCase.invoke("popular", 30, false)
                sendUiEvent(BaseUiEvent.HideSpinner)
            }

            else -> sendUiEvent(BaseUiEvent.HideSpinner)
        }
    }

    private suspend fun loadNewContent(type: String) {
        // Read once per call, so items mapped in later emissions keep this value even if premium
        // status changes meanwhile.
        val isPremium = preferencesRepository.getIsPremium()
        when (type) {
            "type_new_content" -> {
                homeRepository.getNewPopular("new").collect { newContent ->
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                    _videoItems.emit(
                        // Items linked to muscular or skeletal content are left out
                        newContent.filterNot {
                            // Because of the negation inside filterNot, an item is kept only if
                            // both ids are null or empty. For example, muscularId "" and
                            // skeletalId null is kept, while muscularId "m1" is dropped.
                            !it.muscularId.isNullOrEmpty() || !it.skeletalId.isNullOrEmpty()
                        }.map {
                            getHomeVideoItemFromNewPopularItem(it, isPremium)
                        }
                    )
                }
            }

            "type_most_popular" -> {
                homeRepository.getNewPopular("popular").collect { mostPopular ->
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                    _videoItems.emit(
                        mostPopular.filterNot {
                            !it.muscularId.isNullOrEmpty() || !it.skeletalId.isNullOrEmpty()
                        }.map {
                            getHomeVideoItemFromNewPopularItem(it, isPremium)
                        }
                    )
                }
            }

            "type_recently_viewed" -> {
                homeRepository.getHomeScreenData().collect { content ->
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                    _videoItems.emit(
                        content.recentlyViewed.map {
                            getHomeVideoItemFromRecentlyViewedItem(it, isPremium)
                        }
                    )
                }
            }

            "type_recommended" -> {
                homeRepository.getHomeScreenData().collect { content ->
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                    _videoItems.emit(
                        content.recommended.map {
                            getHomeVideoItemFromRecommendedItem(it, isPremium)
                        }
                    )
                }
            }
        }
    }

    private suspend fun getHomeVideoItemFromNewPopularItem(
        item: NewPopularItemDomain,
        isPremium: Boolean
    ): HomeVideoItem {
        val chapter = getChapterByNewPopular(item)
        // For premium users nothing is shown as paid; otherwise the item's own flag is used.
        val isPaid = if (isPremium) false else item.isPaid
        // Plan items skip the saved lookup and are always marked not saved; all others query the
        // "type_saved" collection by asset id and item id.
        return if (!item.mmplanId.isNullOrEmpty()) {
            item.mapToHomeVideoItem(chapter, isPaid, false)
        } else {
            val isSaved = isItemCollectionSavedUseCase(
                item.assetId,
                item.itemId,
                "type_saved"
            )
            item.mapToHomeVideoItem(chapter, isPaid, isSaved)
        }
    }

    private suspend fun getHomeVideoItemFromRecentlyViewedItem(
        item: RecentlyViewedItemDomain,
        isPremium: Boolean
    ): HomeVideoItem {
        val isPaid = if (isPremium) false else item.isPaid
        // These items mark plans with the chapter "mmplan", whereas new and popular items mark
        // them with a non-empty mmplanId.
        return if (item.chapter == "mmplan") {
            item.mapToHomeVideoItem(isPaid, false)
        } else {
            val isSaved = isItemCollectionSavedUseCase(
                item.assetId,
                item.itemId,
                "type_saved"
            )
            item.mapToHomeVideoItem(isPaid, isSaved)
        }
    }

    private suspend fun getHomeVideoItemFromRecommendedItem(
        item: RecommendedItemDomain,
        isPremium: Boolean
    ): HomeVideoItem {
        val isPaid = if (isPremium) false else item.isPaid
        return if (item.chapter == "mmplan") {
            item.mapToHomeVideoItem(isPaid, false)
        } else {
            val isSaved = isItemCollectionSavedUseCase(
                item.assetId,
                item.itemId,
                "type_saved"
            )
            item.mapToHomeVideoItem(isPaid, isSaved)
        }
    }

    /**
     * Checks run in order theory, plan, exercise, and the first match wins. For example, theoryId
     * "t" with exerciseId "e" gives "theory". When all three ids are empty, the chapter is the
     * empty string.
     */
    private fun getChapterByNewPopular(item: NewPopularItemDomain): String = when {
        item.theoryId.isNotEmpty() -> "theory"
        !item.mmplanId.isNullOrEmpty() -> "mmplan"
        item.exerciseId.isNotEmpty() -> "exercise"
        else -> ""
    }
}
