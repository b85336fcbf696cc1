// Stand-in for HtmlSpanner's TagNodeHandler (the old 4-argument handleTagNode): styles the text of one tag.
package net.nightwhistler.htmlspanner;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public abstract class TagNodeHandler {

    /** Called once the node's children are in builder, which holds them from start to end. */
    public abstract void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end);

    /** Ends the current line, unless the text is empty or already ends one. */
    protected void appendNewLine(SpannableStringBuilder builder) {
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
    }
}
