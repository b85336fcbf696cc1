/*
 * Keeps auto-load screen state that several screens share. On creation it starts a refresh through
 * the update use case and subscribes to the local targets, types and auto loads, mapping each
 * emitted list to presentation models held in state flows. User actions add or delete auto loads
 * through use cases and push one-off events on a shared flow. The picked ids and the current step
 * are plain properties that change only through their update methods.
 */
package air.com.musclemotion.ui.workout.auto_loads

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.AddAutoLoadUseCase
import air.com.musclemotion.domain.usecase.plan.DeleteMyAutoLoadUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateAutoLoadsUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.auto_loads.mapper.mapToDomain
import air.com.musclemotion.ui.workout.auto_loads.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.ui.workout.auto_loads.model.MMAutoLoadsStep
import air.com.musclemotion.ui.workout.auto_loads.model.Target
import air.com.musclemotion.ui.workout.auto_loads.model.Type

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AutoLoadsSharedViewModel @Inject constructor(
    private val updateAutoLoadsUseCase: UpdateAutoLoadsUseCase,
    private val plansRepository: WorkoutPlansRepository,
    private val addAutoLoadUseCase: AddAutoLoadUseCase,
    private val deleteMyAutoLoadUseCase: DeleteMyAutoLoadUseCase,
    private val logger: Logger
) : BaseViewModel(logger) {

    // Picked auto loads.
    var pickedAutoLoadId: Int? = null
        private set
    var pickedTargetId: Int? = null
        private set

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the screen
     * must be collecting before events are sent.
     */
    private val _events = MutableSharedFlow<AutoLoadsEvent>()
    val event: SharedFlow<AutoLoadsEvent> = _events.asSharedFlow()

    private val _targets = MutableStateFlow<List<Target>>(listOf())
    val targets: StateFlow<List<Target>> = _targets.asStateFlow()
    private val _types = MutableStateFlow<List<Type>>(listOf())
    val types: StateFlow<List<Type>> = _types.asStateFlow()

    // All auto loads collected from the local source.
    private val _autoLoads = MutableStateFlow<List<AutoLoad>>(listOf())
    val autoLoads: StateFlow<List<AutoLoad>> = _autoLoads.asStateFlow()

    var mmLoadTabCurrentStep = MMAutoLoadsStep.MM_AUTO_LOADS_TARGET_STEP
        private set

    /**
     * Each launch returns at once, so these four jobs run side by side and the three lists stay
     * empty until their local sources first emit.
     */
    init {
        updateAutoLoads()
        fetchTargets()
        fetchTypes()
        fetchAutoLoads()
    }

    private fun fetchAutoLoads() = launch {
        // collect keeps this coroutine suspended for as long as the source flow stays open, and
        // each emission replaces the whole list.
        plansRepository.getAutoLoadsFromLocal().collect { autoLoads ->
            _autoLoads.emit(autoLoads.map { it.mapToPresenter() })
        }
    }

    private fun fetchTargets() = launch {
        plansRepository.getTargetsFromLocal().collect { targets ->
            _targets.emit(targets.map { it.mapToPresenter() })
        }
    }

    private fun fetchTypes() = launch {
        plansRepository.getTypesFromLocal().collect { types ->
            _types.emit(types.map { it.mapToPresenter() })
        }
    }

    private fun updateAutoLoads() = launch {
        updateAutoLoadsUseCase.invoke()
    }

    fun addAutoLoadToMyLoads(autoLoad: AutoLoad) = launch {
        addAutoLoadUseCase.invoke(autoLoad.mapToDomain())
        // The popup event follows the add call in the same coroutine, so it is sent only if the
        // add returns without throwing.
        sendEvent(AutoLoadsEvent.ShowPopupAddedToMyAutoLoads)
    }

    fun deleteMyAutoLoad(autoLoadId: Int) = launch {
        // No event follows a delete, so the list changes only if the local auto loads flow emits
        // again.
        deleteMyAutoLoadUseCase.invoke(autoLoadId)
    }

    fun sendEvent(event: AutoLoadsEvent) = launch {
        _events.emit(event)
    }

    /**
     * The step is not observable, so readers must query mmLoadTabCurrentStep themselves; it starts
     * at the target step.
     */
    fun updateMMAutoLoadsStep(step: MMAutoLoadsStep) {
        mmLoadTabCurrentStep = step
    }

    fun updatePickedAutoLoadId(autoLoadId: Int?) {
        pickedAutoLoadId = autoLoadId
    }

    fun updateSelectedTargetId(targetId: Int?) {
        pickedTargetId = targetId
    }
}
