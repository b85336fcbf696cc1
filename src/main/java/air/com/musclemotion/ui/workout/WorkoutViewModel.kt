/*
 * Gives the workout screen account and client data and decides whether the tooltip appears.
 * needToShowTooltip and onSkipClicked share a stored skip count and last-skip time. Each skip
 * raises the count and records the time. Once the count reaches MAX_SKIP_COUNT, the tooltip is
 * marked finished for good.
 */
package air.com.musclemotion.ui.workout

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@HiltViewModel
class WorkoutViewModel @Inject constructor(
    private val logger: Logger,
    private val sharedPreferencesRepository: PreferencesRepository,
    private val clientRepository: ClientRepository,
) : BaseViewModel(logger) {

    companion object {
        private const val MAX_SKIP_COUNT = 2
        private const val MIN_HOURS_PASSED = 72
        private const val MILLIS_IN_HOUR = 3_600_000L
    }

    /**
     * Takes only the first value the flow emits and suspends until it arrives.
     */
    suspend fun countTraineeQuantity(): Int =
        clientRepository.getTraineeQuantity().first()

    fun getIsGuest(): Boolean = sharedPreferencesRepository.getIsGuest()
    fun getIsPremium(): Boolean = sharedPreferencesRepository.getIsPremium()
    /**
     * Parses the stored JSON with a new Gson on each access; it is null when nothing is stored.
     */
    val paidStatus get() = sharedPreferencesRepository.getPaidStatus()?.run {
        Gson().fromJson(this, PaidStatus::class.java)
    }

    var needToShowSalePopup = false

    fun makeTooltipFinished() = sharedPreferencesRepository.makeTooltipFinished()

    /**
     * This check can write to preferences. With count 0 the tooltip shows. With count 1 it shows
     * only after 72 hours. With count 2 or more it is marked finished and hidden.
     */
    fun needToShowTooltip(): Boolean = !sharedPreferencesRepository.isTooltipWasFinished()
            && sharedPreferencesRepository.getHowManyTimesSkipSelected().let {
        when {
            it <= 0 -> true
            it >= MAX_SKIP_COUNT -> {
                sharedPreferencesRepository.makeTooltipFinished()
                false
            }
            else -> checkLastSkipTime()
        }
    }

    fun onSkipClicked() {
        sharedPreferencesRepository.apply {
            val skipCount = getHowManyTimesSkipSelected()
            if (skipCount >= MAX_SKIP_COUNT)
                makeTooltipFinished()
            else
                saveSkipClickParams(skipCount + 1, System.currentTimeMillis())
        }
    }

    // The tooltip may be shown again only when enough time has passed since the last skip
    private fun checkLastSkipTime(): Boolean = sharedPreferencesRepository.run {
        getTimePassedAfterSkipLastSkip().let { lastSkipTime ->
            if (lastSkipTime == 0L) true else System.currentTimeMillis() - lastSkipTime > MIN_HOURS_PASSED * MILLIS_IN_HOUR
        }
    }
}
