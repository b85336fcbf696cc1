/*
 * Holds the one workout plan that the plan screens share and routes every change to it through
 * repositories and use cases. The plan id, plan type and deep-link sender id come from saved
 * state. The plan is collected from the repository into a StateFlow, and one-shot results reach
 * the UI through a SharedFlow of PlanEvent. After workouts are created, pasted, edited or deleted,
 * analytics events are sent with workout counts and the plan's span in days. Copying a plan
 * cancels the running collection and points the view model at the new plan id.
 */
package air.com.musclemotion.ui.workout.plan

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase
import air.com.musclemotion.domain.usecase.plan.CreateWorkoutUseCase
import air.com.musclemotion.domain.usecase.plan.DeletePlanWorkoutsUseCase
import air.com.musclemotion.domain.usecase.plan.PasteCopiedWorkoutsUseCase
import air.com.musclemotion.domain.usecase.plan.UpdatePlanNameAndDescriptionUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.plan.mapper.mapToDomain
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.CalendarItem
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.plan.tabs.workouts.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.tabs.workouts.model.WorkoutPreview
import air.com.musclemotion.ui.workout.tabs.my_clients.mapper.mapToPresenter

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class PlanSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val workoutPlansRepository: WorkoutPlansRepository,
    private val preferencesRepository: PreferencesRepository,
    private val clientRepository: ClientRepository,
    private val updatePlanNameAndDescriptionUseCase: UpdatePlanNameAndDescriptionUseCase,
    private val deletePlanWorkoutsUseCase: DeletePlanWorkoutsUseCase,
    private val copyMMPlanToMyPlansUseCase: CopyPlanUseCase,
    private val createWorkoutUseCase: CreateWorkoutUseCase,
    private val pasteCopiedWorkoutsUseCase: PasteCopiedWorkoutsUseCase,
    private val updateSinglePlanUseCase: UpdateSinglePlanUseCase
) : BaseViewModel(logger) {
    /**
     * Made with no replay or buffer, so an event emitted while no one collects is dropped rather
     * than held for a later collector.
     */
    private val _events = MutableSharedFlow<PlanEvent>()
    val event = _events.asSharedFlow()

    /**
     * Falls back to an empty id when the argument is absent; it is a var because
     * copyMMPlanToMyPlan switches the view model to the copied plan.
     */
    var planId = savedStateHandle.get<String>(ARGS_PLAN_ID) ?: ""
    var planType = savedStateHandle.get<String>(ARGS_PLAN_TYPE)
    /**
     * An empty value here makes init pass justSendRequest = true to the update use case.
     */
    var deepLinkSenderId = savedStateHandle.get<String>(DEEPLINK_SENDER_ID).orEmpty()

    /**
     * Stays null until the first emission arrives, and deleteWorkouts and createWorkout do nothing
     * while it is null.
     */
    private val _plan = MutableStateFlow<Plan?>(null)
    val plan = _plan.asStateFlow()

    /**
     * Kept so copyMMPlanToMyPlan can stop the old plan's collection; otherwise the old plan's
     * emissions would keep overwriting _plan.
     */
    private var planCollectorJob: Job? = null

    /**
     * Collection is started before the update request, so the stored plan is shown and later
     * updates flow into _plan through the same collector.
     */
    init {
        getPlanById(planId)
        launch {
            updateSinglePlanUseCase(
                planId = planId,
                justSendRequest = deepLinkSenderId.isEmpty()
            )
        }
    }

    /**
     * Sends one event per deleted id, counting down from the total before deletion: with 5
     * workouts and 2 ids, workoutsNumber is 4 and then 3.
     */
    private fun trackRemoveWorkouts(
        workoutIdsToDelete: List<String>,
        planStateBeforeDeletingWorkouts: Plan,
        calendarItem: CalendarItem
    ) {
        // True when every workout of the day is in the delete list, so the day itself disappears
        // with the last deletion.
        val isDeletingWholeDay = workoutIdsToDelete.containsAll(calendarItem.workoutIds)
        workoutIdsToDelete.forEachIndexed { idx, _ ->
            val calendar = if (idx == workoutIdsToDelete.size - 1) {
                // Only the last event sees the calendar without the removed day, so only that
                // event's plan duration can shrink.
                val mutableCalendar = planStateBeforeDeletingWorkouts.calendar.toMutableList()
                // We need to delete day only after deleting all workouts associated with the day
                if (isDeletingWholeDay) mutableCalendar.remove(calendarItem)
                mutableCalendar
            } else {
                planStateBeforeDeletingWorkouts.calendar
            }
            // Span from the first calendar item's day to the last one's, inclusive: days 2 and 6
            // give 5.
            val amountOfDays =
                if (calendar.isEmpty()) 0 else calendar.last().day - calendar.first().day + 1
            MixpanelAnalyticsEvents.trackRemoveWorkout(
                entryPoint = if (PlanFragment.isFromClientPage()) AnalyticsEntryPoints.CLIENT else AnalyticsEntryPoints.PLAN,
                workoutsNumber = planStateBeforeDeletingWorkouts.calendar.flatMap { it.workoutIds }.size - idx - 1,
                assignedClients = planStateBeforeDeletingWorkouts.trainees.size,
                planDuration = amountOfDays
            )
        }
    }

    /**
     * Reads the plan by the planId field after the use case has run, so the counts already include
     * the new workouts.
     */
    private suspend fun trackWorkoutCreation(
        workoutIds: List<String>,
        isWorkoutPasted: Boolean
    ) {
        val planState = workoutPlansRepository.getPlanById(
            id = planId
        ).first()
        val isPlanCalendarEmpty = planState.calendar.isEmpty()
        val amountOfDays =
            if (isPlanCalendarEmpty) 0 else planState.calendar.last().day - planState.calendar.first().day + 1
        // With 7 workouts after pasting 3, the events report 5, 6 and 7, as if the workouts had
        // been added one at a time.
        workoutIds.forEachIndexed { idx, _ ->
            MixpanelAnalyticsEvents.trackCreateWorkout(
                entryPoint = if (PlanFragment.isFromClientPage()) AnalyticsEntryPoints.CLIENT else AnalyticsEntryPoints.PLAN,
                workoutsNumber = planState.calendar.flatMap { it.workoutIds }.size - (workoutIds.size - idx - 1),
                assignedClients = planState.trainees.size,
                planDuration = amountOfDays,
                duplicate = isWorkoutPasted
            )
        }
    }

    fun getTrainees(traineeIds: List<String>) =
        clientRepository.getTraineesById(traineeIds).map { it.map { it.mapToPresenter() } }

    fun getPlanById(planId: String) {
        planCollectorJob = launch {
            // cancellable lets the collection stop at the next emission once planCollectorJob is
            // cancelled.
            workoutPlansRepository.getPlanById(planId)
                .cancellable()
                .collect { _plan.emit(it.mapToPresenter()) }
        }
    }

    fun getTraineeQuantity() = clientRepository.getTraineeQuantity()

    fun getWorkoutsByIds(workoutIds: List<String>) =
        workoutPlansRepository.getWorkoutsByIds(workoutIds).map { it.map { it.mapToPresenter() } }

    /**
     * The plan is captured before the first update, so the premium check below depends on whether
     * the plan was paid before refreshing.
     */
    fun refreshPlan() = launchLoading {
        val planBeforeUpdate = _plan.value

        // This call is unconditional; a second call follows unless the plan was paid and the user
        // is not premium.
        updateSinglePlanUseCase(planId = planId)

        if (planBeforeUpdate != null) {
            if (planBeforeUpdate.isPaid) {
                val isPremium = preferencesRepository.getIsPremium()
                if (isPremium) updateSinglePlanUseCase(planId = planId)
            } else {
                updateSinglePlanUseCase(planId = planId)
            }
        } else {
            updateSinglePlanUseCase(planId = planId)
        }
    }

    fun updatePlanNameAndDescription(planId: String, name: String, description: String) =
        launchLoading {
            updatePlanNameAndDescriptionUseCase(planId, name, description)
        }

    /**
     * Does nothing when no single calendar day holds every given id, for example when the ids span
     * two days.
     */
    fun deleteWorkouts(workoutIdsToDelete: List<String>) = launchLoading {
        val plan = _plan.value
        if (plan != null) {
            val planConsistingOfDeletedWorkouts =
                plan.calendar.firstOrNull { it.workoutIds.containsAll(workoutIdsToDelete) }
            if (planConsistingOfDeletedWorkouts != null) {
                deletePlanWorkoutsUseCase(
                    planId = plan.id,
                    calendarItemDomain = planConsistingOfDeletedWorkouts.mapToDomain(),
                    workoutsIdToDelete = workoutIdsToDelete
                )
                // The tracking is given the plan snapshot taken before deletion, because the
                // counts are worked out from the old totals.
                trackRemoveWorkouts(
                    planStateBeforeDeletingWorkouts = plan,
                    workoutIdsToDelete = workoutIdsToDelete,
                    calendarItem = planConsistingOfDeletedWorkouts
                )
            }
        }
    }

    fun copyMMPlanToMyPlan(mmPlanId: String, mmPlanName: String) = launchLoading {
        // The copy's name is this prefix followed by the source plan's name.
        val prefix = resourceProvider.getStringResource(R.string.prefix_for_name_of_copy_plan)
        val newPlanId = copyMMPlanToMyPlansUseCase(
            mmPlanId,
            WindowUtils.createStringBuilder(prefix).append(mmPlanName).toString(),
            emptyList()
        )
        // Cancellation comes before planId changes, so the old collector cannot emit the old plan
        // after the switch.
        planCollectorJob?.cancel()
        planId = newPlanId
        planType = "my_plans"
        getPlanById(newPlanId)
        sendEvent(PlanEvent.PlanCopiedSuccessfully)
    }

    fun createWorkout(day: Int) = launchLoading {
        val plan = _plan.value ?: return@launchLoading
        // The suffix is the count of workouts across all days before creation: with 4 existing
        // workouts, the name ends in " 4".
        val workoutName = resourceProvider.getStringResource(R.string.created_workout_name) + " " +
                plan.calendar.sumOf { it.workoutIds.size }
        val newWorkoutId = createWorkoutUseCase(plan.id, day, workoutName)
        trackWorkoutCreation(
            workoutIds = listOf(newWorkoutId),
            isWorkoutPasted = false
        )

        // Emitted in this coroutine after the tracking has finished, unlike sendEvent, which
        // starts a new coroutine.
        _events.emit(PlanEvent.WorkoutCreatedSuccessfully(newWorkoutId))
    }

    fun saveWorkoutIdToCopy(workoutIds: List<String>) = launchLoading {
        preferencesRepository.putWorkoutIdToCopy(workoutIds)
    }

    fun getSavedWorkoutIdsToCopy() = preferencesRepository.getWorkoutIdToCopy()

    /**
     * Loads each day in turn and takes only the first emission per day, so the flow emits one
     * combined list a single time; an empty input emits an empty list.
     */
    fun getWorkoutsPreviewByDays(calendarItems: List<CalendarItem>) = flow {
        val list = mutableListOf<WorkoutPreview>()
        calendarItems.onEach { item ->
            workoutPlansRepository.getWorkoutsByIds(item.workoutIds)
                .map { it.map { it.mapToPresenter(item.day) } }
                .first()
                .also { list.addAll(it) }
        }
        emit(list)
    }

    fun getIsGuest() = preferencesRepository.getIsGuest()

    /**
     * Emits in its own coroutine, so the caller does not wait for collectors.
     */
    fun sendEvent(event: PlanEvent) = launch { _events.emit(event) }

    fun pasteWorkoutsToSelectedDay(planId: String, day: Int, workoutIds: List<String>) =
        launchLoading {
            val newWorkoutIds = pasteCopiedWorkoutsUseCase(planId, day, workoutIds)

            // The ids used for tracking are the new ones returned by the use case, not the copied
            // source ids.
            trackWorkoutCreation(newWorkoutIds, true)
            // trackWorkoutEdit starts its own coroutine, so these edit events may be sent after
            // the paste event below.
            trackWorkoutEdit(newWorkoutIds, false)

            sendEvent(PlanEvent.WorkoutsPastedSuccessfully(day))
        }

    /**
     * workoutsNumber uses the size of the loaded workout list, which can be smaller than
     * editedWorkoutIds if some ids are not found.
     */
    fun trackWorkoutEdit(editedWorkoutIds: List<String>, isAutoLoadsApplied: Boolean) = launch {
        val workouts = getWorkoutsByIds(editedWorkoutIds).first()
        val planState = workoutPlansRepository.getPlanById(planId).first()
        val isPlanCalendarEmpty = planState.calendar.isEmpty()
        val amountOfDays =
            if (isPlanCalendarEmpty) 0 else planState.calendar.last().day - planState.calendar.first().day + 1
        workouts.forEachIndexed { i, workout ->
            MixpanelAnalyticsEvents.trackEditWorkout(
                entryPoint = if (PlanFragment.isFromClientPage()) AnalyticsEntryPoints.CLIENT else AnalyticsEntryPoints.PLAN,
                workoutsNumber = planState.calendar.flatMap { it.workoutIds }.size - (workouts.size - i - 1),
                assignedClients = planState.trainees.size,
                planDuration = amountOfDays,
                exercisesNumber = workout.items.count { it.type == "exercise" },
                rests = workout.items.count { it.type == "rest" },
                textExercises = workout.items.count { it.type == "text" },
                isAutoLoadsApplied = isAutoLoadsApplied
            )
        }
    }

    /**
     * Keys under which the plan id, plan type and deep-link sender id are read from
     * SavedStateHandle.
     */
    companion object {
        private const val ARGS_PLAN_ID = "plan_id"
        private const val ARGS_PLAN_TYPE = "plan_type"
        private const val DEEPLINK_SENDER_ID = "deepLinkSenderId"
    }
}
