/*
 * Backs the rate-us screen by picking the remote-config text for the user's language and turning
 * the selected star rating into one of three display modes. On each exit path it stores a ban
 * record and the given rating, then emits one-shot events. The screen collects closeScreen,
 * launchEmailApp and launchGooglePlay, and because these shared flows have no replay, an event
 * emitted while nothing collects is lost. loadData should run before the email button is used,
 * since emailUsClicked only emits the low-rating email data when rateUsData has been set.
 */
package air.com.musclemotion.ui.positive_experience.rating

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.positive_experience.BanRating
import air.com.musclemotion.domain.model.rate_us.LowRatingDomain
import air.com.musclemotion.domain.model.rate_us.RateUsItemDomain
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
) : BaseViewModel(logger) {

    private val _closeScreen = MutableSharedFlow<Unit>()
    val closeScreen: SharedFlow<Unit> = _closeScreen.asSharedFlow()

    private val _currentMode = MutableStateFlow(GENERAL_MODE)
    val currentMode: StateFlow<Int> = _currentMode.asStateFlow()

    private val _launchEmailApp = MutableSharedFlow<LowRatingDomain>()
    val launchEmailApp: SharedFlow<LowRatingDomain> = _launchEmailApp.asSharedFlow()

    private val _launchGooglePlay = MutableSharedFlow<Unit>()
    val launchGooglePlay: SharedFlow<Unit> = _launchGooglePlay.asSharedFlow()

    var dontAskAgain = false
    var isNeedToTrackRateUsEvent = true
    /**
     * Read once when the view model is created, so a later change to the stored email is not seen
     * here.
     */
    val userEmail = preferencesRepository.getUserEmail()
    var rateUsData: RateUsItemDomain? = null

    fun emailUsClicked(rating: Int) {
        launch {
            // The email and store paths both ban further prompts with the current time, while
            // onDismiss bans only when dontAskAgain is set.
            updateBanRating(isBanned = true, bannedTime = System.currentTimeMillis())
            positiveExperienceRepository.updatePositiveFeedbackRating(rating)
            rateUsData?.let {
                _launchEmailApp.emit(it.lowRating)
            }
            _closeScreen.emit(Unit)
        }
    }

    private fun updateBanRating(isBanned: Boolean, bannedTime: Long) {
        positiveExperienceRepository.updateBanRating(
            BanRating(
                isBanned,
                bannedTime,
            ),
        )
    }

    fun getRateUsAttempt() = positiveExperienceRepository.getIntValueFromSP("sp_rate_us_attempt")

    fun loadData() {
        val data = firebaseRemoteConfigManager.getRateUsData()
        if (data == null) {
            logger.e(javaClass.simpleName, "loadData() -> rateUsData is NULL")
            // The close event is emitted in a coroutine because this function does not suspend. It
            // runs on the main thread after the caller's onViewCreated, which subscribes the
            // collector after this call, so the event is not dropped.
            launch(Dispatchers.Main) { _closeScreen.emit(Unit) }
            return
        }
        // Any language outside the six listed leaves rateUsData null, which later suppresses the
        // email event.
        rateUsData = when (preferencesRepository.getLanguage()) {
            "en" -> data.en
            "pt" -> data.pt
            "ru" -> data.ru
            "de" -> data.de
            "ko" -> data.ko
            "es" -> data.es
            else -> null
        }
    }

    fun onDismiss() {
        updateBanRating(isBanned = dontAskAgain, bannedTime = System.currentTimeMillis())
        if (dontAskAgain) {
            // With dontAskAgain set, -1 is saved in the rating slot where the other paths save the
            // chosen star count.
            positiveExperienceRepository.updatePositiveFeedbackRating(-1)
        }
        updateAttempt()
    }

    fun playStoreClicked(rating: Int) {
        launch {
            updateBanRating(isBanned = true, bannedTime = System.currentTimeMillis())
            positiveExperienceRepository.updatePositiveFeedbackRating(rating)
            _launchGooglePlay.emit(Unit)
            _closeScreen.emit(Unit)
        }
    }

    fun ratingChanged(rating: Int) {
        launch {
            // 0 means no stars are chosen, ratings above 3 (4 or 5) select HIGH_RATING_MODE, and
            // anything else, such as 3, selects LOW_RATING_MODE. Re-emitting the current mode
            // reaches no collector, because the state flow ignores equal values.
            when {
                rating == 0 -> {
                    _currentMode.emit(GENERAL_MODE)
                }
                rating > 3 -> {
                    _currentMode.emit(HIGH_RATING_MODE)
                }
                else -> {
                    _currentMode.emit(LOW_RATING_MODE)
                }
            }
        }
    }

    fun updateAttempt() {
        // Read-then-write increment of the shared-preferences counter that getRateUsAttempt also
        // returns, so a stored 2 becomes 3.
        val attempt = positiveExperienceRepository.getIntValueFromSP("sp_rate_us_attempt")
        positiveExperienceRepository.setIntValueToSP("sp_rate_us_attempt", attempt + 1)
    }

    companion object {
        const val GENERAL_MODE = 1
        const val HIGH_RATING_MODE = 2
        const val LOW_RATING_MODE = 3
    }
}
