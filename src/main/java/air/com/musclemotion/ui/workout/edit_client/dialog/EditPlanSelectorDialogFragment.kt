/*
 * Shows a dialog that lists some of the client's plans, lets the user pick one, and hands the
 * chosen plan id to the parent fragment. Callers create it through newInstance, which puts the
 * allowed plan ids in the arguments. configView then uses those ids to filter the plan list held
 * by the view model shared with the parent. The parent fragment must implement
 * ClientPlanEditCallback, because the confirm button casts it to that type.
 */
package air.com.musclemotion.ui.workout.edit_client.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogEditWorkoutSelectorBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel
import air.com.musclemotion.ui.workout.edit_client.ClientPlanEditCallback
import air.com.musclemotion.ui.workout.edit_client.dialog.adapter.PlanDialogWithCircleSelectorAdapter
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class EditPlanSelectorDialogFragment : DialogFragment() {

    /**
     * Scoped to the parent fragment, so the dialog reads the plan list the parent already holds.
     * This means the dialog has to be shown as a child fragment, or requireParentFragment throws.
     */
    private val viewModel: ClientEditSharedViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )
    private lateinit var binding: DialogEditWorkoutSelectorBinding
    private lateinit var editPlansAdapter: PlanDialogWithCircleSelectorAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditWorkoutSelectorBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        dialog?.window?.let {
            WindowUtils.setFlags(0, it)
        }
        setWidthPercent(90)
        editPlansAdapter = PlanDialogWithCircleSelectorAdapter()
        binding.recyclerView.adapter = editPlansAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)
        binding.titleView.text = getString(R.string.which_workout_would_you_like_to_edit)
        // If the arguments hold no id array, nothing is submitted and the list stays empty.
        val planIds = arguments?.getStringArray(PLAN_IDS_KEY)
        planIds?.let {
            // Keeps only plans whose id is in the passed array, in the view model's order, and
            // silently drops ids with no matching plan. The value is read once here, so later
            // changes to plansList do not reach the dialog.
            editPlansAdapter.submitList(
                viewModel.plansList
                    .value.filter { plan ->
                        it.any { planId ->
                            planId == plan.id
                        }
                    }
            )
        }

        // With nothing selected, getSelectedId gives null and the dialog just closes without
        // telling the parent. When a plan is selected, the callback runs before dismiss.
        binding.assignBtn.setOnClickListener {
            editPlansAdapter
                .getSelectedId()
                ?.let { id ->
                    (requireParentFragment() as ClientPlanEditCallback)
                        .onPlanEditClicked(id)
                }
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "EditPlanSelectorDialog"
        private const val PLAN_IDS_KEY = "plan_ids_key"

        /**
         * The ids are stored in the arguments bundle as an array, so they are still there when the
         * framework recreates the fragment.
         */
        fun newInstance(planIds: List<String>): EditPlanSelectorDialogFragment {
            return EditPlanSelectorDialogFragment().also {
                it.arguments = Bundle().apply {
                    this.putStringArray(PLAN_IDS_KEY, planIds.toTypedArray())
                }
            }
        }
    }


}
