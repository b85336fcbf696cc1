/*
 * Lets the user pick one workout from a single calendar day of the plan held in the parent
 * fragment's view model, then opens the create/edit workout screen for it. The day travels from
 * newInstance through the fragment arguments to configView, which runs once the view exists.
 * configView finds that day in the plan and collects its workout previews into the adapter. The
 * assign button reads the adapter's selected id for navigation.
 */
package air.com.musclemotion.ui.workout.plan.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogEditWorkoutSelectorBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.plan.PlanFragmentDirections
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel
import air.com.musclemotion.ui.workout.plan.dialog.adapter.WorkoutDialogWithCircleSelectorAdapter
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class EditWorkoutSelectorDialog : DialogFragment() {
    private lateinit var binding: DialogEditWorkoutSelectorBinding
    /**
     * Scoped to the parent fragment so the dialog shares its plan state; requireParentFragment
     * throws if the dialog is not hosted by a fragment.
     */
    private val viewModel: PlanSharedViewModel by viewModels({ requireParentFragment() })

    lateinit var editWorkoutsAdapter: WorkoutDialogWithCircleSelectorAdapter

    private fun configView() {
        dialog?.window?.let {
            WindowUtils.applyWindowFlags(0, it)
        }
        setWidthPercent(90)

        // With no plan loaded, this return leaves the list empty and both buttons without
        // listeners.
        val plan = viewModel.plan.value ?: return
        editWorkoutsAdapter = WorkoutDialogWithCircleSelectorAdapter()
        binding.recyclerView.adapter = editWorkoutsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.titleView.text = getString(R.string.which_workout_would_you_like_to_edit)

        // Null arguments give null here, so no calendar entry with a non-null day can match.
        val selectedDay = arguments?.getInt(SELECTED_DAY)

        // Only the first entry for that day is used, wrapped as a one-item list.
        plan.calendar.find { it.day == selectedDay }?.let {
            // Tied to the view lifecycle, so collection stops once the dialog's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getWorkoutsPreviewByDays(listOf(it)).collect {
                    editWorkoutsAdapter.submitList(it)
                }
            }
        }

        binding.assignBtn.setOnClickListener {
            // When nothing is selected, navigation is skipped but the dialog still closes.
            editWorkoutsAdapter.selectedId?.let {
                findNavController().navigate(
                    PlanFragmentDirections.actionPlanFragmentToCreateEditWorkoutFragment(
                        it,
                    )
                )
            }
            dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditWorkoutSelectorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    companion object {
        private const val SELECTED_DAY = "selected_day"
        const val TAG = "EditWorkoutSelectorDialog"

        /**
         * Putting the day in arguments keeps it when the system recreates the dialog.
         */
        fun newInstance(selectedDay: Int): EditWorkoutSelectorDialog {

            return EditWorkoutSelectorDialog().apply {
                arguments = Bundle().apply {
                    putInt(SELECTED_DAY, selectedDay)
                }
            }
        }
    }
}
