/*
 * Holds one trainee's view of one workout plan for the screens that share it, with the plan and
 * trainee ids read from saved state. Construction starts two collectors. One mirrors the trainee
 * record into trainee. The other mirrors the plan into plan and, on each plan emission, rebuilds
 * scheduleWorkouts (date to workout ids) and the date-sorted workouts list from the trainee's
 * start date. Screens read those StateFlows, push one-off messages through event, and call the
 * suspend methods to copy, unassign or refresh plans through the use cases.
 */
package air.com.musclemotion.ui.workout.client_plan_overview

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.edit_client.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.ui.workout.plan.bottomsheet.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.plan.model.Workout
import air.com.musclemotion.utils.getDayName
import air.com.musclemotion.utils.getStartDateFormat
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Class for sharing the logic between child fragments
 */
@HiltViewModel
class ClientPlanOverviewSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val plansRepository: WorkoutPlansRepository,
    private val clientRepository: ClientRepository,
    private val copyPlanUseCase: CopyPlanUseCase,
    private val deletePlanFromTraineeUseCase: DeletePlanFromTraineeUseCase,
    private val updateSinglePlanUseCase: UpdateSinglePlanUseCase
) : BaseViewModel(logger) {

    /**
     * Missing arguments become empty strings rather than null, so the repository lookups below run
     * with an empty id.
     */
    val traineeId: String = savedStateHandle.get<String>(TRAINEE_ID_KEY).orEmpty()
    val planId: String = savedStateHandle.get<String>(PLAN_ID_KEY).orEmpty()

    private val _plan = MutableStateFlow<Plan?>(null)
    val plan = _plan.asStateFlow()

    private val _trainee = MutableStateFlow<Client?>(null)
    val trainee = _trainee.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the event,
     * and an event sent while nothing collects is lost.
     */
    private val _event = MutableSharedFlow<ClientPlanOverviewEvent>()
    val event = _event.asSharedFlow()

    /**
     * Keys are dates in the getStartDateFormat pattern; values are workout ids in calendar order,
     * with repeats kept.
     */
    private val _scheduleWorkouts: MutableStateFlow<HashMap<String, List<String>>> =
        MutableStateFlow(HashMap())
    val scheduleWorkouts: StateFlow<HashMap<String, List<String>>> = _scheduleWorkouts.asStateFlow()

    // null until the workouts are first built, so an empty plan is told apart from one still
    // loading.
    private val _workouts: MutableStateFlow<List<Workout>?> = MutableStateFlow(null)
    val workouts = _workouts.asStateFlow()

    init {
        collectPlan()
        collectClientDetailsById()
    }

    private fun collectClientDetailsById() = launch {
        clientRepository.getTraineesById(listOf(traineeId)).collect {
            // An empty result leaves the previous trainee value in place.
            if (it.isNotEmpty()) {
                _trainee.emit(it.first().mapToPresenter())
            }
        }
    }

    private fun collectPlan() = launch {
        plansRepository
            .getPlanById(planId)
            .collect { planDomain ->
                val plan = planDomain.mapToPresenter()
                _plan.emit(plan)
                // Recomputed on each plan emission, so the schedule and workout list follow
                // repository updates to the plan.
                updateScheduleWorkouts(listOf(planDomain.mapToPresenter()))
            }
    }

    /**
     * For each plan, finds this trainee's start date, turns each calendar item's day offset into
     * an absolute date, groups workout ids by that date, and builds one Workout per fetched
     * workout and date; both results are then published.
     */
    private suspend fun updateScheduleWorkouts(plans: List<Plan>) {
        val scheduleWorkoutsHashMap = HashMap<String, MutableList<String>>()
        val workouts = mutableListOf<Workout>()
        val inputFormat = getStartDateFormat()
        val calendar = Calendar.getInstance()
        plans.forEach { plan ->
            var startDate: String? = null
            // Every entry is checked without stopping, so if the trainee appears more than once
            // the last matching date wins.
            plan.startDates.forEach {
                if (it.id == traineeId) {
                    startDate = it.date
                }
            }
            if (startDate.isNullOrEmpty()) return@forEach
            // Plans with no usable start date for this trainee add nothing to either result.
            val start = inputFormat.parse(startDate!!) ?: return@forEach
            plan.calendar.forEach { calendarItem ->
                calendar.time = start
                calendar.add(Calendar.DATE, calendarItem.day)
                val date = inputFormat.format(calendar.time)
                // Two calendar items landing on the same date merge their ids into one list.
                if (scheduleWorkoutsHashMap.containsKey(date) && scheduleWorkoutsHashMap[date] != null) {
                    scheduleWorkoutsHashMap[date]?.addAll(calendarItem.workoutIds)
                } else {
                    scheduleWorkoutsHashMap[date] = calendarItem.workoutIds.toMutableList()
                }
                // Only the first emission is taken, giving a one-time snapshot; a workout used on
                // several days yields one Workout per day, each carrying that day's date.
                plansRepository.getWorkoutsByIds(calendarItem.workoutIds).first().forEach { workoutDomain ->
                    val steps = workoutDomain.steps.map {
                        it.mapToPresenter()
                    }
                    val items = workoutDomain.items.map {
                        it.mapToPresenter()
                    }
                    workouts.add(
                        Workout(
                            workoutDomain.id,
                            workoutDomain.name,
                            workoutDomain.description,
                            workoutDomain.comment,
                            workoutDomain.creatorId,
                            workoutDomain.displayId,
                            workoutDomain.date,
                            workoutDomain.duration,
                            steps,
                            items,
                            getDayName(date).orEmpty(),
                            plan.id,
                            plan.name,
                            date
                        )
                    )
                }
            }
        }

        // Each list is copied to a read-only list before publishing.
        _scheduleWorkouts.emit(scheduleWorkoutsHashMap.mapValues {
            it.value.toList()
        } as HashMap<String, List<String>>)

        // sortedWith is stable, so workouts whose dates compare equal, or whose comparison falls
        // back to 0 after a null or unparseable date, stay in calendar order.
        workouts.sortedWith { w1, w2 ->
            val format = getStartDateFormat()
            var result = 0
            try {
                val date1 = format.parse(w1.dateForSorting.orEmpty())
                val date2 = format.parse(w2.dateForSorting.orEmpty())
                if (date1 != null) {
                    result = date1.compareTo(date2)
                }
            } catch (e: ParseException) {
                logger.e(getTag(), e.toString())
            }
            result
        }.also {
            _workouts.emit(it)
        }
    }

    /**
     * Copies the given plan for the given trainee under a name with the copy prefix.
     * Returns the id of created plan
     */
    suspend fun copyMMPlanToMyPlan(
        mmPlanId: String,
        mmPlanName: String,
        traineeId: String
    ): String? {
        // The prefix is prepended with no separator added, so any space has to be part of the
        // resource string.
        val planName =
            resourceProvider.getStringResource(R.string.prefix_for_name_of_copy_plan) + mmPlanName
        // The copy is assigned to this one trainee only, and a null id from the use case is passed
        // straight back.
        return copyPlanUseCase(mmPlanId, planName, listOf(traineeId))
    }

    /**
     * Copies the given plan for the given trainee.
     * Returns the id of created plan
     */
    suspend fun copyPlan(planId: String, planName: String, traineeId: String): String? {
        return copyPlanUseCase(planId, planName, listOf(traineeId))
    }

    /**
     * Tracking runs only after the use case returns and reads the plan held in plan, not the
     * planId argument; nothing is tracked while plan is still null.
     */
    suspend fun deleteSelectedPlanFromTrainee(planId: String) {
        deletePlanFromTraineeUseCase(planId, traineeId)

        _plan.value?.apply {
            val dateInvitation =
                startDates.find { it.id == traineeId }?.date?.let {
                    // Start dates are read here with the fixed pattern MM.dd.yy in the device
                    // locale, and a trainee without a start date counts as epoch millis 0.
                    SimpleDateFormat("MM.dd.yy", Locale.getDefault()).parse(it)
                }?.time ?: 0L
            // An empty calendar counts as last day 0, so the end is the start day. For a start at
            // epoch day 19000 with last calendar day 28, the end is day 19028; if today is day
            // 19010, 18 days remain.
            val endSubscription =
                TimeUnit.MILLISECONDS.toDays(dateInvitation) + (calendar.lastOrNull()?.day ?: 0)
            MixpanelAnalyticsEvents.trackUnassignClients(
                entryPoint = AnalyticsEntryPoints.CLIENT,
                planType = if (type == "mm_plans") AnalyticsWorkoutPlanType.MM_PLAN else AnalyticsWorkoutPlanType.CUSTOM_PLAN,
                planName = this.name,
                planId = this.displayId.toString(),
                workoutsNumber = this.calendar.fold(mutableListOf<String>()) { list, item -> list.apply { addAll(item.workoutIds) } }.size,
                planDuration = this.calendar.size,
                lastWorkoutDayInterval = (endSubscription - TimeUnit.MILLISECONDS.toDays(
                    System.currentTimeMillis()
                )).toInt()
            )
        }
    }

    /**
     * Each repository emission is converted to presentation models as it arrives; nothing is
     * cached here.
     */
    fun getWorkoutsByIds(workoutIds: List<String>): Flow<List<Workout>> {
        return plansRepository.getWorkoutsByIds(workoutIds).map { workouts ->
            workouts.map { it.mapToPresenter() }
        }
    }

    /**
     * The emit runs in its own coroutine, so callers do not suspend while it waits for
     * subscribers.
     */
    fun sendEvent(event: ClientPlanOverviewEvent) = launch {
        _event.emit(event)
    }

    suspend fun updatePlan(planId: String) {
        updateSinglePlanUseCase(planId)
    }

    companion object {
        /**
         * These are the saved-state keys that planId and traineeId are read from at construction.
         */
        private const val PLAN_ID_KEY = "plan_id"
        private const val TRAINEE_ID_KEY = "trainee_id"
    }
}
