/*
 * Drives an exercise muscle viewer: it collects body parts from the repository and tracks the
 * current body part, layer index and side index in mutable fields. Selecting a tab resets both
 * indexes to 0. Layer and rotate clicks move one index, then publish a new video URI or seek
 * target through flows and reload the tappable bitmaps for that layer and side. Taps are matched
 * against those bitmaps to publish the selected area. A generation counter keeps an older bitmap
 * load from overwriting a newer one.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles

import air.com.musclemotion.common.BitmapLoader
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.ui.anatomy.model.BitmapArea
import air.com.musclemotion.ui.anatomy.model.FastForwardVideo
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.tabs.muscles.mapper.mapToAnatomyArea
import air.com.musclemotion.ui.exercises.tabs.muscles.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.tabs.muscles.model.BodyPart
import air.com.musclemotion.ui.exercises.tabs.muscles.model.ExerciseBodyAreaInfo
import air.com.musclemotion.ui.exercises.tabs.muscles.model.Layer
import air.com.musclemotion.utils.helpers.isPointOnBitmapClickableArea
import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

@HiltViewModel
class ExercisesMusclesViewModel @Inject constructor(
    private val logger: Logger,
    private val bitmapLoader: BitmapLoader,
    private val exercisesRepository: ExercisesRepository
) : BaseViewModel(logger) {

    private var currentBodyPart: BodyPart? = null

    private var currentSideNumber = DEFAULT_SIDE_NUMBER

    private var currentLayerNumber = DEFAULT_LAYER_NUMBER

    private val _bodyParts = MutableStateFlow<List<BodyPart>>(listOf())
    val bodyParts: StateFlow<List<BodyPart>> = _bodyParts.asStateFlow()

    private val _videoUri = MutableStateFlow(Uri.EMPTY)
    val videoUri: StateFlow<Uri> = _videoUri.asStateFlow()

    private val _selectedArea = MutableStateFlow<ExerciseBodyAreaInfo?>(null)
    val selectedArea: StateFlow<ExerciseBodyAreaInfo?> = _selectedArea.asStateFlow()

    /**
     * Replay of 1 keeps the latest seek target for a collector that subscribes after it was
     * emitted.
     */
    private val _timeMoveTo = MutableSharedFlow<FastForwardVideo>(1)
    val timeMoveTo = _timeMoveTo.asSharedFlow()

    private val _isModeLayer = MutableStateFlow(false)
    val isModeLayer: StateFlow<Boolean> = _isModeLayer.asStateFlow()

    private val _isAddLayerEnabled = MutableStateFlow(false)
    val isAddLayerEnabled = _isAddLayerEnabled.asStateFlow()

    private val _isRemoveLayerEnabled = MutableStateFlow(false)
    val isRemoveLayerEnabled = _isRemoveLayerEnabled.asStateFlow()

    /**
     * Refreshed from the layer's side count in seekVideo; onRotateModelClick compares side indexes
     * against it to pick an offset of 1 or 0.
     */
    private var numberOfSides = DEFAULT_NUMBER_OF_SIDES

    private var frameRateNumber = DEFAULT_FRAME_RATE_NUMBER

    private var sideClickableArea = listOf<BitmapArea>()

    /**
     * Bumped on every load so that only the newest load writes sideClickableArea; an earlier,
     * slower load that finishes later is discarded.
     */
    private var clickableAreaGeneration = 0

    var selectedTabIndex = DEFAULT_TAB_INDEX

    var savedVideoPosition: Long = -1L

    init {
        collectBodyParts()
    }

    /**
     * Add steps toward index 0 and remove steps toward the last layer. With 3 layers, index 1
     * enables both and index 2 disables remove. With no body part the size is 0, so remove
     * compares against -1 and stays disabled.
     */
    private fun changeButtonsLayersEnabled() {
        launch {
            _isAddLayerEnabled.emit(currentLayerNumber > 0)
            _isRemoveLayerEnabled.emit(currentLayerNumber < (currentBodyPart?.layers?.size ?: 0) - 1)
        }
    }

    /**
     * Selection and areas are cleared before the load, so taps made during it match nothing. The
     * current layer and side indexes must be valid for the body part.
     */
    private fun loadClickableArea() = launchLoading {
        currentBodyPart?.let { bodyPart ->
            _selectedArea.value = null
            val generation = ++clickableAreaGeneration
            sideClickableArea = listOf()
            val areas =
                bitmapLoader.loadBitmap(
                    bodyPart.layers[currentLayerNumber].sides[currentSideNumber].clickables.map {
                        it.mapToAnatomyArea()
                    }
                )
            if (generation == clickableAreaGeneration) {
                sideClickableArea = areas
            }
        }
    }

    /**
     * Both branches give the same frame offset, stop - 1, plus half a frame. At 25 fps the step is
     * 40 ms, so stop 5 yields 20 + 4 * 40 = 180 ms.
     */
    private fun seekVideo(layer: Layer) {
        _videoUri.tryEmit(Uri.parse(layer.videoUrl))
        val layerStops = layer.sides[currentSideNumber].stop
        val stop = if (currentLayerNumber == DEFAULT_LAYER_NUMBER) {
            layerStops
        } else {
            layerStops - 1
        }
        val previousStop = if (currentLayerNumber == DEFAULT_LAYER_NUMBER) {
            1
        } else {
            0
        }
        // Must run before progressStep so the step uses the new layer's fps.
        setFrameRate()
        // Duration of one video frame in milliseconds
        val progressStep = 1000.0 / frameRateNumber

        numberOfSides = layer.sides.size

        loadClickableArea()

        _timeMoveTo.tryEmit(
            FastForwardVideo(null, null, (progressStep / 2 + ((stop - previousStop) * progressStep)).roundToInt())
        )
    }

    /**
     * An fps of 0 falls back to the default, because 1000.0 / 0 would make every seek time
     * infinite.
     */
    private fun setFrameRate() {
        currentBodyPart?.let { bodyPart ->
            frameRateNumber = bodyPart.layers[currentLayerNumber].fps.takeIf {
                it != 0
            } ?: DEFAULT_FRAME_RATE_NUMBER
        }
    }

    /**
     * Resets to layer 0 and side 0 and seeks to time 0 on the first layer's video. The button
     * states and clickable areas are then rebuilt for those indexes.
     */
    private fun updateValues(bodyPart: BodyPart) = launch {
        selectedTabIndex = _bodyParts.value.indexOf(bodyPart)
        currentBodyPart = bodyPart
        currentSideNumber = 0
        currentLayerNumber = 0
        _videoUri.emit(Uri.parse(bodyPart.layers.first().videoUrl))

        _timeMoveTo.emit(FastForwardVideo(null, null, 0))

        _selectedArea.value = null
        changeButtonsLayersEnabled()
        loadClickableArea()
        setFrameRate()
    }

    /**
     * Tabs are matched by the hash code of the body part id, and the first match wins; an unknown
     * id does nothing.
     */
    fun changeSelectedTab(bodyPartId: Int) {
        _bodyParts.value.find { it.id.hashCode() == bodyPartId }?.let {
            updateValues(it)
        }
    }

    /**
     * Returns an empty string when nothing is selected.
     */
    fun getPickedMuscleId() = selectedArea.value?.areaDomain?.area?.targetId.orEmpty()

    fun getPickedMuscleName() = selectedArea.value?.areaDomain?.area?.name.orEmpty()

    fun onChangeLayerModeClick() {
        _isModeLayer.value = _isModeLayer.value.not()
    }

    /**
     * Stepping below 0 clamps back to 0 and returns without seeking.
     */
    fun onLayerAddClick() {
        currentBodyPart?.let { bodyPart ->
            --currentLayerNumber
            changeButtonsLayersEnabled()
            if (currentLayerNumber < 0) {
                currentLayerNumber = 0
                return@let
            }

            seekVideo(bodyPart.layers[currentLayerNumber])
        }
    }

    /**
     * Stepping past the last layer reverts the index and does not seek.
     */
    fun onLayerRemoveClick() {
        currentBodyPart?.let { bodyPart ->
            ++currentLayerNumber
            changeButtonsLayersEnabled()
            val layersCount = bodyPart.layers.size
            if (currentLayerNumber < layersCount) {
                seekVideo(bodyPart.layers[currentLayerNumber])
            } else {
                --currentLayerNumber
            }
        }
    }

    /**
     * The first area containing the point is selected and the method returns. Each non-matching
     * area it checks clears the selection, so a miss ends with null. An empty area list leaves the
     * selection unchanged.
     */
    fun onMuscleClick(
        coefX: Double,
        coefY: Double,
        eventX: Int,
        eventY: Int
    ) {
        sideClickableArea.forEach { bitmapArea ->
            if (isPointOnBitmapClickableArea(coefX, coefY, bitmapArea.bitmap)) {
                _selectedArea.value = ExerciseBodyAreaInfo(eventX, eventY, bitmapArea)
                return
            }
            _selectedArea.value = null
        }
    }

    /**
     * Advances to the next side and wraps to side 0 after the last one. Each step reloads the
     * clickable areas and emits a three-part seek target in milliseconds.
     */
    fun onRotateModelClick() {
        val bodyPart = currentBodyPart ?: return

        ++currentSideNumber
        val layersCount = bodyPart.layers.size
        if (layersCount == 0) {
            return
        }

        if (currentLayerNumber >= layersCount) {
            currentLayerNumber = 0
        }

        val sides = bodyPart.layers[currentLayerNumber].sides
        if (sides.size == 0) {
            return
        }

        if (currentSideNumber >= sides.size) {
            currentSideNumber = 0

            // On wrap-around, at 25 fps with stop 3 and nextStop 0, the emitted values are 2*40-20
            // = 60, 3*40-20 = 100 and 0.
            val stop = sides[0].stop
            val nextStop =
                if (sides.size - 1 == numberOfSides && currentLayerNumber == DEFAULT_LAYER_NUMBER) {
                    1
                } else {
                    0
                }

            val progressStep = 1000.0 / frameRateNumber
            val correctProgress = progressStep / 2

            loadClickableArea()

            _timeMoveTo.tryEmit(
                FastForwardVideo(
                    ((stop - 1) * progressStep - correctProgress).toInt(),
                    ((stop - nextStop) * progressStep - correctProgress).roundToInt(),
                    0
                )
            )

            return
        } else {
            // The third value comes from the previous side's stop. At 25 fps, with side 1 stop 10,
            // side 0 stop 3 and previousStop 0, the values are 9*40-20 = 340, 10*40-20 = 380 and
            // 2*40 = 80.
            val stop: Int = sides[currentSideNumber].stop
            val nextStop: Int =
                if (currentSideNumber == 0) stop else sides[currentSideNumber - 1].stop
            val previousStop =
                if (currentSideNumber == numberOfSides && currentLayerNumber == DEFAULT_LAYER_NUMBER) {
                    1
                } else {
                    0
                }

            val progressStep = 1000.0 / frameRateNumber
            val correctProgress = progressStep / 2

            loadClickableArea()

            _timeMoveTo.tryEmit(
                FastForwardVideo(
                    ((stop - 1) * progressStep - correctProgress).toInt(),
                    ((stop - previousStop) * progressStep - correctProgress).roundToInt(),
                    ((nextStop - 1) * progressStep).toInt()
                )
            )
        }
    }

    /**
     * Each list the repository emits is mapped and replaces the whole published list.
     */
    private fun collectBodyParts() = launch {
        exercisesRepository.getBodyParts().collect { bodyParts -> _bodyParts.emit(bodyParts.map { it.mapToPresenter() }) }
    }

    companion object {
        private const val DEFAULT_FRAME_RATE_NUMBER = 24

        private const val DEFAULT_NUMBER_OF_SIDES = 3

        private const val DEFAULT_SIDE_NUMBER = 0

        private const val DEFAULT_LAYER_NUMBER = 0

        private const val DEFAULT_TAB_INDEX = 1
    }
}
