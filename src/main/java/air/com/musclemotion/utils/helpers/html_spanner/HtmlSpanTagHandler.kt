/*
 * Reads font-size (px) and line-height (em) from a span's inline style. It applies an
 * AbsoluteSizeSpan and a LineHeightSpanCompat line height over the tag's text range. A line-height
 * found with no font size is kept in a shared companion field, so a later span that sets only
 * font-size still gets it.
 */
package air.com.musclemotion.utils.helpers.html_spanner

import air.com.musclemotion.utils.LineHeightSpanCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import net.nightwhistler.htmlspanner.TagNodeHandler
import org.htmlcleaner.TagNode

class HtmlSpanTagHandler : TagNodeHandler() {

    companion object {
        /**
         * Pending line-height multiplier, where 1 means none. It lives in the companion, so all
         * handler instances and all converted documents share it.
         */
        private var previouslyLineHeight: Float = 1f
    }

    /**
     * Returns the text after "name:" up to the next semicolon. For example, "font-size: 14px;
     * color: red" with "font-size" gives "14px".
     */
    private fun parseStyle(style: String, styleTag: String): String? {
        val pattern = Regex("$styleTag:\\s*([^;]+);?")
        return pattern.find(style)?.groupValues?.get(1)
    }

    override fun handleTagNode(node: TagNode, builder: SpannableStringBuilder, start: Int, end: Int) {
        val style = node.getAttributeByName("style")
        // A missing style attribute or a non-numeric value such as "14pt" throws inside this
        // block. Spans set before the failure stay, and the rest are skipped.
        try {
            val fontSize = parseStyle(style,"font-size")?.removeSuffix("px")
            val lineHeight = parseStyle(style,"line-height")?.removeSuffix("em")
            fontSize?.run {
                val fontSizeAsInt = this.toInt()
                builder.setSpan(AbsoluteSizeSpan(fontSizeAsInt), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Example: an earlier size-less span left 1.5, so font-size 20px here gives a line
                // height of 30.
                if (previouslyLineHeight > 1f) {
                    builder.setSpan(
                            LineHeightSpanCompat.standard((previouslyLineHeight * fontSizeAsInt).toInt()),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            lineHeight?.run {
                // Uses the first AbsoluteSizeSpan in the range, which may be the one just set.
                // With none, it falls back to 1, so 1.5em yields (1 * 1.5).toInt() = 1.
                val fontSize = builder.getSpans(start, end, AbsoluteSizeSpan::class.java).firstOrNull()?.size ?: 1
                val lineHeight = this.toFloat()
                builder.setSpan(
                        LineHeightSpanCompat.standard((fontSize * lineHeight).toInt()),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Keeps the multiplier only when no size was found, for a later span to use;
                // otherwise it resets to 1.
                previouslyLineHeight = if (fontSize == 1) lineHeight else 1f
            }
        } catch (ex: Exception) {
            // ignore exception
        }
    }
}
