/*
 * Adds an UnderlineSpan for u tags and a StrikethroughSpan for del tags over the tag's text range.
 * Other tags, a null node or a null builder add nothing.
 */
package air.com.musclemotion.utils.helpers.html_spanner

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import net.nightwhistler.htmlspanner.TagNodeHandler
import org.htmlcleaner.TagNode

class HtmlTagHandler : TagNodeHandler() {

    override fun handleTagNode(node: TagNode?, builder: SpannableStringBuilder?, start: Int, end: Int) {
        when {
            node?.name == "u" -> builder?.setSpan(UnderlineSpan(), start, end, 0)
            node?.name ?: null == "del" -> builder?.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
