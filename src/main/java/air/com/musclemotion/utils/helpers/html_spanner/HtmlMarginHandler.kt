/*
 * Indents the whole text range of the tag it handles (registered for ul and ol) by a 30-pixel
 * leading margin. It then calls appendNewLine so the following content starts on a new line.
 */
package air.com.musclemotion.utils.helpers.html_spanner

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import net.nightwhistler.htmlspanner.TagNodeHandler
import org.htmlcleaner.TagNode

class HtmlMarginHandler : TagNodeHandler() {

    private val MARGIN_INDENT = 30

    override fun handleTagNode(node: TagNode?, builder: SpannableStringBuilder, start: Int, end: Int) {
        builder.setSpan(LeadingMarginSpan.Standard(MARGIN_INDENT), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        appendNewLine(builder)
    }
}
