/*
 * Builds one page of the auto-load creation flow, where the user edits a list of sets, each with a
 * repetition count and a rest time, and saves them as an AutoLoad after a confirmation dialog. It
 * shares AddAutoLoadSharedViewModel with its parent fragment: on view creation it reports its step
 * and disables the action button, then collects the view model's event stream. The list adapter
 * holds the items and calls back into this fragment when a value is tapped. Picker dialogs write
 * the chosen value into the item, refresh its row and re-check the button state. On
 * FinishAutoLoadCreation the items become reps and rests, a name is built from the picked target
 * and type, and the dialog's result calls viewModel.addAutoLoad.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentAddNumberOfRepsBinding
import air.com.musclemotion.ui.base.NumberPickerDialogFragment
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadEvent
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadSharedViewModel
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadsStep
import air.com.musclemotion.ui.workout.add_auto_load.dialog.AutoLoadAddValidationDialogFragment
import air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.adapter.AddNumberOfRepsCallbacks
import air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.adapter.AddNumberOfRepsItem
import air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.adapter.AddNumberOfRepsListAdapter
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.utils.calculateTimeForPicker
import air.com.musclemotion.utils.prepareAutoloadsInfo
import air.com.musclemotion.utils.preparePicker
import air.com.musclemotion.utils.prepareTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddNumberOfRepsFragment: Hilt_AddNumberOfRepsFragment(), AddNumberOfRepsCallbacks {

    /**
     * Scoped to the parent fragment so that step, target, type and events are shared with the
     * parent and sibling pages; requireParentFragment throws if this fragment is not hosted as a
     * child fragment.
     */
    private val viewModel: AddAutoLoadSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var binding: FragmentAddNumberOfRepsBinding
    private lateinit var addNumberAdapter: AddNumberOfRepsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNumberOfRepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateAddAutoLoadsStep(AddAutoLoadsStep.ADD_NUMBER_OF_REPS_PAGE)
        // The button stays inactive until checkSelectedData finds an item with a positive
        // repetition count.
        viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(false))

        // configRecycler assigns the lateinit adapter before the collector started below can read
        // it.
        configRecycler()
        configEventListener()
    }

    //==============================================================================================
    //----------------------------------------------------------------------------------------------
    // SETUP
    //----------------------------------------------------------------------------------------------
    private fun configEventListener() {
        // Tied to the view lifecycle, so collection stops in onDestroyView and restarts with a new
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                if (event is AddAutoLoadEvent.FinishAutoLoadCreation) {
                    prepareAutoLoadDataToSave(addNumberAdapter.getItems())
                }
            }
        }
    }

    private fun configRecycler() {
        addNumberAdapter = AddNumberOfRepsListAdapter(this@AddNumberOfRepsFragment)
        binding.recyclerView.adapter = addNumberAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // The starting list is one set row followed by the row that holds the add button.
        val initializeList = mutableListOf<AddNumberOfRepsItem>()
        val defaultOneReps = AddNumberOfRepsItem.AddNumberOfReps()
        initializeList.add(defaultOneReps)
        initializeList.add(AddNumberOfRepsItem.AddButtonViewType)
        addNumberAdapter.updateItems(initializeList)
    }

    /**
     * Items with zero repetitions and the add-button row are dropped. A rest is kept for every
     * remaining set except the last, so n sets give n-1 rests. Example: [A(10 reps, rest 60), B(0
     * reps, rest 30), C(8 reps, rest 90), add button] filters to [A, C], giving reps [10, 8] and
     * rests [60]. B is gone with its rest, and C's rest is dropped because C is last.
     */
    fun prepareAutoLoadDataToSave(itemsList: List<AddNumberOfRepsItem>) {
        val reps = mutableListOf<Int>()
        val restBetweenSet = mutableListOf<Int>()
        itemsList
            .filter { it is AddNumberOfRepsItem.AddNumberOfReps && it.repetitions > 0 }
            .run {
                // Holds the list size, not the last index, so the check below is false only for
                // the final item.
                val lastIndex = this.size
                forEachIndexed { index, item ->
                    if (item is AddNumberOfRepsItem.AddNumberOfReps) {
                        reps.add(item.repetitions)
                        if (index + 1 < lastIndex) restBetweenSet.add(item.rest)
                    }
                }
            }

        val targetId = viewModel.pickedTargetId
        val typeId = viewModel.pickedTypeId
        // If either pick is missing, nothing is shown or saved.
        if (targetId != null && typeId != null) {

            // No dialog appears if a name cannot be built.
            val name = prepareAutoLoadName(targetId, typeId, reps) ?: return
            // Built before the dialog opens and captured by the listener, so the saved values are
            // those present at finish time.
            val autoLoad = AutoLoad(
                id = -1000,
                myLoads = true,
                typeId = typeId,
                targetId = targetId,
                loads = reps,
                rests = restBetweenSet
            )

            val dialog = AutoLoadAddValidationDialogFragment.createInstance(name)
            dialog.show(childFragmentManager, "auto_load_add_validation_dialog")
            // The result bundle is ignored: any result posted under this key adds the auto-load.
            childFragmentManager.setFragmentResultListener(
                "auto_load_add_validation_result",
                viewLifecycleOwner
            ) { _, _ ->
                viewModel.addAutoLoad(autoLoad)
            }
        }
    }

    private fun prepareAutoLoadName(
        targetId: Int,
        typeId: Int,
        reps: MutableList<Int>
    ): String? {
        val targets = viewModel.targets.value
        val types = viewModel.types.value
        // Reads the current list values. Empty lists, or ids that match no entry, yield null.
        if (targets.isEmpty() || types.isEmpty()) return null
        val targetName = targets.find { it.id == targetId }?.name
        val typeName = types.find { it.id == typeId }?.name

        if (targetName != null && typeName != null) {
            return prepareAutoloadsInfo(
                requireContext(),
                targetName,
                typeName,
                reps
            )
        }
        return null
    }

    // Checks that at least one item has a positive number of repetitions
    private fun validateData(data: List<AddNumberOfRepsItem>) =
        data.any { it is AddNumberOfRepsItem.AddNumberOfReps && it.repetitions > 0 }

    //==============================================================================================
    //----------------------------------------------------------------------------------------------
    // LISTENER
    //----------------------------------------------------------------------------------------------
    override fun checkSelectedData() {
        // Runs from the adapter callback and after each repetition edit. Rest edits do not affect
        // it.
        if (validateData(addNumberAdapter.getItems())) {
            viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(isActive = true))
        } else {
            viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(isActive = false))
        }
    }

    override fun onRepetitionEditClicked(item: AddNumberOfRepsItem.AddNumberOfReps, position: Int) {
        // The picker covers 0 to 100. selected is the starting position that preparePicker derives
        // from the current repetition count.
        val (selected, numbers) = preparePicker(
            0,
            100,
            true,
            false,
            item.repetitions.toString(),
            requireContext()
        )
        val dialog = NumberPickerDialogFragment.createInstance(
            getString(R.string.repetitions),
            getString(R.string.ok),
            numbers.requireNoNulls(),
            selected,
            "request_edit_reps"
        )
        dialog.show(childFragmentManager, "number_picker_dialog")
        // Both edit handlers use this one result key, so the request type in the bundle decides
        // which field is written. Registering again replaces the listener, so item and position
        // always come from the most recent tap.
        childFragmentManager.setFragmentResultListener(
            "picked_number_response",
            viewLifecycleOwner
        ) { _, bundle ->
            val reps = bundle.getString("picked_number_response_key")
            when (bundle.getString("request_type_key")) {
                "request_edit_reps" -> {
                    // The max label maps to 1000000, any other label is parsed as an Int, and a
                    // missing value gives 0.
                    item.repetitions = when (reps) {
                        getString(R.string.max) -> 1000000
                        else -> reps?.toInt() ?: 0
                    }
                    addNumberAdapter.notifyItemChanged(position)
                    checkSelectedData()
                }
            }
        }
    }

    override fun onRestEditClicked(item: AddNumberOfRepsItem.AddNumberOfReps, position: Int) {
        // prepareTime returns the rest labels shown in the picker and the position of the current
        // rest among them.
        val (selected, rests) = prepareTime(item.rest.toString(), requireContext())
        val dialog = NumberPickerDialogFragment.createInstance(
            getString(R.string.rest_between_sets),
            getString(R.string.ok),
            rests.requireNoNulls(),
            selected,
            "request_rest_between_sets"
        )
        dialog.show(childFragmentManager, "number_picker_dialog")
        childFragmentManager.setFragmentResultListener(
            "picked_number_response",
            viewLifecycleOwner
        ) { _, bundle ->
            val rest = bundle.getString("picked_number_response_key")
            when (bundle.getString("request_type_key")) {
                "request_rest_between_sets" -> {
                    // The picked label is turned back into its position in rests, and that
                    // position is converted by calculateTimeForPicker into the value stored as
                    // rest.
                    val restInSeconds = calculateTimeForPicker(rests.indexOf(rest))
                    item.rest = restInSeconds
                    addNumberAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    companion object {
        const val ADD_NUMBER_OF_REPS_FRAGMENT = "add_number_of_reps_fragment"
    }
}
