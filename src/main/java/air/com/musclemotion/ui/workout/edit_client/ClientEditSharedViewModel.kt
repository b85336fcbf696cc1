/*
 * Loads one trainee, picked by an id from saved state, and exposes that trainee, their plans, a
 * date-to-workout-ids schedule and a date-sorted workout list as state flows. One-off UI events go
 * through a shared flow. The trainee is collected as soon as the view model is built, but plans
 * appear only after fetchClientPlans is called. Each plan emission then rebuilds both the schedule
 * and the workout list. Copying, updating and unassigning plans are passed to use cases, and
 * unassigning also sends an analytics event and then refreshes the trainees.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase
import air.com.musclemotion.domain.usecase.client.UpdateClientTraineesUseCase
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

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first

@HiltViewModel
class ClientEditSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val clientRepository: ClientRepository,
    private val resourceProvider: ResourceProvider,
    private val plansRepository: WorkoutPlansRepository,
    private val copyPlanUseCase: CopyPlanUseCase,
    private val updateClientTraineesUseCase: UpdateClientTraineesUseCase,
    private val deletePlanFromTraineeUseCase: DeletePlanFromTraineeUseCase,
    private val updateSinglePlanUseCase: UpdateSinglePlanUseCase
) : BaseViewModel(logger) {

    companion object {
        private const val CLIENT_ID_KEY = "client_id"
    }

    /**
     * Read once at construction; every start-date match and every trainee lookup below compares
     * against this value.
     */
    val traineeId: String = savedStateHandle.get<String>(CLIENT_ID_KEY).orEmpty()
    /**
     * Kept so that a later fetchClientPlans can cancel the earlier collection before starting a
     * new one.
     */
    private var clientPlansCollectJob: Job? = null

    private val _trainee = MutableStateFlow<Client?>(null)
    val trainee: StateFlow<Client?> = _trainee.asStateFlow()

    private val _plansList = MutableStateFlow<List<Plan>>(emptyList())
    val plansList: StateFlow<List<Plan>> = _plansList.asStateFlow()

    /**
     * Keys are formatted calendar dates and values are the workout ids scheduled on that date.
     */
    private val _scheduleWorkouts = MutableStateFlow(HashMap<String, List<String>>())
    val scheduleWorkouts: StateFlow<HashMap<String, List<String>>> = _scheduleWorkouts.asStateFlow()

    private val _workouts = MutableStateFlow<List<Workout>>(emptyList())
    val workouts: StateFlow<List<Workout>> = _workouts.asStateFlow()

    /**
     * It has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _event = MutableSharedFlow<ClientEvent>()
    val event: SharedFlow<ClientEvent> = _event.asSharedFlow()

    /**
     * Placed after the flow fields so they are initialized before the trainee collection starts
     * writing to them.
     */
    init {
        collectClientDetailsById()
    }

    fun sendEvent(event: ClientEvent) = launch {
        _event.emit(event)
    }

    private fun collectClientDetailsById() =
        launch {
            clientRepository.getTraineesById(listOf(traineeId)).cancellable().collect {
                // Only the first trainee in each emission is used, and an empty emission leaves
                // the previous value in place.
                if (it.isNotEmpty()) _trainee.emit(it.first().mapToPresenter())
            }
        }

    // Maps each scheduled date to its workout ids and collects the trainee's workouts sorted by date.
    private suspend fun updateScheduleWorkouts(plans: List<Plan>) {
        val map = HashMap<String, MutableList<String>>()
        val workoutsList = ArrayList<Workout>()
        val dateFormat = getStartDateFormat()
        val calendar = Calendar.getInstance()
        plans.forEach { plan ->
            var date: String? = null
            if (plan.startDates.isNotEmpty()) {
                // If several start dates carry this trainee's id, the last one wins.
                plan.startDates.forEach {
                    if (it.id == traineeId) date = it.date
                }
            }
            // Plans that have no start date for this trainee add nothing to the schedule or the
            // workout list.
            if (date.isNullOrEmpty()) return@forEach
            val startDate = dateFormat.parse(date!!) ?: return@forEach
            plan.calendar.map { calendarItem ->
                calendar.time = startDate
                calendar.add(Calendar.DAY_OF_MONTH, calendarItem.day)
                val realDate = dateFormat.format(calendar.time)
                // When several calendar items or plans land on the same date, their workout ids
                // are appended to that date's list.
                map[realDate]
                    .let { if (it != null) { it.addAll(calendarItem.workoutIds) } else { map[realDate] = calendarItem.workoutIds.toMutableList() } }

                // first() takes one snapshot of the workouts and suspends once per calendar item,
                // so a workout scheduled on several dates is added once for each date.
                plansRepository.getWorkoutsByIds(calendarItem.workoutIds).first().forEach {
                    workoutsList.add(
                        Workout(
                            id = it.id,
                            name = it.name,
                            description = it.description,
                            comment = it.comment,
                            creatorId = it.creatorId,
                            displayId = it.displayId,
                            date = it.date,
                            duration = it.duration,
                            steps = it.steps.map { step -> step.mapToPresenter() },
                            items = it.items.map { item -> item.mapToPresenter() },
                            workoutCalendarName = getDayName(realDate).orEmpty(),
                            planId = plan.id,
                            planName = plan.name,
                            dateForSorting = realDate
                        )
                    )
                }
            }
        }
        // The lists are copied into read-only lists, but the key order follows HashMap iteration,
        // so the keys are not sorted by date.
        _scheduleWorkouts.emit(LinkedHashMap<String, List<String>>().apply {
            map.forEach {
                put(it.key, it.value.toList())
            }
        })
        // The entries are ordered by parsed date. A null parse or a ParseException makes two
        // entries compare as equal, and sortedWith is stable, so those entries keep their
        // insertion order.
        _workouts.emit(workoutsList.sortedWith(object : Comparator<Workout> {
            override fun compare(o1: Workout, o2: Workout): Int {
                val dateFormat = getStartDateFormat()
                return try {
                    val date1 = dateFormat.parse(o1.dateForSorting ?: "")
                    val date2 = dateFormat.parse(o2.dateForSorting ?: "")
                    date1?.compareTo(date2) ?: 0
                } catch (e: ParseException) {
                    logger.e(getTag(), e.toString())
                    0
                }
            }
        }))
    }

    suspend fun updatePlan(planId: String) {
        updateSinglePlanUseCase.invoke(planId)
    }

    /**
     * The copy's name is the localized prefix followed by the source plan name.
     */
    suspend fun copyMMPlanToMyPlan(mmPlanId: String, mmPlanName: String, traineeId: String): String? {
        val copyName = buildString {
            append(resourceProvider.getStringResource(R.string.prefix_for_name_of_copy_plan))
            append(mmPlanName)
        }
        return copyPlanUseCase.invoke(mmPlanId, copyName, listOf(traineeId))
    }

    suspend fun copyPlan(planId: String, planName: String, traineeId: String): String? {
        return copyPlanUseCase.invoke(planId, planName, listOf(traineeId))
    }

    fun deleteSelectedPlanFromTrainee(planId: String) = launchLoading {
        // Analytics uses the cached plan list. If the plan is not in it, no event is sent, but the
        // deletion below still runs.
        _plansList.value.find { it.id == planId }?.let {
            val traineePlanDateString = it.startDates.find { startDate -> startDate.id == traineeId }?.date
            val millis = traineePlanDateString?.let { dateString ->
                try {
                    // A missing date or a date that can't be parsed in this fixed pattern falls
                    // back to 0 millis.
                    SimpleDateFormat(
                        "MM.dd.yy",
                        Locale.getDefault()
                    ).parse(dateString)?.time
                } catch (e: ParseException) {
                    null
                }
            } ?: 0L
            // An empty calendar counts as a last day offset of 0.
            // The result is the start date in whole days since the epoch plus the offset of the
            // last calendar day, so subtracting today's day count gives the days left until that
            // day.
            val days = TimeUnit.MILLISECONDS.toDays(millis) + (it.calendar.lastOrNull()?.day ?: 0)
            MixpanelAnalyticsEvents.trackUnassignClients(
                entryPoint = AnalyticsEntryPoints.CLIENT,
                planType = if (it.type == "mm_plans") {
                    AnalyticsWorkoutPlanType.MM_PLAN
                } else {
                    AnalyticsWorkoutPlanType.CUSTOM_PLAN
                },
                planName = it.name,
                planId = it.displayId.toString(),
                workoutsNumber = it.calendar.map { it.workoutIds }.flatten().size,
                planDuration = it.calendar.size,
                lastWorkoutDayInterval = (days - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())).toInt()
            )
        }
        // The deletion runs after the analytics event inside the same loading block, and then the
        // trainees are refreshed in a separate launch.
        deletePlanFromTraineeUseCase.invoke(planId, traineeId)
        updateClientTrainees()
    }

    fun updateClientTrainees() = launchLoading {
        updateClientTraineesUseCase.invoke()
    }

    fun fetchClientPlans(planIds: List<String>) {
        // Cancelling first ensures that only one collection writes to the plans and the schedule
        // at a time.
        clientPlansCollectJob?.cancel()
        clientPlansCollectJob = launch {
            clientRepository.getClientPlans(planIds).cancellable().collect {
                _plansList.emit(it.map { plan -> plan.mapToPresenter() })
                // The plans are mapped again here, and the plans flow has already been emitted
                // before the schedule and workouts are rebuilt.
                updateScheduleWorkouts(it.map { plan -> plan.mapToPresenter() })
            }
        }
    }
}
