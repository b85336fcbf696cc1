/*
 * Shows a confirmation dialog whose plan id and name arrive as arguments from newInstance, and
 * whose yes button hands them back as a fragment result under IS_COPY_MM_PLAN before closing, so
 * that a listener registered for that key on the parent fragment manager receives them.
 */
package air.com.musclemotion.ui.workout.dialog

import air.com.musclemotion.databinding.DialogEditMmPlanBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

class EditMMPlanDialog : DialogFragment() {

    private lateinit var binding: DialogEditMmPlanBinding

    companion object {
        const val TAG = "EditMMPlanDialog"
        const val PLAN_ID_KEY = "plan_id"
        const val PLAN_NAME_KEY = "plan_name"
        const val IS_COPY_MM_PLAN = "is_copy_mm_plan"

        /**
         * The id and name are stored under the same keys that onCreateDialog later reads back.
         */
        fun newInstance(planId: String, planName: String): EditMMPlanDialog {
            val fragment = EditMMPlanDialog()
            val args = Bundle()
            args.putString(PLAN_ID_KEY, planId)
            args.putString(PLAN_NAME_KEY, planName)
            fragment.arguments = args
            return fragment
        }
    }

    private fun configView(planId: String, planName: String) {
        binding.yesBtn.setOnClickListener {
            val result = Bundle().apply {
                putString(PLAN_ID_KEY, planId)
                putString(PLAN_NAME_KEY, planName)
            }
            // The result uses the argument keys again, so a listener reads the id and name with
            // PLAN_ID_KEY and PLAN_NAME_KEY.
            setFragmentResult(IS_COPY_MM_PLAN, result)
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must be assigned here before configView reads it, because reading the
        // lateinit field earlier throws.
        binding = DialogEditMmPlanBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(binding.root).create()
        dialog.window?.let { WindowUtils.setWindowFlags(0, it) }
        val planId = arguments?.getString(PLAN_ID_KEY)
        val planName = arguments?.getString(PLAN_NAME_KEY)
        // If either argument is missing, no click listeners are attached, and neither button sends
        // a result or dismisses the dialog.
        if (planId != null && planName != null) {
            configView(planId, planName)
        }
        return dialog
    }
}
