/*
 * Runs the two-step assign-clients flow on one screen. The client list goes into the container
 * when the view is first created. The starting-day step replaces it when the shared view model
 * emits its navigation event. Toolbar back and system back share one handler that unwinds the
 * child steps before leaving, and a completion event pops the whole screen.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentAssignClientsToPlanContainerBinding
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.ChooseStartingDayFragment
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign.ClientsListForAssignFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Hosts the two steps of assigning clients to a plan (choosing clients, then their starting days)
 * as child fragments, so both steps share this fragment's view model and its "plan_id" argument.
 */
@AndroidEntryPoint
class AssignClientsToPlanContainerFragment : Hilt_AssignClientsToPlanContainerFragment() {

    /**
     * Set in onCreateView. Every other method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentAssignClientsToPlanContainerBinding
    /**
     * Scoped to this fragment and kept across configuration changes. Its event stream is what
     * drives the step changes below.
     */
    private val viewModel: AssignClientsToPlanSharedViewModel by viewModels()

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
        binding.toolbarTitle.text = getString(R.string.assign_clients)
        // The toolbar arrow and system back both call onBackPressed, so both unwind the steps the
        // same way.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun configEventListener() {
        // Collection stops when the view's lifecycle scope is cancelled, so no step is placed into
        // a destroyed container.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is AssignClientsEvent.NavigateToChooseStartingDay -> showStep(
                        ChooseStartingDayFragment(),
                        ChooseStartingDayFragment.CHOOSE_STARTING_DAY_FRAGMENT,
                        true
                    )
                    is AssignClientsEvent.AssignCompleted -> findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * The second step goes back to the first one; the first step leaves the flow.
     */
    private fun onBackPressed() {
        // Example: on the starting-day step the count is 1, so back returns to the client list. On
        // the client list it is 0, so the screen closes.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showStep(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(binding.navHostFragment.id, fragment, tag)
        // The first step is committed without a back stack entry, which keeps the count at 0 while
        // it is shown.
        if (addToBackStack) transaction.addToBackStack(tag)
        // commit() is asynchronous, so the new step appears only after the current main-thread
        // work finishes.
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAssignClientsToPlanContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        // A restored child fragment manager already holds the step that was shown.
        if (savedInstanceState == null) {
            showStep(
                ClientsListForAssignFragment(),
                ClientsListForAssignFragment.CLIENTS_LIST_FOR_ASSIGN_FRAGMENT,
                false
            )
        }
        configEventListener()
    }
}
