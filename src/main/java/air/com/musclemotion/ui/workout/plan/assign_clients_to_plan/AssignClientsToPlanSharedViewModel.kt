/*
 * Holds the shared state of a multi-step flow that assigns trainees to one workout plan,
 * identified by the plan_id saved-state argument. The plan is loaded as soon as the ViewModel is
 * built and streamed into a state flow. Trainee ids are first toggled into a selection list, which
 * is later replaced by TraineeStartDate entries whose start dates can be edited for the focused
 * trainee or for all of them. assignClientsToPlan submits those dated entries, tracks analytics,
 * then emits AssignCompleted on a one-shot event flow.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.client.AddTraineesToPlanUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.mapper.mapToDomain
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.model.TraineeStartDate
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter as mapPlanToPresenter
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.tabs.my_clients.mapper.mapToPresenter

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@HiltViewModel
class AssignClientsToPlanSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val plansRepository: WorkoutPlansRepository,
    private val clientsRepository: ClientRepository,
    private val addTraineesToPlanUseCase: AddTraineesToPlanUseCase
) : BaseViewModel(logger) {

    /**
     * Stays null until getPlanById's first emission has been mapped.
     */
    private val _plan by lazy { MutableStateFlow<Plan?>(null) }
    val plan = _plan.asStateFlow()

    var focusedTrainee: String? = null
        private set
    var forAllClients: Boolean = false

    private val _event by lazy {
        // With replay 0, an event emitted while nothing is collecting is dropped, not delivered
        // later.
        MutableSharedFlow<AssignClientsEvent>(0)
    }
    val event = _event.asSharedFlow()

    val planId: String = savedStateHandle["plan_id"] ?: ""

    private val _selectedToAssignClients = arrayListOf<String>()
    /**
     * Callers get a snapshot copy, so they cannot change the backing list; each read allocates a
     * new list.
     */
    val selectedTrainees: List<String> get() = _selectedToAssignClients.toList()
    var showWorkouts: Boolean = false
    var cachedCalendarWorkouts: HashMap<String, List<String>> = hashMapOf()


    private var _selectedToAssignClientsWithDates: List<TraineeStartDate> = listOf()
    val selectedToAssignClientsWithDates
        get() = _selectedToAssignClientsWithDates

    init {
        getPlanById()
    }

    /**
     * Toggles membership, for example ["a"] plus "a" gives [], then "b" gives ["b"].
     */
    fun updateAssignClientsSelection(traineeId: String) {
        if (selectedTrainees.contains(traineeId)) {
            _selectedToAssignClients.remove(traineeId)
        } else {
            _selectedToAssignClients.add(traineeId)
        }
    }

    fun setCurrentTraineeFocused(traineeId: String) {
        focusedTrainee = traineeId
    }

    fun updateSelectedToAssignClientsWithDates(clientsWithDates: List<TraineeStartDate>) {
        _selectedToAssignClientsWithDates = clientsWithDates
    }


    /**
     * Does nothing while focusedTrainee is null, even when forAllClients is true. Every entry is
     * kept and only startDate can change, e.g. forAllClients true sets the day on all entries,
     * false only on the focused trainee's.
     */
    fun updateTraineeStartDate(selectedDay: String) {
        focusedTrainee?.let {
            val newClients = _selectedToAssignClientsWithDates.mapNotNull { prev ->
                if (forAllClients) {
                    prev.copy(startDate = selectedDay)
                } else {
                    if (prev.trainee.id == it) {
                        prev.copy(startDate = selectedDay)
                    } else {
                        prev
                    }
                }
            }

            updateSelectedToAssignClientsWithDates(newClients)
        }
    }

    /**
     * Appends only ids not already selected, so repeated calls never create duplicates.
     */
    fun selectAllTrainees(trainees: List<String>) {
        trainees.forEach {
            if (!_selectedToAssignClients.contains(it)) {
                _selectedToAssignClients.add(it)
            }
        }
    }

    fun unselectAllTrainees() {
        _selectedToAssignClients.clear()
    }

    /**
     * Re-runs the mapping and filter on each repository emission, hiding trainees whose ids are
     * already in plan.trainees.
     */
    fun getAllTraineesExcludingAlreadyAssigned(plan: Plan) =
        clientsRepository.getTrainees().map {
            it.map { it.mapToPresenter() }
                .filter { it.id !in plan.trainees }
        }

    fun getTraineeByIds(traineeIds: List<String>) =
        clientsRepository.getTraineesById(traineeIds).map {
            it.map { it.mapToPresenter() }
        }

    fun assignClientsToPlan() = launch {
        // Takes a single snapshot of the plan for the analytics fields below.
        val plan = plansRepository.getPlanById(planId).first()

        addTraineesToPlanUseCase(
            _selectedToAssignClientsWithDates.map { it.mapToDomain() },
            planId
        )

        val todayInMs = System.currentTimeMillis()

        MixpanelAnalyticsEvents.trackAssignClients(
            entryPoint = AnalyticsEntryPoints.PLAN,
            numberOfClientsAssigned = _selectedToAssignClients.size,
            numberOfPlansAssigned = 1,
            planType = listOf(
                if (plan.type == "mm_plans") {
                    AnalyticsWorkoutPlanType.MM_PLAN
                } else {
                    AnalyticsWorkoutPlanType.CUSTOM_PLAN
                }
            ),
            planName = listOf(plan.name),
            planId = listOf(plan.displayId.toString()),
            workoutsNumber = listOf(plan.calendar.flatMap { it.workoutIds }.size),
            planDuration = listOf(plan.calendar.size),
            startDayInterval = _selectedToAssignClientsWithDates.map {
                // A start date that cannot be parsed as MM/dd/yy becomes 0L. toDays truncates
                // toward zero, so a date 9 hours ahead and today's midnight 15 hours behind both
                // give 0 days.
                val dateInMs = SimpleDateFormat("MM/dd/yy", Locale.getDefault()).parse(it.startDate)?.time ?: 0L

                // Calc number of days between 2 dates
                val diffMs = dateInMs - todayInMs
                val diffDays: Int = TimeUnit.MILLISECONDS.toDays(diffMs).toInt()

                diffDays
            }
        )

        sendEvent(AssignClientsEvent.AssignCompleted)
    }

    fun getPlanById() = launch {
        // The collection keeps running, so each later plan update from the repository replaces the
        // value in plan.
        plansRepository.getPlanById(planId).collect {
            _plan.emit(it.mapPlanToPresenter())
        }
    }

    fun sendEvent(event: AssignClientsEvent) = launch {
        _event.emit(event)
    }

}
