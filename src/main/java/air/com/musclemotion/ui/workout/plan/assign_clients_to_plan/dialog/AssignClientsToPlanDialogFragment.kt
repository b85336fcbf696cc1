/*
 * A confirmation dialog that lists the clients picked for assignment with their dates and lets the
 * user commit or cancel. The view model is shared with the fragment two levels up, so this dialog
 * reads the selection another screen built on that same instance. onViewCreated first configures
 * the window and buttons, then builds the list; the assign button closes the dialog and starts the
 * assignment on the shared model.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogAssignClientsToPlanBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.SpacesItemDecoration
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanSharedViewModel
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.dialog.adapter.AssignClientsConfirmationAdapter
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class AssignClientsToPlanDialogFragment : DialogFragment() {
    private lateinit var assignClientsToPlanAdapter: AssignClientsConfirmationAdapter
    private lateinit var binding: DialogAssignClientsToPlanBinding
    /**
     * Resolving the owner requires that this dialog be a child of a fragment that is itself a
     * child fragment; otherwise requireParentFragment throws IllegalStateException when the
     * delegate is first read.
     */
    private val viewModel: AssignClientsToPlanSharedViewModel by viewModels(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAssignClientsToPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        configRecyclerView()
    }

    private fun configRecyclerView() = with(binding) {
        assignClientsToPlanAdapter = AssignClientsConfirmationAdapter()
        recyclerView.adapter = assignClientsToPlanAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                requireContext().resources
                    .getDimensionPixelSize(R.dimen.margin)
            )
        )
        // The selection is submitted once, when the view is created; nothing here observes it for
        // later changes.
        assignClientsToPlanAdapter
            .submitList(viewModel.selectedToAssignClientsWithDates)
    }

    private fun configView() = with(binding) {
        setWidthPercent(WIDTH_PERCENT)
        dialog?.window?.let { WindowUtils.setWindowFlag(0, it) }
        cancelBtn.setOnClickListener { dismiss() }
        // viewModel was already resolved in configRecyclerView and is owned by the grandparent
        // fragment, so the call after dismiss still reaches the shared instance.
        assignBtn.setOnClickListener {
            dismiss()
            viewModel.assignClientsToPlan()
        }
    }

    companion object {
        /**
         * Fraction of the screen width, as a percent, passed to setWidthPercent.
         */
        private const val WIDTH_PERCENT: Int = 95

        const val ASSIGN_CLIENTS_TO_PLAN_DIALOG_FRAGMENT =
            "assign_clients_to_plan_dialog_fragment"
    }
}
