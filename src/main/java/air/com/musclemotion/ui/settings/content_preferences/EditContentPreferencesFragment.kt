/*
 * Shows a screen where the user edits interest choices as a group of checkable chips and saves
 * them with an update button. onViewCreated wires the toolbar and the button, then starts four
 * collectors on the view model's flows: spinner events, the interest list, the button's enabled
 * state and a navigate-up signal. The first interest list builds the chips once, and each later
 * tap goes straight to the view model through that chip's click listener. Saving goes through
 * onNextClick, and the screen pops itself when navigateUp emits.
 */
package air.com.musclemotion.ui.settings.content_preferences

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentEditContentPreferencesBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.onboarding.question_tabs.interested.model.InterestedContentItem
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditContentPreferencesFragment : Hilt_EditContentPreferencesFragment() {

    /**
     * Set in onCreateView, so it is ready before onViewCreated and the collectors touch it.
     */
    private lateinit var binding: FragmentEditContentPreferencesBinding
    private val viewModel by viewModels<EditContentPreferencesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditContentPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbar()
        configButtonsClickListener()

        observeBaseUiEvent()
        observeInterestedList()
        observeNextButtonEnabled()
        observeNavigateUp()
    }

    private fun configButtonsClickListener() {
        binding.buttonUpdate.setOnClickListener { viewModel.onNextClick() }
    }

    /**
     * Hides the host activity's toolbar only when the activity implements ToolbarCallback; the
     * fragment's own toolbar then handles back by popping the back stack.
     */
    private fun configToolbar() {
        (activity as? ToolbarCallback)?.hideToolbar()

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun getChipTextColorStateList(): ColorStateList {
        // The first matching state wins, so a checked chip gets grey_60 text and any other chip
        // gets white.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.grey_60),
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        )
    }

    private fun getChipDrawable(@StyleRes style: Int): ChipDrawable {
        return ChipDrawable.createFromAttributes(requireContext(), null, 0, style)
    }

    private fun initChips(interestedList: List<InterestedContentItem>) {
        interestedList.forEach { item ->
            val chip = Chip(requireContext())
            chip.setTextColor(getChipTextColorStateList())
            chip.setEnsureMinTouchTargetSize(false)
            chip.setChipDrawable(getChipDrawable(R.style.ChoiceChipStyle))
            chip.setText(item.titleRes)
            chip.setOnClickListener {
                // When this listener runs the chip has already toggled. A chip that just became
                // checked is unchecked again if canSelectInterested() returns false, and an
                // unchecked chip stays unchecked. changeSelectedInterested is called in both
                // cases.
                chip.isChecked = chip.isChecked && viewModel.canSelectInterested()

                viewModel.changeSelectedInterested(item.id)
            }
            // Setting isChecked does not fire the click listener, so the starting state is not
            // reported back to the view model.
            chip.isChecked = item.isSelected
            binding.chipGroup.addView(chip)
        }
    }

    private fun observeBaseUiEvent() {
        // Runs on the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again from the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progress.visibility = View.VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progress.visibility = View.GONE
                    else -> {}
                }
            }
        }
    }

    private fun observeInterestedList() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.interestedList.collect { interestedList ->
                updateChips(interestedList)
            }
        }
    }

    private fun observeNextButtonEnabled() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nextButtonEnabled.collect {
                binding.buttonUpdate.isEnabled = it
            }
        }
    }

    private fun observeNavigateUp() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateUp.collect {
                findNavController().popBackStack()
            }
        }
    }

    internal fun updateChips(interestedList: List<InterestedContentItem>) {
        // Chips are built only while the group is empty, so later list emissions neither rebuild
        // nor reset them. A recreated view has a new, empty group and builds its chips again from
        // the next list it collects.
        if (binding.chipGroup.childCount == 0) {
            initChips(interestedList)
        }
    }
}
