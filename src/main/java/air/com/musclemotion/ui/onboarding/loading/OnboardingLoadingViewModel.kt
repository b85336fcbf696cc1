/*
 * Gives the onboarding loading screen access to the stored login state and the
 * onboarding-completion preference, and treats a guest session as not logged in.
 */
package air.com.musclemotion.ui.onboarding.loading

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingLoadingViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
) : BaseViewModel(logger) {

    private fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()

    fun getIsLoggedIn(): Boolean {
        val isLoggedIn = preferencesRepository.getIsLoggedIn()
        // The guest flag takes priority: a stored logged-in value of true still yields false when
        // getIsGuest returns true.
        return if (getIsGuest()) false
        else isLoggedIn
    }

    fun setOnboardingCompleted(isCompleted: Boolean) {
        preferencesRepository.setOnboardingCompleted(isCompleted)
    }

}
