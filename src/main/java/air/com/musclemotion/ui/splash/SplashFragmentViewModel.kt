package air.com.musclemotion.ui.splash

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.utils.helpers.getCurrentDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashFragmentViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {

    /**
     * Returns true if first application launch (we haven't found the first launch date)
     * If date is found, returns false
     */
    fun isFirstLaunch(): Boolean {
        val firstLaunchDate = preferencesRepository.getFirstLaunchDate()
        // A stored empty string counts as no date, so only a non-empty value ends first-launch
        // status.
        return firstLaunchDate.isNullOrEmpty()
    }

    /***
     * Sets the date of the first application launch
     */
    fun setFirstDateLaunch() {
        // Any non-empty string saved here makes isFirstLaunch return false from then on.
        val date: String = getCurrentDate()
        logger.d(TAG, "Set first launch date: $date")
        preferencesRepository.putFirstLaunchDate(date)
    }
}
