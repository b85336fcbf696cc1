/*
 * Shows one trainee's workout plan. The header gets the plan name, the description and the trainee
 * name from the view model's plan and trainee flows. A two-page ViewPager2 holds a schedule tab
 * and a workout-list tab. Workout-selection events from the shared view model fill a bottom sheet
 * of workouts, and tapping an exercise there opens exercise details. Removing or editing the plan
 * goes through child dialogs whose answers return through childFragmentManager fragment-result
 * listeners, which then call suspend functions on the view model and navigate away.
 */
package air.com.musclemotion.ui.workout.client_plan_overview

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentClientPlanOverivewBinding
import air.com.musclemotion.databinding.TabImageLayoutBinding
import air.com.musclemotion.ui.base.BaseViewPagerAdapter
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.workout.client_plan_overview.dialog.EditClientPlanDialogFragment
import air.com.musclemotion.ui.workout.client_plan_overview.tabs.ClientPlanOverviewWorkoutListFragment
import air.com.musclemotion.ui.workout.client_plan_overview.tabs.ClientPlanWorkoutScheduleFragment
import air.com.musclemotion.ui.workout.dialog.EditMMPlanDialog
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.ui.workout.plan.PlanTabs
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutsBottomSheetAdapter
import air.com.musclemotion.utils.extensions.getScreenHeight
import air.com.musclemotion.utils.getExercisesCountMessage
import air.com.musclemotion.utils.prepareAdapterItemsFromWorkout
import air.com.musclemotion.utils.prepareTraineePlanName

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientPlanOverviewFragment : Hilt_ClientPlanOverviewFragment() {
    /**
     * Assigned in onCreateView. Every listener and collector below reads it, so it must not be
     * touched before the view exists.
     */
    internal lateinit var binding: FragmentClientPlanOverivewBinding
    private val viewModel: ClientPlanOverviewSharedViewModel by viewModels()
    /**
     * Both of these are assigned only in configWorkoutsBottomSheet. hideWorkoutSheet and
     * showWorkoutSheet fail if they run before that.
     */
    private lateinit var bottomSheetAdapter: WorkoutsBottomSheetAdapter
    private lateinit var workoutsSheetBehavior: BottomSheetBehavior<RelativeLayout>

    /**
     * Keeps the arrow button's rotation tied to how far the workouts sheet is pulled open.
     */
    private val workoutsBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A hidden sheet resets the arrow to 0. This is needed because onSlide ignores the
                // negative offsets the sheet reports between collapsed and hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.clientPlanEditBottomSheet.arrowBtn.rotation = 0f
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val btn = binding.clientPlanEditBottomSheet.arrowBtn
                // Only offsets between collapsed (0) and expanded (1) rotate the arrow.
                if (slideOffset >= 0f && slideOffset <= 1f) {
                    // The factor of 3 makes the arrow finish its turn at one third of the slide.
                    // For example, offset 0.2 gives 0.2*180*3 = 108 degrees, and offset 0.5 gives
                    // 270, which is capped to 180.
                    val rotateDegree = (slideOffset.times(180) * PROGRESS_COEFFICIENT).coerceAtMost(180f)
                    btn.rotation = rotateDegree
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching, because the fragment framework adds the returned
        // root itself.
        binding = FragmentClientPlanOverivewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host toolbar stays hidden after returning from other
        // screens. The host activity must implement ToolbarCallback, or the cast throws.
        configToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. configView registers the dialog result listeners before any dialog can
        // answer, and the page callback set up in configTabLayout calls hideWorkoutSheet, which
        // needs the behavior that configWorkoutsBottomSheet assigns.
        configView()
        configPlanDataListener()
        configTraineeDataListener()
        configTabLayout()
        configWorkoutsBottomSheet()
        configClientPlanOverviewEventListener()
    }

    private fun configPlanDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plan.collect {
                // Null emissions are skipped, so the last plan shown stays on screen.
                if (it != null) {
                    binding.planName.text = it.name
                    binding.descriptionView.setText(it.description)
                }
            }
        }
    }

    private fun configTraineeDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trainee.collect {
                // As with the plan, a null trainee leaves the current toolbar title unchanged.
                if (it != null) {
                    binding.toolbarTitle.text = it.name
                }
            }
        }
    }

    private fun configTabLayout() {
        // The order of this list must match the PlanTabs ordinals used below: the schedule page
        // first, the workout list second.
        val fragments = mutableListOf<Fragment>(
            ClientPlanWorkoutScheduleFragment(),
            ClientPlanOverviewWorkoutListFragment()
        )
        binding.viewPager.adapter = BaseViewPagerAdapter(this, fragments)

        // Each tab view is inflated once and kept in a local. The page callback later recolors
        // these same instances.
        val calendarTabLayout =
            TabImageLayoutBinding.inflate(LayoutInflater.from(context))
        calendarTabLayout.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_calendar, null)
        )
        calendarTabLayout.tabTextView.text =
            resources.getString(R.string.workouts_schedule)

        val workoutListTabLayout =
            TabImageLayoutBinding.inflate(LayoutInflater.from(context))
        workoutListTabLayout.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_workouts, null)
        )
        workoutListTabLayout.tabTextView.text =
            resources.getString(R.string.workouts_list)

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            if (position == PlanTabs.CALENDAR.ordinal) {
                tab.customView = calendarTabLayout.root
            } else if (position == PlanTabs.WORKOUT_LIST.ordinal) {
                tab.customView = workoutListTabLayout.root
            }
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Switching pages closes any open workout sheet, so it never shows workouts from
                // the other tab.
                hideWorkoutSheet()
                // SRC_ATOP tints only the icon's opaque pixels yellow and keeps its shape.
                val filter = PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.workout_yellow),
                    PorterDuff.Mode.SRC_ATOP
                )
                if (position == PlanTabs.CALENDAR.ordinal) {
                    calendarTabLayout.tabImageView.colorFilter = filter
                    workoutListTabLayout.tabImageView.colorFilter = null
                    calendarTabLayout.tabTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.workout_yellow)
                    )
                    workoutListTabLayout.tabTextView.setTextColor(Color.WHITE)
                } else {
                    workoutListTabLayout.tabImageView.colorFilter = filter
                    calendarTabLayout.tabImageView.colorFilter = null
                    workoutListTabLayout.tabTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.workout_yellow)
                    )
                    calendarTabLayout.tabTextView.setTextColor(Color.WHITE)
                }
                binding.viewPager.apply {
                    // Sets the pager height to the space left below it. For example, a 2000 px
                    // screen with the pager's top at 300 and a 200 px clients container gives 1500
                    // px. The cast needs the pager's parent to be a LinearLayout.
                    val uniformHeight =
                        requireContext().getScreenHeight() - top - this@ClientPlanOverviewFragment.resources.getDimensionPixelSize(
                            R.dimen.clients_container_height
                        )
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).also {
                        it.height = uniformHeight
                    }
                }
            }
        })
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Only shows the confirmation dialog. The actual removal happens in the
        // "confirmation_result" listener below.
        binding.trashBtn.setOnClickListener {
            BaseConfirmationDialogFragment.createInstance(
                getString(R.string.remove_plan_message),
                getString(R.string.remove_plan),
                getString(R.string.cancel),
                getString(R.string.remove_plan)
            ).show(childFragmentManager, "ConfirmationDialog")
        }
        binding.editBtn.setOnClickListener {
            // Both the plan and the trainee must already have loaded. Otherwise the tap does
            // nothing.
            val plan = viewModel.plan.value ?: return@setOnClickListener
            val trainee = viewModel.trainee.value ?: return@setOnClickListener
            when {
                // Plans of type "mm_plans" are first named in EditMMPlanDialog. Its answer arrives
                // through the "is_copy_mm_plan" listener.
                plan.type == "mm_plans" -> {
                    EditMMPlanDialog.newInstance(plan.id, plan.name)
                        .show(childFragmentManager, "EditMMPlanDialog")
                }

                // A plan shared by several trainees is copied for this trainee, not edited in
                // place. The new name comes from the dialog result, with prepareTraineePlanName as
                // the fallback.
                plan.trainees.size > 1 -> {
                    EditClientPlanDialogFragment.createInstance(
                        prepareTraineePlanName(plan.name, trainee.name)
                    ).show(childFragmentManager, "EditClientPlanDialog")
                    // Show dialog if plan has more then one trainee attached
                    childFragmentManager.setFragmentResultListener(
                        "edit_client_plan_result",
                        viewLifecycleOwner
                    ) { requestKey: String, bundle: Bundle ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            configProgressView(true)
                            val newPlanName = bundle.getString(
                                "new_plan_name_key"
                            ) ?: prepareTraineePlanName(plan.name, trainee.name)
                            // The copy is made first, then the source plan is refreshed. If
                            // copyPlan returns null, the progress view is still hidden but
                            // navigation is skipped.
                            val planId = viewModel.copyPlan(plan.id, newPlanName, trainee.id)
                            viewModel.updatePlan(plan.id)
                            configProgressView(false)
                            findNavController().navigate(
                                ClientPlanOverviewFragmentDirections
                                    .actionClientPlanOverviewFragmentToPlanFragment(
                                        planId ?: return@launch,
                                        "my_plans"
                                    )
                            )
                            // The flag is set after navigating, so PlanFragment knows it was
                            // opened from the client page.
                            PlanFragment.setFromClientPage(true)
                        }
                    }
                }

                else -> {
                    // A plan with one trainee or none opens directly, keeping its own id and type.
                    findNavController().navigate(
                        ClientPlanOverviewFragmentDirections.actionClientPlanOverviewFragmentToPlanFragment(
                            plan.id, plan.type
                        )
                    )
                    PlanFragment.setFromClientPage(true)
                }
            }
        }

        // Handle result of Remove plan dialog
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val buttonClicked =
                bundle.getString("button_type_clicked_key")
            // Only the submit answer deletes. Cancelling or any other value leaves the plan.
            if (buttonClicked == "submit_button_clicked") {
                viewLifecycleOwner.lifecycleScope.launch {
                    configProgressView(true)
                    // Removes the plan identified by the view model's planId from the trainee,
                    // then leaves the screen.
                    viewModel.deleteSelectedPlanFromTrainee(viewModel.planId)
                    configProgressView(false)
                    findNavController().popBackStack()
                }
            }
        }

        // Handle edit name for MM Plan Dialog
        childFragmentManager.setFragmentResultListener(
            "is_copy_mm_plan",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val planName = bundle.getString("plan_name")
            val planId = bundle.getString("plan_id")
            // Both the name and the id must be present in the dialog result before copying.
            if (planName != null && planId != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    configProgressView(true)
                    // The copy goes into the trainee's own plans. The source plan is then
                    // refreshed, and a null new id skips navigation.
                    val newPlanId =
                        viewModel.copyMMPlanToMyPlan(
                            planId,
                            planName,
                            viewModel.traineeId
                        )
                    viewModel.updatePlan(planId)
                    configProgressView(false)
                    findNavController().navigate(
                        ClientPlanOverviewFragmentDirections.actionClientPlanOverviewFragmentToPlanFragment(
                            newPlanId ?: return@launch, "my_plans"
                        )
                    )
                    PlanFragment.setFromClientPage(true)
                }
            }
        }
    }

    private fun configClientPlanOverviewEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the two selection events open the sheet. A single list selection is wrapped
            // into a one-element list, so both go through the same path.
            viewModel.event.collect { event ->
                if (event is ClientPlanOverviewEvent.SelectedDayAtCalendar) {
                    prepareAndShowWorkoutBottomSheet(event.workoutIds)
                } else if (event is ClientPlanOverviewEvent.SelectedWorkoutAtWorkoutsList) {
                    prepareAndShowWorkoutBottomSheet(listOf(event.workoutId))
                }
            }
        }
    }

    private fun configWorkoutsBottomSheet() {
        // The sheet starts hidden and appears only once a workout is selected.
        workoutsSheetBehavior = BottomSheetBehavior.from(binding.clientPlanEditBottomSheet.workoutsBottomSheet)
        workoutsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Tapping an exercise opens its details with the workout item id. The analytics event is
        // sent only when generalExerciseId is non-empty, and a missing name is sent as an empty
        // string.
        bottomSheetAdapter = WorkoutsBottomSheetAdapter { exerciseId, workoutItemId, workoutItem ->
            // Track Mixpanel event when click on Exercise from Workout on ClientPlanForm
            if (!workoutItem.generalExerciseId.isNullOrEmpty()) {
                MixpanelAnalyticsEvents.trackExerciseClick(
                    entryPoint = AnalyticsEntryPoints.TRAINING,
                    exerciseId = workoutItem.generalExerciseId,
                    exerciseName = workoutItem.name ?: "",
                    locked = false,
                    trainingSection = "Client Page"
                )
            }
            findNavController().navigate(
                ClientPlanOverviewFragmentDirections.actionClientPlanOverviewFragmentToExerciseDetailsFragment(exerciseId).setWorkoutItemId(workoutItemId)
            )
        }
        binding.clientPlanEditBottomSheet.recyclerView.let {
            it.adapter = bottomSheetAdapter
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        workoutsSheetBehavior.addBottomSheetCallback(workoutsBottomSheetCallback)
        // Closing the sheet also sends ClearSelection through the view model, so the selection can
        // be cleared along with the sheet.
        binding.clientPlanEditBottomSheet.workoutsBottomSheetCloseView.setOnClickListener {
            hideWorkoutSheet()
            viewModel.sendEvent(ClientPlanOverviewEvent.ClearSelection)
        }
        // Collapsed goes to expanded. Any other state, such as expanded or settling, goes to
        // collapsed.
        binding.clientPlanEditBottomSheet.arrowBtn.setOnClickListener {
            workoutsSheetBehavior.apply {
                if (state == BottomSheetBehavior.STATE_COLLAPSED) state =
                    BottomSheetBehavior.STATE_EXPANDED
                else state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun hideWorkoutSheet() {
        // The state is set only when it changes, which avoids re-triggering the sheet's state
        // handling.
        if (workoutsSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            workoutsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Builds one flat adapter list: for each workout, a header with its exercise count, then its
     * items, with a yellow divider between workouts but not before the first. For example,
     * workouts A and B give header A, A's items, divider, header B, B's items.
     */
    private fun prepareAndShowWorkoutBottomSheet(workoutIds: List<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getWorkoutsByIds(workoutIds).map { list ->
                mutableListOf<WorkoutAdapterItem>().apply {
                    list.forEachIndexed { index, workout ->
                        if (index > 0) {
                            add(WorkoutAdapterItem.BottomSheetYellowLineItem)
                        }
                        val exerciseCountLabel = getExercisesCountMessage(requireContext(), workout.items)
                        add(WorkoutAdapterItem.BottomSheetHeaderItem(workout.name, exerciseCountLabel, workout.description))
                        addAll(prepareAdapterItemsFromWorkout(requireContext(), workout))
                    }
                }
            }.first().let {
                bottomSheetAdapter.setItemsList(it)
                showWorkoutSheet()
            }
        }
    }

    private fun showWorkoutSheet() {
        if (workoutsSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            // Collapsed is the sheet's peeking state. The arrow then expands it fully.
            workoutsSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Internal, so code outside this class in the module can toggle the overlay too. GONE removes
     * it from layout rather than leaving invisible space.
     */
    internal fun configProgressView(isVisible: Boolean) {
        if (isVisible) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Multiplier that speeds up the arrow rotation in onSlide.
         */
        private const val PROGRESS_COEFFICIENT = 3
    }
}
