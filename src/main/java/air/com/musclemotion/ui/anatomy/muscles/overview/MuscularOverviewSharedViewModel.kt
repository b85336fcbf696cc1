/*
 * Holds the state of a sub-muscle overview screen, which several views share: the loaded
 * sub-muscle, the part shown as the current tab, the saved and expanded flags of that part's
 * actions, and a layered image for the part. loadSubMuscle collects the use case into subMuscle
 * and then calls updateSubMuscleTabContent. That call fills currentPart and starts loadBitmap,
 * which publishes the images through combineBitmap. changeSaved and onMovementItemClick rewrite
 * currentPart's actions, and expandedAction remembers the open action so later tab rebuilds reopen
 * it. The plain var fields hold screen details such as the selected tab, pager bundle and player
 * state for the screen to read back.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview

import air.com.musclemotion.common.BitmapLoader
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.ui.anatomy.muscles.overview.mapper.mapToPresenter
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscle
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleAction
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleOriginMuscle
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMusclePart
import air.com.musclemotion.ui.anatomy.muscles.overview.origin.model.OriginBitmaps
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.theory.video.model.PlayerState

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class MuscularOverviewSharedViewModel @Inject constructor(
    private val getSubMuscleUseCase: GetSubMuscleUseCase,
    private val bitmapLoader: BitmapLoader,
    private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : CollectionBaseViewModel(logger) {

    private val _subMuscle = MutableStateFlow<SubMuscle?>(null)
    val subMuscle: StateFlow<SubMuscle?> = _subMuscle.asStateFlow()

    /**
     * Starts true, so the screen shows loading until the first sub-muscle emission clears it.
     */
    private val _progress = MutableStateFlow(true)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    private val _imagesProgress = MutableStateFlow(false)
    val imagesProgress: StateFlow<Boolean> = _imagesProgress.asStateFlow()

    private val _currentPart = MutableStateFlow<SubMusclePart?>(null)
    val currentPart: StateFlow<SubMusclePart?> = _currentPart.asStateFlow()

    private val _combineBitmap = MutableStateFlow<OriginBitmaps?>(null)
    val combineBitmap: StateFlow<OriginBitmaps?> = _combineBitmap.asStateFlow()

    var subMuscleId: String? = null
    var selectedTabIndex: Int = DEFAULT_SELECTED_TAB_INDEX
    var expandedAction: String? = null
    var senderDeepLinkId: String? = null
    var mainMuscleClicked: Boolean = false
    var musclePartClicked: Boolean = false
    var movementsTabClicked: Boolean = false
    var originInsertionViewed: Boolean = false
    var originInsertionVideoLength: Int = 0
    var originInsertionVideoView: Int = 0
    var moreInfoClicked = false
    var pagerSavedState: Bundle? = null
    var playerState: PlayerState? = null
    var playerStatePosition: Int = -1

    /**
     * Replaces only the action whose id matches and keeps the rest as they are; does nothing while
     * no part is current.
     */
    fun changeSaved(actionId: String, isSaved: Boolean) {
        launch {
            _currentPart.value?.let { part ->
                val modifiedList = part.actions.map { item ->
                    if (item.id == actionId) item.copy(isSaved = isSaved) else item
                }
                _currentPart.emit(part.copy(actions = modifiedList))
            }
        }
    }

    /**
     * Returns false both when no part is current and when no action has this id.
     */
    fun getIsActionSaved(actionId: String): Boolean {
        return _currentPart.value?.actions?.find { it.id == actionId }?.isSaved ?: false
    }

    fun getOrigin(): SubMuscleOriginMuscle? {
        return _subMuscle.value?.origin
    }

    /**
     * Runs once per emission of the use case, so each update remaps the sub-muscle, rebuilds the
     * tab and clears progress again.
     */
    fun loadSubMuscle(subMuscleId: String, senderDeepLinkId: String) {
        launch {
            _progress.emit(true)
            getSubMuscleUseCase(subMuscleId, senderDeepLinkId).collect { data ->
                _subMuscle.emit(data.mapToPresenter())
                // Reopens the remembered tab, passing the id's hashCode because
                // updateSubMuscleTabContent matches parts by it. Falls back to the first part when
                // parts has no entry at selectedTabIndex, and opens no tab when parts is empty.
                (data.parts.getOrNull(selectedTabIndex) ?: data.parts.firstOrNull())?.let {
                    updateSubMuscleTabContent(it.id.hashCode())
                }
                _progress.emit(false)
            }
        }
    }

    /**
     * Only the clicked action can end up expanded. If action A is open and A is clicked, A closes
     * and loses its icon. If B is clicked instead, B opens (when canExpandItem allows) and gets
     * the icon, and A closes. The icon shows even when expansion is refused.
     */
    fun onMovementItemClick(id: String) {
        launch {
            val part = _currentPart.value?.copy(
                actions = _currentPart.value?.actions?.map { item ->
                    item.copy(
                        isExpanded = item.id == id && !item.isExpanded && canExpandItem(item),
                        showExpandIcon = item.id == id && !item.isExpanded
                    )
                } ?: emptyList()
            )
            // Emits null when no part was current, because the copy above is then null.
            _currentPart.emit(part)
            // Becomes null when the click closed the open action, so the next tab rebuild falls
            // back to opening the first action.
            expandedAction = _currentPart.value?.actions?.find { it.isExpanded }?.id
        }
    }

    /**
     * Clears the current part after the use-case call, so no tab content shows until
     * updateSubMuscleTabContent runs again.
     */
    fun updateSubMuscle(subMuscleId: String, senderDeepLinkId: String) {
        launch {
            getSubMuscleUseCase.invoke(
                subMuscleId,
                senderDeepLinkId,
                true
            )
            _currentPart.emit(null)
        }
    }

    /**
     * True only when no video has an empty URL; an action with no videos counts as expandable.
     */
    private fun canExpandItem(item: SubMuscleAction): Boolean {
        return item.videos.find { it.videoUrl.isEmpty() } == null
    }

    /**
     * Returns at once while no sub-muscle is loaded. Otherwise it rebuilds the part whose id hash
     * equals subMuscleID, checking saved state and choosing the expanded action for each entry.
     */
    fun updateSubMuscleTabContent(subMuscleID: Int) {
        launch {
            val currentState = _subMuscle.value ?: return@launch
            currentState.parts.forEach { part ->
                if (subMuscleID == part.id.hashCode()) {
                    val actions = part.actions.map { item ->
                        // Part id cut before its first dot
                        val partId =
                            if (part.id.contains("."))
                                part.id.substring(0, part.id.indexOf(".")) else part.id
                        // Only the first video is checked, and an action with no videos counts as
                        // not saved.
                        val isSaved =
                            item.videos.firstOrNull()?.let { video ->
                                isItemCollectionSavedUseCase.invoke(
                                    video.id,
                                    partId,
                                    "type_saved"
                                )
                            } ?: false
                        // True for the first action only, since indexOf returns the first equal
                        // item; for three actions only the item at 0 gets the expand icon.
                        val index = part.actions.indexOf(item) == 0
                        item.copy(
                            isSaved = isSaved,
                            isExpanded = if (expandedAction != null) {
                                // A remembered expanded id takes priority and opens that action
                                // even when canExpandItem would refuse it.
                                item.id == expandedAction
                            } else {
                                index && canExpandItem(item)
                            },
                            showExpandIcon = index
                        )
                    }
                    _currentPart.emit(part.copy(actions = actions))
                    // Stored so that the next emission in loadSubMuscle reopens this tab.
                    selectedTabIndex = currentState.parts.indexOf(part)
                    loadBitmap()
                }
            }
        }
    }

    /**
     * first() on a StateFlow returns the current value, so a null part skips loading.
     * imagesProgress stays true while both images load. If the base image fails, combineBitmap
     * becomes null even when the overlay loaded.
     */
    private fun loadBitmap() {
        launch {
            val part = _currentPart.first() ?: return@launch
            _imagesProgress.value = true
            val bmpBottom = bitmapLoader.load(part.imageUrl)
            val bitmap = bitmapLoader.load(part.overlayImageUrl)
            if (bmpBottom != null) {
                combineBitmaps(bmpBottom, bitmap)
            } else {
                _combineBitmap.value = null
            }
            _imagesProgress.value = false
        }
    }

    /**
     * The combined image takes the base image's size, and the overlay is drawn unscaled over it
     * from the top-left corner. Without an overlay, only the base is published and the combined
     * slot is null.
     */
    private fun combineBitmaps(bmpBottom: Bitmap, bitmap: Bitmap?) {
        if (bitmap != null) {
            val combined = Bitmap.createBitmap(
                bmpBottom.width, bmpBottom.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(combined)
            canvas.drawBitmap(bmpBottom, 0f, 0f, null)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            _combineBitmap.value = OriginBitmaps(bmpBottom, combined)
        } else {
            _combineBitmap.value = OriginBitmaps(bmpBottom, null)
        }
    }

    fun getIsGuest(): Boolean {
        return preferencesRepository.getIsGuest()
    }

    companion object {
        private const val DEFAULT_SELECTED_TAB_INDEX = 0
    }
}
