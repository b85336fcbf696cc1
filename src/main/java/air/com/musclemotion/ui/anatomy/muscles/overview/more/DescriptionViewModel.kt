/*
 * Loads one sub-muscle, chosen by an id from the saved state, into a state flow when the view
 * model is created. It also holds two saved flags, one for strengthening and one for stretching.
 * The check methods fill these flags from the collection use case using the loaded sub-muscle's
 * id, so they only take effect after the load has emitted. The change methods overwrite the flags
 * directly.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.ui.anatomy.muscles.overview.mapper.mapToPresenter
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscle
import air.com.musclemotion.ui.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class DescriptionViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val getSubMuscleUseCase: GetSubMuscleUseCase,
    private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase
) : BaseViewModel(logger) {

    private val _subMuscle = MutableStateFlow<SubMuscle?>(null)
    val subMuscle: StateFlow<SubMuscle?> = _subMuscle.asStateFlow()

    private val _isStrengtheningSaved = MutableStateFlow(false)
    val isStrengtheningSaved: StateFlow<Boolean> = _isStrengtheningSaved.asStateFlow()

    private val _isStretchingSaved = MutableStateFlow(false)
    val isStretchingSaved: StateFlow<Boolean> = _isStretchingSaved.asStateFlow()

    /**
     * A missing argument gives an empty id instead of a failure.
     */
    val subMuscleId: String = savedStateHandle["subMuscleId"] ?: ""
    val partId: String = savedStateHandle["partId"] ?: ""

    /**
     * This block sits below the id properties because Kotlin runs initializers in declaration
     * order, and the load reads subMuscleId.
     */
    init {
        loadSubMuscle()
    }

    private fun loadSubMuscle(): Job = launchLoading {
        // Only the first value of the use case's flow is mapped, so later upstream emissions never
        // update subMuscle.
        _subMuscle.emit(
            getSubMuscleUseCase.invoke(subMuscleId, "").first().mapToPresenter()
        )
    }

    /**
     * This sets the flag in memory only; nothing here writes to the collection.
     */
    fun changeStrengtheningSaved(value: Boolean) {
        launch {
            _isStrengtheningSaved.emit(value)
        }
    }

    fun changeStretchingSaved(value: Boolean) {
        launch {
            _isStretchingSaved.emit(value)
        }
    }

    fun checkIsStrengtheningSaved() {
        launch {
            // While subMuscle is still null, the coroutine returns without emitting, so the flag
            // keeps its previous value.
            _isStrengtheningSaved.emit(
                isItemCollectionSavedUseCase.invoke(
                    "strengthening",
                    _subMuscle.value?.id ?: return@launch,
                    "type_saved"
                )
            )
        }
    }

    fun checkIsStretchingSaved() {
        launch {
            // The same early return applies while the sub-muscle has not loaded.
            _isStretchingSaved.emit(
                isItemCollectionSavedUseCase.invoke(
                    "stretching",
                    _subMuscle.value?.id ?: return@launch,
                    "type_saved"
                )
            )
        }
    }

}
