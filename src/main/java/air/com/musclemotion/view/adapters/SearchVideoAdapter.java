/*
 * Lists video search results grouped under alphabet letters. Items of type 11 are header rows, and
 * the base video adapter binds the rest. The adapter also feeds a sticky header decoration, which
 * asks which position heads a given item and draws that header's letter. It feeds a fast scroller
 * as well, which shows the first character of the title under the thumb.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.view.custom.RecyclerViewFastScroller;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SearchVideoAdapter extends VideoAdapter<SearchVideoItem> implements StickHeaderItemDecoration.StickyHeaderInterface, RecyclerViewFastScroller.BubbleTextGetter {

    public SearchVideoAdapter(Activity activity) {
        super(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Header rows show only the item's letter; all other rows use the base binding.
        if (holder instanceof HeaderAlphabetViewHolder) {
            ((HeaderAlphabetViewHolder) holder).alphabetText.setText(items.get(position).getAlphabet());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 11 is the view type of the alphabet header rows
        if (viewType == 11) {
            return new HeaderAlphabetViewHolder(AppUtils2.inflateLayout(parent, R.layout.header_alphabet_item, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.header_alphabet_item;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Drives both the sticky header lookup and the header check in getCurrentHeaderText.
        return items.get(itemPosition).getType() == 11;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView textView = header.findViewById(R.id.text);
        textView.setText(items.get(headerPosition).getAlphabet());
    }

    /**
     * Walks back from the item until it meets a header and returns that position. For example,
     * with headers at 0 and 5, item 7 checks 7, 6 and 5 and returns 5. If there is no header down
     * to 0, it returns 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition--;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // Out-of-range positions and null or empty titles give null, so no bubble text is shown;
        // otherwise the first character of the title.
        if (pos < 0 || pos >= items.size())
            return null;
        final String title = items.get(pos).getTitle();
        if (title == null || title.length() < 1)
            return null;
        return title.substring(0, 1);
    }

    @Override
    public String getCurrentHeaderText(int itemPosition) {
        if (itemPosition < 0 || itemPosition >= items.size())
            return null;
        int headerPos = getHeaderPositionForItem(itemPosition);
        // Checked again because getHeaderPositionForItem falls back to 0 when no header lies
        // above, and position 0 need not be a header.
        if (headerPos < 0 || headerPos >= items.size())
            return null;
        if (!isHeader(headerPos))
            return null;
        return items.get(headerPos).getAlphabet();
    }


    public static class HeaderAlphabetViewHolder extends RecyclerView.ViewHolder {
        public TextView alphabetText;

        public HeaderAlphabetViewHolder(@NonNull View view) {
            super(view);
            alphabetText = view.findViewById(R.id.text);
        }
    }
}
