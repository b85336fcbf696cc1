/*
 * Draws a copy of the current section header over the list after the rows are drawn. onDrawOver
 * finds the adapter position of the top child and asks the StickyHeaderInterface for its header
 * position. It then inflates, binds, measures and lays out a fresh header view and paints it at
 * topOffset. When the second child is a header whose top has reached the painted header's bottom,
 * the copy moves up by the overlap, so the new header seems to push the old one out.
 */
package air.com.musclemotion.view.adapters;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the first visible row drawn at the top of the list, pushed up by the next
 * header as it arrives.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The list's headers: which rows are headers, their layout and their text.
     */
    public interface StickyHeaderInterface {

        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    /**
     * Vertical offset in pixels where the header is drawn while no later header pushes it.
     */
    private final int topOffset;
    private final StickyHeaderInterface listener;

    public StickHeaderItemDecoration(int topOffset, @NonNull StickyHeaderInterface listener) {
        this.topOffset = topOffset;
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // An empty list draws no header.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        // A child that is being removed can have no adapter position; then no header is drawn for
        // this frame.
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.getHeaderPositionForItem(topPosition);
        // A new header view is inflated on every frame and never attached to the list, so it has
        // to be measured, laid out and drawn by hand.
        View header = LayoutInflater.from(parent.getContext())
                .inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        // The width is the list's full width exactly; the height is left unbounded so the header
        // takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // The list's padding is taken off when deriving the header's specs, and its own layout
        // params then decide its size within them.
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                        header.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                        header.getLayoutParams().height));
        // The header is laid out at the origin; the canvas translation below puts it in place.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The default position, used when no following header pushes it.
        float top = topOffset;
        View next = parent.getChildAt(1);
        if (next != null) {
            int nextPosition = parent.getChildAdapterPosition(next);
            // The push applies only when the second visible row is itself a header and its top is
            // above the painted header's bottom.
            if (nextPosition != RecyclerView.NO_POSITION && listener.isHeader(nextPosition)
                    && next.getTop() < header.getHeight() + topOffset) {
                // For example, a header 60 high with topOffset 0 and the next header's top at 40:
                // since 40 is less than 60, top becomes 40 - 60 = -20, so the copy is drawn 20
                // pixels above the list's top.
                top = next.getTop() - header.getHeight();
            }
        }
        // Saving and restoring keeps the translation from shifting any later drawing on this
        // canvas.
        canvas.save();
        canvas.translate(0, top);
        header.draw(canvas);
        canvas.restore();
    }
}
