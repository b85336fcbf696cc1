/*
 * Drives an anatomy screen that plays a muscle video and lets the user tap muscles on it,
 * publishing all screen state through StateFlows. Each non-empty asset list from the use case is
 * unlocked for premium users, and a default asset is chosen from it. That asset sets the video URI
 * and the clickable area bitmaps, and the button state and frame rate follow. Layer and rotate
 * clicks change the shared currentLayerNumber and currentSideNumber, reload the clickable areas
 * and publish FastForwardVideo seek times built from frame stops and fps. The progress flag clears
 * only once both the video and the clickable images report loaded.
 */
package air.com.musclemotion.ui.anatomy.muscles

import air.com.musclemotion.common.BitmapLoader
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyLayerDomain
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.anatomy.GetMuscleAssetsUseCase
import air.com.musclemotion.ui.anatomy.model.AnatomyInfo
import air.com.musclemotion.ui.anatomy.model.AnatomyProgress
import air.com.musclemotion.ui.anatomy.model.BitmapArea
import air.com.musclemotion.ui.anatomy.model.FastForwardVideo
import air.com.musclemotion.ui.base.BaseViewModel

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MusclesViewModel @Inject constructor(
    private val getMuscleAssetsUseCase: GetMuscleAssetsUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val bitmapLoader: BitmapLoader,
    private val logger: Logger
) : BaseViewModel(logger) {

    /**
     * Stays null when no unpaid asset is found, and then every click handler below does nothing.
     */
    private var currentAsset: AnatomyAssetDomain? = null

    private val _assets = MutableStateFlow<List<AnatomyAssetDomain>>(listOf())
    val assets: StateFlow<List<AnatomyAssetDomain>> = _assets.asStateFlow()

    private val _videoUri = MutableStateFlow<Uri>(Uri.EMPTY)
    val videoUri: StateFlow<Uri> = _videoUri.asStateFlow()

    private val _timeMoveTo = MutableStateFlow(FastForwardVideo(null, null, 0))
    val timeMoveTo: StateFlow<FastForwardVideo> = _timeMoveTo.asStateFlow()

    private val _isModeLayer = MutableStateFlow(false)
    val isModeLayer: StateFlow<Boolean> = _isModeLayer.asStateFlow()

    private val _selectedArea = MutableStateFlow<AnatomyInfo?>(null)
    val selectedArea: StateFlow<AnatomyInfo?> = _selectedArea.asStateFlow()

    private val _isAddLayerEnabled = MutableStateFlow(false)
    val isAddLayerEnabled: StateFlow<Boolean> = _isAddLayerEnabled.asStateFlow()

    private val _isRemoveLayerEnabled = MutableStateFlow(false)
    val isRemoveLayerEnabled: StateFlow<Boolean> = _isRemoveLayerEnabled.asStateFlow()

    private val _progress = MutableStateFlow(true)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    /**
     * Holds the two loaded flags that checkProgress combines.
     */
    private var anatomyProgress = AnatomyProgress()

    /**
     * Index into currentAsset.layers; index 0 is the outer layer, so onLayerAddClick lowers it and
     * onLayerRemoveClick raises it.
     */
    private var currentLayerNumber = DEFAULT_LAYER_NUMBER
    private var currentSideNumber = DEFAULT_SIDE_NUMBER
    private var numberOfSides = DEFAULT_NUMBER_OF_SIDES
    private var frameRateNumber = DEFAULT_FRAME_RATE_NUMBER

    private var sideClickableArea: List<BitmapArea> = listOf()

    /**
     * Bumped by each clickable area load so that only the newest load may store its result.
     */
    private var clickableAreaGeneration = 0

    var selectedTabIndex = DEFAULT_TAB_INDEX
    var savedVideoPosition = -1L

    init {
        collectMuscleAssets()
    }

    private fun collectMuscleAssets() = launch {
        getMuscleAssetsUseCase().collect { assetsList ->
            if (assetsList.isNotEmpty()) {
                _assets.emit(getMappedMuscleAssets(assetsList))
                // Runs for every non-empty emission, so a new list picks its default asset again.
                setDefaultAsset(_assets.value)
                setDefaultVideoUri()
                loadClickableArea()
                changeButtonsLayersEnabled()
                setFrameRate()
            }
        }
    }

    // premium users get every asset unlocked
    private fun getMappedMuscleAssets(assetsList: List<AnatomyAssetDomain>): List<AnatomyAssetDomain> {
        // Premium users see every asset as unpaid, which also affects the tab choice in
        // setDefaultAsset and changeSelectedTab.
        return if (preferencesRepository.getIsPremium()) {
            assetsList.map { muscleAsset ->
                muscleAsset.copy(isPaid = false)
            }
        } else {
            assetsList
        }
    }

    private fun setDefaultAsset(assets: List<AnatomyAssetDomain>) {
        // DEFAULT_TAB_INDEX is 3, so a list of three or fewer assets chooses no asset and leaves
        // currentAsset as it was.
        if (assets.size > DEFAULT_TAB_INDEX) {
            if (!assets[DEFAULT_TAB_INDEX].isPaid) {
                currentAsset = assets[DEFAULT_TAB_INDEX]
                selectedTabIndex = DEFAULT_TAB_INDEX
            } else {
                // The loop never breaks, so the last unpaid asset wins; for [free, free, paid,
                // paid] index 1 is chosen.
                assets.forEach {
                    if (!it.isPaid) {
                        currentAsset = it
                        selectedTabIndex = assets.indexOf(it)
                    }
                }
            }
        }
    }

    internal fun setFrameRate() {
        currentAsset?.let {
            // An fps of 0 falls back to 30, which keeps MS_TO_SEC / frameRateNumber from dividing
            // by zero.
            frameRateNumber = if (it.fps != 0) it.fps else DEFAULT_FRAME_RATE_NUMBER
        }
    }

    private fun setDefaultVideoUri() {
        currentAsset?.let {
            _videoUri.value = Uri.parse(it.videoUrl)
        }
    }

    internal fun loadClickableArea() {
        launch {
            currentAsset?.let {
                // Showing progress and clearing the images flag keeps the spinner up until this
                // load ends, and the video must also be loaded.
                _progress.value = true
                changeClickableImagesProgress(false)
                _selectedArea.value = null
                val generation = ++clickableAreaGeneration
                sideClickableArea = listOf()
                // Throws if the current layer or side index is out of range for the asset.
                val areas = bitmapLoader.loadBitmap(
                    it.layers[currentLayerNumber].sides[currentSideNumber].areas
                )
                // A load started later owns the areas, even when this one finishes after it.
                if (generation == clickableAreaGeneration) {
                    sideClickableArea = areas
                }
                // Set even for a stale load, which only means a newer load is still running.
                changeClickableImagesProgress(true)
            }
        }
    }

    internal fun changeButtonsLayersEnabled() {
        launch {
            // With 3 layers on layer 2, add is enabled and remove is disabled; with no asset the
            // size is 0, the limit becomes -1 and remove is disabled.
            _isAddLayerEnabled.emit(currentLayerNumber > DEFAULT_LAYER_NUMBER)
            _isRemoveLayerEnabled.emit(currentLayerNumber < (currentAsset?.let { it.layers.size } ?: 0) - 1)
        }
    }

    fun getSelectedMuscleId(): String? {
        // an area named "-" has no muscle id
        if (_selectedArea.value?.areaDomain?.name.equals("-")) return null
        // With nothing selected, or no targetId, this returns an empty string, not null.
        return _selectedArea.value?.areaDomain?.targetId ?: ""
    }

    fun changeSelectedTab(bodyPartId: Int, navigateToPaymentScreen: () -> Unit) {
        // A tab is matched by the hash of the asset id; a paid match calls the payment callback
        // and the return ends the scan.
        _assets.value.forEach { muscles ->
            if (bodyPartId == muscles.id.hashCode()) {
                if (muscles.isPaid) {
                    navigateToPaymentScreen.invoke()
                    return
                } else {
                    // Clearing the video flag makes checkProgress wait for the new video before it
                    // hides the progress.
                    changeVideoProgress(false)
                    changeAsset(muscles)
                }
            }
        }
    }

    private fun changeAsset(asset: AnatomyAssetDomain) {
        selectedTabIndex = _assets.value.indexOf(asset)
        currentAsset = asset
        currentSideNumber = DEFAULT_SIDE_NUMBER
        currentLayerNumber = DEFAULT_LAYER_NUMBER
        _videoUri.value = Uri.parse(asset.videoUrl)
        // Taken from layer 0 because the layer was just reset; seekVideo and onRotateModelClick
        // compare side indexes against it.
        numberOfSides = asset.layers[currentLayerNumber].sides.size
        _selectedArea.value = null
        changeButtonsLayersEnabled()
        loadClickableArea()
        setFrameRate()
    }

    fun onChangeLayerModeClick() {
        _isModeLayer.value = isModeLayer.value.not()
    }

    fun onLayerAddClick() {
        currentAsset?.let {
            // The index is lowered first; below layer 0 it is put back and no seek happens.
            currentLayerNumber--
            changeButtonsLayersEnabled()
            if (currentLayerNumber < DEFAULT_LAYER_NUMBER) {
                currentLayerNumber = DEFAULT_LAYER_NUMBER
                return
            }
            seekVideo(it.layers[currentLayerNumber])
        }
    }

    fun onLayerRemoveClick() {
        currentAsset?.let {
            currentLayerNumber++
            changeButtonsLayersEnabled()
            // Past the last layer the index steps back and nothing is seeked.
            if (currentLayerNumber < it.layers.size) seekVideo(it.layers[currentLayerNumber]) else currentLayerNumber--
        }
    }

    fun onRotateModelClick() {
        currentAsset?.let {
            // Raised before the guards, so an empty asset still leaves the side index advanced.
            currentSideNumber++

            val layersSize = it.layers.size
            if (layersSize == 0) return

            if (currentLayerNumber >= layersSize) currentLayerNumber = DEFAULT_LAYER_NUMBER

            val sides = it.layers[currentLayerNumber].sides
            val sideSize = sides.size
            if (sideSize == 0) return

            when {
                // Past the last side this wraps to side 0 and plays up to the last side's
                // nextStop. At 30 fps a frame is 33.33 ms, so nextStop 120 gives start 3966.67 -
                // 16.67 = 3950 and end 4000 - 16.67, rounded to 3983, with position 0.
                currentSideNumber >= sideSize -> {
                    currentSideNumber = DEFAULT_SIDE_NUMBER
                    val frameDuration = MS_TO_SEC / frameRateNumber
                    val frameDurationInHalf = frameDuration / 2
                    // past the last side: move to the last side's next stop and wrap to the first side
                    val videoEnd = (sides[sideSize - 1].nextStop - 1) * frameDuration
                    val end = (
                        sides[sideSize - 1].nextStop -
                            (if (sideSize - 1 == numberOfSides && currentLayerNumber == DEFAULT_LAYER_NUMBER) 1 else 0)
                        ) * frameDuration
                    loadClickableArea()
                    _timeMoveTo.value = FastForwardVideo(
                        (videoEnd - frameDurationInHalf).toInt(),
                        (end - frameDurationInHalf).roundToInt(),
                        0
                    )
                }

                else -> {
                    val frameDuration = MS_TO_SEC / frameRateNumber
                    val frameDurationInHalf = frameDuration / 2
                    // Targets the new side's stop. At 30 fps with stops 30 and 60 on side 1, this
                    // gives the range 1950 to 1983 (2000 - 16.67, rounded) and start (30 - 1) *
                    // 33.33, cut to 966.
                    val videoEnd = (sides[currentSideNumber].stop - 1) * frameDuration
                    val end = (
                        sides[currentSideNumber].stop -
                            (if (currentSideNumber == numberOfSides && currentLayerNumber == DEFAULT_LAYER_NUMBER) 1 else 0)
                        ) * frameDuration
                    val start = (
                        sides[if (currentSideNumber == DEFAULT_SIDE_NUMBER) currentSideNumber else currentSideNumber - 1].stop -
                            1
                        ) * frameDuration
                    loadClickableArea()
                    _timeMoveTo.value = FastForwardVideo(
                        (videoEnd - frameDurationInHalf).toInt(),
                        (end - frameDurationInHalf).roundToInt(),
                        (start).toInt()
                    )
                    return
                }
            }
        }
    }

    private fun seekVideo(layer: AnatomyLayerDomain) {
        // Keeps the current side when the layer changes, so the new layer needs at least that many
        // sides.
        val sidePosition = layer.sides[currentSideNumber].stop
        // on a deeper layer, seek one frame earlier
        val numberToSubtract = (if (currentLayerNumber != DEFAULT_LAYER_NUMBER) 1 else 0)
        val correctedPoint = sidePosition - numberToSubtract
        // Compared with the old numberOfSides, because numberOfSides is only updated a few lines
        // below.
        val lastSideCorrection =
            if (currentSideNumber == numberOfSides && currentLayerNumber == DEFAULT_LAYER_NUMBER) 1 else 0
        val frameDuration = MS_TO_SEC / frameRateNumber
        numberOfSides = layer.sides.size
        loadClickableArea()
        _timeMoveTo.value = FastForwardVideo(
            null,
            null,
            (frameDuration / 2 + (correctedPoint - lastSideCorrection) * frameDuration).roundToInt()
        )
    }

    fun onMuscleClick(coefX: Double, coefY: Double, eventX: Int, eventY: Int) {
        // Areas are checked in list order and the first hit wins; each miss before it clears the
        // selection, and an empty list leaves the selection as it was.
        for (area in sideClickableArea) {
            if (area.bitmap.isPointOnBitmapClickableArea(coefX, coefY)) {
                _selectedArea.value = AnatomyInfo(
                    eventX,
                    eventY,
                    area.area
                )
                break
            } else {
                _selectedArea.value = null
            }
        }
    }

    /**
     * coefX and coefY are in [0, 1]. A value of 1.0 is held to the last pixel at the edge.
     */
    private fun Bitmap.isPointOnBitmapClickableArea(coefX: Double, coefY: Double): Boolean {
        // coefX 1.0 gives width, which is held to width - 1 so getPixel stays in range.
        val x = (coefX * this.width).toInt().coerceAtMost(this.width - 1)
        val y = (coefY * this.height).toInt().coerceAtMost(this.height - 1)
        // A hit is any pixel whose ARGB value is not exactly Color.TRANSPARENT.
        return this.getPixel(x, y) != Color.TRANSPARENT
    }

    fun changeVideoProgress(isLoaded: Boolean) {
        anatomyProgress = anatomyProgress.copy(isVideoLoaded = isLoaded)
        checkProgress()
    }

    fun changeClickableImagesProgress(isLoaded: Boolean) {
        anatomyProgress = anatomyProgress.copy(isClickableImagesLoaded = isLoaded)
        checkProgress()
    }

    private fun checkProgress() {
        if (anatomyProgress.isClickableImagesLoaded && anatomyProgress.isVideoLoaded) {
            // Only clears progress here; loadClickableArea sets it back to true.
            _progress.value = false
        }
    }

    companion object {

        private const val DEFAULT_LAYER_NUMBER = 0
        private const val DEFAULT_SIDE_NUMBER = 0
        private const val DEFAULT_NUMBER_OF_SIDES = 4
        private const val DEFAULT_FRAME_RATE_NUMBER = 30
        /**
         * Tab shown first when that asset is free; setDefaultAsset needs more than three assets to
         * use it.
         */
        private const val DEFAULT_TAB_INDEX = 3
        /**
         * Milliseconds per second, as a Double so that frame lengths keep their fraction, such as
         * 33.33 ms at 30 fps.
         */
        private const val MS_TO_SEC = 1000.0
    }
}
