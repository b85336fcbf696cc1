/*
 * Shows a single workout plan: its header, its assigned clients, and a two-page pager with a
 * calendar tab and a workout-list tab. The view model drives it through three flows: `plan`,
 * `event` and `baseEvents`. Each is collected in the view lifecycle scope, so collection stops
 * when the view is destroyed. Calendar taps come in through `onDayClicked`, and action-button taps
 * go out as `Require…` events. The view model answers with `PlanEvent`s, which this fragment turns
 * into dialogs, bottom sheets or navigation. Dialog results come back through fragment-result
 * keys, and the matching listeners call the view model to update, copy or track the plan.
 */
package air.com.musclemotion.ui.workout.plan

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.databinding.TabImageLayoutBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.EditNameAndDescriptionDialogFragment
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.custom.assigned_client.AssignedClientView
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonEvent
import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonState
import air.com.musclemotion.ui.workout.WorkoutTabs
import air.com.musclemotion.ui.workout.dialog.EditMMPlanDialog
import air.com.musclemotion.ui.workout.plan.dialog.AddWorkoutDialog
import air.com.musclemotion.ui.workout.plan.dialog.CopyWorkoutWithSelectorDialog
import air.com.musclemotion.ui.workout.plan.dialog.DeleteWorkoutDialog
import air.com.musclemotion.ui.workout.plan.dialog.DeleteWorkoutsWithSelectorDialog
import air.com.musclemotion.ui.workout.plan.dialog.EditWorkoutSelectorDialog
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.plan.tabs.calendar.CalendarFragment
import air.com.musclemotion.ui.workout.plan.tabs.workouts.WorkoutListFragment
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview
import air.com.musclemotion.utils.getWeekAndDayName
import air.com.musclemotion.utils.extensions.getScreenHeight
import air.com.musclemotion.utils.extensions.safeNavigate

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class PlanFragment : Hilt_PlanFragment(), CalendarFragment.CalendarFragmentCallback {

    companion object {
        /**
         * The `JvmName` annotations are needed because the default accessors of this property
         * would be `isFromClientPage()` and `setFromClientPage(Boolean)`. Those signatures would
         * clash on the JVM with the two functions below. The flag lives in the companion, so it is
         * shared by every instance and keeps its value across fragment recreation within the
         * process.
         */
        @get:JvmName("readIsFromClientPage")
        @set:JvmName("updateIsFromClientPage")
        var isFromClientPage: Boolean = false

        /** The same flag under the names the other screens use. */
        var fromClientPage: Boolean
            /**
             * Renamed for the same reason: the default `getFromClientPage`/`setFromClientPage`
             * accessors would clash with the companion's other members.
             */
            @JvmName("readFromClientPage") get() = isFromClientPage
            @JvmName("updateFromClientPage") set(value) { isFromClientPage = value }

        fun isFromClientPage() = isFromClientPage

        fun setFromClientPage(value: Boolean) { isFromClientPage = value }

        /**
         * Caps how many client avatars are drawn; the "All" button takes one more slot, which
         * gives the five-way width split in `configTraineeContainer`.
         */
        private const val MAX_CLIENT_VIEWS = 4
    }

    @Inject
    lateinit var logger: Logger

    private val args by navArgs<PlanFragmentArgs>()

    /**
     * Picks both the bottom sheet and the action-button state for the tapped calendar day. There
     * are four states: the empty or filled day, each with or without a paste option. Paste is
     * offered only while copied workout ids are stored in the view model.
     */
    override fun onDayClicked(day: Int, workoutIds: List<String>) {
        // An empty day gets the "create" sheet, titled with its week and day name, instead of the
        // workout sheet.
        if (workoutIds.isEmpty()) {
            hideWorkoutSheet()
            val copiedIds = viewModel.getSavedWorkoutIdsToCopy()
            with(binding.emptyDayBottomSheet) {
                messageView.text = getWeekAndDayName(requireContext(), day)
            }
            if (copiedIds.isNotEmpty()) {
                binding.actionButton.setCurrentState(ActionButtonState.SimpleButtonNameAndPast)
            } else {
                binding.actionButton.setCurrentState(ActionButtonState.SimpleButtonName)
            }
            showEmptyDaySheet()
        } else {
            // A day holding workouts shows its sheet. The delete/copy/edit buttons are offered,
            // and paste stays disabled while nothing has been copied.
            prepareAndShowWorkoutBottomSheet(workoutIds, day)
            if (viewModel.getSavedWorkoutIdsToCopy().isNotEmpty()) {
                binding.actionButton.setCurrentState(ActionButtonState.DeletePastCopyEditButtons)
            } else {
                binding.actionButton.setCurrentState(ActionButtonState.DeletePastDisabledCopyEditButtons)
            }
        }
    }

    /**
     * The pager and tabs are built before the plan collector starts, because that collector reads
     * `tabLayout.selectedTabPosition`. `configView` sets click listeners before the plan collector
     * can reset `toolbarActionBtn.isClickable`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configEventListener()
        configPlanDataAdapter()
        configPlanDescription()
        configPullToRefreshListener()
        configBaseUiEventsListener()
    }

    /**
     * Only spinner show/hide events are handled here; every other base event is ignored.
     */
    private fun configBaseUiEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progressView.visibility = VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progressView.visibility = GONE
                    else -> {}
                }
            }
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Handles one-off plan events. Most of them look up the selected day in the current
            // plan's calendar and branch on how many workouts that day holds.
            viewModel.event.collect { event ->
                when (event) {
                    is PlanEvent.SelectWorkoutFromList -> {
                        binding.actionButton.setCurrentState(ActionButtonState.DeleteEditWorkoutButtons)
                        prepareAndShowWorkoutBottomSheet(listOf(event.workoutId))
                    }
                    is PlanEvent.DeleteWorkoutsByDay -> {
                        hideEmptyDaySheet()
                        hideWorkoutSheet()
                        val calendarItem =
                                viewModel.plan.value?.calendar?.firstOrNull { item -> item.day == event.selectedDay }
                        // A day with exactly one workout goes straight to the single-delete
                        // dialog. Any other count, including zero, opens the selector. For
                        // example, a day with 3 workouts shows `DeleteWorkoutsWithSelectorDialog`.
                        calendarItem?.let { item ->
                            if (item.workoutIds.size == 1) {
                                item.workoutIds.first().let { workoutId ->
                                    DeleteWorkoutDialog.newInstance(workoutId).show(
                                            childFragmentManager, "DeleteWorkoutDialog"
                                    )
                                }
                            } else {
                                DeleteWorkoutsWithSelectorDialog.newInstance(event.selectedDay)
                                        .show(childFragmentManager, "DeleteWorkoutsWithSelectorDialog")
                            }

                        } ?: run {
                            // Reached when the plan is not loaded or no calendar entry matches the
                            // selected day.
                            logger.e(this::class.java.simpleName, "Can't find workouts to delete!")
                        }
                    }
                    is PlanEvent.DeleteWorkoutsById -> {
                        hideEmptyDaySheet()
                        hideWorkoutSheet()
                        event.workoutId?.let { workoutId ->
                            DeleteWorkoutDialog.newInstance(workoutId).show(
                                    childFragmentManager, "DeleteWorkoutDialog"
                            )
                        } ?: run {
                            logger.e(this::class.java.simpleName, "Workout id to delete is null!")
                        }
                    }
                    is PlanEvent.PlanCopiedSuccessfully -> {
                        Toast.makeText(context, "Copy complete successfully", Toast.LENGTH_LONG).show()
                    }
                    is PlanEvent.WorkoutCreatedSuccessfully -> {
                        findNavController().safeNavigate(
                                PlanFragmentDirections.actionPlanFragmentToCreateEditWorkoutFragment(
                                        event.workoutId
                                )
                        )
                    }
                    is PlanEvent.CopySelectedDayWorkouts -> {
                        // More than one workout lets the user choose what to copy. Otherwise the
                        // day's whole id list is stored at once. If no calendar entry matches the
                        // day, nothing happens.
                        viewModel.plan.value?.calendar?.firstOrNull { item -> item.day == event.selectedDay }
                                ?.let { calendarItemModel ->
                                    if (calendarItemModel.workoutIds.size > 1) {
                                        CopyWorkoutWithSelectorDialog.newInstance(event.selectedDay).show(
                                                childFragmentManager, "CopyWorkoutsWithSelectorDialog"
                                        )
                                    } else {
                                        viewModel.saveWorkoutIdToCopy(calendarItemModel.workoutIds)
                                        showCopyPasteBottomSheetWithText(getString(R.string.workout_copied_success))
                                    }
                                }
                    }
                    is PlanEvent.PasteWorkoutsToSelectedDay -> {
                        // Pastes whatever ids the last copy stored; nothing is sent while the plan
                        // is still null.
                        viewModel.plan.value?.let { plan ->
                            val copiedIds = viewModel.getSavedWorkoutIdsToCopy()
                            viewModel.pasteWorkoutsToSelectedDay(plan.id, event.selectedDay, copiedIds)
                        }
                    }
                    is PlanEvent.WorkoutsPastedSuccessfully -> {
                        showCopyPasteBottomSheetWithText(
                                getString(
                                        R.string.workout_paste_success, getWeekAndDayName(requireContext(), event.day)
                                )
                        )
                    }
                    is PlanEvent.EditSelectedDayWorkouts -> {
                        // Several workouts open a selector. Otherwise the editor opens directly on
                        // the day's first workout id.
                        viewModel.plan.value?.calendar?.firstOrNull { item -> item.day == event.selectedDay }
                                ?.let { calendarItem ->
                                    if (calendarItem.workoutIds.size > 1) {
                                        EditWorkoutSelectorDialog.newInstance(event.selectedDay).show(
                                                childFragmentManager, "EditWorkoutSelectorDialog"
                                        )
                                    } else {
                                        findNavController().safeNavigate(
                                                PlanFragmentDirections.actionPlanFragmentToCreateEditWorkoutFragment(
                                                        calendarItem.workoutIds.first()
                                                )
                                        )
                                    }
                                }
                    }
                    is PlanEvent.CreateWorkoutAtSelectedDay -> {
                        viewModel.createWorkout(event.selectedDay)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configPlanDataAdapter() {
        with(binding) {
            // The fragment order must match the `PlanTabs` ordinals, since the mediator and the
            // page callback identify pages only by those ordinals.
            viewPager.adapter = PlanDataPageAdapter(
                    this@PlanFragment, mutableListOf<Fragment>(CalendarFragment(), WorkoutListFragment())
            )
            val tabCalendarLayout = TabImageLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                tabImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_calendar, null)
                )
                tabTextView.text = resources.getString(R.string.workouts_schedule)
            }

            val tabListLayout = TabImageLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                tabImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_workouts, null)
                )
                tabTextView.text = resources.getString(R.string.workouts_list)
            }
            // Each tab gets its own inflated icon-and-text view, kept in local values so the page
            // callback below can recolour them.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                if (position == PlanTabs.CALENDAR.ordinal) {
                    tab.customView = tabCalendarLayout.root
                } else if (position == PlanTabs.WORKOUT_LIST.ordinal) {
                    tab.customView = tabListLayout.root
                }
            }.attach()

            viewPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Switching pages closes any open day or workout sheet, because the
                            // selection it showed belongs to the other page.
                            hideEmptyDaySheet()
                            hideWorkoutSheet()
                            val selectedColorFilter =
                                    PorterDuffColorFilter(
                                            ContextCompat.getColor(
                                                    requireContext(), R.color.workout_yellow
                                            ), PorterDuff.Mode.SRC_ATOP
                                    )
                            // The selected tab's icon is tinted yellow using `SRC_ATOP`, and its
                            // text is set to yellow. The other tab's tint is cleared and its text
                            // set to white.
                            if (position == PlanTabs.CALENDAR.ordinal) {
                                tabCalendarLayout.tabImageView.setColorFilter(selectedColorFilter)
                                tabListLayout.tabImageView.colorFilter = null
                                tabCalendarLayout.tabTextView.setTextColor(
                                        ContextCompat.getColor(
                                                requireContext(), R.color.workout_yellow
                                        )
                                )
                                tabListLayout.tabTextView.setTextColor(Color.WHITE)
                            } else {
                                tabListLayout.tabImageView.setColorFilter(selectedColorFilter)
                                tabCalendarLayout.tabImageView.colorFilter = null
                                tabListLayout.tabTextView.setTextColor(
                                        ContextCompat.getColor(
                                                requireContext(), R.color.workout_yellow
                                        )
                                )
                                tabCalendarLayout.tabTextView.setTextColor(Color.WHITE)
                            }

                            // ViewPager height: screen height minus the pager's top and the clients container height
                            val viewPadgerHeight =
                                    getScreenHeight(requireContext()) - binding.viewPager.top - resources.getDimensionPixelSize(
                                            R.dimen.clients_container_height
                                    )
                            with(binding.viewPager) {
                                // The cast requires the pager's parent to be a `LinearLayout`; any
                                // other parent's layout params would throw here.
                                layoutParams = layoutParams.apply {
                                    (this as LinearLayout.LayoutParams).height = viewPadgerHeight
                                }
                            }
                        }
                    }
            )
        }
    }

    private fun configPlanDescription() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null plan means still loading, so the spinner is shown. Each non-null emission
            // rebuilds the whole header and client area from scratch.
            viewModel.plan.collect { plan ->
                hideEmptyDaySheet()
                hideWorkoutSheet()
                plan?.let { schedule ->
                    binding.progressView.visibility = GONE
                    binding.editPlanButton.visibility = VISIBLE
                    // The dialog is opened with the `schedule` captured at this emission.
                    // Listeners are reset on each new plan, so they never show stale values.
                    binding.editPlanButton.setOnClickListener { showEditNameAndDescriptionDialog(schedule) }
                    binding.descriptionView.setOnClickListener { showEditNameAndDescriptionDialog(schedule) }
                    binding.planName.setOnClickListener { showEditNameAndDescriptionDialog(schedule) }
                    // With an empty calendar, the assign-clients button is made non-clickable,
                    // non-focusable and not activated. This runs after `configView` attached its
                    // click listener, which would otherwise have made the view clickable again.
                    if (schedule.calendar.isEmpty()) {
                        binding.toolbarActionBtn.isClickable = false
                        binding.toolbarActionBtn.isFocusable = false
                        binding.toolbarActionBtn.isActivated = false
                    } else {
                        binding.toolbarActionBtn.isClickable = true
                        binding.toolbarActionBtn.isFocusable = true
                        binding.toolbarActionBtn.isActivated = true
                    }

                    // Re-registering on every emission replaces the earlier listener for the same
                    // key, so only one stays active. The update is sent only when the id, name and
                    // description are all present.
                    childFragmentManager.setFragmentResultListener(
                            "edit_name_and_description_result",
                            viewLifecycleOwner
                    ) { requestKey, bundle ->
                        val id = bundle.getString("item_id")
                        val newName = bundle.getString("name")
                        val newDescription = bundle.getString("description")
                        if (id != null && newName != null && newDescription != null) {
                            viewModel.updatePlanNameAndDescription(id, newName, newDescription)
                        }
                    }
                    // Zero weeks hides the label. One week uses the singular string and, for
                    // example, 3 uses the plural one.
                    if (schedule.numberOfWeeks == 0) {
                        binding.numberOFWeek.visibility = GONE
                    } else {
                        binding.numberOFWeek.visibility = VISIBLE
                        binding.numberOFWeek.text = if (schedule.numberOfWeeks == 1) {
                            getString(R.string.plan_description_week, schedule.numberOfWeeks)
                        } else {
                            getString(R.string.plan_description_weeks, schedule.numberOfWeeks)
                        }
                    }
                    binding.planName.text = schedule.name
                    binding.descriptionView.setText(schedule.description)
                    // The client area is first reset to its empty state. The async load below
                    // replaces that state only if at least one trainee comes back.
                    binding.clientsContainer.visibility = VISIBLE
                    binding.emptyViewClient.visibility = VISIBLE
                    binding.assignedClientsContainer.removeAllViews()
                    binding.assignedClientsContainer.visibility = GONE
                    binding.assignedClientsContainerAllButton.removeAllViews()
                    binding.assignedClientsContainerAllButton.visibility = GONE
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Only the first value of the trainee flow is used; later emissions from
                        // it are not observed.
                        val trainees = viewModel.getTrainees(schedule.trainees).first()
                        if (trainees.isNotEmpty()) {
                            configTraineeContainer(trainees)
                        }
                    }
                    // On the calendar tab, the first calendar entry is preselected through an
                    // event, but only when its day is 28 or less.
                    if (binding.tabLayout.selectedTabPosition == PlanTabs.CALENDAR.ordinal) {
                        if (schedule.calendar.isNotEmpty()) {
                            binding.emptyViewEditPlan.visibility = GONE
                            val item = schedule.calendar.first()
                            if (item.day <= 28) {
                                viewModel.sendEvent(PlanEvent.SelectFirstWorkoutCalendarDay(item.day, item.workoutIds))
                            }
                        } else {
                            binding.emptyViewEditPlan.visibility = VISIBLE
                        }
                    }
                } ?: run {
                    binding.progressView.visibility = VISIBLE
                }
            }
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeToRefresh.setOnRefreshListener {
            // The refresh indicator is cleared at once rather than when the refreshed plan
            // arrives.
            viewModel.refreshPlan()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    /**
     * Draws up to four client avatars, then the "All" button, all with the same width. The width
     * is the screen width minus the container padding and row margin on both sides, split five
     * ways. For example, 1080 px with 16 px padding and 8 px margin gives (1080 − 32 − 16) / 5 =
     * 206 px.
     */
    fun configTraineeContainer(trainees: List<TraineePreview>) {
        with(binding) {
            emptyViewClient.visibility = GONE
            assignedClientsContainer.visibility = VISIBLE
            assignedClientsContainer.removeAllViews()
            assignedClientsContainerAllButton.removeAllViews()
            val viewWidth = (Resources.getSystem().displayMetrics.widthPixels
                    - resources.getDimensionPixelSize(R.dimen.assigned_clients_container_padding) * 2
                    - resources.getDimensionPixelSize(R.dimen.calendar_row_margin) * 2) / 5
            val params = LinearLayout.LayoutParams(viewWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            trainees.forEachIndexed { index, traineePreview ->
                if (index < MAX_CLIENT_VIEWS) {
                    AssignedClientView(requireContext()).apply {
                        layoutParams = params
                        setAvatar(traineePreview.picture)
                        setName(traineePreview.name)
                        assignedClientsContainer.addView(this)

                        // A single client is aligned to the start edge. Two or more are centred,
                        // along with the "All" button that joins them.
                        if (trainees.size == 1) {
                            assignedClientsContainer.gravity = Gravity.START
                        } else {
                            assignedClientsContainer.gravity = Gravity.CENTER
                        }
                    }
                }
            }
            showMoreAssignedClientsButton(params, trainees)
        }
    }

    private fun configView() {
        with(binding) {
            // The system back button and the toolbar's navigation icon both go through
            // `navigateBack`. The back callback is tied to the view lifecycle, so it is removed
            // with the view.
            activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            navigateBack()
                        }
                    }
            )
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
            fab.visibility = VISIBLE
            // Receives the new name from the dialog that copies a plan into the user's own plans;
            // nothing happens unless both strings are present.
            childFragmentManager.setFragmentResultListener(
                    "is_copy_mm_plan", viewLifecycleOwner
            ) { requestKey, bundle ->
                val newPlanName = bundle.getString("plan_name")
                val planId = bundle.getString("plan_id")
                if (newPlanName != null && planId != null) {
                    viewModel.copyMMPlanToMyPlan(planId, newPlanName)
                }
            }
            // Listens on the parent manager, not the child manager, so it gets results set there
            // by other screens. A missing boolean reads as false.
            parentFragmentManager.setFragmentResultListener(
                    "update_workout_result",
                    viewLifecycleOwner
            ) { requestKey, bundle ->
                val workoutId = bundle.getString("workout_it_key")
                val isPairingChanged = bundle.getBoolean("is_applied_auto_load_key")
                if (workoutId != null) {
                    viewModel.trackWorkoutEdit(listOf(workoutId), isPairingChanged)
                }
            }
            fab.setOnClickListener {
                // Nothing happens while `planType` is still null. "mm_plans" plans get the copy
                // dialog instead of adding a workout.
                viewModel.planType?.let { planType ->
                    if (planType == "mm_plans") {
                        showEditMMPlanDialog()
                    } else {
                        AddWorkoutDialog().show(childFragmentManager, "AddWorkoutDialog")
                    }
                }
            }
            // Checks the trainee count when tapped: with at least one client it opens the
            // assignment screen, otherwise it offers to go to the clients screen.
            toolbarActionBtn.setOnClickListener {
                val currentPlanId = viewModel.planId
                viewLifecycleOwner.lifecycleScope.launch {
                    if (viewModel.getTraineeQuantity().first().toInt() > 0) {
                        val navDir = PlanFragmentDirections.actionPlanFragmentToAssignClientsToPlanContainerFragment(
                                currentPlanId
                        )
                        findNavController().safeNavigate(navDir)
                    } else {
                        showEmptyClientsListDialog()
                    }
                }
            }

            // For "mm_plans" plans, Copy is the only action allowed through; every other action
            // opens the copy dialog instead.
            binding.actionButton.setActionButtonSelectOptionListener { action ->
                if (viewModel.planType == "mm_plans" && action != ActionButtonEvent.Copy) {
                    showEditMMPlanDialog()
                } else {
                    when (action) {
                        // Delete asks whichever tab is visible for its selection: a calendar day
                        // or a workout from the list.
                        ActionButtonEvent.Delete -> {
                            if (binding.tabLayout.selectedTabPosition == PlanTabs.CALENDAR.ordinal) {
                                viewModel.sendEvent(PlanEvent.RequireCalendarSelectedDay(action))
                            } else {
                                viewModel.sendEvent(PlanEvent.RequireWorkoutListSelectedWorkoutId(action))
                            }
                        }
                        // Copy, paste and edit always work on the selected calendar day, whichever
                        // tab is showing.
                        ActionButtonEvent.Copy, ActionButtonEvent.Paste, ActionButtonEvent.Edit -> {
                            viewModel.sendEvent(PlanEvent.RequireCalendarSelectedDay(action))
                        }
                        else -> {
                            // no op
                        }
                    }
                }
            }

            // A tap on the button itself, as opposed to one of its options, means create a workout
            // on the selected calendar day.
            binding.actionButton.setOnClickListener() {
                if (viewModel.planType == "mm_plans") {
                    showEditMMPlanDialog()
                } else {
                    viewModel.sendEvent(PlanEvent.RequireCalendarSelectedDay(ActionButtonEvent.Create))
                }
            }
        }
    }

    private fun navigateBack() {
        // When opened from the home screen, pops back to `HomeFragment` and keeps it on the stack.
        // Otherwise pops just this screen.
        if (args.isFromHomeScreen) {
            findNavController().popBackStack(R.id.HomeFragment, false)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Does nothing until the plan has loaded; guests see the guest alert instead of the copy
     * dialog.
     */
    private fun showEditMMPlanDialog() {
        viewModel.plan.value?.let { plan ->
            if (viewModel.getIsGuest()) {
                showGuestAlertDialog()
            } else {
                EditMMPlanDialog.newInstance(plan.id, plan.name)
                        .show(childFragmentManager, "EditMMPlanDialog")
            }
        }
    }

    /**
     * The dialog's answer comes back through the "edit_name_and_description_result" listener
     * registered in `configPlanDescription`.
     */
    fun showEditNameAndDescriptionDialog(plan: Plan) {
        if (viewModel.getIsGuest()) {
            showGuestAlertDialog()
        } else {
            EditNameAndDescriptionDialogFragment.newInstance(
                    plan.id, plan.name,
                    plan.description,
                    getString(R.string.plan_name),
                    getString(R.string.plan_description_hint)
            ).show(childFragmentManager, "EditNameAndDescriptionDialog")
        }
    }

    fun showEmptyClientsListDialog() {
        val infoText = getString(R.string.you_dont_have_clients)
        val positiveText = getString(R.string.go_to_my_clients_screen)
        val tryAgainText = getString(R.string.go_to_my_clients)
        val negativeText = getString(R.string.cancel)
        // The arguments are passed in the order positive, info, negative, then the extra button
        // text.
        BaseConfirmationDialogFragment.createInstance(
                positiveText,
                infoText,
                negativeText,
                tryAgainText
        ).show(childFragmentManager, "ConfirmationDialog")
        // Both dialogs in this fragment use the "confirmation_result" key, so the most recently
        // shown one owns the listener.
        childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner
        ) { requestKey, bundle ->
            val buttonType = bundle.getString("button_type_clicked_key")
            if (buttonType == "submit_button_clicked") {
                // Leaves the My Clients tab index in the previous entry's saved state before
                // popping back to it.
                findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("tabSwitchTo", WorkoutTabs.MY_CLIENTS.ordinal)
                findNavController().popBackStack()
            }
        }
    }

    private fun showGuestAlertDialog() {
        val infoText =
                getString(R.string.dear_user)
        val positiveText = getString(R.string.in_order_to_edit_premium_plans)
        val negativeText = getString(R.string.auth_sign_up_free)
        val callToActionText = getString(R.string.cancel)
        // The cancel text goes in the third slot and the sign-up text in the fourth.
        BaseConfirmationDialogFragment.createInstance(
                positiveText,
                infoText,
                callToActionText,
                negativeText
        ).show(childFragmentManager, "ConfirmationDialog")
        childFragmentManager.setFragmentResultListener(
                "confirmation_result", viewLifecycleOwner
        ) { requestKey, bundle ->
            val buttonType = bundle.getString("button_type_clicked_key")
            if (buttonType == "submit_button_clicked") {
                val activity = requireActivity()
                // Goes to the welcome graph first, popping back to the splash screen but keeping
                // it. The sign-up graph is then placed above welcome, so backing out of sign-up
                // returns to welcome.
                with(Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)) {
                    navigate(
                            R.id.welcome_nav_graph, null,
                            navOptions {
                                popUpTo(R.id.SplashFragment) { inclusive = false }
                            }
                    )
                    navigate(
                            R.id.sign_up_nav_graph, null,
                            navOptions {
                                popUpTo(R.id.welcome_nav_graph) { inclusive = false }
                            }
                    )
                }
            }
        }
    }

    /**
     * Builds the "All" avatar, which opens the full list of clients assigned to this plan.
     */
    private fun showMoreAssignedClientsButton(
            params: LinearLayout.LayoutParams,
            clients: List<TraineePreview>
    ) {
        AssignedClientView(requireContext()).apply {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                val currentPlanId = viewModel.planId
                val navDirections =
                        PlanFragmentDirections.actionPlanFragmentToAllAssignedClientsFragment(currentPlanId)
                findNavController().safeNavigate(navDirections)
            }
            layoutParams = params
            setAvatar(R.drawable.ic_more_icon)
            setName(getString(R.string.all))
            // With one client, the button goes in its own container beside the start-aligned
            // avatar. With more clients, it is appended after them in the centred row, which
            // therefore holds at most five views.
            if (clients.size == 1) {
                binding.assignedClientsContainerAllButton.addView(this)
                binding.assignedClientsContainerAllButton.visibility = VISIBLE
            } else {
                binding.assignedClientsContainer.addView(this)
                binding.assignedClientsContainerAllButton.visibility = GONE
            }
        }
    }
}
