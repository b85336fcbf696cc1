/*
 * Dialog for editing a plan name: the starting name comes in through the arguments bundle and
 * fills the input, and a non-empty name on confirm is returned through the fragment result API
 * under EDIT_CLIENT_PLAN_RESULT, keyed by NEW_PLAN_NAME_KEY. Build it with createInstance so the
 * argument is present.
 */
package air.com.musclemotion.ui.workout.client_plan_overview.dialog

import air.com.musclemotion.databinding.DialogEditClientPlanBinding
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

class EditClientPlanDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "EditClientPlanDialog"
        const val EDIT_CLIENT_PLAN_RESULT = "edit_client_plan_result"
        const val NEW_PLAN_NAME_KEY = "new_plan_name_key"

        fun createInstance(newPlanName: String) =
            EditClientPlanDialogFragment().apply {
                arguments = bundleOf(NEW_PLAN_NAME_KEY to newPlanName)
            }
    }

    private lateinit var binding: DialogEditClientPlanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment attaches the returned root
        // itself; binding must exist before configView runs in onViewCreated.
        binding = DialogEditClientPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        dialog?.window?.let {
            // A transparent window background means only the layout's own drawing shows around the
            // content.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.yesBtn.setOnClickListener { onYesClicked() }
        binding.cancelBtn.setOnClickListener { onCancelClicked() }

        arguments?.getString(NEW_PLAN_NAME_KEY)?.let {
            binding.planNameInput.setText(it)
        }
    }

    private fun onYesClicked() {
        val newPlanName = binding.planNameInput.text.toString()
        // An empty name leaves the dialog open and sends no result; whitespace-only text still
        // passes.
        if (newPlanName.isNotEmpty()) {
            setFragmentResult(EDIT_CLIENT_PLAN_RESULT, bundleOf(NEW_PLAN_NAME_KEY to newPlanName))
            dismiss()
        }
    }

    private fun onCancelClicked() {
        dismiss()
    }
}
