/*
 * Sets a new password by reading the email and reset code from saved state, sending both with the
 * new password through AuthRepository, and emitting PasswordRestoredSuccessfully once that call
 * returns.
 */
package air.com.musclemotion.ui.forgot_credentials.restore_password

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsEvent
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class RestorePasswordViewModel @Inject constructor(
    private val logger: Logger,
    private val authRepository: AuthRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(logger) {

    companion object {
        private const val EMAIL_KEY = "email"
        private const val RESET_CODE_KEY = "resetCode"
    }

    /**
     * A missing key falls back to an empty string rather than null; email stays public so the
     * screen can read it.
     */
    val email: String = savedStateHandle[EMAIL_KEY] ?: ""
    private val resetCode: String = savedStateHandle[RESET_CODE_KEY] ?: ""

    private val _event = MutableSharedFlow<ForgotOrChangeCredentialsEvent>()
    val event = _event.asSharedFlow()

    fun updatePassword(
        pass: String,
    ) = launchLoading {
        // If updatePass throws, the success event below is never emitted.
        authRepository.updatePass(email, pass, resetCode)
        _event.emit(ForgotOrChangeCredentialsEvent.PasswordRestoredSuccessfully)
    }
}
