/*
 * Backs the welcome screen: it reads and writes the language preference, clears the auth session,
 * and publishes one language-specific launch-screen item from remote config. Each call to
 * loadLaunchScreenDataFromRemoteConfig cancels the previous load before starting a coroutine
 * through BaseViewModel's launch. This way, a superseded load cannot emit after a newer one.
 * launchScreen starts as null, and only the load coroutine writes to it.
 */
package air.com.musclemotion.ui.welcome

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.launch_screen.LaunchScreenItemDomain
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
) : BaseViewModel(logger) {

    /**
     * Keeps the running load so that a repeated call can cancel it.
     */
    private var loadDataFromRemoteConfigJob: Job? = null

    private val _launchScreen = MutableStateFlow<LaunchScreenItemDomain?>(null)
    val launchScreen: StateFlow<LaunchScreenItemDomain?> = _launchScreen.asStateFlow()


    /**
     * Changing the language does not reload the launch screen, so
     * loadLaunchScreenDataFromRemoteConfig must be called again to pick the new language.
     */
    fun changeLanguage(languageCode: String) {
        preferencesRepository.putLanguage(languageCode)
    }

    fun getLanguage(): String = preferencesRepository.getLanguage()

    fun clearSession() {
        authRepository.clearSession()
    }

    fun loadLaunchScreenDataFromRemoteConfig() {
        loadDataFromRemoteConfigJob?.cancel()
        loadDataFromRemoteConfigJob?.also {
            loadDataFromRemoteConfigJob = null
        }

        loadDataFromRemoteConfigJob = launch {

            // When remote config returns null, this logs and returns without emitting, so
            // launchScreen keeps its previous value.
            val launchScreenData = (firebaseRemoteConfigManager.getLaunchScreenData() ?: run {
                logger.e(
                    TAG,
                    "loadLaunchScreenDataFromRemoteConfig() -> launchScreenData is NULL"
                )
                return@launch
            })

            // The language is read when the coroutine runs, not when the load is requested.
            val languageCode = preferencesRepository.getLanguage()

            // For example, "de" selects launchScreenData.de, while "fr" falls to else, which emits
            // null and clears any earlier item.
            val launchScreenItem =
                when (languageCode) {
                    "en" -> launchScreenData.en
                    "de" -> launchScreenData.de
                    "es" -> launchScreenData.es
                    "pt" -> launchScreenData.pt
                    "ru" -> launchScreenData.ru
                    "ko" -> launchScreenData.ko
                    else -> null
                }

            // This is logged at error level on every successful lookup, not just on failure.
            logger.e(
                TAG,
                "loadLaunchScreenDataFromRemoteConfig() -> languageCode: $languageCode \n" +
                        "launchScreenData: $launchScreenData" +
                        "\nlaunchScreenItem: $launchScreenItem"
            )

            // StateFlow skips a value equal to the current one, so collectors are not notified
            // again for an unchanged item.
            _launchScreen.emit(launchScreenItem)
        }

    }
}
