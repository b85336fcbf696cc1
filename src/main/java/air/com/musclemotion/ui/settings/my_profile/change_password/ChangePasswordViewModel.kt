/*
 * Handles password changes for the UI: changePassword passes both passwords to AuthRepository and
 * publishes the repository's Boolean result on isChangePasswordSuccess, which the screen collects.
 */
package air.com.musclemotion.ui.settings.my_profile.change_password

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val logger: Logger,
    private val authRepository: AuthRepository
) : BaseViewModel(logger) {

    /**
     * With no replay or buffer, emit suspends until collectors take the value, and a result
     * emitted while nobody is collecting is lost.
     */
    private val _isChangePasswordSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val isChangePasswordSuccess: SharedFlow<Boolean> = _isChangePasswordSuccess.asSharedFlow()

    fun changePassword(oldPassword: String, newPassword: String): Job = launchLoading {
        _isChangePasswordSuccess.emit(authRepository.changePassword(oldPassword, newPassword))
    }
}
