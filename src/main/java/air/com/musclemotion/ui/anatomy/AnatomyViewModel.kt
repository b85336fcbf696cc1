/*
 * Holds the state of an anatomy 3D model screen: the selected item, display mode, full-height
 * flag, the model item list and the undo/redo button state, each exposed as a read-only StateFlow
 * over a private MutableStateFlow. Model items come from the anatomy repository as soon as the
 * view model is created, and item validation and selection look them up by their 3D model id. A
 * list of AnatomyEvent values with a cursor backs undo and redo. An AnatomyAnalyticData snapshot
 * collects what the user did during a session; it is saved to preferences while the session runs
 * and sent to Mixpanel and reset when the session is tracked. Premium status and walkthrough
 * completion are read from the preferences repository.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.anatomy.model.AnatomyEvent
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.anatomy.model.AnatomyViewPaddings
import air.com.musclemotion.ui.anatomy.model.EnablingHistoryButtons
import air.com.musclemotion.ui.anatomy.model.ModelPosition
import air.com.musclemotion.ui.anatomy.model.WalkthroughSteps
import air.com.musclemotion.ui.anatomy.utils.core.EntityData
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class AnatomyViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val anatomyRepository: AnatomyRepository
) : BaseViewModel(logger) {

    companion object {
        const val SEARCH_TYPE_MUSCLE = "muscle"
        const val LAYERS_NUMBER = 8
        /**
         * With 8 layers this is 6, the highest layer index that needs premium access in
         * isLayerAvailable.
         */
        const val PAID_LAYER_NUMBER = LAYERS_NUMBER - 2
        const val TYPE_BONES_AND_JOINTS = "bones_and_joints"
    }

    private val _selectedItem = MutableStateFlow<String?>(null)
    val selectedItem: StateFlow<String?> = _selectedItem.asStateFlow()

    private val _isFullHeightMode = MutableStateFlow(false)
    val isFullHeightMode: StateFlow<Boolean> = _isFullHeightMode.asStateFlow()

    private val _mode = MutableStateFlow(AnatomyMode.MUSCLE)
    val mode: StateFlow<AnatomyMode> = _mode.asStateFlow()

    private val _enablingHistoryButtons = MutableStateFlow(EnablingHistoryButtons())
    val enablingHistoryButtons: StateFlow<EnablingHistoryButtons> = _enablingHistoryButtons.asStateFlow()

    private val _modelItems = MutableStateFlow<List<AnatomyModelDomain>>(listOf())
    val modelItems: StateFlow<List<AnatomyModelDomain>> = _modelItems.asStateFlow()

    /**
     * Set by select3DModelItem; null when no loaded item has the requested 3D model id.
     */
    var selected3DModelItem: AnatomyModelDomain? = null

    private var analyticModelData = AnatomyAnalyticData()

    private val isRedoEnabled: Boolean
        get() = eventHistory.isNotEmpty() && currentHistoryPosition < eventHistory.size - 1

    private val isUndoEnabled: Boolean
        get() = eventHistory.isNotEmpty() && currentHistoryPosition > 0

    private var startSessionTime = 0L

    /**
     * Collects the repository flow for as long as the launched job runs, so later emissions
     * replace the item list; a null emission becomes an empty list.
     */
    init {
        launch {
            anatomyRepository.getAnatomyModelList().collect {
                _modelItems.emit(it.orEmpty())
            }
        }
    }

    var eventHistory = mutableListOf<AnatomyEvent>()
    /**
     * Index into eventHistory of the event currently shown; undo and redo move it, and
     * saveCurrentEvent puts it on the newest event.
     */
    var currentHistoryPosition = 0

    /**
     * Starts at the top layer count, 8, which isLayerAvailable allows without premium.
     */
    var currentLayerIndex = LAYERS_NUMBER

    val walkthroughSteps: List<WalkthroughSteps> = listOf(
        WalkthroughSteps.StepModes,
        WalkthroughSteps.StepTapMuscle,
        WalkthroughSteps.StepLearnMore,
        WalkthroughSteps.StepSearchExercises
    )
    var currentWalkthroughStepIndex = 0
    var isWalkthroughStarted = false
    var needToAnimateBottomSheet = true

    fun saveCurrentEvent(anatomyEvent: AnatomyEvent) {
        // Drops every event after the cursor before appending, so an earlier undo's redo branch is
        // discarded; with [A, B, C] at position 0, saving D leaves [A, D] at position 1.
        if (eventHistory.size > 1) {
            eventHistory = eventHistory.subList(0, currentHistoryPosition + 1)
        }
        eventHistory.add(anatomyEvent)
        currentHistoryPosition = eventHistory.size - 1
    }

    fun resetHistory() {
        eventHistory.clear()
        currentHistoryPosition = 0
    }

    fun undo(): AnatomyEvent? {
        // Needs at least two events and a cursor above 0; with [A, B, C] at position 2 the cursor
        // becomes 1 and B is returned.
        return if (eventHistory.isEmpty() || eventHistory.size <= 1 || currentHistoryPosition - 1 < 0) {
            null
        } else {
            currentHistoryPosition--
            eventHistory[currentHistoryPosition]
        }
    }

    fun redo(): AnatomyEvent? {
        // Mirror of undo: with [A, B, C] at position 1 the cursor becomes 2 and C is returned; at
        // the last event it returns null and the cursor stays put.
        return if (eventHistory.isEmpty() || eventHistory.size <= 1 || currentHistoryPosition + 1 >= eventHistory.size) {
            null
        } else {
            currentHistoryPosition++
            eventHistory[currentHistoryPosition]
        }
    }

    fun changeFullHeightMode(isFullHeight: Boolean): Job {
        return launch {
            _isFullHeightMode.emit(isFullHeight)
        }
    }

    fun changeMode(anatomyMode: AnatomyMode): Job {
        return launch {
            _mode.emit(anatomyMode)
        }
    }

    /**
     * Emits to the same mode flow as changeMode.
     */
    fun setInitialMode(anatomyMode: AnatomyMode): Job {
        return launch {
            _mode.emit(anatomyMode)
        }
    }

    fun selectItem(itemId: String?): Job {
        return launch {
            _selectedItem.emit(itemId)
        }
    }

    /**
     * The first flag is true whenever the given position differs from defaultPosition, including
     * while defaultPosition is still null; the undo and redo flags are read from the history at
     * the moment the job runs.
     */
    fun checkEnablingHistoryButtons(currentPosition: ModelPosition): Job {
        return launch {
            _enablingHistoryButtons.emit(
                EnablingHistoryButtons(
                    currentPosition != defaultPosition,
                    isUndoEnabled,
                    isRedoEnabled
                )
            )
        }
    }

    /**
     * Items are matched by model3dId but judged by itemId; no match, an empty list, or one of the
     * three listed itemIds makes the result false. The check is logged on every call.
     */
    fun isSelectedItemValid(id: String?): Boolean {
        val foundItemId = _modelItems.value.find { it.model3dId == id }?.itemId
        val isSelectedItemValid = foundItemId != null
                && foundItemId != "999"
                && foundItemId != "id_bone_999"
                && foundItemId != "jointHead999"

        logger.e(TAG, "isSelectedItemValid() -> id: $id , foundItemId: $foundItemId , isSelectedItemValid: $isSelectedItemValid , isModelListEmpty: ${_modelItems.value.isEmpty()}")

        return isSelectedItemValid
    }

    /**
     * Non-premium users get only layers above PAID_LAYER_NUMBER: with 6 as the limit, layers 7 and
     * 8 are available and 6 and below are not.
     */
    fun isLayerAvailable(layoutIndex: Int) =
        preferencesRepository.getIsPremium() || layoutIndex > PAID_LAYER_NUMBER

    fun isPremium() = preferencesRepository.getIsPremium()

    fun isWalkthroughCompleted() = preferencesRepository.is3DModelWalkthroughCompleted()

    fun finishWalkthrough() = preferencesRepository.set3DModelWalkthroughComplete(true)

    /**
     * 3D model analytics tracking
     */

    fun setStartSessionTime() {
        // Start session if walkthrough is completed
        if (isWalkthroughCompleted() && startSessionTime <= 0L) {
            // The startSessionTime check keeps a running session from restarting; the time returns
            // to 0 only after track3DModelSession.
            startSessionTime = System.currentTimeMillis()
        }
    }

    // Tracks the collected session data and resets it
    fun track3DModelSession() {
        val endSessionTime = System.currentTimeMillis()
        val diff = (endSessionTime - startSessionTime)
        // A start time of 0 makes diff equal to endSessionTime, so a session that was never
        // started, or a clock that moved backwards, is discarded and the data and saved session
        // are cleared without tracking.
        if (endSessionTime < startSessionTime || diff == endSessionTime) {
            logger.e(
                TAG,
                "track3DModelSession() -> endSessionTime ($endSessionTime)," +
                    " startSessionTime ($startSessionTime), sessionTime ($diff)"
            )
            analyticModelData = AnatomyAnalyticData()
            startSessionTime = 0L
            preferencesRepository.set3DModelSession(null)

            return
        }

        // Whole seconds, truncated: a start at 10000 ms and an end at 75500 ms give a diff of
        // 65500 ms, which is 65 seconds.
        val sessionTime = TimeUnit.MILLISECONDS.toSeconds(diff)
        updateAnalyticModelData(sessionTime = sessionTime.toInt())

        // Nothing is sent if no mode was viewed; if muscle mode was viewed, the event is sent only
        // when at least one muscle layer was also viewed. In either case the data is reset below.
        if (analyticModelData.modesViewed.isNotEmpty()) {
            if (AnatomyMode.MUSCLE.modeName in analyticModelData.modesViewed) {
                if (analyticModelData.muscleLayersViewed.isNotEmpty()) {
                    MixpanelAnalyticsEvents.track3DModelSession(analyticModelData)
                }
            } else {
                MixpanelAnalyticsEvents.track3DModelSession(analyticModelData)
            }
        }

        analyticModelData = AnatomyAnalyticData()
        startSessionTime = 0L
        preferencesRepository.set3DModelSession(null)
    }

    fun save3DModelSession() {
        // Saves only when something was recorded and a session is running; unlike
        // track3DModelSession it leaves the in-memory data and start time in place, so the session
        // keeps accumulating.
        if (analyticModelData != AnatomyAnalyticData() && startSessionTime > 0L) {
            val endSessionTime = System.currentTimeMillis()
            val diff = (endSessionTime - startSessionTime)
            if (endSessionTime < startSessionTime || diff == startSessionTime) {
                logger.e(
                    TAG,
                    "save3DModelSession() -> endSessionTime ($endSessionTime)," +
                        " startSessionTime ($startSessionTime), sessionTime ($diff)"
                )
                preferencesRepository.set3DModelSession(null)

                return
            }

            val sessionTime = TimeUnit.MILLISECONDS.toSeconds(diff)
            // The stored copy carries the elapsed seconds so far; analyticModelData itself keeps
            // its previous sessionTime.
            val sessionData = analyticModelData.copy(sessionTime = sessionTime.toInt())
            preferencesRepository.set3DModelSession(sessionData)
        }
    }

    /**
     * Each parameter defaults to its current value, so callers name only the fields they change,
     * as in updateAnalyticModelData(undoClicked = true).
     */
    fun updateAnalyticModelData(
        sessionTime: Int = analyticModelData.sessionTime,
        switchedModes: Boolean = analyticModelData.switchedModes,
        modesViewed: Set<String> = analyticModelData.modesViewed,
        switchedMuscleLayers: Boolean = analyticModelData.switchedMuscleLayers,
        muscleLayersViewed: Set<Int> = analyticModelData.muscleLayersViewed,
        refreshClicked: Boolean = analyticModelData.refreshClicked,
        muscleClicked: Boolean = analyticModelData.muscleClicked,
        boneClicked: Boolean = analyticModelData.boneClicked,
        jointClicked: Boolean = analyticModelData.jointClicked,
        fullScreenClicked: Boolean = analyticModelData.fullScreenClicked,
        homeViewClicked: Boolean = analyticModelData.homeViewClicked,
        undoClicked: Boolean = analyticModelData.undoClicked,
        redoClicked: Boolean = analyticModelData.redoClicked,
        isolateClicked: Boolean = analyticModelData.isolateClicked,
        hideClicked: Boolean = analyticModelData.hideClicked,
        anglesViewClicked: Boolean = analyticModelData.anglesViewClicked,
        learnMoreClicked: Set<String> = analyticModelData.learnMoreClicked,
        exercisesClicked: Boolean = analyticModelData.exercisesClicked,
    ) {
        // Arguments are passed by position, so their order has to match the AnatomyAnalyticData
        // constructor; most are Booleans, so a reordering there would still compile but write
        // values into the wrong fields.
        analyticModelData = analyticModelData.copy(
            sessionTime,
            switchedModes,
            modesViewed,
            switchedMuscleLayers,
            muscleLayersViewed,
            refreshClicked,
            muscleClicked,
            boneClicked,
            jointClicked,
            fullScreenClicked,
            homeViewClicked,
            undoClicked,
            redoClicked,
            isolateClicked,
            hideClicked,
            anglesViewClicked,
            learnMoreClicked,
            exercisesClicked
        )
    }

    fun updateAnalyticViewedModes(anatomyMode: AnatomyMode) {
        // The sets are copied before adding, so the data held in the previous snapshot is never
        // changed in place; adding a value already present leaves the set the same.
        val newViewedModes = analyticModelData.modesViewed.toMutableSet()
        newViewedModes.add(anatomyMode.modeName)

        updateAnalyticModelData(modesViewed = newViewedModes)
    }

    fun updateAnalyticViewedLayers(layerNumber: Int) {
        val newViewedModes = analyticModelData.muscleLayersViewed.toMutableSet()
        newViewedModes.add(layerNumber)

        updateAnalyticModelData(muscleLayersViewed = newViewedModes)
    }

    fun updateAnalyticLearnMoreClicked(clickedMode: String) {
        val newViewedModes = analyticModelData.learnMoreClicked.toMutableSet()
        newViewedModes.add(clickedMode)

        updateAnalyticModelData(learnMoreClicked = newViewedModes)
    }

    var canNavigateBack = false
    var needToShowSalePopup = false

    fun select3DModelItem(itemId: String) {
        // Matches by model3dId; if the item list has not loaded yet, the result is null.
        selected3DModelItem = _modelItems.value.find { it.model3dId == itemId }
    }

    // Hidden items per anatomy mode
    var muscleModeHiddenItems = emptyList<EntityData>()
    var boneModeHiddenItems = emptyList<EntityData>()
    var jointModeHiddenItems = emptyList<EntityData>()

    var viewPaddings: AnatomyViewPaddings = AnatomyViewPaddings()
        set(value) {
            // A value is stored only when both top and bottom padding are positive; otherwise the
            // earlier paddings are kept.
            if (value.topPadding > 0 && value.bottomPadding > 0) {
                field = value
            }
        }

    /**
     * The reference position for checkEnablingHistoryButtons; while it is null, every current
     * position counts as moved from it.
     */
    var defaultPosition: ModelPosition? = null
}
