// Stand-in for HtmlSpanner: parses with the served htmlcleaner and builds a Spannable, calling the registered tag handlers.
package net.nightwhistler.htmlspanner;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Whitespace collapses as in HTML. A registered handler replaces the built-in styling of its tag;
 * the built-in tags are b, strong, i, em, u, del, s, strike, a, font (color), br and the blocks p,
 * div, h1-h6, ul, ol and li (a bullet).
 */
public class HtmlSpanner {

    private static final Set<String> BLOCKS = Set.of("p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "li");

    private final Map<String, TagNodeHandler> handlers = new HashMap<>();
    private final HtmlCleaner cleaner;

    public HtmlSpanner() {
        CleanerProperties properties = new CleanerProperties();
        properties.setDeserializeEntities(true);
        properties.setOmitComments(true);
        cleaner = new HtmlCleaner(properties);
    }

    public void registerHandler(String tagName, TagNodeHandler handler) {
        handlers.put(tagName, handler);
    }

    public Spannable fromHtml(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        TagNode body = cleaner.clean(html).findElementByName("body", false);
        if (body != null) {
            appendChildren(body, builder);
        }
        int end = builder.length();
        while (end > 0 && Character.isWhitespace(builder.charAt(end - 1))) {
            end--;
        }
        builder.delete(end, builder.length());
        return builder;
    }

    private void appendChildren(TagNode node, SpannableStringBuilder builder) {
        for (BaseToken child : node.getAllChildren()) {
            if (child instanceof ContentNode) {
                appendText(((ContentNode) child).getContent(), builder);
            } else if (child instanceof TagNode) {
                appendTag((TagNode) child, builder);
            }
        }
    }

    private static void appendText(String text, SpannableStringBuilder builder) {
        String collapsed = text.replaceAll("[ \\t\\n\\r\\f]+", " ");
        if (collapsed.startsWith(" ") && (builder.length() == 0 || builder.charAt(builder.length() - 1) == '\n'
                || builder.charAt(builder.length() - 1) == ' ')) {
            collapsed = collapsed.substring(1);
        }
        builder.append(collapsed);
    }

    private void appendTag(TagNode node, SpannableStringBuilder builder) {
        String name = node.getName();
        if (name.equals("script") || name.equals("style")) {
            return;
        }
        if (name.equals("br")) {
            builder.append('\n');
            return;
        }
        TagNodeHandler handler = handlers.get(name);
        boolean block = handler == null && BLOCKS.contains(name);
        if (block) {
            endLine(builder);
        }
        // Every li gets a bullet here, items of an ol included, whereas HtmlSpanner numbers the
        // items of an ordered list.
        if (handler == null && name.equals("li")) {
            builder.append("\u2022 ");
        }
        int start = builder.length();
        appendChildren(node, builder);
        int end = builder.length();
        if (handler != null) {
            handler.handleTagNode(node, builder, start, end);
            return;
        }
        Object span = defaultSpan(node);
        if (span != null && end > start) {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (block) {
            endLine(builder);
        }
    }

    private static Object defaultSpan(TagNode node) {
        switch (node.getName()) {
            case "b":
            case "strong":
            // Headings are only made bold here, whereas HtmlSpanner also enlarges their text
            // according to the heading level.
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                return new StyleSpan(Typeface.BOLD);
            case "i":
            case "em":
                return new StyleSpan(Typeface.ITALIC);
            case "u":
                return new UnderlineSpan();
            case "del":
            case "s":
            case "strike":
                return new StrikethroughSpan();
            case "a":
                return node.getAttributeByName("href") != null ? new URLSpan(node.getAttributeByName("href")) : null;
            case "font":
                String color = node.getAttributeByName("color");
                try {
                    return color != null ? new ForegroundColorSpan(Color.parseColor(color)) : null;
                } catch (IllegalArgumentException e) {
                    return null;
                }
            default:
                return null;
        }
    }

    private static void endLine(SpannableStringBuilder builder) {
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
    }
}
