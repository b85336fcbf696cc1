/*
 * Shows a dialog that lists the workouts of one calendar day of the shared plan, so the user can
 * pick which ones to delete. newInstance stores the day in the arguments. Once the view exists,
 * configView finds that day in the plan and feeds its workout previews into the selector adapter.
 * On confirm, it passes the adapter's selected ids to the parent's view model and dismisses.
 */
package air.com.musclemotion.ui.workout.plan.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogWithPickerBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel
import air.com.musclemotion.ui.workout.plan.dialog.adapter.WorkoutDialogWithSelectorAdapter
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch

class DeleteWorkoutsWithSelectorDialog : DialogFragment() {
    /**
     * Scoped to the parent fragment, so this dialog shares the view model instance of the screen
     * that opened it.
     */
    private val viewModel: PlanSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: DialogWithPickerBinding

    lateinit var adapter: WorkoutDialogWithSelectorAdapter

    private fun configView() {
        dialog?.window?.let {
            WindowUtils.setWindowFlags(0, it)
        }
        setWidthPercent(90)

        // With no plan loaded, configuration stops here and the list, title and button listeners
        // are never set up.
        val plan = viewModel.plan.value ?: return

        adapter = WorkoutDialogWithSelectorAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.titleView.text = getString(R.string.which_wokrout_would_you_like_to_delete)

        // Bundle.getInt returns 0 for a missing key, so this is null only when no arguments were
        // set.
        val selectedDay = arguments?.getInt(SELECTED_DAY)
        val day =
            if (selectedDay == null) null else plan.calendar.find { it.day == selectedDay }

        if (day != null) {
            // Collection is tied to the view lifecycle, and each emitted list replaces the
            // adapter's contents.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getWorkoutsPreviewByDays(listOf(day)).collect {
                    adapter.submitList(it)
                }
            }
        }

        binding.assignBtn.setOnClickListener {
            viewModel.deleteWorkouts(adapter.getSelectedIds())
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
        // Assigned here because configView, run from onViewCreated, reads these views.
        binding = DialogWithPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    companion object {
        private const val SELECTED_DAY = "selected_day"

        /**
         * Creating the dialog through this factory is what delivers the day to configView.
         */
        fun newInstance(selectedDay: Int): DeleteWorkoutsWithSelectorDialog {
            return DeleteWorkoutsWithSelectorDialog().apply {
                arguments = bundleOf(
                    SELECTED_DAY to selectedDay
                )
            }
        }

        const val TAG = "DeleteWorkoutsWithSelectorDialog"
    }
}
