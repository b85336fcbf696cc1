/*
 * Drives the verification-code step of a password reset: it takes the email from saved state,
 * enables Next only while the typed code is non-empty, can resend the reset request, and checks
 * the code through the repository. A valid code is sent on the event flow, while a rejected one
 * becomes an error on the base class's event stream.
 */
package air.com.musclemotion.ui.forgot_credentials.verification_code

import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsEvent
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VerificationCodeViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
) : BaseViewModel(logger) {

    companion object {
        private const val EMAIL_KEY = "email"
        const val MESSAGE_INVALID_RESET_CODE = "Invalid reset code"
    }

    /**
     * A missing key falls back to an empty string, and resetPassword then makes no request.
     */
    val email: String = savedStateHandle.get<String>(EMAIL_KEY) ?: ""

    private val _isNextEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isNextEnabled = _isNextEnabled.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val _event = MutableSharedFlow<ForgotOrChangeCredentialsEvent>()
    val event: SharedFlow<ForgotOrChangeCredentialsEvent> = _event.asSharedFlow()

    fun changedInputCode(code: String) = launch {
        _isNextEnabled.emit(code.isNotEmpty())
    }

    fun resetPassword() = launchLoading {
        if (email.isNotEmpty()) {
            authRepository.resetPass(email)
        }
    }

    fun onNextClick(resetCode: String) = launchLoading {
        if (authRepository.checkResetCode(resetCode)) {
            _event.emit(ForgotOrChangeCredentialsEvent.CorrectVerificationCode)
        } else {
            // A rejected code goes to the shared error stream, so event never reports failure.
            getMutableEvents().emit(BaseUiEvent.HandleError(AppError(message = MESSAGE_INVALID_RESET_CODE)))
        }
    }
}
