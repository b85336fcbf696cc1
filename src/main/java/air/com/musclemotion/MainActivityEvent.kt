package air.com.musclemotion

/**
 * One-shot events of the main activity: where to navigate after a subscription change, and the
 * error dialog a purchase can end in.
 */
sealed class MainActivityEvent {
    object NavigateToSplashScreen : MainActivityEvent()
    object NavigateToHomeScreen : MainActivityEvent()
    object GrantToUserPaidContentAndMoveToSplash : MainActivityEvent()
    object GrantToUserPaidContentAndStartFromHome : MainActivityEvent()
    object CancelUserSubscriptionAndUpdateData : MainActivityEvent()
    data class ShowErrorDialog(val message: String, val title: String, val button: String) : MainActivityEvent()
}
