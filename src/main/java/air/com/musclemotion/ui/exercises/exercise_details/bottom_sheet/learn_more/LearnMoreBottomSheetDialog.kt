/*
 * Bottom sheet that shows a description text and opens fully expanded with a fixed height.
 * createInstance stores the text in the fragment arguments, and onViewCreated reads it back.
 * onCreateView sets the binding before onViewCreated and configHeight use it. On dismissal an
 * empty fragment result is posted under "key_dismiss" so a listener can react to the sheet
 * closing.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.learn_more

import air.com.musclemotion.databinding.BottomSheetLearnMoreBinding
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

class LearnMoreBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "learn_more_bottom_sheet"
        const val DESCRIPTION_KEY = "description_key"

        fun createInstance(description: String): LearnMoreBottomSheetDialog {
            val dialog = LearnMoreBottomSheetDialog()
            // Passing the text through arguments lets the platform recreate the fragment with the
            // same description.
            dialog.arguments = Bundle().apply { putString(DESCRIPTION_KEY, description) }
            return dialog
        }
    }

    private lateinit var binding: BottomSheetLearnMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetLearnMoreBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so the result signals only that the sheet was dismissed.
        setFragmentResult("key_dismiss", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configHeight()
        dialog?.window?.attributes?.windowAnimations = air.com.musclemotion.R.style.BottomSheetDialogAnimation

        // A missing argument shows empty text.
        binding.exerciseDescription.setText(arguments?.getString(DESCRIPTION_KEY) ?: "")
    }

    private fun configHeight() {
        // The block is skipped when bottomSheetBehavior is null, leaving the default sizing.
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // Screen height minus the dimension, e.g. 2000 px minus 300 px gives 1700 px.
            val maxHeight =
                resources.displayMetrics.heightPixels - getDimensionPixel(R.dimen._136sdp)
            // Setting min and max to the same value keeps the sheet at that height whatever the
            // length of the description.
            binding.root.minHeight = maxHeight
            this.maxHeight = maxHeight
        }
    }
}
