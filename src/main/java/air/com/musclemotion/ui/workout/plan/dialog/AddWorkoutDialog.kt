/*
 * Shows a dialog where the user picks a calendar day and creates a workout for it in the plan view
 * model it shares with the parent fragment. Once the view exists, it starts filling the calendar
 * from the plan flow, sizes the window and wires the buttons. Confirming with a day selected calls
 * createWorkout and closes the dialog, while cancelling only closes it.
 */
package air.com.musclemotion.ui.workout.plan.dialog

import air.com.musclemotion.databinding.DialogAddWorkoutBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AddWorkoutDialog : DialogFragment() {

    companion object {

        const val TAG = "AddWorkoutDialog"

        private fun onYesClick(dialog: AddWorkoutDialog) {

            val day = dialog.binding.calendarView.getSelectedDay()
            // A result of -1 counts as no selection, so the dialog stays open and nothing is
            // created.
            if (day != -1) {
                dialog.viewModel.createWorkout(day)
                dialog.dismiss()
            }
        }

        private fun onCancelClick(dialog: AddWorkoutDialog) {
            dialog.dismiss()
        }
    }

    /**
     * The parent fragment owns this view model, so the dialog must be shown from a fragment's
     * child fragment manager or requireParentFragment throws.
     */
    private val viewModel: PlanSharedViewModel by viewModels({ requireParentFragment() })

    /**
     * Set in onCreateView, and read by the click handlers and the calendar collector.
     */
    lateinit var binding: DialogAddWorkoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configCalendar()
        configView()
    }

    private fun configCalendar() {
        // The view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect(CalendarWorkoutsCollector(this@AddWorkoutDialog))
        }
    }

    private fun configView() {
        setWidthPercent(90)

        dialog?.window?.let { WindowUtils.configure(Color.TRANSPARENT, it) }

        binding.yesBtn.setOnClickListener { onYesClick(this) }
        binding.cancelBtn.setOnClickListener { onCancelClick(this) }
    }
}
