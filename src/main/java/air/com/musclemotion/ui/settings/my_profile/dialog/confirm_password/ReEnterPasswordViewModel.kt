/*
 * Checks a re-entered password for the confirm-password dialog: checkPassword asks AuthRepository
 * and emits the Boolean answer on isPasswordCorrect, which the dialog collects.
 */
package air.com.musclemotion.ui.settings.my_profile.dialog.confirm_password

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
class ReEnterPasswordViewModel @Inject constructor(
    private val logger: Logger,
    private val authRepository: AuthRepository
) : BaseViewModel(logger) {

    /**
     * Without replay, a collector that subscribes after the emission never sees it, so collection
     * must start before checkPassword is called.
     */
    private val _isPasswordCorrect: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val isPasswordCorrect: SharedFlow<Boolean> = _isPasswordCorrect.asSharedFlow()

    fun checkPassword(password: String): Job = launchLoading {
        _isPasswordCorrect.emit(authRepository.checkPassword(password))
    }
}
