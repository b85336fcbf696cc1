/*
 * Pass-through between the server settings dialog and PreferencesRepository. Each getter reads one
 * stored setting and each put method writes one, with nothing cached here, so the dialog reads the
 * repository each time it opens.
 */
package air.com.musclemotion.ui.login.dialog

import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChangeServerSettingsViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel(logger) {

    fun getDataServerUrl(): String {
        // When no server is stored, this falls back to the default URL, so callers never get null.
        // The dialog's API switch then depends on whether that default equals the QA URL.
        return preferencesRepository.getServer() ?: Constants.Network.defaultServerUrl
    }

    fun getIsFirebaseAnalyticsOn(): Boolean {
        return preferencesRepository.getIsFirebaseAnalyticsOn()
    }

    fun getIsFirebaseEnvQaType(): Boolean {
        return preferencesRepository.getIsFirebaseEnvQaType()
    }

    fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean) {
        preferencesRepository.putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn)
    }

    fun putIsFirebaseEnvQaType(isFirebaseEnvQaType: Boolean) {
        preferencesRepository.putIsFirebaseEnvQaType(isFirebaseEnvQaType)
    }

    fun putServer(serverUrl: String) {
        preferencesRepository.putServer(serverUrl)
    }
}
