/*
 * Builds a vertical column of letter views from a list of AlphabetItem and scrolls an attached
 * RecyclerView when a letter is tapped. setUpAlphabet and setRecyclerView may come in either
 * order, since the list is only looked up at tap time; until one is attached, taps do nothing.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.entities.AlphabetItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The letter index beside an alphabetical list: one letter per header, and a tap on a letter
 * brings its header to the top.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /**
     * The text of a row in the index.
     */
    public interface BubbleTextGetter {

        String getTextToShowInBubble(int pos);

        String getCurrentHeaderText(int itemPosition);
    }

    @Nullable
    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUpAlphabet(List<AlphabetItem> alphabetItems) {
        // The old letters are removed first, so each call replaces the index; a null list leaves
        // it empty.
        removeAllViews();
        if (alphabetItems == null) {
            return;
        }
        for (AlphabetItem item : alphabetItems) {
            TextView letter = new TextView(getContext());
            letter.setText(item.word);
            letter.setGravity(Gravity.CENTER);
            // The listener reads item.position when tapped, from the item it captured here.
            letter.setOnClickListener(view -> scrollTo(item.position));
            addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void scrollTo(int position) {
        if (recyclerView == null) {
            return;
        }
        // A LinearLayoutManager with offset 0 puts the header at the very top; plain
        // scrollToPosition would only bring it into view, possibly at the bottom edge.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
