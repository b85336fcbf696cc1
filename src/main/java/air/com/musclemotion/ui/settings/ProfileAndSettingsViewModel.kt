/*
 * Backs the profile and settings screen. It builds the profile item list, loads the user profile
 * into a state flow, and runs logout. During logout, blockBack is true while the use case runs,
 * then it is cleared and the result is sent on loggedOut.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.LogOutUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.pricing.redesign.util.PricingUtil
import air.com.musclemotion.ui.settings.model.ProfileItem
import air.com.musclemotion.ui.settings.util.ProfileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileAndSettingsViewModel @Inject constructor(
    private val logger: Logger,
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val logOutUseCase: LogOutUseCase,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel(logger) {

    /**
     * Holds null until loadUserData emits the stored profile.
     */
    private val _userData = MutableStateFlow<UserProfileDomain?>(null)
    val userData = _userData.asStateFlow()

    private val _blockBack = MutableStateFlow(false)
    val blockBack = _blockBack.asStateFlow()

    /**
     * Has no replay, so a result emitted while nothing collects is dropped.
     */
    private val _loggedOut = MutableSharedFlow<Boolean>()
    val loggedOut = _loggedOut.asSharedFlow()

    fun getInviteLinks() = positiveExperienceRepository.getInviteLinks()

    fun getProfileItems(): List<ProfileItem> {
        // A null sale config or a null en entry makes activeSale null, so saleText stays null.
        val activeSale = firebaseRemoteConfigManager.getActiveSaleData()?.en
        var saleText: String? = null
        // Sale text is added only when the sale is flagged active and the user is not premium.
        if (activeSale?.active == true && preferencesRepository.getIsPremium().not()) {
            if (PricingUtil.isSaleDefined(activeSale.sale)) {
                PricingUtil.getSaleText(activeSale.sale)?.let {
                    // The value from getSaleText is converted with toInt and used as a string
                    // resource id.
                    saleText = resourceProvider.getStringResource(it.toInt())
                }
            }
        }
        return ProfileUtil.getProfileItems(saleText)
    }

    fun isQa(): Boolean {
        // Exact string equality, so any difference in the stored URL, even a missing trailing
        // slash, returns false.
        return preferencesRepository.getCurrentServer() == "https://qa.app.example/api/v1/"
    }

    /**
     * Returns the Job so the caller can wait for or cancel the load.
     */
    fun loadUserData(): Job = launch {
        // Runs before the profile is read, so the emitted value is read only after the fetch
        // returns.
        authRepository.fetchAndUpdateUserData()
        _userData.emit(preferencesRepository.getUserProfile())
    }

    fun logOut() {
        launchLoading {
            _blockBack.emit(true)
            val result = logOutUseCase()
            _blockBack.emit(false)
            _loggedOut.emit(result)
        }
    }
}
