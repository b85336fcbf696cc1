/*
 * Styles list markup. An li inside ol gets a numbered ListItemSpan, and an li inside ul gets an
 * unnumbered one. Every other tag gets a 30-pixel leading margin over its text range.
 */
package air.com.musclemotion.utils.helpers.html_spanner

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import net.nightwhistler.htmlspanner.TagNodeHandler
import net.nightwhistler.htmlspanner.spans.ListItemSpan
import org.htmlcleaner.TagNode

class HtmlListHandler : TagNodeHandler() {

    private val MARGIN_INDENT = 30

    /**
     * Counts the li siblings that come before this node, starting from 1, and skips non-li nodes.
     * For children [li, text, li, target] the count goes 1→2→3 and the method returns 3. It
     * returns -1 when the node has no parent or is not among the children.
     */
    private fun getMyIndex(sibling: TagNode): Int {
        if (sibling.parent == null) {
            return -1
        }

        var liCount = 1
        for (node in sibling.parent.children) {
            if (node === sibling) {
                return liCount
            }
            if (node is TagNode && "li" == node.name) {
                liCount++
            }
        }

        return -1
    }

    /**
     * Null when the node or its parent is null, so an orphan li gets no span.
     */
    private fun getParentName(tagNode: TagNode?): String? {
        return tagNode?.parent?.name
    }

    override fun handleTagNode(node: TagNode?,
                               builder: SpannableStringBuilder, start: Int, end: Int) {

        if (node == null) {
            return
        }

        // An li whose parent is neither ol nor ul gets no span at all.
        if (node.name == "li") {
            if ("ol" == getParentName(node)) {
                builder.setSpan(ListItemSpan(getMyIndex(node)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if ("ul" == getParentName(node)) {
                builder.setSpan(ListItemSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            builder.setSpan(LeadingMarginSpan.Standard(MARGIN_INDENT), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }
}
