/*
 * Holds the state shared by the steps of adding an auto load. On creation it starts collecting the
 * locally stored targets and types into state flows, mapped to presentation models. It also keeps
 * the current step and the picked target and type ids as plain properties that screens read and
 * set. Saving an auto load or a new target runs the matching use case, then emits a one-shot
 * event, so the screen pops back or selects the new target by its returned id.
 */
package air.com.musclemotion.ui.workout.add_auto_load

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.AddAutoLoadUseCase
import air.com.musclemotion.domain.usecase.plan.AddNewTargetUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.auto_loads.mapper.mapToDomain
import air.com.musclemotion.ui.workout.auto_loads.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.ui.workout.auto_loads.model.Target
import air.com.musclemotion.ui.workout.auto_loads.model.Type
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddAutoLoadSharedViewModel @Inject constructor(
    private val logger: Logger,

    private val plansRepository: WorkoutPlansRepository,

    private val addNewTargetUseCase: AddNewTargetUseCase,
    private val addAutoLoadUseCase: AddAutoLoadUseCase,
) : BaseViewModel(logger) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and late
     * collectors never see past events.
     */
    private val _event: MutableSharedFlow<AddAutoLoadEvent> = MutableSharedFlow()
    val event = _event.asSharedFlow()

    private val _targets: MutableStateFlow<List<Target>> = MutableStateFlow(emptyList())
    val targets: StateFlow<List<Target>> = _targets.asStateFlow()

    private val _types: MutableStateFlow<List<Type>> = MutableStateFlow(emptyList())
    val types: StateFlow<List<Type>> = _types.asStateFlow()

    /**
     * Starts on the target page; only updateAddAutoLoadsStep changes it, and nothing here enforces
     * the order of steps.
     */
    var addLoadCurrentStep = AddAutoLoadsStep.ADD_TARGET_PAGE
        private set

    var pickedTargetId: Int? = null
        private set

    var pickedTypeId: Int? = null
        private set

    init {
        fetchTargets()
        fetchTypes()
    }

    /**
     * Collecting keeps going after the first list, so each later local change replaces the whole
     * list.
     */
    private fun fetchTargets() = launch {
        plansRepository.getTargetsFromLocal().collect { targetList ->
            _targets.emit(targetList.map { it.mapToPresenter() })
        }
    }

    private fun fetchTypes() = launch {
        plansRepository.getTypesFromLocal().collect { typeList ->
            _types.emit(typeList.map { it.mapToPresenter() })
        }
    }

    /**
     * The event follows the use case in sequence, so if the use case throws, no event is sent.
     */
    fun addAutoLoad(autoLoad: AutoLoad) = launch {
        addAutoLoadUseCase(autoLoad.mapToDomain())
        sendEvent(AddAutoLoadEvent.FinishAddingAutoLoadAndPopBack)
    }

    fun addNewTarget(targetName: String) = launch {
        val newTargetId = addNewTargetUseCase(targetName)
        sendEvent(AddAutoLoadEvent.SelectAddedTarget(newTargetId))
    }

    fun sendEvent(event: AddAutoLoadEvent) = launch { _event.emit(event) }

    fun updateAddAutoLoadsStep(step: AddAutoLoadsStep) {
        addLoadCurrentStep = step
    }

    fun updateSelectedTargetId(targetId: Int?) {
        pickedTargetId = targetId
    }

    fun updateSelectedTypeId(typeId: Int?) {
        pickedTypeId = typeId
    }
}
