/*
 * A dialog that lists the plans picked for a trainee together with their start dates, and asks for
 * confirmation. It shares its view model with the parent fragment, so the selection made there is
 * what it shows. The view is inflated first, then onViewCreated sets up the buttons and window,
 * then fills the list. Cancel only closes the dialog. Assign closes it and starts the assignment
 * through the shared view model.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogAssignClientsToPlanBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.AssignPlansForTraineeViewModel
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.dialog.adapter.AssignPlansToTraineeAdapter
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter.SpacesItemDecoration
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class AssignPlansForTraineeDialogFragment : DialogFragment() {

    companion object {
        const val ASSIGN_PLANS_TO_TRAINEE_DIALOG_FRAGMENT = "assign_plans_to_trainee_dialog_fragment"
    }

    /**
     * The owner is the parent fragment, so this resolves to the parent's instance.
     * requireParentFragment throws if the dialog is not shown as a child fragment.
     */
    private val viewModel: AssignPlansForTraineeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Set in onCreateView. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAssignClientsToPlanBinding

    private lateinit var assignClientsToPlanAdapter: AssignPlansToTraineeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAssignClientsToPlanBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configView()
        configRecyclerView()
    }

    private fun configRecyclerView() {
        assignClientsToPlanAdapter = AssignPlansToTraineeAdapter()
        binding.recyclerView.adapter = assignClientsToPlanAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // Adds spacing between rows, sized from the R.dimen.margin resource and converted to
        // pixels.
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen.margin)
            )
        )

        // The list is submitted once, when the view is created. Later changes to the view model's
        // selection are not observed by this dialog.
        assignClientsToPlanAdapter.submitList(viewModel.selectedToAssignPlansWithDates)
    }

    private fun configView() {
        setWidthPercent(95) // Set dialog width to 95%

        // The dialog or its window can be null, for example before the dialog exists, so the
        // window flags are only set when one is present.
        val window: Window? = dialog?.window
        if (window != null) {
            window.let {
                WindowUtils.setWindowFlags(0, it)
            }
        }

        binding.cancelBtn.setOnClickListener { this.dismiss() }
        binding.assignBtn.setOnClickListener {
            // The view model is owned by the parent fragment and outlives this dialog, so the
            // assignment still runs after the dismiss on the line above.
            this.dismiss()
            viewModel.assignPlansToTrainee()
        }
    }
}
