// Stand-in for HtmlSpanner's ListItemSpan: indents a list item and draws its bullet or number.
package net.nightwhistler.htmlspanner.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class ListItemSpan implements LeadingMarginSpan {

    private static final int MARGIN = 40;

    /** 0 for a bullet. */
    private final int number;

    public ListItemSpan() {
        this(0);
    }

    public ListItemSpan(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return MARGIN;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            String marker = number > 0 ? number + "." : "\u2022";
            float width = paint.measureText(marker);
            canvas.drawText(marker, dir > 0 ? x + MARGIN - width - MARGIN / 4f : x - MARGIN + MARGIN / 4f, baseline, paint);
        }
    }
}
