package air.com.musclemotion.ui.settings

sealed class ProfileEvent {

    /**
     * Carries the email for the forgot-password screen.
     */
    data class ShowForgotFragment(val email: String) : ProfileEvent()

    data class UpdateExpiryDate(val expiryDate: Long) : ProfileEvent()
}
