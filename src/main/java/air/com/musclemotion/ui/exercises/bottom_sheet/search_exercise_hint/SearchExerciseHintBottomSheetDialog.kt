/*
 * Shows a bottom sheet that offers to open the 3D model, logs at most one analytics action each
 * time it is shown, and reports the user's choice to the parent as a fragment result. Each button
 * sets param and then dismisses. onDismiss logs a Close if nothing was logged yet and then posts
 * param under KEY_RESULT. Callers check the posted bundle with isNavigateToModel.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.search_exercise_hint

import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.DialogSearchExerciseHintBinding
import air.com.musclemotion.ui.base.bottom_sheet.BaseBottomSheetDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intuit.sdp.R

class SearchExerciseHintBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Empty means no navigation. Only the go-to-model button sets NAVIGATE_TO_MODEL, and onDismiss
     * reads it.
     */
    private var param: String = ""

    /**
     * Starts true and is cleared after the first tracked action, so one instance logs a single
     * event.
     */
    private var isNeedToTrackEvent: Boolean = true

    private lateinit var binding: DialogSearchExerciseHintBinding

    companion object {

        const val TAG = "search_exercise_hint_bottom_sheet_tag"
        const val KEY_RESULT = "key_result"
        const val KEY_BUNDLE = "key_bundle"
        const val NAVIGATE_TO_MODEL = "navigate_to_model"

        /**
         * True only when the bundle holds NAVIGATE_TO_MODEL. A missing key falls back to "" and
         * gives false.
         */
        fun isNavigateToModel(bundle: Bundle): Boolean {
            return bundle.getString(KEY_BUNDLE, "") == NAVIGATE_TO_MODEL
        }

        const val ACTION_GO_TO_3D_MODEL = "Go To 3D Model"
        const val ACTION_MAYBE_LATER = "Maybe Later"
        const val ACTION_CLOSE = "Close"
    }

    private fun configBottomSheetHeight() {
        // Opening expanded with skipCollapsed set keeps the sheet from resting half open.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.skipCollapsed = true

        val heightOffset = getDimensionPixel(R.dimen._100sdp)
        // For example, a 2000 px screen with a 200 px offset makes the container 1800 px tall.
        val minHeightForSheet = resources.displayMetrics.heightPixels - heightOffset
        binding.container.layoutParams.height = minHeightForSheet
        binding.container.requestLayout()
    }

    private fun configView() {
        binding.apply {
            ivClose.setOnClickListener {
                if (isNeedToTrackEvent) {
                    MixpanelAnalyticsEvents.trackSearchExercisesByModelPopUp(ACTION_CLOSE)
                    // The flag is true inside this branch, so the toggle sets it false, and
                    // onDismiss then skips its own Close event.
                    isNeedToTrackEvent = !isNeedToTrackEvent
                }
                param = ""
                dismiss()
            }

            buttonMaybeLater.setOnClickListener {
                if (isNeedToTrackEvent) {
                    MixpanelAnalyticsEvents.trackSearchExercisesByModelPopUp(ACTION_MAYBE_LATER)
                    isNeedToTrackEvent = !isNeedToTrackEvent
                }

                param = ""
                dismiss()
            }

            buttonGoToModel.setOnClickListener {
                if (isNeedToTrackEvent) {
                    MixpanelAnalyticsEvents.trackSearchExercisesByModelPopUp(ACTION_GO_TO_3D_MODEL)
                    isNeedToTrackEvent = !isNeedToTrackEvent
                }

                // onDismiss posts this value as the result.
                param = NAVIGATE_TO_MODEL
                dismiss()
            }
        }
    }

    private fun sendResult(param: String) {
        setFragmentResult(
            KEY_RESULT,
            bundleOf(KEY_BUNDLE to param)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSearchExerciseHintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers a dismissal by swipe, back press or outside tap, where no button has logged an
        // action.
        if (isNeedToTrackEvent) {
            MixpanelAnalyticsEvents.trackSearchExercisesByModelPopUp(ACTION_CLOSE)
            isNeedToTrackEvent = false
        }
        // For dismissals without a button press, param stays "", so the listener sees no
        // navigation request.
        sendResult(param)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView before this runs. If bottomSheetBehavior is null, the
        // safe calls skip the state changes.
        configBottomSheetHeight()
        configView()
    }
}
