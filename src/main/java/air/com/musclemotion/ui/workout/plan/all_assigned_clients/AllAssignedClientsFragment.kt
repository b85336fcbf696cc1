/*
 * Shows the clients assigned to a workout plan and lets the user remove one after confirming. Once
 * the view exists, the fragment hides the host toolbar, wires back and close to pop the navigation
 * stack, builds the list, then collects the view model's plan flow. Each non-null plan sets the
 * plan name and loads that plan's trainees into the adapter. A removal goes through a confirmation
 * dialog whose answer comes back as a fragment result and, on submit, asks the view model to
 * detach the plan from that trainee.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentAllAssignedToPlanBinding
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.AllAssignedClientsAdapter
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.SpacesItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllAssignedClientsFragment : Hilt_AllAssignedClientsFragment() {

    private lateinit var binding: FragmentAllAssignedToPlanBinding

    private val viewModel: AllAssignedClientsViewModel by viewModels()

    private lateinit var assignedClientsAdapter: AllAssignedClientsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllAssignedToPlanBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbar()

        configView()

        configRecycler()

        // Must come after configRecycler, because the collector writes to the lateinit adapter.
        collectPlanData()
    }

    private fun collectPlanData() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and the
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect { plan ->
                if (plan == null) return@collect
                binding.planNameView.text = plan.name
                // first() takes one emission and suspends this collector until it arrives, so
                // later trainee updates only show when the plan itself emits again.
                val trainees = viewModel.getTrainees(plan.trainees).first()
                assignedClientsAdapter.submitList(trainees)
            }
        }
    }

    private fun configRecycler() {
        assignedClientsAdapter = AllAssignedClientsAdapter { traineeId, traineeName ->
            showDeleteConfirmationDialog(traineeId, traineeName)
        }

        binding.recyclerView.adapter = assignedClientsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        // The gap between rows is the margin dimension, converted to pixels.
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                resources.getDimensionPixelSize(R.dimen.margin)
            )
        )
    }

    /**
     * Casting throws if the host activity does not implement ToolbarCallback.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.closeBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showDeleteConfirmationDialog(traineeId: String, traineeName: String) {
        BaseConfirmationDialogFragment.createInstance(
            message = getString(R.string.remove_trainee_message, traineeName),
            title = getString(R.string.remove_client),
            cancelButtonText = getString(R.string.cancel),
            confirmButtonText = getString(R.string.remove)
        ).show(childFragmentManager, "ConfirmationDialog")

        // A new listener for the same request key replaces the previous one, so the traineeId
        // captured here is always the latest row tapped.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val button = bundle.getString("button_type_clicked_key")
            if (button == "submit_button_clicked") {
                viewModel.deletePlanFromTrainee(traineeId)
            }
        }
    }
}
