/*
 * Drives the bones screen. It collects skeletal assets, chooses the current one and exposes flows
 * for the video URI, the seek times, the tapped area and a loading flag. Each asset change or
 * rotation resets or advances the side and layer indices. It then reloads that side's clickable
 * bitmaps through loadClickableArea, and onBoneClick tests taps against those bitmaps. The loading
 * flag clears only after both the bitmaps and the video report loaded, and the video state comes
 * from outside through changeVideoProgress.
 */
package air.com.musclemotion.ui.anatomy.bones

import air.com.musclemotion.common.BitmapLoader
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.anatomy.GetSkeletalAssetsUseCase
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
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BonesViewModel @Inject constructor(
    private val getSkeletalAssetsUseCase: GetSkeletalAssetsUseCase,
    internal val preferencesRepository: PreferencesRepository,
    private val bitmapLoader: BitmapLoader,
    private val logger: Logger
) :
    BaseViewModel(logger) {

    /**
     * Assets.
     */
    internal val _assets: MutableStateFlow<List<AnatomyAssetDomain>> = MutableStateFlow(emptyList())
    val assets = _assets.asStateFlow()

    /**
     * Uri of the currently selected video.
     */
    private val _videoUri = MutableStateFlow(Uri.EMPTY)
    val videoUri = _videoUri.asStateFlow()

    /**
     * The currently selected asset.
     */
    private var currentAsset: AnatomyAssetDomain? = null

    /**
     * The current layer number of the currently selected asset.
     */
    private var currentLayerNumber: Int = DEFAULT_LAYER_NUMBER
    /**
     * Index into the current layer's sides. onRotateModelClick advances it and wraps it back to 0
     * past the last side.
     */
    private var currentSideNumber: Int = DEFAULT_SIDE_NUMBER
    /**
     * changeAsset sets it from the asset's position in the list, and indexOf gives -1 for an asset
     * that is not in the list.
     */
    var selectedTabIndex = DEFAULT_TAB_INDEX

    /**
     * Times in milliseconds that onRotateModelClick posts for each rotation; all three start at
     * zero.
     */
    private val _timeMoveTo = MutableStateFlow(
        FastForwardVideo(
            timeToMove = 0,
            timeToShow = 0,
            timeToSeek = 0
        )
    )
    val timeMoveTo = _timeMoveTo.asStateFlow()

    private val _selectedArea = MutableStateFlow<AnatomyInfo?>(null)
    val selectedArea = _selectedArea.asStateFlow()

    /**
     * Starts true, so the loading state shows until the first assets, bitmaps and video are ready.
     */
    private val _progress = MutableStateFlow(true)
    val progress = _progress.asStateFlow()

    private var anatomyProgress = AnatomyProgress()

    /**
     * Only changeAsset assigns this, from the side count of the asset's first layer. Until then it
     * keeps the default of 4, and onRotateModelClick compares side indices with it to choose the
     * stop margin.
     */
    private var numberOfSides: Int = DEFAULT_NUMBER_OF_SIDES
    private var frameRateNumber: Int = DEFAULT_FRAME_RATE_NUMBER
    private var sideClickableArea: List<BitmapArea> = emptyList()
    /**
     * Each loadClickableArea raises it, so a slower, earlier load cannot overwrite the areas of a
     * later one.
     */
    private var clickableAreaGeneration = 0
    var savedVideoPosition = -1L

    init {
        collectSkeletalAssets()
    }

    /**
     * Updates the currently selected asset.
     */
    private fun changeAsset(asset: AnatomyAssetDomain) {
        selectedTabIndex = _assets.value.indexOf(asset)
        currentAsset = asset
        currentSideNumber = DEFAULT_SIDE_NUMBER
        currentLayerNumber = DEFAULT_LAYER_NUMBER
        _videoUri.value = Uri.parse(asset.videoUrl)
        // Side and layer were just reset, so this counts the sides of layer 0.
        numberOfSides = asset.layers[currentLayerNumber].sides.size
        _selectedArea.value = null
        // Starts the bitmap load for side 0 of layer 0. changeSelectedTab has already cleared the
        // video flag, so the loading flag stays on until both report loaded again.
        loadClickableArea()
        setFrameRate()
    }

    fun changeClickableImagesProgress(isLoaded: Boolean) {
        anatomyProgress = anatomyProgress.copy(isClickableImagesLoaded = isLoaded)
        checkProgress()
    }

    fun changeSelectedTab(bodyPartId: Int, navigateToPaymentScreen: () -> Unit) {
        // Tab ids are matched against the hash code of each asset id. A paid asset sends the user
        // to payment and returns without changing the selection, while an unpaid match does not
        // stop the loop.
        _assets.value.forEach { asset ->
            if (bodyPartId == asset.id.hashCode()) {
                if (asset.isPaid) {
                    navigateToPaymentScreen()
                    return
                }
                changeVideoProgress(isLoaded = false)
                changeAsset(asset)
            }
        }
    }

    fun changeVideoProgress(isLoaded: Boolean) {
        anatomyProgress = anatomyProgress.copy(isVideoLoaded = isLoaded)
        checkProgress()
    }

    private fun checkProgress() {
        // Only clears the flag. loadClickableArea raises it again, so after each reload both parts
        // must report loaded.
        if (anatomyProgress.isClickableImagesLoaded && anatomyProgress.isVideoLoaded) {
            _progress.value = false
        }
    }

    private fun collectSkeletalAssets() = launch {
        getSkeletalAssetsUseCase().collect { assets ->
            if (assets.isNotEmpty()) {
                // For premium users every asset has isPaid forced to false, so setDefaultAsset and
                // changeSelectedTab treat them all as free.
                _assets.value =
                    if (preferencesRepository.getIsPremium()) assets.map { asset ->
                        asset.copy(isPaid = false)
                    } else {
                        assets
                    }
                // The asset is chosen first because the URI, the bitmap load and the frame rate
                // all read currentAsset. Empty emissions are ignored and keep the previous list.
                setDefaultAsset()
                setDefaultVideoUri()
                loadClickableArea()
                setFrameRate()
            }
        }
    }

    /**
     * Checks if a point on a bitmap is in the clickable area
     * @param proportionX, proportionY - a point on a bitmap
     * @param bitmap - a bitmap to check a point on
     * @return true - if a point is in the clickable area
     */
    private fun isPointOnBitmapClickableArea(
        proportionX: Double,
        proportionY: Double,
        bitmap: Bitmap
    ): Boolean {
        // Both proportions must lie in [0, 1] so the computed pixel falls inside the bitmap;
        // getPixel rejects coordinates outside it, and 1.0 is held to the last pixel at the edge.
        val colorInteger = bitmap.getPixel(
            (bitmap.width * proportionX).toInt().coerceAtMost(bitmap.width - 1),
            (bitmap.height * proportionY).toInt().coerceAtMost(bitmap.height - 1)
        )
        // Any non-transparent pixel counts as a hit, so each area bitmap works as a mask. For
        // example, a 200x100 bitmap with proportions 0.5 and 1.0 samples pixel (100, 99).
        return colorInteger != Color.TRANSPARENT
    }

    /**
     * Loads clickable area bundles for the current side.
     */
    internal fun loadClickableArea() {
        launch {
            currentAsset?.let { currentAsset ->
                _progress.value = true
                changeClickableImagesProgress(isLoaded = false)
                _selectedArea.value = null
                val generation = ++clickableAreaGeneration
                // The list is emptied before the await, so taps made during the load hit nothing.
                sideClickableArea = emptyList()
                val areas = bitmapLoader.loadBitmap(
                    currentAsset.layers[currentLayerNumber].sides[currentSideNumber].areas
                )
                // A load started later owns the areas, even when this one finishes after it.
                if (generation == clickableAreaGeneration) {
                    sideClickableArea = areas
                }
                // Reached whether or not this load's areas were kept.
                changeClickableImagesProgress(isLoaded = true)
            }
        }
    }

    internal fun setDefaultAsset() {
        if (_assets.value.size > 0) {
            // The first asset is used when it is free. Otherwise the loop keeps overwriting
            // currentAsset, so the last free asset wins, and if every asset is paid currentAsset
            // keeps its earlier value, possibly null.
            if (!_assets.value[DEFAULT_TAB_INDEX].isPaid) {
                currentAsset = _assets.value[DEFAULT_TAB_INDEX]
            } else {
                _assets.value.forEach { asset ->
                    if (!asset.isPaid) {
                        currentAsset = asset
                    }
                }
            }
        }
    }

    internal fun setDefaultVideoUri() {
        currentAsset?.let { currentAsset ->
            _videoUri.value = Uri.parse(currentAsset.videoUrl)
        }
    }

    internal fun setFrameRate() {
        currentAsset?.let { currentAsset ->
            frameRateNumber =
                if (currentAsset.fps != 0) currentAsset.fps else DEFAULT_FRAME_RATE_NUMBER
        }
    }

    /**
     * coefX and coefY are the tap's proportions of the image, and eventX and eventY go unchanged
     * into AnatomyInfo. Areas are tested in list order and the first hit wins; missing all areas
     * clears the selection, but an empty list leaves the selection as it was.
     */
    fun onBoneClick(coefX: Double, coefY: Double, eventX: Int, eventY: Int) {
        for (bitmapBundle in sideClickableArea) {
            if (isPointOnBitmapClickableArea(coefX, coefY, bitmapBundle.bitmap)) {
                _selectedArea.value = AnatomyInfo(
                    coordinateX = eventX, coordinateY = eventY, areaDomain = bitmapBundle.area
                )
                return
            } else {
                _selectedArea.value = null
            }
        }
    }

    fun onRotateModelClick() {
        currentAsset?.let { currentAsset ->
            currentSideNumber++
            val totalLayersNumber = currentAsset.layers.size
            // The side index was already advanced, so these early returns leave it incremented.
            if (totalLayersNumber == 0) return
            // A layer index out of range falls back to layer 0 before its sides are read.
            if (currentLayerNumber >= totalLayersNumber) currentLayerNumber = DEFAULT_LAYER_NUMBER
            val layerSides = currentAsset.layers[currentLayerNumber].sides
            val sidesCount = layerSides.size
            if (sidesCount == 0) return
            // Past the last side, the index wraps to 0, the seek goes to time 0 and the target is
            // the last side's nextStop frame.
            if (currentSideNumber >= sidesCount) {
                currentSideNumber = DEFAULT_SIDE_NUMBER
                val lastSide = layerSides[sidesCount - 1]
                val endStop: Int = lastSide.nextStop
                // A margin of 1 moves timeToShow one frame earlier. It applies only on layer 0
                // when the last index equals numberOfSides.
                val stopMargin = if (sidesCount - 1 == numberOfSides &&
                    currentLayerNumber == DEFAULT_LAYER_NUMBER) 1 else 0

                // Stops are frame numbers converted to milliseconds, minus half a frame. At 25 fps
                // a frame is 40 ms, so endStop 100 gives timeToMove 99*40-20 = 3940 and, with
                // margin 0, timeToShow 100*40-20 = 3980.
                val millisecondsPerFrame = 1000.0 / frameRateNumber
                val realTimeGap = millisecondsPerFrame / 2

                // Called before the times are posted; it clears the areas and raises the loading
                // flag for the new side.
                loadClickableArea()

                // toInt truncates while roundToInt rounds to the nearest value, so the two times
                // can differ by rounding.
                _timeMoveTo.value = FastForwardVideo(
                    timeToMove = ((endStop - 1) * millisecondsPerFrame - realTimeGap).toInt(),
                    timeToShow = ((endStop - stopMargin) * millisecondsPerFrame -
                            realTimeGap).roundToInt(),
                    timeToSeek = 0
                )
            } else {
                // Moving to a later side seeks to the previous side's stop and then targets this
                // side's stop.
                val currentSide = layerSides[currentSideNumber]
                val nextStop: Int = currentSide.stop
                val currentStop: Int = if (currentSideNumber == DEFAULT_SIDE_NUMBER) {
                    nextStop
                } else {
                    layerSides[currentSideNumber - 1].stop
                }
                // DEFAULT_SIDE_NUMBER is 0 here, so the margin is either 0 or 1.
                val stopMargin =
                    if (currentSideNumber == numberOfSides &&
                        currentLayerNumber == DEFAULT_LAYER_NUMBER
                    ) 1 else DEFAULT_SIDE_NUMBER

                val millisecondsPerFrame = 1000.0 / frameRateNumber
                val realTimeGap = millisecondsPerFrame / 2

                // As in the wrap branch, the new side's areas start loading before the times are
                // posted.
                loadClickableArea()

                // At 25 fps, with a previous stop of 30, a stop of 60 and margin 0, this gives
                // timeToMove 59*40-20 = 2340, timeToShow 60*40-20 = 2380 and timeToSeek 29*40 =
                // 1160.
                _timeMoveTo.value = FastForwardVideo(
                    timeToMove = ((nextStop - 1) * millisecondsPerFrame - realTimeGap).toInt(),
                    timeToShow = ((nextStop - stopMargin) * millisecondsPerFrame - realTimeGap)
                        .roundToInt(),
                    timeToSeek = ((currentStop - 1) * millisecondsPerFrame).toInt()
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_FRAME_RATE_NUMBER = 30
        private const val DEFAULT_LAYER_NUMBER = 0
        private const val DEFAULT_NUMBER_OF_SIDES = 4
        private const val DEFAULT_SIDE_NUMBER = 0
        private const val DEFAULT_TAB_INDEX = 0
    }

}
