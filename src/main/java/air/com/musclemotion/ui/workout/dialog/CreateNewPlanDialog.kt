/*
 * Reuses the confirmation layout with fixed resource texts, using the same string as both the
 * title and the confirm label. Only the confirm button posts a result, an empty bundle under
 * CREATE_NEW_PLAN_RESULT, and then it dismisses.
 */
package air.com.musclemotion.ui.workout.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogConfirmationBinding
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * Offers to create a new plan of the user's own. Confirming posts the "isCreateNewPlan" result,
 * on which the workouts screen opens plan creation.
 */
class CreateNewPlanDialog : DialogFragment() {

    private lateinit var binding: DialogConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)

        binding.apply {
            titleView.text = getString(R.string.create_new_plan)
            messageView.text = getString(R.string.create_plan_hint)
            cancelBtn.text = getString(R.string.cancel)
            startBtn.text = getString(R.string.create_new_plan)
            cancelBtn.setOnClickListener { dismiss() }
            startBtn.setOnClickListener {
                // The bundle carries nothing, so the request key alone is the signal. Cancel, back
                // press and an outside tap post no result, so listeners never hear of a refusal.
                setFragmentResult(CREATE_NEW_PLAN_RESULT, Bundle())
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Listeners must register under this exact key to see the confirmation.
         */
        const val CREATE_NEW_PLAN_RESULT = "isCreateNewPlan"
    }
}
