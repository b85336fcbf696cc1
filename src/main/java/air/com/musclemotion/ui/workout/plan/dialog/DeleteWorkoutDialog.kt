/*
 * Shows a confirmation dialog for deleting one workout, whose id newInstance stores in the
 * fragment arguments. Once the view exists it sizes the window and fills in the title and message.
 * If the shared view model already holds a plan, it loads the workout to show its name. Confirming
 * asks the view model to delete that id and dismisses; cancelling only dismisses.
 */
package air.com.musclemotion.ui.workout.plan.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogDeleteWorkoutBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DeleteWorkoutDialog : DialogFragment() {

    /**
     * Scoped to the parent fragment, so the dialog shares plan state and delete actions with the
     * screen that opened it; requireParentFragment means the dialog must be hosted by a fragment.
     */
    private val viewModel: PlanSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: DialogDeleteWorkoutBinding

    companion object {
        const val TAG = "DeleteWorkoutDialog"
        private const val WORKOUT_ID = "workout_id"

        fun newInstance(workoutId: String) = DeleteWorkoutDialog().apply {
            arguments = Bundle().apply {
                putString(WORKOUT_ID, workoutId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteWorkoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configView()
    }

    private fun configView() {
        dialog?.window?.let { WindowUtils.configureWindow(0, it) }
        setWidthPercent(90)

        binding.messageView.text = getString(R.string.delete_workout_message)
        binding.titleView.text = getString(R.string.delete_workout)

        // The workout details are only loaded once a plan is available
        viewModel.plan.value?.run {
            // Without an id the dialog keeps its static text and neither button gets a listener.
            val workoutId = arguments?.getString(WORKOUT_ID) ?: return

            viewLifecycleOwner.lifecycleScope.launch {
                // Only the flow's first emission is read, so later changes to the workout do not
                // update the shown name.
                viewModel.getWorkoutsByIds(listOf(workoutId)).first().run {
                    binding.itemName.text = first().name
                }

                // Listeners are attached only after the name has loaded, so taps before then do
                // nothing.
                binding.startBtn.setOnClickListener {
                    viewModel.deleteWorkouts(listOf(workoutId))
                    dismiss()
                }

                binding.cancelBtn.setOnClickListener { dismiss() }
            }
        }
    }
}
