/*
 * Lists book chapters in a RecyclerView and decides for each row whether a tap opens the chapter
 * or the payment screen. Premium status is read once in the constructor, so later changes to it
 * are not seen until a new adapter is built. Unlocked rows pass their chapter to an optional
 * listener.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for RecyclerView.
 */
public class BookChaptersAdapter extends RecyclerView.Adapter<BookChaptersAdapter.BookChapterViewHolder> {

    /**
     * Stored as given, not copied, so changes the caller makes to this list appear only after the
     * adapter is notified.
     */
    private final List<BookChapter> mItems;
    private final boolean isPaid;

    /**
     * May be null; taps on unlocked rows then do nothing.
     */
    private BookChapterClickListener bookChapterClickListener;

    /**
     * Class constructor.
     *
     * @param items list items
     */
    public BookChaptersAdapter(final List<BookChapter> items) {
        mItems = items;
        this.isPaid = App.getApp().isPremium();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setBookChapterClickListener(BookChapterClickListener bookChapterClickListener) {
        this.bookChapterClickListener = bookChapterClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BookChapterViewHolder holder, int position) {
        final BookChapter chapter = mItems.get(position);

        holder.titleView.setText(chapter.getTitle());
        if (chapter.isPaid() && !isPaid) {
            holder.lockIcon.setVisibility(View.VISIBLE);
            // Recycled holders keep their old state, so both branches set the lock icon visibility
            // and the click listener on every bind.
            holder.itemView.setOnClickListener(v -> launchPaymentActivity(holder.itemView.getContext()));
        } else {
            holder.lockIcon.setVisibility(View.GONE);
            // The listener field is read at tap time, so a listener set after binding still takes
            // effect.
            holder.itemView.setOnClickListener(v -> {
                if (bookChapterClickListener != null) {
                    bookChapterClickListener.bookChapterClicked(chapter);
                }
            });
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public BookChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a null parent, the layout params of the item's XML root are not applied.
        return new BookChapterViewHolder(inflater.inflate(R.layout.book_chapter_item, null));
    }

    private void launchPaymentActivity(Context context) {
        context.startActivity(BasePaymentActivity.prepareIntent(context));
    }

    public static class BookChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView lockIcon;

        public BookChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.chapterName);
            lockIcon = itemView.findViewById(R.id.lockIcon);
        }
    }

    public interface BookChapterClickListener {
        /**
         * Handles book chapters item click.
         * @param bookChapter item
         */
        void bookChapterClicked(BookChapter bookChapter);
    }
}
