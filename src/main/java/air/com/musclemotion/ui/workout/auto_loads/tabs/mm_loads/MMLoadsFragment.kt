package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads

import air.com.musclemotion.R
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsEvent
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel
import air.com.musclemotion.ui.workout.auto_loads.model.MMAutoLoadsStep
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.ChooseTargetFragment
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.ChooseAutoLoadTypeFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First tab of the auto loads screen: two steps, choosing a target and then a type, shown one at
 * a time as child fragments, so both steps find the shared view model two levels up.
 */
@AndroidEntryPoint
class MMLoadsFragment : Hilt_MMLoadsFragment() {

    /**
     * Scoped to the parent fragment (the auto loads screen), shared with the sibling tab.
     */
    private val viewModel: AutoLoadsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is AutoLoadsEvent.NavigateToChooseAutoLoadTypeFragment -> showStep(
                        ChooseAutoLoadTypeFragment(),
                        ChooseAutoLoadTypeFragment.CHOOSE_AUTO_LOAD_TYPE_FRAGMENT
                    )
                    is AutoLoadsEvent.PopToFirstStep -> {
                        // Only the type step has a step before it.
                        if (viewModel.mmLoadTabCurrentStep == MMAutoLoadsStep.MM_AUTO_LOADS_TYPE_STEP) {
                            showTargetStep()
                            viewModel.sendEvent(AutoLoadsEvent.ClearTargetSelection)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showTargetStep() {
        viewModel.updateMMAutoLoadsStep(MMAutoLoadsStep.MM_AUTO_LOADS_TARGET_STEP)
        showStep(ChooseTargetFragment(), ChooseTargetFragment.CHOOSE_TARGET_FRAGMENT)
    }

    private fun showStep(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.mm_loads_container, fragment, tag)
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_mm_loads, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child fragment manager already holds the step that was shown.
        if (savedInstanceState == null) {
            showTargetStep()
        }
        configEventListener()
    }
}
