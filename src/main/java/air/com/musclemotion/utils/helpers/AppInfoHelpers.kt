package air.com.musclemotion.utils.helpers

import air.com.musclemotion.common.PositiveEventsKeys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

/** The OS description sent to the server with logins. */
fun getOSInfo(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

/** Purchases of this build go through Google Play Billing. */
fun isNeedToUseGooglePlayBilling(): Boolean = true

/**
 * Opens a mail app addressed to [email]. Throws ActivityNotFoundException when none is installed,
 * which the callers handle.
 */
fun showEmailApplication(activity: Activity?, email: String, subject: String, message: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, message)
    activity?.startActivity(intent)
}

/**
 * The item id of a deep link: its last segment without the "P" that CreateDeepLinkUseCaseImpl
 * appends (/sender_id/42/exercise/7P/ gives "7"; /exercise/42 gives "42").
 */
fun Uri.getParameterFromUri(): String = lastPathSegment.orEmpty().removeSuffix("P")

/** The segment after "sender_id" in a deep link, or null when there is none. */
fun Uri.getDeeplinkSenderId(): String? {
    val segments = pathSegments
    val senderIndex = segments.indexOf("sender_id")
    return if (senderIndex >= 0) segments.getOrNull(senderIndex + 1) else null
}

/**
 * Line breaks of plain server text become HTML breaks, so the text survives HTML rendering;
 * [trimText] first drops the blank space and line breaks around the text.
 */
fun String.formatHtmlText(trimText: Boolean = false): String =
    (if (trimText) trim() else this).replace("\r\n", "<br>").replace("\n", "<br>")

@JvmName("formatHtmlTextOf")
fun formatHtmlText(text: String): String = text.formatHtmlText()

/** "daily_launches&pricing_menu_watch" becomes "Daily Launches & Pricing Menu Watch". */
fun PositiveEventsKeys.formatPositiveEventKeyToAnalyticValue(): String =
    key.split("&").joinToString(" & ") { part ->
        part.split("_").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
    }
