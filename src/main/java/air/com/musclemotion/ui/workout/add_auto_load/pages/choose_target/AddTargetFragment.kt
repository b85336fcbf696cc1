/*
 * Shows one page of an add-auto-load flow where the user picks a target from a list or types a new
 * one. State lives in an AddAutoLoadSharedViewModel scoped to the parent fragment, which this page
 * reads from and reports to. Targets from the view model reach the adapter with an extra "Other"
 * row appended. Picking "Other" reveals a text input and keeps the action button disabled, while
 * picking a real target hides the input and enables the button. Typed names go to addNewTarget,
 * and a later SelectAddedTarget event tells the adapter which id to highlight.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.choose_target

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentAddNewTargetBinding
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadEvent
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadSharedViewModel
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadsStep
import air.com.musclemotion.ui.workout.auto_loads.model.Target
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.adapter.ChooseTargetDecorator
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.adapter.ChooseTargetListAdapter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddTargetFragment : Hilt_AddTargetFragment() {

    companion object {
        const val ADD_TARGET_FRAGMENT: String = "add_target_fragment"
        /**
         * Id of the appended "Other" row; a real target with this id would be treated as "Other"
         * in the click handler.
         */
        private const val OTHER_ITEM_ID = -1000
    }

    /**
     * Scoped to the parent fragment so sibling pages of the flow share the same instance;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel: AddAutoLoadSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in configRecyclerView, which onViewCreated runs before configEventListener, so the
     * adapter exists when events are first collected.
     */
    lateinit var addTargetAdapter: ChooseTargetListAdapter

    private lateinit var binding: FragmentAddNewTargetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNewTargetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this page as the current step, then disables the action button until a target is
        // chosen.
        viewModel.updateAddAutoLoadsStep(AddAutoLoadsStep.ADD_TARGET_PAGE)
        viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(false))
        configView()
        configRecyclerView()
        configEventListener()
    }

    private fun configEventListener() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is AddAutoLoadEvent.SelectAddedTarget -> {
                        addTargetAdapter.selectNewTarget(it.targetId)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun configRecyclerView() {
        // The selected id is stored for every click, including the "Other" sentinel, before the UI
        // is switched between input mode and list mode.
        addTargetAdapter = ChooseTargetListAdapter { targetId: Int ->
            viewModel.updateSelectedTargetId(targetId)
            // Handle the case when "Other" Item Clicked
            if (targetId == OTHER_ITEM_ID) {
                binding.inputTargetLayout.visibility = View.VISIBLE
                binding.targetEditText.requestFocus()
                viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(false))
                showKeyboard()
            } else {
                binding.inputTargetLayout.visibility = View.GONE
                // Clearing the text fires onTextChanged with empty text, which hides addBtn.
                binding.targetEditText.text?.clear()
                viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(true))
                hideKeyboard()
            }

        }
        binding.recyclerView.adapter = addTargetAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ChooseTargetDecorator(resources.getDimensionPixelOffset(R.dimen.margin_s)))
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is copied into a mutable list so "Other" always ends up last; three
            // targets give four rows, the last with id -1000.
            viewModel.targets.collect { targets: List<Target> ->
                // Add "Other" item to the targets list
                val newList = targets.toMutableList()
                newList.add(Target(OTHER_ITEM_ID, "Other", ""))
                addTargetAdapter.submitList(newList)
            }
        }
    }

    private fun configView() {
        binding.targetEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The add button is shown only while the field holds at least one character.
                if (!s.isNullOrEmpty()) {
                    binding.addBtn.visibility = View.VISIBLE
                } else {
                    binding.addBtn.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Sends the trimmed text to the view model, then clears the field, which hides the button
        // through the watcher, and closes the keyboard.
        binding.addBtn.setOnClickListener {
            // Add new target to the list of targets
            viewModel.addNewTarget(binding.targetEditText.text.toString().trim())
            // Clear the Edit Text
            binding.targetEditText.text?.clear()
            // Hide Keyboard
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        // Needs the fragment attached to an activity; with a null activity the cast to
        // InputMethodManager throws.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.targetEditText.windowToken, 0)
    }

    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.targetEditText, InputMethodManager.SHOW_IMPLICIT)
    }
}
