/*
 * Lets the user review and change their selected content interests, starting from onboarding data
 * fetched from the server. On creation the view model fetches that data, stores it in the
 * preferences repository, and marks each item of the fixed interest list as selected when its type
 * appears in the saved content preferences. Each toggle rebuilds the list, keeps no more than six
 * items selected, and recomputes whether the next button is enabled. On next, the selected types
 * are sent back in a copy of the onboarding data, and then navigateUp is emitted.
 */
package air.com.musclemotion.ui.settings.content_preferences

import air.com.musclemotion.App
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.onboarding.question_tabs.interested.model.InterestedContentItem
import air.com.musclemotion.ui.onboarding.util.OnboardingUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class EditContentPreferencesViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository
) : BaseViewModel(logger) {

    private val _interestedList = MutableStateFlow<List<InterestedContentItem>>(emptyList())
    val interestedList: StateFlow<List<InterestedContentItem>> = _interestedList.asStateFlow()

    private val _nextButtonEnabled = MutableStateFlow(false)
    val nextButtonEnabled: StateFlow<Boolean> = _nextButtonEnabled.asStateFlow()

    private val _navigateUp = MutableSharedFlow<Unit>()
    val navigateUp: SharedFlow<Unit> = _navigateUp.asSharedFlow()

    /**
     * Holds the server copy; updateContentPreferences does nothing while this is null, for example
     * before the fetch completes.
     */
    private var onboardingData: OnboardingDataDomain? = null
    /**
     * Set to true when the loaded data already had at least one selection.
     * changeSelectedInterested then keeps the next button enabled even after every item is
     * cleared.
     */
    var isPreviouslySelectedContentPreferences = false

    init {
        loadOnboardingData()
    }

    private fun loadOnboardingData() = launchLoading {
        onboardingData = authRepository.getOnboardingDataFromServer()
        preferencesRepository.setOnboardingData(onboardingData)
        selectItems()
    }

    private suspend fun selectItems() {
        val selectedItem = OnboardingUtil.Interested.interestedList.map {
            // If onboardingData or its contentPreferences is null, every item is left unselected.
            val selected = if (onboardingData?.contentPreferences?.contains(it.type) == true) {
                true
            } else {
                false
            }
            it.copy(isSelected = selected)
        }
        _interestedList.emit(selectedItem)
        val hasSelected = _interestedList.value.any { it.isSelected }
        _nextButtonEnabled.emit(hasSelected)
        isPreviouslySelectedContentPreferences = hasSelected
    }

    /**
     * True only while fewer than six items are selected: with 5 selected it returns true, with 6
     * it returns false.
     */
    fun canSelectInterested() = _interestedList.value.filter { it.isSelected }.size < 6

    fun changeSelectedInterested(itemId: Int) = launchLoading {
        var isSelected = false
        // isSelected is overwritten for each item, so after the map it holds the state of the last
        // item in the list.
        val newList = _interestedList.value.map { item ->
            isSelected = if (item.id == itemId) !item.isSelected else item.isSelected
            item.copy(isSelected = isSelected)
        }
        updateNextButtonEnabled(
            newList.any { it.isSelected }.or(isPreviouslySelectedContentPreferences).or(isSelected)
        )
        // With six items already selected, turning on a seventh gives a count of 7, so the new
        // list is not published and the previous selection remains.
        if (newList.count { it.isSelected } <= 6) {
            _interestedList.emit(newList)
        }
    }

    private fun updateNextButtonEnabled(enabled: Boolean) = launch {
        _nextButtonEnabled.emit(enabled)
    }

    fun onNextClick() = launchLoading {
        val selectedContentPreferences = _interestedList.value.filter { it.isSelected }.map { it.type }
        updateContentPreferences(selectedContentPreferences)

        // Emitted once the update call returns, whether or not the server accepted the change.
        _navigateUp.emit(Unit)
    }

    private suspend fun updateContentPreferences(selectedContentPreferences: List<String>) {
        onboardingData?.let {
            val onboardingDataToSend = it.copy(
                contentPreferences = selectedContentPreferences
            )
            // Analytics and the user property are updated only when the repository reports
            // success.
            val isUpdated = authRepository.updateOnboardingData(onboardingDataToSend)
            if (isUpdated) {
                MixpanelAnalyticsEvents.trackContentPreferencesUpdate(selectedContentPreferences)
                App.app.mixpanelManager.setUserProperty()
            }
        }
    }
}
