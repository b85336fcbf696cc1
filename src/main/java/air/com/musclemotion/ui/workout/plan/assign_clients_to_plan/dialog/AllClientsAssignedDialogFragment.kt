/*
 * A confirmation dialog that shows a fixed view whose start button only closes it. The view
 * binding is inflated in onCreateView, and onViewCreated then sets the dialog's width to
 * WIDTH_PERCENT and wires the button.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.dialog

import air.com.musclemotion.databinding.DialogAllClientsAssignedBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class AllClientsAssignedDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward; an earlier read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAllClientsAssignedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAllClientsAssignedBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() = with(binding) {
        setWidthPercent(WIDTH_PERCENT)
        // dialog is null when the fragment is not shown as a dialog, and then the window flag call
        // is skipped.
        dialog?.window?.let { WindowUtils.setWindowFlag(0, it) }
        startBtn.setOnClickListener { dismiss() }
    }

    companion object {
        private const val WIDTH_PERCENT: Int = 95

        const val TAG = "all_clients_assigned"
    }
}
