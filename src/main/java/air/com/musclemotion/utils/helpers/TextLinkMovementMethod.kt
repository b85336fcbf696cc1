/*
 * Link movement method that also calls an optional callback each time a touch on the text ends,
 * then lets LinkMovementMethod handle the touch as usual.
 */
package air.com.musclemotion.utils.helpers

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class TextLinkMovementMethod(
    private val onLinkClick: (() -> Unit)? = null
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        // Fires on every lift, whether or not a link was hit.
        if (event!!.action == MotionEvent.ACTION_UP) {
            onLinkClick?.invoke()
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
