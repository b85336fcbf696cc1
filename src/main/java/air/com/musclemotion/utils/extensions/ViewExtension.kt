/*
 * Extends views with layout, click, inset and scroll utilities that act directly on the receiver's
 * layout params, listeners or the children a group references. The only state kept is a
 * per-listener timestamp in the debounced click handler.
 */
package air.com.musclemotion.utils.extensions

import air.com.musclemotion.R

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import me.zhanghai.android.fastscroll.FastScrollerBuilder

fun RecyclerView.addFastScrollbar() {
    val thumb = ContextCompat.getDrawable(context, R.drawable.scroll_bar_thumb)
    val track = ContextCompat.getDrawable(context, R.drawable.line)
    // If either drawable fails to load, no fast scroller is attached at all.
    if (thumb != null && track != null) {
        FastScrollerBuilder(this)
            .setThumbDrawable(thumb)
            .setTrackDrawable(track)
            .build()
    }
}

fun RecyclerView.addFastScrollbarDark() {
    val selector = ContextCompat.getDrawable(context, R.drawable.scroll_bar_dark_selector)
    val line = ContextCompat.getDrawable(context, R.drawable.line)
    if (selector != null && line != null) {
        FastScrollerBuilder(this)
            .setThumbDrawable(selector)
            .setTrackDrawable(line)
            .build()
    }
}

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so insets are requested on the first attach
                // only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.blockingClickListener(delay: Long = 1200L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // Clicks within delay ms of the last accepted click are dropped; for example, with
            // 1200 ms a tap 500 ms later is ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            else action.invoke()

            // The timestamp is read after action runs, so the blocking window starts when the
            // action returns.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.changeSize(heightPx: Int? = null, widthPx: Int? = null) {
    // Requires the view to already have layout params; the same object is changed and reassigned
    // so the change is applied.
    val layoutParams = layoutParams
    if (heightPx != null) layoutParams.height = heightPx
    if (widthPx != null) layoutParams.width = widthPx
    this.layoutParams = layoutParams
    requestLayout()
}

fun TextView.isTextEllipsized(): Boolean {
    // Only the last line's ellipsis count is checked; before the text is laid out, layout is null
    // and the result is false.
    return layout?.lineCount?.let { lineCount ->
        lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
    } ?: false
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose params are not MarginLayoutParams are left unchanged; a null argument keeps the
    // current margin on that side.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom
        ?: params.bottomMargin)
    layoutParams = params
}

fun Group.isAllEnabled(isEnabled: Boolean) {
    // Each referenced id is resolved from the root view, and every id must be found or !! throws.
    referencedIds.forEach { rootView.findViewById<View>(it)!!.isEnabled = isEnabled }
}

/**
 * A group with no referenced ids reports true.
 */
fun Group.isAllEnabled(): Boolean = referencedIds.all { rootView.findViewById<View>(it)!!.isEnabled }
