/*
 * Shows one plan's details: its name and description from a shared view model, a two-page pager
 * with icon tabs, and an action button with two choices. onViewCreated sets up the action button,
 * starts collecting the plan flow for the view's lifetime, and then builds the tabs. The tab pages
 * call back into this fragment when a workout or a day is tapped, and it navigates to the
 * selected-workout screen with the matching ids. The Edit choice returns the plan id to the
 * previous screen as a fragment result and then pops the back stack, so that screen must listen
 * for CLIENT_PLAN_DETAILS_RESPONSE and read PLAN_ID_TO_SELECT_KEY.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentClientPlanDetailsBinding
import air.com.musclemotion.databinding.TabImageLayoutBinding
import air.com.musclemotion.ui.base.BaseViewPagerAdapter
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonEvent
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonState
import air.com.musclemotion.ui.workout.client_plan_to_assign.ClientPlanSharedViewModel
import air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs.ClientPlanCalendarFragment
import air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs.ClientPlanWorkoutListFragment
import air.com.musclemotion.ui.workout.plan.PlanTabs
import air.com.musclemotion.utils.extensions.getScreenHeight

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Implements both tab callbacks so the child pages can hand taps to this fragment, which owns
 * navigation.
 */
@AndroidEntryPoint
class ClientPlanDetailsFragment : Hilt_ClientPlanDetailsFragment(),
    ClientPlanCalendarFragment.CalendarFragmentCallback,
    ClientPlanWorkoutListFragment.ClientPlanWorkoutListFragmentCallback {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentClientPlanDetailsBinding

    /**
     * Scoped to this fragment, so the plan flow, traineeId and planId come from an instance that
     * lives only as long as this fragment.
     */
    private val viewModel: ClientPlanSharedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClientPlanDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action button is set up first and the tabs last; the plan listener only fills text
        // views and does not depend on the tabs.
        configView()
        configPlanDataListener()
        configTabLayout()
    }

    override fun onWorkoutClicked(workoutId: String) {
        // The single id is wrapped in a one-element array so this callback and onDayClicked share
        // one navigation action.
        val directions =
            ClientPlanDetailsFragmentDirections.actionClientPlanDetailsFragmentToClientSelectedWorkoutFragment(
                arrayOf(workoutId)
            )
        findNavController().navigate(directions)
    }

    override fun onDayClicked(day: Int, workoutIds: List<String>) {
        // The day number is not passed on; only the day's workout ids go to the next screen, in
        // list order.
        val directions =
            ClientPlanDetailsFragmentDirections.actionClientPlanDetailsFragmentToClientSelectedWorkoutFragment(
                workoutIds.toTypedArray()
            )
        findNavController().navigate(directions)
    }

    private fun configPlanDataListener() {
        // Launching in the view lifecycle scope stops collection when the view is destroyed and
        // starts it again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect { plan ->
                plan?.let {
                    binding.planName.text = it.name
                    binding.descriptionView.setText(it.description)
                }
            }
        }
    }

    private fun configTabLayout() {
        // Page order must match the PlanTabs ordinals, because both the tab mediator and the page
        // callback pick a tab by comparing its position with those ordinals.
        val tabAdapter = BaseViewPagerAdapter(
            this,
            mutableListOf(
                ClientPlanCalendarFragment(),
                ClientPlanWorkoutListFragment(),
            )
        )
        binding.viewPager.adapter = tabAdapter
        // Each tab gets its own inflated view, kept in a local so that the page callback below can
        // recolour it later.
        val workoutScheduleBinding = TabImageLayoutBinding.inflate(LayoutInflater.from(context))
        workoutScheduleBinding.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_calendar,
                null
            )
        )
        workoutScheduleBinding.tabTextView.text = resources.getString(R.string.workouts_schedule)

        val workoutListBinding = TabImageLayoutBinding.inflate(LayoutInflater.from(context))
        workoutListBinding.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_workouts,
                null
            )
        )
        workoutListBinding.tabTextView.text = resources.getString(R.string.workouts_list)

        // A position that matches neither ordinal gets no custom view. attach() fills in the tabs
        // from the adapter already set on the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                PlanTabs.CALENDAR.ordinal -> {
                    tab.customView = workoutScheduleBinding.root
                }
                PlanTabs.WORKOUT_LIST.ordinal -> {
                    tab.customView = workoutListBinding.root
                }
            }
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val colorYellowFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.workout_yellow),
                    PorterDuff.Mode.SRC_ATOP
                )
                // Any position other than the calendar one is treated as the list tab. The
                // selected tab's icon and text turn yellow, and the other tab's go back to no
                // filter and white text.
                if (position == PlanTabs.CALENDAR.ordinal) {
                    workoutScheduleBinding.tabImageView.colorFilter = colorYellowFilter
                    workoutListBinding.tabImageView.colorFilter = null
                    workoutScheduleBinding.tabTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.workout_yellow
                        )
                    )
                    workoutListBinding.tabTextView.setTextColor(Color.WHITE)
                } else {
                    workoutListBinding.tabImageView.colorFilter = colorYellowFilter
                    workoutScheduleBinding.tabImageView.colorFilter = null
                    workoutListBinding.tabTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.workout_yellow
                        )
                    )
                    workoutScheduleBinding.tabTextView.setTextColor(Color.WHITE)
                }
                // Stretch the pager over the screen height left below it
                val pagerHeight = getScreenHeight(requireContext()) - binding.viewPager.top -
                    resources.getDimensionPixelSize(R.dimen.clients_container_height)
                // For example, a 2000 px screen, a pager top of 600 and a dimension of 300 give a
                // height of 1100 px. The cast needs the pager's parent to be a LinearLayout, or it
                // throws ClassCastException.
                val layoutParams = binding.viewPager.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = pagerHeight
                // The params are assigned back so that the view lays itself out again at the new
                // height.
                binding.viewPager.layoutParams = layoutParams
            }
        })
    }

    private fun configView() {
        binding.actionButton.displaySimpleButtonWithName()
        binding.actionButton.setCurrentState(ActionButtonState.DeleteEditExerciseButton)
        binding.actionButton.renameButtons(
            getString(R.string.add_to_list),
            getString(R.string.assign_to_client),
            R.drawable.ic_workouts_profile,
            R.drawable.ic_plans_list
        )
        binding.actionButton.visibility = View.VISIBLE
        // The Delete event opens the assign screen for the view model's trainee, with this plan as
        // the only entry in the array. The Edit event sends the plan id back. All other events are
        // ignored.
        binding.actionButton.setActionButtonSelectOptionListener { event: ActionButtonEvent ->
            when (event) {
                ActionButtonEvent.Delete -> {
                    findNavController().navigate(
                        ClientPlanDetailsFragmentDirections.actionClientPlanDetailsFragmentToAssignPlansForTraineeFragment(
                            viewModel.traineeId,
                            arrayOf(viewModel.planId)
                        )
                    )
                }
                ActionButtonEvent.Edit -> {
                    // The result is stored under its key until a started listener on the previous
                    // screen receives it, so setting it just before popping still reaches that
                    // screen.
                    setFragmentResult(
                        CLIENT_PLAN_DETAILS_RESPONSE,
                        Bundle().apply {
                            putString(PLAN_ID_TO_SELECT_KEY, viewModel.planId)
                        }
                    )
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }

        // Closing pops the back stack without setting any result, so the previous screen gets no
        // plan id.
        binding.closeBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * These keys must match the ones the receiving screen uses to read the result.
     */
    companion object {
        const val CLIENT_PLAN_DETAILS_RESPONSE = "client_plan_details_response"
        const val PLAN_ID_TO_SELECT_KEY = "plan_id_to_select_key"
    }
}
