/*
 * Sealed set of one-off login screen events; only the sign-up prompt exists.
 */
package air.com.musclemotion.ui.login

sealed class LoginEvent {
    object ShowNeedToSignUpDialog: LoginEvent()
}
