/*
 * Sends a password-reset request for an email through AuthRepository and, once that call returns,
 * emits a success event carrying that email for the screen.
 */
package air.com.musclemotion.ui.forgot_credentials

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ForgotCredentialsViewModel @Inject constructor(
    private val logger: Logger,
    private val authRepository: AuthRepository,
) : BaseViewModel(logger) {

    /**
     * No replay is set, so an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<ForgotOrChangeCredentialsEvent>()
    val event = _event.asSharedFlow()

    fun resetPassword(email: String) = launchLoading {
        authRepository.resetPass(email)

        // Reached only if resetPass returns normally; a thrown error skips this event.
        _event.emit(ForgotOrChangeCredentialsEvent.ChangePasswordRequestSuccessfullySent(email))
    }
}
