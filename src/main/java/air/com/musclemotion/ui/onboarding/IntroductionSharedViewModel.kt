/*
 * Holds the answers of a multi-step onboarding questionnaire that several screens share, and turns
 * taps into navigation events and a saved result. Each of four StateFlow lists holds the options
 * of one question. The change methods replace a list with an updated copy and work out again
 * whether Next is enabled. onNextClick, onBackClick and onSkipClick map a question index (0 to 4)
 * to events on the events flow. Question 2 is entered only when isNeedShowHowManyClientsQuestion
 * holds, and question 4 only when isNotificationPermissionEnabled is true. sendOnboardingCompleted
 * gathers the selections, sends them through AuthRepository and emits either navigation or an
 * error.
 */
package air.com.musclemotion.ui.onboarding

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.onboarding.model.NextButtonProperties
import air.com.musclemotion.ui.onboarding.model.OnboardingEvents
import air.com.musclemotion.ui.onboarding.question_tabs.clients.model.HowManyClientsItem
import air.com.musclemotion.ui.onboarding.question_tabs.describe.model.DescribeYouBestItem
import air.com.musclemotion.ui.onboarding.question_tabs.interested.model.InterestedContentItem
import air.com.musclemotion.ui.onboarding.question_tabs.purpose.model.PurposeToUseAppItem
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
class IntroductionSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel(logger) {

    /**
     * Created with default arguments, so it has no replay: an event emitted while no screen is
     * collecting is dropped.
     */
    private val _events = MutableSharedFlow<OnboardingEvents>()
    val events: SharedFlow<OnboardingEvents> = _events.asSharedFlow()

    /**
     * Every selection change and question switch writes a copy of the current value, so fields it
     * does not name (enabled state or text) carry over.
     */
    private val _nextButtonProperties = MutableStateFlow(NextButtonProperties())
    val nextButtonProperties: StateFlow<NextButtonProperties> = _nextButtonProperties.asStateFlow()

    private val _purposeList = MutableStateFlow(OnboardingUtil.Purpose.purposeList)
    val purposeList: StateFlow<List<PurposeToUseAppItem>> = _purposeList.asStateFlow()

    /**
     * Items are stored in interleaved order. Toggling matches by id, not by position, so the order
     * only affects display.
     */
    private val _describeList = MutableStateFlow(orderDescribeList(OnboardingUtil.Describe.describeList))
    val describeList: StateFlow<List<DescribeYouBestItem>> = _describeList.asStateFlow()

    private val _clientsList = MutableStateFlow(OnboardingUtil.Clients.clientsList)
    val clientsList: StateFlow<List<HowManyClientsItem>> = _clientsList.asStateFlow()

    private val _interestedList = MutableStateFlow(OnboardingUtil.Interested.interestedList)
    val interestedList: StateFlow<List<InterestedContentItem>> = _interestedList.asStateFlow()

    var currentQuestionPosition = 0

    /**
     * Decides whether question 3 leads on to question 4, the push-permission step, or ends
     * onboarding at once.
     */
    var isNotificationPermissionEnabled = false
    /**
     * When true, Next is enabled on question 2 with nothing selected, and the client count sent is
     * "0".
     */
    var isDontHaveClientsChecked = false
    var isWelcomeBottomSheetShowed = false

    /**
     * Only the exact value "onboarding_flow_new" makes the last analytics argument false; null or
     * any other value makes it true.
     */
    var onboardingFlow: String? = null

    private fun getOnboardingData(onboardingCompleted: Boolean): OnboardingDataDomain {
        // first throws if no purpose is selected, so completion must only be reached after
        // question 0 has a selection.
        val userPersona = _purposeList.value.first { it.isSelected }.type
        val userDescription = _describeList.value.filter { it.isSelected }.map { it.type }
        // Uses the selected item's value, or "0" when nothing is selected or the no-clients box is
        // checked.
        val initialClientsNumber = if (!isDontHaveClientsChecked) {
            _clientsList.value.firstOrNull { it.isSelected }?.value ?: "0"
        } else {
            "0"
        }
        // May be empty, for example after the interests question is skipped.
        val contentPreferences = _interestedList.value.filter { it.isSelected }.map { it.type }

        return OnboardingDataDomain(
            onboardingCompleted = onboardingCompleted,
            userPersona = userPersona,
            userDescription = userDescription,
            initialClientsNumber = initialClientsNumber,
            contentPreferences = contentPreferences
        )
    }

    // Interleaves the first half of the list with the second half.
    private fun orderDescribeList(
        describeList: List<DescribeYouBestItem>
    ): List<DescribeYouBestItem> {
        val result = mutableListOf<DescribeYouBestItem>()
        val rows = describeList.size / 2
        // For 5 items: rows = 2 and splitNumber = 3, so the loop yields indexes 0,3,1,4,2. For 4
        // items splitNumber = 2 gives 0,2,1,3. An empty list gives an empty result.
        val splitNumber = rows + describeList.size % 2
        for (i in 0 until splitNumber) {
            result.add(describeList[i])
            // Needed for odd sizes, where the first half has one extra item with no partner.
            if (i + splitNumber < describeList.size) {
                result.add(describeList[i + splitNumber])
            }
        }

        return result
    }

    private fun updateNextButtonEnabled(enabled: Boolean) = launch {
        _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = enabled))
    }

    /**
     * With INTERESTED_LIMIT 6, this is true for 0 to 5 selected and false once 6 are selected.
     */
    fun canSelectInterested(): Boolean {
        return _interestedList.value.filter { it.isSelected }.size < INTERESTED_LIMIT
    }

    fun changeSelectedClients(clientId: Int?) = launchLoading {
        // Single select: tapping an unselected item selects only it, tapping the selected one
        // clears all, and null clears all. Example: with 1 selected, id 2 selects only 2; id 1
        // selects nothing.
        val newList = _clientsList.value.map {
            it.copy(isSelected = (clientId != null && it.id == clientId) && !it.isSelected)
        }
        updateNextButtonEnabled(if (!isDontHaveClientsChecked) newList.any { it.isSelected } else true)
        _clientsList.emit(newList)
    }

    fun changeSelectedDescribe(describeId: Int) = launchLoading {
        val newList = _describeList.value.map {
            if (it.id == describeId) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        // Multi-select toggle. The enabled state is computed from newList before the limit check
        // below.
        updateNextButtonEnabled(newList.any { it.isSelected })

        // With DESCRIBE_LIMIT 3, picking a fourth item gives a count of 4, so nothing is emitted
        // and the list stays as it was. Deselecting always passes.
        if (newList.count { it.isSelected } > DESCRIBE_LIMIT) {
            return@launchLoading
        }

        _describeList.emit(newList)
    }

    fun changeSelectedInterested(interestedId: Int) = launchLoading {
        val newList = _interestedList.value.map {
            if (it.id == interestedId) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        updateNextButtonEnabled(newList.any { it.isSelected })

        // The same guard with 6: a seventh pick is dropped and the stored list is unchanged.
        if (newList.count { it.isSelected } > INTERESTED_LIMIT) {
            return@launchLoading
        }

        _interestedList.emit(newList)
    }

    fun changeSelectedPurpose(purposeId: Int) = launchLoading {
        val newList = _purposeList.value.map {
            // Single select with the same toggle rule as clients, but with no null case.
            it.copy(isSelected = (it.id == purposeId) && !it.isSelected)
        }
        updateNextButtonEnabled(newList.any { it.isSelected })
        _purposeList.emit(newList)
    }

    /**
     * The clients question applies if the "train my clients" purpose is selected, or any of three
     * trainer-like descriptions. Matching is by string resource id, so changing those ids changes
     * this rule.
     */
    fun isNeedShowHowManyClientsQuestion(): Boolean {
        return if (_purposeList.value.any {
                (it.titleRes == R.string.train_my_clients && it.isSelected)
            }
        ) {
            true
        } else {
            _describeList.value.any {
                it.isSelected && (it.titleRes == R.string.personal_trainer ||
                        it.titleRes == R.string.fitness_coach ||
                        it.titleRes == R.string.gym_fitness_center_staff)
            }
        }
    }

    /**
     * Back from question n goes to the previous index, with true as the second argument, and sets
     * Next's enabled state again from that question's stored selections. -1 and 0 leave the flow.
     */
    fun onBackClick(questionId: Int) = launch {
        when (questionId) {
            -1, 0 -> {
                _events.emit(OnboardingEvents.PopBackStack)
            }

            1 -> {
                _events.emit(OnboardingEvents.NextQuestion(0, true))
                _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = _purposeList.value.any { it.isSelected }))
            }

            2 -> {
                _events.emit(OnboardingEvents.NextQuestion(1, true))
                _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = _describeList.value.any { it.isSelected }))
            }

            3 -> {
                // Mirrors the forward path: back goes to question 2 only if going forward would
                // have shown it, otherwise to 1. Skip is hidden because only questions 3 and 4
                // show it.
                if (isNeedShowHowManyClientsQuestion()) {
                    _events.emit(OnboardingEvents.NextQuestion(2, true))
                    _nextButtonProperties.emit(
                        _nextButtonProperties.value.copy(
                            isEnabled = _clientsList.value.any { it.isSelected } || isDontHaveClientsChecked
                        )
                    )
                } else {
                    _events.emit(OnboardingEvents.NextQuestion(1, true))
                    _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = _describeList.value.any { it.isSelected }))
                }

                _events.emit(OnboardingEvents.ChangeSkipButtonVisibility(false))
            }

            4 -> {
                // Question 4 replaced the button text, so going back sets it to "next" again.
                _events.emit(OnboardingEvents.NextQuestion(3, true))
                _nextButtonProperties.emit(
                    _nextButtonProperties.value.copy(
                        isEnabled = _interestedList.value.any { it.isSelected },
                        textRes = R.string.next
                    )
                )
            }
        }
    }

    fun onDontHaveClientsClick(isChecked: Boolean) {
        isDontHaveClientsChecked = isChecked
        // Passing null clears every client selection, so the checkbox and the list never both hold
        // an answer. Checked leaves Next enabled; unchecked leaves it disabled.
        changeSelectedClients(null)
    }

    fun onNextClick(questionId: Int) = launch {
        onNextQuestionClick(questionId)
    }

    /**
     * Forward transitions. The Next button state set for each target question comes from the
     * selections already stored for it.
     */
    private suspend fun onNextQuestionClick(questionId: Int) = launch {
        when (questionId) {
            0 -> {
                _events.emit(OnboardingEvents.NextQuestion(questionId + 1))
                _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = _describeList.value.any { it.isSelected }))
            }

            1 -> {
                if (isNeedShowHowManyClientsQuestion()) {
                    _events.emit(OnboardingEvents.NextQuestion(questionId + 1))
                    _nextButtonProperties.emit(
                        _nextButtonProperties.value.copy(
                            isEnabled = _clientsList.value.any { it.isSelected } || isDontHaveClientsChecked
                        )
                    )
                } else {
                    // Jumps by 2 to skip the clients question; skip becomes visible for the
                    // interests question.
                    _events.emit(OnboardingEvents.NextQuestion(questionId + 2))
                    _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = _interestedList.value.any { it.isSelected }))
                    _events.emit(OnboardingEvents.ChangeSkipButtonVisibility(true))
                }
            }

            2 -> {
                _events.emit(OnboardingEvents.NextQuestion(questionId + 1))
                _nextButtonProperties.emit(_nextButtonProperties.value.copy(isEnabled = _interestedList.value.any { it.isSelected }))
                _events.emit(OnboardingEvents.ChangeSkipButtonVisibility(true))
            }

            3 -> {
                // If push permission is still to be asked, go to question 4 with Next relabelled;
                // otherwise submit at once.
                if (isNotificationPermissionEnabled) {
                    _events.emit(OnboardingEvents.NextQuestion(questionId + 1))
                    _nextButtonProperties.emit(
                        _nextButtonProperties.value.copy(
                            isEnabled = true,
                            textRes = R.string.allow_push_notification
                        )
                    )
                    _events.emit(OnboardingEvents.ChangeSkipButtonVisibility(true))
                } else {
                    sendOnboardingCompleted()
                }
            }

            4 -> {
                // Only shows the prompt; this method does not submit for question 4, and skip
                // submits through onSkipClick.
                _events.emit(OnboardingEvents.ShowAllowPush)
            }
        }
    }

    fun onSkipClick(questionId: Int) = launch {
        when (questionId) {
            3 -> {
                // Clears all interests before moving on, so the submitted contentPreferences is
                // empty.
                _interestedList.emit(_interestedList.value.map { it.copy(isSelected = false) })
                if (isNotificationPermissionEnabled) {
                    _events.emit(OnboardingEvents.NextQuestion(questionId + 1))
                    _nextButtonProperties.emit(
                        _nextButtonProperties.value.copy(
                            isEnabled = true,
                            textRes = R.string.allow_push_notification
                        )
                    )
                    _events.emit(OnboardingEvents.ChangeSkipButtonVisibility(true))
                } else {
                    sendOnboardingCompleted()
                }
            }

            4 -> {
                sendOnboardingCompleted()
            }
        }
    }

    fun setOnboardingInterrupted(isInterrupted: Boolean) {
        preferencesRepository.setOnboardingInterrupted(isInterrupted)
    }

    fun sendOnboardingCompleted() = launchLoading {
        val onboardingData = getOnboardingData(true)
        // Analytics and navigation below run only when this returns true.
        val isOnboardingCompleted = authRepository.updateOnboardingData(onboardingData)
        logger.d(TAG, "sendOnboardingCompleted() -> onboardingData: $onboardingData")

        if (isOnboardingCompleted) {
            // Super properties are set before the completion event is tracked.
            App.app.mixpanelManager.setSuperProperties()
            MixpanelAnalyticsEvents.trackOnboardingComplete(
                onboardingData.userPersona,
                onboardingData.userDescription,
                onboardingData.initialClientsNumber,
                onboardingData.contentPreferences,
                !onboardingFlow.equals("onboarding_flow_new")
            )
            _events.emit(OnboardingEvents.NavigateToLoadingScreen)
        } else {
            // Failure goes to the base class event stream as HandleError with a localized message,
            // not to the onboarding events, so no navigation happens.
            getMutableEvents().emit(
                BaseUiEvent.HandleError(
                    AppError(
                        message = resourceProvider.getStringResource(R.string.something_went_wrong)
                    )
                )
            )
        }
    }

    companion object {
        /**
         * The most describe and interest options that may be selected at once; the change methods
         * enforce both limits.
         */
        const val DESCRIBE_LIMIT = 3
        const val INTERESTED_LIMIT = 6
    }
}
