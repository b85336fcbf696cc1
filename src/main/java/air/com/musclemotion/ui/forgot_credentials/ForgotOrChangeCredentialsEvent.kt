/*
 * One-off outcomes of the password reset flow: reset request sent for an email, verification code
 * accepted, password restored.
 */
package air.com.musclemotion.ui.forgot_credentials

sealed class ForgotOrChangeCredentialsEvent {
    data class ChangePasswordRequestSuccessfullySent(val email: String) : ForgotOrChangeCredentialsEvent()
    object CorrectVerificationCode : ForgotOrChangeCredentialsEvent()
    object PasswordRestoredSuccessfully : ForgotOrChangeCredentialsEvent()
}
