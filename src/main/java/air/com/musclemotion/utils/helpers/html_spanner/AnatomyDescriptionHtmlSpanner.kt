/*
 * Wraps one HtmlSpanner set up with custom handlers for u, del, ul, ol and span tags, and converts
 * HTML strings to Spannable text through that shared instance.
 */
package air.com.musclemotion.utils.helpers.html_spanner

import air.com.musclemotion.utils.helpers.formatHtmlText
import android.text.Spannable
import net.nightwhistler.htmlspanner.HtmlSpanner

class AnatomyDescriptionHtmlSpanner {

    val htmlSpanner: HtmlSpanner = HtmlSpanner()

    init {
        htmlSpanner.registerHandler("u", HtmlTagHandler())
        htmlSpanner.registerHandler("del", HtmlTagHandler())
        htmlSpanner.registerHandler("ul", HtmlMarginHandler())
        htmlSpanner.registerHandler("ol", HtmlMarginHandler())
        htmlSpanner.registerHandler("span", HtmlSpanTagHandler())
    }

    /**
     * With formatHtmlText false the raw string goes straight to the spanner; otherwise
     * formatHtmlText(true) runs on it first.
     */
    fun fromHtml(text: String, formatHtmlText: Boolean = true): Spannable? {
        return htmlSpanner.fromHtml(if (formatHtmlText) text.formatHtmlText(true) else text)
    }
}
