/*
 * Shows one client's page: a pager with three tabs, a bottom sheet listing the workouts of a
 * chosen day, and a floating button for adding plans, all fed by one fragment-scoped view model.
 * onViewCreated wires the views, then launches coroutines that pass the view model's trainee,
 * event and base-event flows to collector objects built around this fragment. Plan editing
 * branches on plan type and trainee count into dialogs or navigation, and fragment result
 * listeners react to what those dialogs return. The sheet's behavior must be set up before the tab
 * layout, because every page selection calls hideWorkoutSheet, which reads that lateinit behavior.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentClientEditBinding
import air.com.musclemotion.databinding.TabImageLayoutBinding
import air.com.musclemotion.ui.base.BaseViewPagerAdapter
import air.com.musclemotion.ui.workout.client_plan_overview.dialog.EditClientPlanDialogFragment
import air.com.musclemotion.ui.workout.dialog.EditMMPlanDialog
import air.com.musclemotion.ui.workout.edit_client.adapter.ClientEditWorkoutsBottomSheetAdapter
import air.com.musclemotion.ui.workout.edit_client.dialog.EditPlanSelectorDialogFragment
import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.PlansListFragment
import air.com.musclemotion.ui.workout.edit_client.tabs.workout_schedule.WorkoutScheduleTabFragment
import air.com.musclemotion.ui.workout.edit_client.tabs.workouts_list.WorkoutsListTabFragment
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.plan.model.Workout
import air.com.musclemotion.utils.getDayName
import air.com.musclemotion.utils.extensions.getScreenHeight
import air.com.musclemotion.utils.prepareClientWorkoutBottomSheetItemsList
import air.com.musclemotion.utils.prepareTraineePlanName

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientEditFragment : Hilt_ClientEditFragment(),
    ClientPlanEditCallback {

    /**
     * Created by viewModels(), so it is scoped to this fragment and survives view recreation,
     * while the view-bound members below are rebuilt each time.
     */
    internal val viewModel: ClientEditSharedViewModel by viewModels()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentClientEditBinding
    /**
     * Both this and the sheet behavior below are assigned only in configWorkoutsBottomSheet, so
     * methods that touch the sheet need that call to have run first.
     */
    private lateinit var bottomSheetAdapter: ClientEditWorkoutsBottomSheetAdapter
    private lateinit var workoutsSheetBehavior: BottomSheetBehavior<RelativeLayout>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClientEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: configWorkoutsBottomSheet runs before configTabLayout, whose page
     * callback hides the sheet through workoutsSheetBehavior.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        configPullToRefreshListener()
        configWorkoutsBottomSheet()
        configClientDataListener()
        configClientEventListener()
        configTabLayout()
        configBaseUiEventsListener()
    }

    /**
     * Reads the current snapshots of plansList and trainee. If either is missing, nothing opens,
     * but the three result listeners below are still registered. Example: a plan that is not
     * mm_plans with two trainees opens the copy-name dialog; the same plan with one trainee
     * navigates straight to PlanFragment.
     */
    override fun onPlanEditClicked(planId: String) {
        val plan = viewModel.plansList.value.firstOrNull { it.id == planId }
        val client = viewModel.trainee.value
        if (plan != null && client != null) {
            if (plan.type == "mm_plans") {
                EditMMPlanDialog.newInstance(plan.id, plan.name)
                    .show(childFragmentManager, "EditMMPlanDialog")
            } else {
                if (plan.trainees.size > 1) {
                    EditClientPlanDialogFragment.createInstance(
                        prepareTraineePlanName(
                            plan.name,
                            client.name
                        )
                    ).show(childFragmentManager, "EditClientPlanDialog")

                    // A FragmentManager keeps one listener per key, so a later click replaces this
                    // one and its captured plan and client.
                    childFragmentManager.setFragmentResultListener(
                        "edit_client_plan_result",
                        viewLifecycleOwner
                    ) { _, bundle ->
                        handleEditPlanResult(plan, client, bundle)
                    }
                } else {
                    findNavController().navigate(
                        ClientEditFragmentDirections.actionClientEditFragmentToPlanFragment(
                            plan.id,
                            plan.type
                        )
                    )
                    // Set only on the single-trainee path, after navigation has been requested.
                    PlanFragment.fromClientPage = true
                }
            }
        }
        // Registered on every click, whatever branch ran above, so the confirmation and copy
        // results always use the planId of the most recent click.
        childFragmentManager.setFragmentResultListener("confirmation_result", viewLifecycleOwner){ _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                viewLifecycleOwner.lifecycleScope.launch {
                    showEditPlanDialog(listOf(planId))
                }
            }
        }

        childFragmentManager.setFragmentResultListener("is_copy_mm_plan", viewLifecycleOwner){ _, bundle ->
            val planName = bundle.getString("plan_name")
            // A result without plan_name does nothing, so no selector dialog or toast appears.
            if (planName != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    showEditPlanDialog(listOf(planId))
                    // The toast text comes from a format resource, filled with the copied plan's
                    // name.
                    viewModel.sendEvent(ClientEvent.ShowToast(String.format(getString(R.string.the_plan_is_ready_for_plannamep), planName)))
                }
            }
        }
    }

    /**
     * Runs on every resume, so the trainee data reloads after returning from any screen this page
     * navigates to.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateClientTrainees()
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement ToolbarCallback.
     */
    override fun onStart() {
        super.onStart()
        configToolbar()
    }

    /**
     * The offset runs from 0 (collapsed) to 1 (expanded) and is negative between hidden and
     * collapsed. Only the 0..1 range cross-fades the header views.
     */
    private val workoutsBottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.apply {
                    if (slideOffset >= 0) {
                        when {
                            // The plan header and edit button take clicks and focus only when the
                            // sheet is fully expanded. Each property is cleared only if it is set,
                            // so repeated slide calls skip redundant setter calls.
                            slideOffset == 1f -> {
                                planNameContainer.isClickable = true
                                planNameContainer.isFocusable = true
                                planEditBtn.isClickable = true
                                planEditBtn.isFocusable = true
                            }
                            else -> {
                                if (planNameContainer.isClickable)
                                    planNameContainer.isClickable = false
                                if (planNameContainer.isFocusable)
                                    planNameContainer.isFocusable = false
                                if (planEditBtn.isClickable)
                                    planEditBtn.isClickable = false
                                if (planEditBtn.isFocusable)
                                    planEditBtn.isFocusable = false
                            }
                        }
                        // The rotation is tripled and then capped, so the arrow finishes flipping
                        // in the first third of the slide: offset 0.2 gives 108°, and 0.34 gives
                        // 183.6°, capped to 180°.
                        clientEditBottomSheet.arrowBtn.rotation =
                            (180 * slideOffset * 3).coerceAtMost(180f)
                        // At offset 0.5 the expanded-state views and the collapsed-state views are
                        // both half visible.
                        planNameContainerBackgroundView.alpha = slideOffset
                        planNameContainer.alpha = slideOffset
                        clientEditBottomSheet.planNameView.alpha = 1f - slideOffset
                        clientEditBottomSheet.workoutsMessageView.alpha = slideOffset
                        clientEditBottomSheet.workoutsExpandedMessageView.alpha = 1f - slideOffset
                    } else if (slideOffset == -1f) {
                        planNameContainerBackgroundView.alpha = 0f
                        planNameContainer.alpha = 0f
                        clientEditBottomSheet.planNameView.alpha = 1f
                        clientEditBottomSheet.workoutsMessageView.alpha = 0f
                        clientEditBottomSheet.workoutsExpandedMessageView.alpha = 1f
                    }
                }
            }

            // Every state except expanded refreshes the button visibility; hidden also resets the
            // arrow so the next slide starts from 0°.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.clientEditBottomSheet.arrowBtn.rotation = 0f
                }
                if (newState != BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetStateChanged()
            }
        }

    /**
     * The floating button shows only while the sheet is hidden, so it never overlaps a visible
     * workouts sheet.
     */
    private fun bottomSheetStateChanged() {
        if (workoutsSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            binding.fab.visibility = View.VISIBLE
        } else {
            binding.fab.visibility = View.GONE
        }
    }

    /**
     * The three collectors run in the view lifecycle scope. They stop when the view is destroyed
     * and keep collecting while the fragment is stopped.
     */
    private fun configClientEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect(ClientEventCollector(this@ClientEditFragment))
        }
    }

    private fun configClientDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trainee.collect(ClientDataCollector(this@ClientEditFragment))
        }
    }

    private fun configBaseUiEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect(BaseUiEventsCollector(this@ClientEditFragment))
        }
    }

    /**
     * The order of the pages must match the order of tabCustomViews and the positions used below:
     * 0 plans list, 1 workout schedule, 2 workouts list.
     */
    private fun configTabLayout() {
        val fragments = mutableListOf<Fragment>()
        fragments.add(PlansListFragment())
        fragments.add(WorkoutScheduleTabFragment())
        fragments.add(WorkoutsListTabFragment())

        binding.viewPager.adapter = BaseViewPagerAdapter(this, fragments)

        val tabCustomViews = mutableListOf<View>()

        // Despite its name, this binding is the plans-list tab at position 0.
        val tabImageLayoutBindingWorkout = TabImageLayoutBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

        tabImageLayoutBindingWorkout.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_plans_list,
                null
            )
        )
        tabImageLayoutBindingWorkout.tabTextView.text = resources.getString(R.string.plans_list)
        tabCustomViews.add(tabImageLayoutBindingWorkout.root)

        val tabImageLayoutBindingCalendar =
            TabImageLayoutBinding.inflate(LayoutInflater.from(context))

        tabImageLayoutBindingCalendar.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_calendar,
                null
            )
        )
        tabImageLayoutBindingCalendar.tabTextView.text =
            resources.getString(R.string.workouts_schedule)
        tabCustomViews.add(tabImageLayoutBindingCalendar.root)

        val tabImageLayoutBindingWorkouts =
            TabImageLayoutBinding.inflate(LayoutInflater.from(context))

        tabImageLayoutBindingWorkouts.tabImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_workouts,
                null
            )
        )
        tabImageLayoutBindingWorkouts.tabTextView.text =
            resources.getString(R.string.workouts_list)
        tabCustomViews.add(tabImageLayoutBindingWorkouts.root)

        // Each tab's custom view is picked by position index, which relies on the two lists having
        // the same order.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.customView = tabCustomViews[position]
        }.attach()
        // Each page change hides the workouts sheet, tints the selected tab's icon and text yellow
        // and the others white, then resizes the pager.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                hideWorkoutSheet()

                val tabFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.workout_yellow
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )

                // The else branch covers position 2, the workouts list tab.
                when (position) {
                    0 -> {
                        tabImageLayoutBindingCalendar.tabImageView.colorFilter = null
                        tabImageLayoutBindingWorkouts.tabImageView.colorFilter = null
                        tabImageLayoutBindingWorkout.tabImageView.colorFilter =
                            tabFilter

                        tabImageLayoutBindingCalendar.tabTextView.setTextColor(Color.WHITE)
                        tabImageLayoutBindingWorkouts.tabTextView.setTextColor(
                            Color.WHITE
                        )
                        tabImageLayoutBindingWorkout.tabTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.workout_yellow
                            )
                        )
                    }
                    1 -> {
                        tabImageLayoutBindingCalendar.tabImageView.colorFilter = tabFilter
                        tabImageLayoutBindingWorkouts.tabImageView.colorFilter = null
                        tabImageLayoutBindingWorkout.tabImageView.colorFilter = null

                        tabImageLayoutBindingCalendar.tabTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.workout_yellow
                            )
                        )
                        tabImageLayoutBindingWorkouts.tabTextView.setTextColor(Color.WHITE)
                        tabImageLayoutBindingWorkout.tabTextView.setTextColor(
                            Color.WHITE
                        )
                    }
                    else -> {
                        tabImageLayoutBindingCalendar.tabImageView.colorFilter = null
                        tabImageLayoutBindingWorkouts.tabImageView.colorFilter = tabFilter
                        tabImageLayoutBindingWorkout.tabImageView.colorFilter = null

                        tabImageLayoutBindingCalendar.tabTextView.setTextColor(
                            Color.WHITE
                        )
                        tabImageLayoutBindingWorkouts.tabTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.workout_yellow
                            )
                        )
                        tabImageLayoutBindingWorkout.tabTextView.setTextColor(Color.WHITE)
                    }
                }

                // The pager fills the screen below its top edge, minus the clients container
                val screenHeight = getScreenHeight(requireContext()) - binding.viewPager.top -
                        resources.getDimensionPixelSize(R.dimen.clients_container_height)

                // The cast requires the pager's parent to be a LinearLayout. Example: screen 2000
                // px, pager top 300 px, container 200 px gives a height of 1500 px.
                binding.viewPager.layoutParams =
                    (binding.viewPager.layoutParams as LinearLayout.LayoutParams)
                        .apply { height = screenHeight }
            }
        })
        // With three pages, this limit keeps all tab fragments alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = tabCustomViews.size
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            editButton.setOnClickListener {
                findNavController().navigate(
                    ClientEditFragmentDirections
                        .actionClientEditFragmentToClientInformationFragment(viewModel.traineeId)
                )
            }

            fab.setOnClickListener {
                findNavController().navigate(
                    ClientEditFragmentDirections
                        .actionClientEditFragmentToChoosePlansForTraineeFragment(viewModel.traineeId)
                )
            }

            // Asks the view model to gather selected workouts only on the schedule tab (1) or the
            // workouts list tab (2); on the plans tab the button does nothing.
            planEditBtn.setOnClickListener {
                when (tabLayout.selectedTabPosition) {
                    1 -> {
                        viewModel.sendEvent(ClientEvent.RequireSelectedWorkoutsFromPlansAtWorkoutSchedule)
                    }
                    2 -> {
                        viewModel.sendEvent(ClientEvent.RequireSelectedWorkoutsFromPlansAtWorkoutList)
                    }
                }
            }
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.updateClientTrainees()
            // The spinner is cleared as soon as the refresh is requested, not when new data
            // arrives.
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * The sheet starts hidden. The adapter's click handler logs analytics only when the exercise
     * has a non-empty generalExerciseId, then opens exercise details with the parent workout id.
     */
    private fun configWorkoutsBottomSheet() {
        binding.apply {

            workoutsSheetBehavior =
                BottomSheetBehavior.from(clientEditBottomSheet.workoutsBottomSheet)

            workoutsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            bottomSheetAdapter =
                ClientEditWorkoutsBottomSheetAdapter { selectedWorkoutId, parentWorkoutId, selectedWorkout ->
                    if (!selectedWorkout.generalExerciseId.isNullOrEmpty())
                        MixpanelAnalyticsEvents.trackExerciseClick(
                            AnalyticsEntryPoints.TRAINING,
                            selectedWorkout.generalExerciseId,
                            selectedWorkout.name ?: "",
                            false,
                            trainingSection = "Client Page"
                        )
                    findNavController().navigate(
                        ClientEditFragmentDirections
                            .actionClientEditFragmentToExerciseDetailsFragment(selectedWorkoutId)
                            .setWorkoutItemId(parentWorkoutId)
                    )
                }
            clientEditBottomSheet.workoutsRecyclerView.adapter = bottomSheetAdapter
            clientEditBottomSheet.workoutsRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            workoutsSheetBehavior.addBottomSheetCallback(workoutsBottomSheetCallback)

            // Closing the sheet also tells the view model to clear its selection, so the selection
            // and the sheet stay in step.
            clientEditBottomSheet.workoutsBottomSheetCloseView.setOnClickListener {
                hideWorkoutSheet()
                viewModel.sendEvent(ClientEvent.ClearSelection)
            }

            // Collapsed goes to expanded; any other state, including expanded, goes to collapsed.
            clientEditBottomSheet.arrowBtn.setOnClickListener {
                if (workoutsSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                    workoutsSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                else
                    workoutsSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Both helpers set the state only when it differs from the target.
     */
    private fun hideWorkoutSheet() {
        if (workoutsSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
            workoutsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun showWorkoutSheet() {
        if (workoutsSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED)
            workoutsSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Starts the copy in the view lifecycle scope, so it is cancelled if the view is destroyed
     * first.
     */
    private fun handleEditPlanResult(
        plan: Plan,
        client: Client,
        bundle: Bundle
    ) {
        // The dialog's result holds the name of the client's own copy of the plan.
        viewLifecycleOwner.lifecycleScope.launch {
            copyPlanForTrainee(plan, bundle, client)
        }
    }

    /**
     * Opened with the plan ids in the same list order they are given here.
     */
    internal fun showEditPlanDialog(planIds: List<String>) {
        EditPlanSelectorDialogFragment.newInstance(planIds)
            .show(childFragmentManager, "EditPlanSelectorDialog")
    }

    /**
     * An empty list returns at once and leaves the sheet as it was. One workout shows its plan
     * name as the header, with the day name as the message. Several workouts show a count header
     * such as "3 workouts:" and a message whose count part is bold.
     */
    internal fun prepareAndShowWorkoutBottomSheet(day: String, workoutList: List<Workout>) {
        if (workoutList.isEmpty()) {
            return
        }

        val workoutSheetTitle = getDayName(day).orEmpty()
        var planNameMessagePart = ""
        val planEditTitle: String
        val workoutsMessagePart: SpannableStringBuilder
        val message: String

        if (workoutList.size == 1) {
            planNameMessagePart = workoutList[0].planName ?: ""
            planEditTitle = planNameMessagePart
            message = workoutSheetTitle
            workoutsMessagePart = SpannableStringBuilder(message)
        } else {
            planEditTitle =
                "${workoutList.size} ${resources.getString(R.string.workouts)}:"
            // If the fragment has no context, the message is empty and the bold span below covers
            // zero characters.
            message = context?.getString(R.string.more_than_x_workouts, workoutList.size) ?: ""
            workoutsMessagePart = SpannableStringBuilder("$message $workoutSheetTitle")
            // Only the count message is bold; the day name after the space keeps normal weight.
            workoutsMessagePart.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.clientEditBottomSheet.workoutsMessageView.text = workoutSheetTitle
        binding.clientEditBottomSheet.planNameView.text = planNameMessagePart
        binding.planEditTitleView.text = planEditTitle

        binding.clientEditBottomSheet.workoutsExpandedMessageView.text = workoutsMessagePart

        val workoutItemsList: List<WorkoutAdapterItem> =
            prepareClientWorkoutBottomSheetItemsList(requireContext(), workoutList)

        bottomSheetAdapter.setItemsList(workoutItemsList)
        // Plan names appear per item only when the day holds workouts from more than one entry.
        bottomSheetAdapter.showPlanName = workoutList.size > 1

        // Brings the sheet to collapsed, which also hides the floating button through the state
        // callback.
        showWorkoutSheet()
    }
}
