/*
 * Holds the state of an exercise details screen. On creation it reads its navigation arguments
 * from SavedStateHandle and starts fetchFullExercise, which refreshes or verifies the exercise and
 * then collects the stored full exercise. Each emission republishes the details, the preparatory
 * exercises as alternatives and the download status through read-only StateFlows.
 * checkIsExerciseDownloaded reads the latest details value, so it only does work after a first
 * emission. The plain var fields hold UI and analytics state that callers set and read directly.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.VideoDownloadUtil
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase
import air.com.musclemotion.domain.usecase.collection.IsExerciseDownloadedUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseFullUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.exercises.exercise_details.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.exercise_details.model.ExerciseDetails
import air.com.musclemotion.ui.exercises.mapper.mapToPresenter
import air.com.musclemotion.ui.exercises.model.ExercisePreview

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class ExerciseDetailsSharedViewModel @Inject constructor(
	private val logger: Logger,
	private val savedStateHandle: SavedStateHandle,
	private val updateExerciseFullUseCase: UpdateExerciseFullUseCase,
	private val exercisesRepository: ExercisesRepository,
	private val preferencesRepository: PreferencesRepository,
	private val isExerciseDownloadedUseCase: IsExerciseDownloadedUseCase,
	private val videoDownloadUtil: VideoDownloadUtil,
	private val deleteFileUseCase: DeleteFileUseCase,
	private val resourceProvider: ResourceProvider,
) : BaseViewModel(logger) {

	var musclePartId: String? = null
	var musclePartName: String? = null

	var entryPoint: AnalyticsEntryPoints? = null
	var trainingSection: String? = null
	var homeScreenSectionMode: String? = null
	var homeScreenSection: HomeScreenSection? = null
	var filter: List<String>? = null

	var blockedShowingTranslationComingSoon: Boolean = false

	var alternativeExercisesClicked: Boolean = false
	var activeMuscleClicked: Boolean = false
	var isControllerVisible: Boolean = true

	var videosViewed = mutableSetOf<Int>()
	var commonMistakeVideosViewed = mutableSetOf<Int>()
	var currentVideoItemPosition: Int = 0

	/**
	 * Missing arguments fall back to defaults: an empty id, false flags and a null workout item.
	 */
	val exerciseId: String = savedStateHandle["exerciseId"] ?: ""
	private val deepLinkSenderId: String = savedStateHandle["deepLinkSenderId"] ?: ""
	val isFromDownloads: Boolean = savedStateHandle["isFromDownloads"] ?: false
	val workoutItemId: String? = savedStateHandle["workoutItemId"]
	val modePickExercise: Boolean = savedStateHandle["key_mode_pick_exercise"] ?: false

	private val _exerciseDetails: MutableStateFlow<ExerciseDetails?> = MutableStateFlow(null)
	val exerciseDetails: StateFlow<ExerciseDetails?> = _exerciseDetails.asStateFlow()

	private val _alternativeExercises: MutableStateFlow<List<ExercisePreview>> =
		MutableStateFlow(emptyList())
	val alternativeExercises: StateFlow<List<ExercisePreview>> = _alternativeExercises.asStateFlow()

	/**
	 * The selected tab is a string key, and the correct videos tab is shown first.
	 */
	private val _selectedTab = MutableStateFlow("correct_videos_tab")
	val selectedTab = _selectedTab.asStateFlow()

	private val _isExerciseDownloaded = MutableStateFlow(false)
	val isExerciseDownloaded = _isExerciseDownloaded.asStateFlow()

	init {
		fetchFullExercise()
	}

	/**
	 * The refresh step depends on the entry. From downloads it only checks that the exercise
	 * exists locally, and it stops with an error event if not. With a workout item it refreshes
	 * for that workout. Otherwise it refreshes with the deep link sender id, which may be empty.
	 */
	private fun fetchFullExercise() = launch {
		if (isFromDownloads) {
			val isExerciseExist = exercisesRepository.isExerciseExist(exerciseId)
			if (!isExerciseExist) {
				logger.e(TAG, "fetchFullExercise() -> isFromDownloads = true , exercise does not exist")
				sendUiEvent(
					BaseUiEvent.HandleError(
						AppError(message = resourceProvider.getStringResource(R.string.something_went_wrong))
					)
				)
				return@launch
			}
		} else if (workoutItemId.isNullOrEmpty().not()) {
			// The non-null assertion relies on the isNullOrEmpty check in the condition above.
			updateExerciseFullUseCase.invokeForWorkout(exerciseId, workoutItemId!!)
		} else {
			updateExerciseFullUseCase.invoke(exerciseId, deepLinkSenderId)
		}
		// collect suspends for as long as the repository flow stays open. Every new emission
		// re-maps the details, reloads the alternatives and re-checks the download status.
		exercisesRepository.getExerciseFull(exerciseId).collect {
			val exercise = it.mapToPresenter()
			_exerciseDetails.emit(exercise)
			val exercisesIds = exercise.preparatoryExercises.map { it.exerciseId }
			// first() takes one snapshot of these exercises. Later changes to them show only when
			// the full exercise emits again.
			val exercises = exercisesRepository.getExercisesByIds(exercisesIds)
				.first()
				.map {
					var exercise = it.mapToPresenter()
					// Premium users get every alternative unlocked. Otherwise isLocked stays as
					// the mapper set it.
					if (preferencesRepository.getIsPremium()) {
						exercise = exercise.copy(isLocked = false)
					}
					exercise
				}
			_alternativeExercises.emit(exercises)

			checkIsExerciseDownloaded()
		}
	}

	fun updateSelectedTab(tab: String) {
		// A StateFlow always accepts tryEmit. An emit equal to the current tab does not notify
		// collectors.
		_selectedTab.tryEmit(tab)
	}

	fun checkIsExerciseDownloaded() = launch {
		// Opened from downloads, the status is never checked here, so it keeps its initial false.
		if (isFromDownloads) {
			return@launch
		}

		val exerciseDetails = _exerciseDetails.value ?: return@launch
		val correctVideoIds = exerciseDetails.correctVideos.map { it.id }
		val mistakeVideoIds = exerciseDetails.mistakeVideos.map { it.id }
		val isDownloaded =
			isExerciseDownloadedUseCase.invoke(exerciseDetails.id, correctVideoIds + mistakeVideoIds)
		_isExerciseDownloaded.emit(isDownloaded)
		if (isDownloaded) {
			videoDownloadUtil.checkIfExerciseIsLoaded(exerciseDetails.id)
		}
	}

	fun removeExerciseFromDownloads() = launch {
		val exerciseDetails = _exerciseDetails.value ?: return@launch
		// Nothing is deleted until details have loaded, because of the null check above.
		val isRemoved = deleteFileUseCase.invokeDownloadedExercise(exerciseDetails.id)
		logger.e(TAG, "removeExerciseFromDownloads() -> is removed: $isRemoved")
		if (isRemoved) {
			videoDownloadUtil.deleteExerciseVideos(exerciseId)
			// Re-checking publishes the new status, but only when the screen was not opened from
			// downloads.
			checkIsExerciseDownloaded()
		}
	}
}
