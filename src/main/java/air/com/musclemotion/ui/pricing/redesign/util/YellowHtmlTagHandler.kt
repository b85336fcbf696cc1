/*
 * Colors text for a tag node handled by the HTML spanner: the handler lays one fixed-color
 * foreground span over the node's range in the builder.
 */
package air.com.musclemotion.ui.pricing.redesign.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import net.nightwhistler.htmlspanner.TagNodeHandler

import org.htmlcleaner.TagNode

class YellowHtmlTagHandler : TagNodeHandler() {

    override fun handleTagNode(node: TagNode?, builder: SpannableStringBuilder?, start: Int, end: Int) {
        builder?.apply {
            val spanColor = ForegroundColorSpan(Color.parseColor("#FDB802"))
            // With exclusive-exclusive bounds, text inserted at either edge does not take the
            // color.
            setSpan(spanColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
