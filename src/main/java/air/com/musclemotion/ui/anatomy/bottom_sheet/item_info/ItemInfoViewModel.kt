/*
 * Looks up one anatomy preview item by a 3D model id and publishes it, mapped with the user's
 * premium flag, for the item info bottom sheet. When the view model is created, two coroutines
 * collect the sub-muscle and bone/joint preview lists into private fields, and each sets its own
 * half of a loaded pair. updateItemInfo runs the lookup at once if both halves are set. Otherwise
 * it waits on that pair until both lists have arrived.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.mapper.mapToPresenter
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.model.AnatomyItemInfo
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ItemInfoViewModel @Inject constructor(
        private val logger: Logger,
        private val anatomyRepository: AnatomyRepository,
        private val preferencesRepository: PreferencesRepository) : BaseViewModel(logger) {

    /**
     * Null until a lookup runs, and set back to null when no preview in either list matches the
     * id.
     */
    private val _itemInfo = MutableStateFlow<AnatomyItemInfo?>(null)
    val itemInfo: StateFlow<AnatomyItemInfo?> = _itemInfo.asStateFlow()

    /**
     * first means the sub-muscle list has arrived and second means the bone/joint list has
     * arrived. A flag stays true once set, and later emissions only replace the lists.
     */
    private val _isDataLoaded = MutableStateFlow(Pair(false, false))

    private var subMusclePreview: List<SubMusclePreviewDomain> = emptyList()
    private var boneAndJointPreview: List<BoneJointPreviewDomain> = emptyList()

    init {
        launch {
            anatomyRepository.getSubMusclesPreview()
                    .collect {
                        subMusclePreview = it
                        // update swaps the pair atomically, so each collector only changes its own
                        // half of the pair, even while the other one writes.
                        _isDataLoaded.update { it.copy(first = true) }
                    }

        }

        launch {
            anatomyRepository.getBoneAndSubJointPreview()
                    .collect {
                        boneAndJointPreview = it
                        _isDataLoaded.update { it.copy(second = true) }
                    }
        }
    }

    private suspend fun findItem(id: String) {
        val isPremium = preferencesRepository.getIsPremium()
        // Sub-muscles are searched first, so an id that matches in both lists gives the sub-muscle
        // entry. A sub-muscle whose model3dId is null never matches.
        _itemInfo.emit(
                subMusclePreview.firstOrNull { it.model3dId?.contains(id) == true }?.mapToPresenter(isPremium)
                        ?: boneAndJointPreview.firstOrNull { it.model3dId.contains(id) }?.mapToPresenter(isPremium)
        )
    }

    fun updateItemInfo(newId: String): Job {
        return launchLoading {
            logger.e(TAG, "updateItemInfo -> newId: $newId")
            // The pair is read once here. If both lists are already loaded, the lookup runs with
            // no waiting.
            val dataLoaded = _isDataLoaded.value.first
                    && _isDataLoaded.value.second

            logger.e(TAG, "updateItemInfo -> dataLoaded: $dataLoaded")
            if (dataLoaded) {
                findItem(newId)
            } else {
                logger.e(TAG, "updateItemInfo -> start collect")
                // Emissions where only one half is set are logged and nothing else happens.
                _isDataLoaded.collect {
                    logger.e(TAG, "updateItemInfo -> collect: $it")
                    if (it.first && it.second) {
                        findItem(newId)
                        logger.e(TAG, "updateItemInfo -> cancel")
                        sendUiEvent(BaseUiEvent.HideSpinner)
                        // The state flow never completes, so the loading scope is cancelled here
                        cancel()
                    }
                }
            }

            // Reached only on the already-loaded path, because the cancel above makes collect
            // throw instead of returning.
            logger.e(TAG, "updateItemInfo -> next")
        }
    }
}
