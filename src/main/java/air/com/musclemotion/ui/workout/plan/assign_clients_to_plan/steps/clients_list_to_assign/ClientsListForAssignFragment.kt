/*
 * Shows the trainees not yet assigned to the plan as a selectable, sortable list. The plan and the
 * selection live in a view model scoped to the parent fragment. Each plan emission loads the
 * remaining trainees once, sorts them by the order view's current choice and submits them to the
 * adapter. Checkbox callbacks, the select-all button and the next button all read or change that
 * shared selection, so the select-all icon and the next-button state are recomputed after each
 * change.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentClientsListToAssignBinding
import air.com.musclemotion.ui.custom.ClientOrderType
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.SpacesItemDecoration
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsEvent
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanSharedViewModel
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.dialog.AllClientsAssignedDialogFragment
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign.adapter.AssignClientCallbacks
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign.adapter.ClientListForAssignAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientsListForAssignFragment : Hilt_ClientsListForAssignFragment(),
    AssignClientCallbacks {

    /**
     * The owner is the parent fragment, so this instance is shared with any fragment that uses the
     * same parent as its owner, and the selection outlives this fragment's view.
     */
    private val viewModel by viewModels<AssignClientsToPlanSharedViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Holds the last order picked in the order view, which onResume pushes back into that view.
     */
    private var orderType: ClientOrderType = ClientOrderType.BY_NAME

    /**
     * True when every listed trainee is selected; decides whether the select-all button selects or
     * clears.
     */
    private var isSelectedAll = false

    private fun collectPlanData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect { plan ->
                plan ?: return@collect
                // first() takes one snapshot per plan emission, so later changes in that flow
                // appear only when the plan emits again. Sorting here reads the order view's
                // current state, not orderType.
                viewModel.getAllTraineesExcludingAlreadyAssigned(plan).first().let { trainees ->
                    val sortedList = when (binding.orderByView.currentOrder) {
                        ClientOrderType.BY_NAME -> {
                            trainees.sortedBy { it.name }
                        }
                        ClientOrderType.BY_DAY_ADDED -> {
                            trainees.sortedByDescending { it.createdAt }
                        }
                        else -> {
                            trainees
                        }
                    }

                    assignClientAdapter.submitList(sortedList)
                    // An empty result means everyone is already assigned; the empty list is still
                    // submitted before the dialog is shown.
                    if (trainees.isEmpty()) {
                        AllClientsAssignedDialogFragment().show(
                            childFragmentManager,
                            "all_clients_assigned"
                        )
                    }
                }
            }
        }
    }

    private fun configOrderBy() {

        // A copy of the adapter's list is sorted and submitted, so the adapter's current list is
        // never changed in place.
        binding.orderByView.setOrderChangeListener { order ->
            val currentList = ArrayList(assignClientAdapter.currentList)
            orderType = order
            when (orderType) {
                ClientOrderType.BY_NAME -> {
                    // Lists with zero or one item are submitted unsorted.
                    if (currentList.size > 1) {
                        currentList.sortBy { it.name }
                    }
                }
                ClientOrderType.BY_DAY_ADDED -> {
                    if (currentList.size > 1) {
                        // Descending, so the most recently created trainee comes first.
                        currentList.sortByDescending { it.createdAt }
                    }
                }
                else -> {
                }
            }
            assignClientAdapter.submitList(currentList)
        }
    }

    private fun configRecyclerView() {
        assignClientAdapter = ClientListForAssignAdapter(this)

        binding.recyclerView.apply {
            adapter = assignClientAdapter
            layoutManager = LinearLayoutManager(
                this@ClientsListForAssignFragment.context,
                RecyclerView.VERTICAL,
                false
            )
            // Row spacing comes from the margin dimension resource.
            addItemDecoration(SpacesItemDecoration(this@ClientsListForAssignFragment.resources.getDimensionPixelSize(R.dimen.margin)))
        }
    }

    private fun configSelectAllButton() {
        binding.chooseAllClickButton.setOnClickListener {
            if (isSelectedAll) {
                viewModel.unselectAllTrainees()
                isSelectedAll = false
            } else {
                // Only the rows currently listed are selected; for example, three shown trainees
                // give three ids.
                val allTraineesId: List<String> = assignClientAdapter.currentList.map {
                    it.id
                }
                viewModel.selectAllTrainees(allTraineesId)
                isSelectedAll = true
            }
            configSelectAllButtonImage()
            updateNextButtonAvailability()
            // Every row's checkbox may have changed, so all rows are rebound to pick up the new
            // selection.
            assignClientAdapter.notifyDataSetChanged()
        }
    }

    private fun configSelectAllButtonImage() {
        if (isSelectedAll) {
            binding.selectAllCheckbox.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.choose_all_selected)
            )
        } else {
            binding.selectAllCheckbox.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_workouts_box_unchecked)
            )
        }
    }

    private fun configView() {
        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.nextBtn.setOnClickListener {
            viewModel.sendEvent(AssignClientsEvent.NavigateToChooseStartingDay)
        }
    }

    private fun updateNextButtonAvailability() {
        // Next is enabled only while at least one trainee is selected.
        binding.nextBtn.isEnabled = viewModel.selectedTrainees.isNotEmpty()
    }

    private fun updateOrderByButtonSelection() {
        binding.orderByView.selectOrderBy(orderType)
    }

    override fun checkboxStateChanged(traineeId: String) {
        viewModel.updateAssignClientsSelection(traineeId)

        // Becomes true once the selection covers every listed id; for example, checking the last
        // of three rows turns it on. With an empty list, containsAll is true.
        isSelectedAll = viewModel.selectedTrainees.containsAll(
            assignClientAdapter.currentList.map { it.id }
        )
        configSelectAllButtonImage()
        updateNextButtonAvailability()
    }

    /**
     * Lets adapter rows read the selection straight from the shared view model.
     */
    override val selectedClients: List<String>
        get() = viewModel.selectedTrainees

    lateinit var binding: FragmentClientsListToAssignBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClientsListToAssignBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Re-syncs the icon, the next button and the order highlight with the view model and orderType
     * each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        configSelectAllButtonImage()
        updateNextButtonAvailability()
        updateOrderByButtonSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit, so configRecyclerView must run before collectPlanData and
        // configOrderBy, which both use it.
        configView()
        configRecyclerView()
        collectPlanData()
        configOrderBy()
        configSelectAllButton()
    }

    lateinit var assignClientAdapter: ClientListForAssignAdapter

    companion object {
        const val CLIENTS_LIST_FOR_ASSIGN_FRAGMENT = "clients_list_for_assign_fragment"
    }
}
