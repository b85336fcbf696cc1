/*
 * Shows a picker dialog of the workouts on one plan day, so the user can choose which ones to
 * copy. The day number comes from the fragment arguments set in newInstance. It is matched against
 * the plan's calendar, and that day's workout previews are streamed into the adapter. Pressing
 * assign passes the selected ids to the shared view model before the dialog closes.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class CopyWorkoutWithSelectorDialog : DialogFragment() {

    /**
     * The view model is scoped to the parent fragment, so the dialog has to be shown as a child
     * fragment, or requireParentFragment throws.
     */
    private val viewModel: PlanSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: DialogWithPickerBinding
    lateinit var adapter: WorkoutDialogWithSelectorAdapter

    companion object {

        private const val SELECTED_DAY = "selected_day"
        const val TAG = "CopyWorkoutsWithSelectorDialog"

        /**
         * The day is kept in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(selectedDay: Int): CopyWorkoutWithSelectorDialog {
            val args = Bundle()
            args.putInt(SELECTED_DAY, selectedDay)

            return CopyWorkoutWithSelectorDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWithPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        dialog?.window?.let { WindowUtils.setWindowFlags(0, it) }
        setWidthPercent(90)
        // If the plan has no value yet, none of the setup below runs: the list stays empty and
        // neither button gets a listener.
        viewModel.plan.value?.let { plan ->
            adapter = WorkoutDialogWithSelectorAdapter()
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            binding.titleView.text = getString(R.string.which_wokrout_would_you_like_to_copy)

            // This is null only when there are no arguments, and then find matches no day.
            val selectedDay = arguments?.getInt(SELECTED_DAY)
            val calendarDay = plan.calendar.find { it.day == selectedDay }

            calendarDay?.let { day ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getWorkoutsPreviewByDays(listOf(day)).collect {
                        adapter.submitList(it)
                    }
                }
            }

            binding.assignBtn.setOnClickListener {
                viewModel.saveWorkoutIdToCopy(adapter.getSelectedIds())
                dismiss()
            }
            binding.cancelBtn.setOnClickListener {
                dismiss()
            }
        }
    }

}
