package air.com.musclemotion.ui.custom.bottom_sheet

/**
 * Settle speed of a CustomBottomSheetBehavior's sheet: the factor scales the settle time, 0
 * settles at once and 1 keeps the normal speed.
 */
class CustomViewDragHelper {

    var speedFactor = 1.0f

    fun setDurationSpeedFactor(factor: Float) {
        speedFactor = factor
    }
}
