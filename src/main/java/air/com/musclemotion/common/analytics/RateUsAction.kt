package air.com.musclemotion.common.analytics

/**
 * How the rate-us prompt was left; the label is sent as the event's "Action".
 */
enum class RateUsAction(val action: String) {

    SHARE_REVIEW("Share Review"),
    EMAIL_US("Email Us"),
    DONT_ASK_AGAIN("Don't Ask Again"),
    CLOSE("Close")
}
