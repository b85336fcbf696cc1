/*
 * Shows the onboarding question about client count as a selectable list plus a "don't have
 * clients" checkbox, both backed by a view model shared with the parent fragment. onViewCreated
 * logs a screen view, then wires the adapter and checkbox to pass user choices to the view model,
 * and starts collecting its clients list. Each emitted list goes to the adapter, and any selected
 * entry unchecks the checkbox, so the two inputs stay exclusive on screen.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.clients

import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentHowManyClientsBinding
import air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel
import air.com.musclemotion.ui.onboarding.callback.OnboardingQuestionCallback
import air.com.musclemotion.ui.onboarding.question_tabs.clients.adapter.HowManyClientsAdapter
import air.com.musclemotion.ui.onboarding.question_tabs.clients.decorator.HowManyClientsItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HowManyClientsFragment : Fragment(), OnboardingQuestionCallback {

    private lateinit var binding: FragmentHowManyClientsBinding
    /**
     * Scoped to the parent fragment so sibling question pages read and write the same instance.
     */
    private val viewModel: IntroductionSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    override val questionId: Int = 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHowManyClientsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelAnalyticsEvents.trackScreenView("Onboarding Q2B - Clients Number")
        configRecycler()
        configDontHaveClientsCheckBox()
        observeClientsList()
    }

    /**
     * Sets the view-model flag before the checkbox so the listener guard sees matching values and
     * ignores this programmatic change.
     */
    private fun changeCheckBoxState(newState: Boolean) {
        viewModel.isDontHaveClientsChecked = newState
        binding.checkBoxDontHaveClients.isChecked = newState
    }

    // checkbox
    private fun configDontHaveClientsCheckBox() {
        binding.checkBoxDontHaveClients.apply {
            isChecked = viewModel.isDontHaveClientsChecked
            // Returns early when the new state already equals the view-model flag, as after
            // changeCheckBoxState, so only real taps reach onDontHaveClientsClick.
            setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.isDontHaveClientsChecked == isChecked) return@setOnCheckedChangeListener

                viewModel.onDontHaveClientsClick(isChecked)
            }
        }
    }

    // recycler
    private fun configRecycler() {
        binding.recyclerView.apply {
            // Taps only report the item id; the updated selection returns through clientsList,
            // which refills the adapter.
            adapter = HowManyClientsAdapter { id ->
                viewModel.changeSelectedClients(id)
            }
            addItemDecoration(
                HowManyClientsItemDecoration(
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
                )
            )
        }
    }

    private fun observeClientsList() {
        // Bound to the view lifecycle, so collection stops when the view and its binding are
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clientsList.collect { list ->
                val selectedItem = list.firstOrNull { it.isSelected }
                // Only a selected entry triggers this; with no selection the checkbox keeps
                // whatever state it has.
                if (selectedItem != null) changeCheckBoxState(false)

                (binding.recyclerView.adapter as? HowManyClientsAdapter)?.submitList(list)
            }
        }
    }
}
