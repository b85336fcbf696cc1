/*
 * Keeps the state of a sub-joint screen that several views share, loading the sub-joint whose id
 * comes from the saved state as soon as the model is built. The init block calls loadSubJoint,
 * which collects the use case's flow. On each emission it reloads the sub-muscle previews, maps
 * the sub-joint with them, publishes its first image, and rebuilds _plane with the saved flags. It
 * then publishes the plane at selectedTabIndex to _currentPlane. Click handlers read the latest
 * _currentPlane and emit a changed copy. _plane holds the saved flags, while _currentPlane holds
 * the selection and expansion flags.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.anatomy.GetSubJointUseCase
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper.mapToPresenter
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJoint
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointAction
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointPlane
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.theory.video.model.PlayerState

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class SubJointSharedViewModel @Inject constructor(
	private val getSubJointUseCase: GetSubJointUseCase,
	private val anatomyRepository: AnatomyRepository,
	private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase,
	private val preferencesRepository: PreferencesRepository,
	private val savedStateHandle: SavedStateHandle,
	private val logger: Logger
) : CollectionBaseViewModel(logger) {

	/**
	 * Keys for reading the navigation arguments from SavedStateHandle, and the tab shown first.
	 */
	companion object {
		private const val DEFAULT_SELECTED_TAB_INDEX = 0
		private const val SUBJOINT_ID_KEY = "subJointId"
		private const val IS_FROM_SEARCH = "isFromSearch"
		private const val SENDER_DEEPLINK_ID_KEY = "senderDeeplinkId"
	}

	private val _imageUrl: MutableStateFlow<String> = MutableStateFlow("")
	val imageUrl = _imageUrl.asStateFlow()

	private val _subJoint = MutableStateFlow<SubJoint?>(null)
	val subJoint = _subJoint.asStateFlow()

	private val _plane = MutableStateFlow<List<SubJointPlane>>(emptyList())
	val plane = _plane.asStateFlow()

	private val _subMusclesPreview = MutableStateFlow<List<SubMusclePreview>>(emptyList())
	val subMusclesPreview = _subMusclesPreview.asStateFlow()

	/**
	 * With replay = 1, first() in the handlers returns the latest plane at once. Before any
	 * emission it suspends. An emitted null turns the handlers' run blocks into no-ops.
	 */
	private val _currentPlane = MutableSharedFlow<SubJointPlane?>(replay = 1)
	val currentPlane = _currentPlane.asSharedFlow()

	private val _progress = MutableStateFlow(true)
	val progress = _progress.asStateFlow()

	/**
	 * Id of the open action, which configFirstSelectedPlane reuses on reload so the same action
	 * stays open.
	 */
	var expandedAction: String? = null
	/**
	 * Missing arguments fall back to an empty string or false.
	 */
	var subJointId: String = savedStateHandle[SUBJOINT_ID_KEY] ?: ""
	var isFromSearch: Boolean = savedStateHandle[IS_FROM_SEARCH] ?: false
	var senderDeeplinkId: String = savedStateHandle[SENDER_DEEPLINK_ID_KEY] ?: ""
	var selectedTabIndex = DEFAULT_SELECTED_TAB_INDEX

	var playerState: PlayerState? = null
	var playerStatePosition = -1
	var movementTabSelected = false

	init {
		loadSubJoint(subJointId, senderDeeplinkId)
	}

	/**
	 * Opens the clicked action, making it both selected and expanded, and closes every other
	 * action and every muscles section. Clicking an action that is already expanded closes it. For
	 * actions [A expanded, B], clicking A leaves both closed and expandedAction null, while
	 * clicking B opens B and stores B's id.
	 */
	fun onMovementItemClick(action: SubJointAction) = launchLoading {
		currentPlane.first()?.run {
			val updatedActions = actions.map { item ->
				item.copy(
					isMusclesExpanded = false,
					isSelected = item == action && !item.isExpanded,
					isExpanded = item == action && !item.isExpanded
				)
			}

			val updatedPlane = copy(actions = updatedActions)

			expandedAction = updatedActions.find { it.isExpanded }?.id

			_currentPlane.emit(updatedPlane)
		}
	}

	/**
	 * Toggles the muscles section of the clicked action and collapses that action. Other actions
	 * keep their flags.
	 */
	fun onExpandMusclesClick(action: SubJointAction) = launchLoading {
		currentPlane.first()?.run {
			val updatedActions = actions.map { item ->
				if (item == action) {
					item.copy(
						isMusclesExpanded = !item.isMusclesExpanded,
						isExpanded = false
					)
				} else item
			}

			val updatedPlane = copy(actions = updatedActions)

			_currentPlane.emit(updatedPlane)
		}
	}

	/**
	 * Reads _plane because saved flags are kept there and not in _currentPlane. Returns false when
	 * the plane or action is unknown.
	 */
	fun isActionSaved(planeId: String, actionId: String): Boolean {
		return _plane.value.find { it.planeId == planeId }?.actions?.find {
			it.id == actionId
		}?.isSaved ?: false
	}

	fun getActions(planeId: String): List<SubJointAction> {
		return _plane.value.find { it.planeId == planeId }?.actions.orEmpty()
	}

	fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()

	/**
	 * Returns without emitting when no plane has this id. Only _plane changes.
	 */
	fun changeSaved(actionId: String, planeId: String, isSaved: Boolean) {
		launch {
			val actions = _plane.value.find {
				it.planeId == planeId
			}?.actions?.map { action ->
				if (action.id == actionId) action.copy(isSaved = isSaved) else action
			} ?: return@launch
			val newPlane = _plane.value.map {
				if (it.planeId == planeId) it.copy(actions = actions) else it
			}
			_plane.emit(newPlane)
		}
	}

	/**
	 * Emits an equal copy of the current plane. SharedFlow does not drop equal values, so
	 * collectors attached after view creation receive it again.
	 */
	fun updateCurrentPlanAfterViewCreated() = launch {
		currentPlane.first()?.run {
			val updatedActions = actions.map { action ->
				val wasExpanded = action.isExpanded
				action.copy(isExpanded = wasExpanded)
			}

			val updatedPlane = copy(actions = updatedActions)

			_currentPlane.emit(updatedPlane)
		}
	}

	private fun loadSubJoint(subJointId: String, senderDeeplinkId: String) {
		launch {
			_progress.emit(true)

			// Previews are loaded before mapping so the mapped sub-joint gets the current preview
			// list.
			getSubJointUseCase(subJointId, senderDeeplinkId).collect { subJoint ->
				loadSubMusclesPreview()

				val mappedSubJoint = subJoint.mapToPresenter(_subMusclesPreview.value)

				_subJoint.emit(mappedSubJoint)

				// first() throws NoSuchElementException when the sub-joint has no images.
				_imageUrl.emit(subJoint.images.first())

				// updatePlane starts its own coroutine, so _plane may fill in after _currentPlane
				// is set.
				updatePlane(subJoint.id)

				// Throws IndexOutOfBoundsException if the new sub-joint has fewer planes than
				// selectedTabIndex + 1.
				configFirstSelectedPlane(subJoint.planes[selectedTabIndex].planeId.hashCode())

				_progress.emit(false)
			}
		}
	}

	/**
	 * Takes only the first value from the repository flow. The premium flag is passed to each
	 * preview's mapper.
	 */
	private suspend fun loadSubMusclesPreview() {
		val isPremiumUser = preferencesRepository.getIsPremium()
		val previewList = anatomyRepository.getSubMusclesPreview().first()

		val mappedPreviewList = previewList.map { it.mapToPresenter(isPremiumUser) }

		_subMusclesPreview.emit(mappedPreviewList)
	}

	// Planes are matched by the hash code of their id.
	private suspend fun configFirstSelectedPlane(selectedPlaneId: Int) {
		// If expandedAction is set, only the action with that id is selected and expanded, and if
		// that id is absent, none are. Otherwise the first action is. For example, with
		// expandedAction null and actions [A, B], only A is opened.
		_subJoint.value?.run {
			val selectedPlane = this.planes.find { it.planeId.hashCode() == selectedPlaneId }

			selectedPlane?.apply {
				val updatedPlanes = selectedPlane.actions.map { action ->
					action.copy(
						isSelected = expandedAction?.let { action.id == expandedAction }
							?: (selectedPlane.actions.indexOf(action) == 0),
						isExpanded = expandedAction?.let { action.id == expandedAction }
							?: (selectedPlane.actions.indexOf(action) == 0)
					)
				}

				val updatedSelectedPlane = selectedPlane.copy(actions = updatedPlanes)

				_currentPlane.emit(updatedSelectedPlane)

				selectedTabIndex = planes.indexOf(selectedPlane)
			}
		}
	}

	/**
	 * Each action's saved flag is checked through its first video's id together with globalId and
	 * "type_saved". videos[0] throws when an action has no videos.
	 */
	suspend fun updatePlane(globalId: String) {
		launch {
			_plane.emit(
				_subJoint.value?.planes?.map { plane ->
					plane.copy(
						actions = plane.actions.map { musclesAction ->
							musclesAction.copy(
								isSaved = isItemCollectionSavedUseCase(
									musclesAction.videos[0].id,
									globalId,
									"type_saved"
								)
							)
						}
					)
				} ?: emptyList()
			)
		}
	}

	/**
	 * Does nothing when the chosen plane is already at selectedTabIndex. A switch always opens the
	 * first action and ignores expandedAction.
	 */
	fun updateSelectedPlane(selectedPlaneId: Int) = launchLoading {
		_subJoint.value?.apply {
			val selectedPlane =
				planes.find { it.planeId.hashCode() == selectedPlaneId }

			selectedPlane?.apply {
				if (planes.indexOf(selectedPlane) != selectedTabIndex) {
					val updatedPlanes = selectedPlane.actions.map { action ->
						action.copy(
							isSelected = selectedPlane.actions.indexOf(action) == 0,
							isExpanded = selectedPlane.actions.indexOf(action) == 0
						)
					}

					val updatedSelectedPlane = selectedPlane.copy(actions = updatedPlanes)

					_currentPlane.emit(updatedSelectedPlane)

					selectedTabIndex = planes.indexOf(selectedPlane)
				}
			}
		}
	}

	/**
	 * Clears the planes and emits a null current plane, so the click handlers skip until a plane
	 * is emitted again.
	 */
	fun updateSubJoint(subJointId: String, senderDeeplinkId: String) {
		launch {
			getSubJointUseCase(subJointId, senderDeeplinkId, true)
			_plane.emit(emptyList())
			_currentPlane.emit(null)
		}
	}
}
