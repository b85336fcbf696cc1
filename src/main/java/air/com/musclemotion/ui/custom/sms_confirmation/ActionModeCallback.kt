/*
 * Clipboard helpers: hasTextClip is true only when a primary clip exists with a plain-text or HTML
 * type, and plainTextClip then returns its first item's text, else null.
 */
package air.com.musclemotion.ui.custom.sms_confirmation

import android.content.ClipDescription
import android.content.ClipboardManager

val ClipboardManager.hasTextClip: Boolean
    get() = primaryClipDescription?.let {
        hasPrimaryClip() && (it.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) || it.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))
    } ?: false

val ClipboardManager.plainTextClip: String?
    get() = if (hasTextClip) primaryClip?.getItemAt(0)?.text?.toString() else null
