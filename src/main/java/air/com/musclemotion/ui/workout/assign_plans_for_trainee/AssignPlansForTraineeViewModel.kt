/*
 * Holds the state for assigning one or more workout plans to a single trainee, whose id is read
 * once from saved state. Plans are loaded by id into a StateFlow for display, one plan can be
 * marked as focused, and a list of plan/start-date pairs is kept and edited as the user picks
 * days. assignPlansToTrainee works only from that pair list, so the list must be set first. It
 * assigns each plan inside one transaction, reports analytics afterwards, and then emits
 * AssignCompleted on the event flow.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.clients.ClientWithStartDateDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.client.AddTraineesToPlanUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.model.PlanStartDate
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Plan

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AssignPlansForTraineeViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val plansRepository: WorkoutPlansRepository,
    private val addTraineesToPlanUseCase: AddTraineesToPlanUseCase,
    private val transactionProvider: TransactionProvider
) : BaseViewModel(logger) {

    companion object {
        private const val TRAINEE_ID_KEY = "trainee_id"
    }

    /**
     * Read once at construction, so every assignment from this instance goes to the same trainee.
     */
    private val traineeId: String = savedStateHandle[TRAINEE_ID_KEY] ?: ""

    private val _plans = MutableStateFlow<List<Plan>>(emptyList())
    val plans = _plans.asStateFlow()

    var focusedPlan: String? = null
        private set

    /**
     * A SharedFlow with no replay: an event emitted while nothing is collecting is not redelivered
     * later.
     */
    private val _event = MutableSharedFlow<AssignPlansForTraineeEvent>()
    val event = _event.asSharedFlow()

    /**
     * Stored only for callers to read back; nothing else in this class uses it.
     */
    var cachedCalendarWorkouts: HashMap<String, List<String>> = HashMap()
        private set

    var selectedToAssignPlansWithDates = listOf<PlanStartDate>()
        private set

    var showWorkouts = false

    private fun sendEvent(assignPlansEvent: AssignPlansForTraineeEvent) = launch {
        _event.emit(assignPlansEvent)
    }

    /**
     * Each emission from the repository replaces the whole displayed list rather than merging into
     * it.
     */
    fun collectPlansToAssign(planIds: List<String>) = launch {
        plansRepository.getPlansByIds(planIds)
            .collect { plans ->
                _plans.emit(plans.map { it.mapToPresenter() })
            }
    }

    /**
     * Lists are filled once per selected plan in selection order. planTypes, workoutCount,
     * calendarSize and planDaysUntilStartDate line up by index. planNames and planDisplayIds only
     * get entries for "mm_plans" plans, so they can be shorter and out of step with the others.
     */
    fun assignPlansToTrainee() = launch {
        val workoutCount = mutableListOf<Int>()
        val calendarSize = mutableListOf<Int>()
        val planNames = mutableListOf<String>()
        val planDisplayIds = mutableListOf<String>()
        val planTypes = mutableListOf<AnalyticsWorkoutPlanType>()
        val planDaysUntilStartDate = mutableListOf<Int>()
        // All use-case calls run inside one transaction block. Analytics and the completion event
        // come only after the block returns.
        transactionProvider.runAsTransaction {
            selectedToAssignPlansWithDates.forEach { (plan, startDate) ->
                val workouts = plan.calendar
                    .flatMap { it.workoutIds }
                workoutCount.add(workouts.size)
                calendarSize.add(plan.calendar.size)
                // Plan names and display ids are collected for "mm_plans" plans only; other plans
                // add just their type.
                if (plan.type == "mm_plans") {
                    planNames.add(plan.name)
                    planDisplayIds.add(plan.displayId.toString())
                }
                planTypes.add(
                    if (plan.type == "mm_plans") {
                        AnalyticsWorkoutPlanType.MM_PLAN
                    } else {
                        AnalyticsWorkoutPlanType.CUSTOM_PLAN
                    }
                )
                // Start dates are expected as "MM/dd/yy". A null parse result falls back to epoch
                // 0.
                val date = SimpleDateFormat("MM/dd/yy", Locale.getDefault()).parse(startDate)
                val millis = date?.time ?: 0
                // toDays truncates toward zero. A start 36 hours ahead gives 129,600,000 ms, which
                // becomes 1 day. Past dates give negative counts.
                planDaysUntilStartDate.add(TimeUnit.MILLISECONDS.toDays(millis - System.currentTimeMillis()).toInt())
                addTraineesToPlanUseCase(
                    listOf(ClientWithStartDateDomain(traineeId, startDate)),
                    plan.id
                )
            }
        }
        MixpanelAnalyticsEvents.trackAssignClients(
            AnalyticsEntryPoints.CLIENT,
            1,
            selectedToAssignPlansWithDates.size,
            planTypes,
            planNames,
            planDisplayIds,
            workoutCount,
            calendarSize,
            planDaysUntilStartDate
        )
        sendEvent(AssignPlansForTraineeEvent.AssignCompleted)
    }

    fun setCachedCalendarWorkouts(cachedCalendarWorkouts: HashMap<String, List<String>>) {
        this.cachedCalendarWorkouts = cachedCalendarWorkouts
    }

    fun setCurrentFocusedPlan(planId: String) {
        focusedPlan = planId
    }

    /**
     * Does nothing when no plan is focused. Otherwise it builds a new list that swaps the start
     * date on entries whose plan id matches the focused one and leaves the rest unchanged.
     */
    fun updatePlanStartDate(selectedDay: String) {
        focusedPlan?.let {
            val newStartDates = selectedToAssignPlansWithDates.map {
                if (it.plan.id == focusedPlan) it.copy(startDate = selectedDay) else it
            }
            updateSelectedToAssignPlansWithDates(newStartDates)
        }
    }

    fun updateSelectedToAssignPlansWithDates(clientsWithDates: List<PlanStartDate>) {
        selectedToAssignPlansWithDates = clientsWithDates
    }
}
