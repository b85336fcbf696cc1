/*
 * Holds the state for choosing workout plans for one trainee. It reads the trainee id from saved
 * state and, on creation, loads two plan lists and starts watching that trainee's details. Callers
 * read the lists and the client as StateFlows. They toggle plan ids with addSelectedPlan and
 * removeSelectedPlan, and collect event to learn when the action button should update.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.edit_client.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Plan

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class ChoosePlansForTraineeSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val plansRepository: WorkoutPlansRepository,
    private val clientRepository: ClientRepository
) : BaseViewModel(logger) {

    /**
     * Falls back to an empty id when the key is absent, and the client lookup still runs with that
     * value.
     */
    val traineeId: String = savedStateHandle.get<String>(TRAINEE_ID_KEY) ?: ""

    /**
     * With no replay or buffer, an event emitted while nothing collects it is lost.
     */
    private val _event = MutableSharedFlow<ChoosePlanForTraineeEvent>()
    val event = _event.asSharedFlow()

    private val _client = MutableStateFlow<Client?>(null)
    val client = _client.asStateFlow()

    private val _mmPlansList = MutableStateFlow<List<Plan>>(emptyList())
    val mmPlansList = _mmPlansList.asStateFlow()
    private val _myPlansList = MutableStateFlow<List<Plan>>(emptyList())
    val myPlansList = _myPlansList.asStateFlow()

    /**
     * A plain set rather than a flow, so adding an id twice keeps one copy, and changes are
     * signalled only through UpdateActionButtonState.
     */
    private val _selectedPlans = mutableSetOf<String>()

    init {
        fetchPlans()
        collectClientDetailsById()
    }

    private fun collectClientDetailsById() = launch {
        clientRepository.getTraineesById(listOf(traineeId))
            .collect {
                // An empty result leaves the previous client in place, which starts as null.
                if (it.isNotEmpty()) {
                    _client.emit(it.first().mapToPresenter())
                }
            }
    }

    private fun fetchPlans() = launch {
        // Each list takes only the first emission, so later repository changes are not shown.
        // Neither list is published until both reads finish.
        val mmList = plansRepository.getPlansByType("mm_plans").first()
        val myList = plansRepository.getPlansByType("my_plans").first()
        _mmPlansList.emit(mmList.map { it.mapToPresenter() })
        _myPlansList.emit(myList.map { it.mapToPresenter() })
    }

    fun addSelectedPlan(planId: String) {
        _selectedPlans.add(planId)
        sendEvent(ChoosePlanForTraineeEvent.UpdateActionButtonState)
    }

    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    val selectedPlans get() = _selectedPlans.toList()

    fun removeSelectedPlan(planId: String) {
        _selectedPlans.remove(planId)
        sendEvent(ChoosePlanForTraineeEvent.UpdateActionButtonState)
    }

    /**
     * Wrapped in launch so callers that are not suspending can still emit.
     */
    fun sendEvent(event: ChoosePlanForTraineeEvent) = launch {
        _event.emit(event)
    }

    companion object {
        private const val TRAINEE_ID_KEY = "trainee_id"
    }
}
