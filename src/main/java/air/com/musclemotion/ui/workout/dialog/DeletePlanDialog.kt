/*
 * Asks the user to confirm deleting one plan. newInstance keeps the plan name in the arguments,
 * and onViewCreated shows it below a fixed title and message. The confirm button posts an empty
 * bundle under DELETE_PLAN_RESULT before dismissing.
 */
package air.com.musclemotion.ui.workout.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogDeleteWorkoutBinding
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * Confirmation for deleting a plan. Confirming posts DELETE_PLAN_RESULT; cancelling posts nothing.
 */
class DeletePlanDialog : DialogFragment() {

    private lateinit var binding: DialogDeleteWorkoutBinding

    companion object {
        const val DELETE_PLAN_RESULT = "ky_delete_plan_result"
        private const val PLAN_NAME_KEY = "plan_name"

        /**
         * The name is only displayed and the result does not carry it, so the caller has to
         * remember which plan it asked about.
         */
        fun newInstance(planName: String) = DeletePlanDialog().apply {
            arguments = Bundle().apply {
                putString(PLAN_NAME_KEY, planName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)

        binding.apply {
            titleView.text = getString(R.string.delete_plan)
            messageView.text = getString(R.string.delete_plan_dialog_message)
            // A dialog built without newInstance has no arguments, so the name view stays empty.
            itemName.text = arguments?.getString(PLAN_NAME_KEY)
            startBtn.setOnClickListener {
                // This is the only path that posts a result. Cancel, back press and an outside tap
                // post nothing.
                setFragmentResult(DELETE_PLAN_RESULT, Bundle())
                dismiss()
            }
            cancelBtn.setOnClickListener { dismiss() }
        }
    }
}
