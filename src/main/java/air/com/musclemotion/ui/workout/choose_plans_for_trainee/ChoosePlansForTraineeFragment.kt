/*
 * Lets the user pick workout plans for one trainee from two pager tabs, keeping the pager position
 * and a plans-type selector in step in both directions. The view model holds the selection. A plan
 * id arriving as a fragment result, or an UpdateActionButtonState event from the view model, leads
 * to re-evaluating the action button. The button is enabled only while the selection is non-empty,
 * and it navigates onward with the trainee id and the selected plans. Setup runs in onViewCreated,
 * after onCreateView has inflated the binding.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee

import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentChoosePlansForTraineeBinding
import air.com.musclemotion.ui.base.BaseViewPagerAdapter
import air.com.musclemotion.ui.custom.workout_selector.PlansTypeSelectionView
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.BaseAddPlanFragment
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_mm_plans.AddMMPlansFragment
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_my_plans.AddMyPlansFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChoosePlansForTraineeFragment : Hilt_ChoosePlansForTraineeFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentChoosePlansForTraineeBinding

    private val viewModel: ChoosePlansForTraineeSharedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChoosePlansForTraineeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated whenever the screen resumes, so the button reflects the current selection
        // after returning from another screen.
        updateActionButtonState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configViewPager()
        configEventListener()
    }

    private fun configEventListener() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is ChoosePlanForTraineeEvent.UpdateActionButtonState -> {
                        updateActionButtonState()
                    }
                }
            }
        }
    }

    /**
     * Requires the host activity to implement ToolbarCallback, otherwise the cast throws; this
     * screen shows its own toolbar from the binding instead.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        // Listens on the parent fragment manager and is bound to the view lifecycle. A result
        // bundle without a plan id string is ignored.
        parentFragmentManager.setFragmentResultListener(
            "client_plan_details_response",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            bundle.getString("plan_id_to_select_key")?.let { planId ->
                viewModel.addSelectedPlan(planId)
                updateActionButtonState()
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.plansTypeSelectionView.setPlansTypeChangeListener(object :
            PlansTypeSelectionView.PlansTypeChangeListener {
            override fun plansTypeChanged(type: String?) {
                // Maps selector types to the page indices fixed by the fragment order in
                // configViewPager; null or any other type leaves the pager where it is.
                when (type) {
                    "mm_plans" -> binding.viewPager.currentItem = 0
                    "my_plans" -> binding.viewPager.currentItem = 1
                }

            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // A null client is skipped, so the title keeps its previous text.
            viewModel.client.collect { client ->

                client?.let {
                    binding.toolbarTitle.text = it.name
                }
            }
        }

        binding.actionButton.setOnClickListener {
            // The selection is read and copied into an array at click time, so later changes do
            // not affect the navigation arguments.
            val action =
                ChoosePlansForTraineeFragmentDirections.actionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment(
                    viewModel.traineeId,
                    viewModel.selectedPlans.toTypedArray()
                )

            findNavController().navigate(action)
        }
    }

    private fun configViewPager() {
        // List order defines the page indices: 0 is the "mm_plans" tab and 1 is the "my_plans"
        // tab.
        val fragments = listOf<BaseAddPlanFragment>(
            AddMMPlansFragment(),
            AddMyPlansFragment()
        )
        binding.viewPager.adapter = BaseViewPagerAdapter(this, fragments)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // The selector is updated only once scrolling settles, giving one update per page
                // change rather than one per scroll frame.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    when (binding.viewPager.currentItem) {
                        0 -> {
                            binding.plansTypeSelectionView.changePlansState("mm_plans")
                            return
                        }
                        1 -> {
                            binding.plansTypeSelectionView.changePlansState("my_plans")
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * All three flags come from the same emptiness check, so with no selected plans the button is
     * neither clickable, focusable nor enabled.
     */
    internal fun updateActionButtonState() {
        binding.actionButton.apply {
            isClickable = viewModel.selectedPlans.isNotEmpty()
            isFocusable = viewModel.selectedPlans.isNotEmpty()
            isEnabled = viewModel.selectedPlans.isNotEmpty()
        }
    }
}
