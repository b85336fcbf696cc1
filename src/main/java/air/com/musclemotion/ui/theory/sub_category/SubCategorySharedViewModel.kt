/*
 * Holds the screen state for one theory category, chosen by the categoryId saved-state argument,
 * and marks each video and exercise with whether it is in the saved collection. On creation it
 * collects the repository's category stream. Each emission is mapped with the premium flag, given
 * saved flags, and pushed into three state flows that screens observe. Later calls patch those
 * flows: changeSaved flips one item locally, reloadSavedStatusOfItems re-queries every item, and
 * getSubItem loads one item's full detail and emits it through a shared flow. The filter, search
 * bar and scroll fields are plain variables that screens read and write directly.
 */
package air.com.musclemotion.ui.theory.sub_category

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.theory.mapper.mapToPresenter
import air.com.musclemotion.ui.theory.model.TheoryCompleteItem
import air.com.musclemotion.ui.theory.model.TheoryData
import air.com.musclemotion.ui.theory.model.TheoryItemPreview
import air.com.musclemotion.ui.theory.model.TheorySubCategory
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
class SubCategorySharedViewModel @Inject constructor(
        private val logger: Logger,
        private val theoryRepository: TheoryRepository,
        private val preferencesRepository: PreferencesRepository,
        private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
        private val updateTheoryCategoriesByModeUseCase: UpdateTheoryCategoriesByModeUseCase,
        private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase,
        private val savedStateHandle: SavedStateHandle
) : CollectionBaseViewModel(logger) {

    /**
     * Falls back to an empty string when the argument is absent, and that value is still passed to
     * the repository from init.
     */
    val categoryId: String = savedStateHandle["categoryId"] ?: ""

    private val _theoryCategory = MutableStateFlow<TheoryData.TheoryCategory?>(null)
    val theoryCategory: StateFlow<TheoryData.TheoryCategory?> = _theoryCategory.asStateFlow()

    private val _theorySubCategories = MutableStateFlow(listOf<TheorySubCategory>())
    val theorySubCategories: StateFlow<List<TheorySubCategory>> = _theorySubCategories.asStateFlow()

    private val _theoryExercises = MutableStateFlow(listOf<TheoryItemPreview>())
    val theoryExercises: StateFlow<List<TheoryItemPreview>> = _theoryExercises.asStateFlow()

    /**
     * Has no replay or buffer, so an item emitted while nothing collects subItem is dropped; a
     * screen must already be collecting when getSubItem finishes.
     */
    private val _subItem = MutableSharedFlow<TheoryCompleteItem>()
    val subItem: SharedFlow<TheoryCompleteItem> = _subItem.asSharedFlow()

    /**
     * Non-null while a getSubItem load is running, which getSubItem uses to refuse a second
     * concurrent load.
     */
    private var getTheorySubItemJob: Job? = null

    var filterQuery = ""
    var isSearchBarVisible = false
    var needScrollToStartPosition = true

    init {
        getTheoryCategory(categoryId)
    }

    /**
     * Changes only the in-memory list and never writes to storage. For example, with
     * isTheoryExercise false and videoId "v1", every video with id "v1" in any subcategory gets
     * the new flag and exercises are untouched. theoryCategory keeps the flags from its last load.
     */
    fun changeSaved(videoId: String, isSaved: Boolean, isTheoryExercise: Boolean) {
        launch {
            if (!isTheoryExercise) {
                val list = _theorySubCategories.value.map { category ->
                    category.copy(
                            videos = category.videos.map {
                                if (it.id == videoId) it.copy(
                                        isSaved = isSaved
                                )
                                else it
                            }
                    )
                }
                _theorySubCategories.emit(list)
            } else {
                val list = _theoryExercises.value.map {
                    if (it.id == videoId) it.copy(
                            isSaved = isSaved
                    )
                    else it
                }
                _theoryExercises.emit(list)
            }
        }
    }

    /**
     * The collect keeps running for as long as the repository flow emits, so every new emission
     * repeats the mapping and the saved-status lookups. Videos without a subcategoryId keep
     * whatever isSaved the mapper produced.
     */
    private fun getTheoryCategory(categoryId: String): Job =
        launch {
            theoryRepository.getTheoryCategory(categoryId).collect { data ->
                val theoryCategory = data.mapToPresenter(isPremium = preferencesRepository.getIsPremium())
                val subCategories = theoryCategory.subCategories.map {
                    it.copy(
                            videos = it.videos.map { video ->
                                if (video.subcategoryId != null) video.copy(
                                        isSaved = isItemCollectionSavedUseCase(video.id, video.subcategoryId, "type_saved")
                                )
                                else video
                            }
                    )
                }
                // Exercises are looked up by their first video within the exercise itself
                val theoryExercises = theoryCategory.theoryExercises.map { exercise ->
                    exercise.copy(isSaved = isItemCollectionSavedUseCase(exercise.firstVideo ?: "", exercise.id, "type_saved"))
                }
                _theoryExercises.emit(theoryExercises)
                // The category is re-emitted with the annotated lists, so its nested data matches
                // the exercise and subcategory flows.
                _theoryCategory.emit(theoryCategory.copy(subCategories = subCategories, theoryExercises = theoryExercises))
                _theorySubCategories.emit(subCategories)
            }
        }

    fun updateTheoryCategories(): Job =
        launchLoading {
            updateTheoryCategoriesByModeUseCase(false, "")
        }

    fun getSubItem(subItemId: String, isTheoryExercise: Boolean) {
        // Calls are ignored while a load is in progress. The job is cleared once the load
        // completes, fails or is cancelled.
        if (getTheorySubItemJob != null) return
        getTheorySubItemJob = launchLoading {
            // Only the first emission of the use case flow is used, and the collection stops after
            // it.
            getTheorySubItemUseCase(subItemId, "").first().let {
                val subItem = it.mapToPresenter(isTheoryExercise)
                logger.e(getTag(), "getSubItem() -> id: $subItemId , isTheoryExercise: $isTheoryExercise" +
                        " \nsubItem: $subItem")
                _subItem.emit(subItem)
                // Clears the guard on success inside the coroutine. The completion handler below
                // also covers failure and cancellation.
                getTheorySubItemJob = null
            }
        }
        getTheorySubItemJob?.let { job ->
            job.invokeOnCompletion { if (getTheorySubItemJob === job) getTheorySubItemJob = null }
        }
    }

    fun isGuest(): Boolean {
        return preferencesRepository.getIsGuest()
    }

    fun isVideoSaved(videoId: String): Boolean {
        // Searches subcategory videos only, never exercises, and returns false when the id is not
        // found or the list is empty.
        return _theorySubCategories.value.flatMap { it.videos }.firstOrNull { it.id == videoId }?.isSaved ?: false
    }

    /**
     * Builds new lists from the current flow values rather than reloading the category. It emits
     * subcategories first, then exercises. theoryCategory is left unchanged.
     */
    fun reloadSavedStatusOfItems(): Job =
        launch {
            val subCategories = mutableListOf<TheorySubCategory>()
            _theorySubCategories.value.forEach { category ->
                val items = mutableListOf<TheoryItemPreview>()
                category.videos.forEach { item ->
                    var unsavedItem = item
                    // Videos with no subcategoryId are carried over with their existing flag,
                    // matching how the initial load treats them.
                    item.subcategoryId?.let { subCategoryId ->
                        unsavedItem = item.copy(isSaved = isItemCollectionSavedUseCase(item.id, subCategoryId, "type_saved"))
                    }
                    items.add(unsavedItem)
                }
                subCategories.add(category.copy(videos = items))
            }

            val exerciseItems = mutableListOf<TheoryItemPreview>()
            // Exercises are re-checked by their first video and own id, the same key pair used
            // when the category first loads.
            _theoryExercises.value.forEach { item ->
                val unsavedItem = item.copy(isSaved = isItemCollectionSavedUseCase(item.firstVideo ?: "", item.id, "type_saved"))
                exerciseItems.add(unsavedItem)
            }

            _theorySubCategories.emit(subCategories)
            _theoryExercises.emit(exerciseItems)
        }

}
