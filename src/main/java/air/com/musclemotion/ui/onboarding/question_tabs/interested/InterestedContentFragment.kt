/*
 * Shows onboarding question 3 as a group of checkable chips, one per interest item. It reads and
 * writes selections through a view model held by the parent fragment. When the view is created it
 * logs a screen view and starts collecting the interest list. Chips are built from that list, and
 * each click passes the item id back to the view model.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.interested

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentInterestedContentBinding
import air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel
import air.com.musclemotion.ui.onboarding.callback.OnboardingQuestionCallback
import air.com.musclemotion.ui.onboarding.question_tabs.interested.model.InterestedContentItem

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

import kotlinx.coroutines.launch

class InterestedContentFragment : Fragment(), OnboardingQuestionCallback {

    private lateinit var binding: FragmentInterestedContentBinding
    /**
     * Because the parent fragment owns this view model, sibling question tabs see the same
     * instance and the same selections.
     */
    private val viewModel: IntroductionSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val questionId: Int = 3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterestedContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelAnalyticsEvents.trackScreenView("Onboarding Q3 - Content Preferences")
        observeInterestedList()
    }

    private fun observeInterestedList() {
        // Collection stops when the view is destroyed. A recreated view gets a fresh binding with
        // an empty chip group, so the chips are built again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.interestedList.collect {
                updateChips(it)
            }
        }
    }

    // Chips are only built once; later emissions are ignored.
    private fun updateChips(interestedList: List<InterestedContentItem>) {
        if (binding.chipGroup.childCount == 0) initChips(interestedList)
    }

    private fun initChips(interestedList: List<InterestedContentItem>) {
        interestedList.forEach { item ->
            val chip = Chip(requireContext())
            chip.setTextColor(chipTextColorStateList)
            // Without this call the chip keeps extra padding to reach the Material minimum touch
            // target.
            chip.setEnsureMinTouchTargetSize(false)
            chip.setChipDrawable(getChipDrawable(R.style.ChoiceChipStyle))
            chip.setText(item.titleRes)
            chip.setOnClickListener {
                // Revert the check when no further interests may be selected
                chip.isChecked = chip.isChecked && viewModel.canSelectInterested()
                // The id is passed on whether or not the check was reverted.
                viewModel.changeSelectedInterested(item.id)
            }
            // The starting state comes from the item, so the group shows the view model's current
            // selections.
            chip.isChecked = item.isSelected
            binding.chipGroup.addView(chip)
        }
    }

    private val chipTextColorStateList: ColorStateList
        get() {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.grey_60),
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            // Each access builds a new list. Checked chips get grey_60 text and unchecked chips
            // get white, with states matched in the order given.
            return ColorStateList(states, colors)
        }

    private fun getChipDrawable(@StyleRes styleRes: Int): ChipDrawable {
        // The chip background comes only from the style resource, with no AttributeSet and a zero
        // default attribute.
        return ChipDrawable.createFromAttributes(requireContext(), null, 0, styleRes)
    }
}
