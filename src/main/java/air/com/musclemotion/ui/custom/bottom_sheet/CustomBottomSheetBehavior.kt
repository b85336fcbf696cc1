package air.com.musclemotion.ui.custom.bottom_sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior whose settle speed is set through its CustomViewDragHelper.
 */
class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {

    private val dragHelper = CustomViewDragHelper()

    /**
     * Settle time in ms at the configured speed; 0 until setIDragHelperConfig runs, and 0 again
     * while the speed factor is 0.
     */
    var settleDuration = 0.0f
        private set

    fun setIDragHelperConfig(config: (CustomViewDragHelper) -> Unit) {
        config(dragHelper)
        settleDuration = SETTLE_DURATION_MS * dragHelper.speedFactor
    }

    private companion object {
        const val SETTLE_DURATION_MS = 300.0f
    }
}
