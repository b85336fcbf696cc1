/*
 * Shows a list of VideoItem rows in a RecyclerView. It picks a layout for each item type, loads
 * thumbnails with Glide, and sends taps on a row, its lock layer, its like view or its delete icon
 * to listeners set by the owner. A tap on an item that is not available goes to the locked-item
 * listener and then opens the payment screen, with pricing analytics built from the item's type
 * and ids. Edit mode decides at bind time whether the delete icon is shown. Drag-and-drop
 * callbacks reorder or remove entries in the items list, and the final order is passed to the drag
 * listener when dragging ends.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.ActionStatus;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.custom.LikeView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The list given to the constructor or to setItems is kept by reference, so clearItems,
 * deleteItem, onItemDismiss and onItemMove change the caller's list in place.
 */
public class VideoAdapter<T extends VideoItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragAndDropTouchHelperAdapter {

    private boolean isEditMode;
    private TheoryClickListener clickListener;
    private ResultCallback<T> likeClickListener;
    private ResultCallback<T> deleteClickListener;
    public LockedItemClickListener lockedItemClickListener;
    /**
     * Held weakly so the adapter does not keep the activity alive. It supplies the guest-limit
     * dialog and the coming-soon text colors, and the guest dialog is skipped once the reference
     * is cleared.
     */
    private final WeakReference<Activity> activityContext;
    private DragListener<T> dragListener;
    public List<T> items;

    /**
     * An image URL ending in either suffix is treated as having no image, so the row gets the
     * play-icon placeholder instead of a Glide request.
     */
    private final String imagePngPostfix = "image_.png";
    private final String nullPngPostfix = "null.png";


    public VideoAdapter(Activity activity) {
        this.activityContext = new WeakReference<>(activity);
    }

    public VideoAdapter(List<T> items, Activity activity) {
        this(activity);
        this.items = items;
    }

    /**
     * onCreateViewHolder goes through this public method, so a subclass can return its own
     * ViewHolder subclass.
     */
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearItems() {
        // A null list means there is nothing to clear. Because the list is shared, clearing it
        // also empties the caller's list.
        if (this.items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * indexOf compares with equals, so the first equal entry is removed, and an item that is not
     * in the list is ignored. The range notification rebinds the rows from the removed position
     * onward.
     */
    public void deleteItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount());
        }
    }

    /**
     * Only stores the flag and sends no notification, so existing rows change their delete icon
     * only when they are rebound.
     */
    public void applyEditMode(boolean value) {
        isEditMode = value;
    }

    /**
     * Each given item is looked up by equals in the current list and its row is rebound. Nothing
     * happens when the adapter has no list.
     */
    public void refreshCurrentItems(@NonNull List<T> items) {
        if (this.items != null) {
            for (T item : items) {
                int index = this.items.indexOf(item);
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        VideoItem item = items.get(position);

        // A null entry is bound as a hidden row, so any layout will do.
        if (item == null) {
            return 0;
        }

        int type = item.getType();

        /*Liked items of type 0 get view type 9
         *so that they are shown with their own holder layout
         */
        if (type == 0 && item.isLikeType()) {
            return 9;
        }

        return type;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint({"ResourceAsColor"})
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast works because every holder is made by createViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;

        T item = items.get(position);

        if (item == null) {
            // A null entry only hides the root view. The holder's other views keep whatever they
            // showed before.
            assert holder.item != null;
            holder.item.setVisibility(View.GONE);

        } else {
            assert holder.image != null;
            // Clearing the drawable first stops a recycled holder from showing the previous item's
            // thumbnail while the new one loads.
            holder.image.setImageDrawable(null);

            // Type 3 rows use the progress layout, so only the spinner is shown.
            if (item.getType() == 3) {

                assert holder.progress != null;
                holder.progress.setVisibility(View.VISIBLE);

            } else {

                assert holder.item != null;
                holder.item.setVisibility(View.VISIBLE);

                assert holder.title != null;
                holder.title.setText(item.getTitle());
                if (holder.text != null) {
                    holder.text.setText(item.getText());
                    holder.text.setVisibility(item.getText() != null && item.getText().length() > 0 ? View.VISIBLE : View.GONE);
                }
                holder.title.setVisibility(item.getTitle() != null && item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);

                assert holder.progress != null;
                // The spinner stays visible while the thumbnail loads. The Glide listener hides it
                // on success or failure, and the placeholder branch hides it at once.
                holder.progress.setVisibility(View.VISIBLE);

                if (holder.subtitle != null) {
                    holder.subtitle.setText(item.getSubtitle());
                }

                String imageUrl = item.getImage();
                if (!TextUtils.isEmpty(imageUrl) &&
                        !imageUrl.endsWith(imagePngPostfix) &&
                        !imageUrl.endsWith(nullPngPostfix)) {
                    Glide
                            .with(holder.image.getContext())
                            .load(imageUrl)
                            .apply(AppUtils.createRequestOptions()
                                    .error(R.drawable.ic_play_circle_outline_white_24dp)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    assert holder.progress != null;
                                    holder.progress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource d, boolean b) {
                                    assert holder.progress != null;
                                    holder.progress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(holder.image);
                } else {
                    assert holder.image != null;
                    holder.image.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                    assert holder.progress != null;
                    holder.progress.setVisibility(View.GONE);

                }

                // The lock layer covers unavailable items. A tap on it goes through lockLayerClick
                // to handleLockedClick, which notifies the locked listener and opens the payment
                // screen.
                if (holder.lockLayer != null) {
                    if (item.isAvailable()) {
                        holder.lockLayer.setVisibility(View.GONE);
                    } else {
                        holder.lockLayer.setVisibility(View.VISIBLE);
                        holder.lockLayer.setOnClickListener(v -> lockLayerClick(this, holder, item, v));
                    }
                }

                if (holder.likeView != null) {
                    if (item.isLikeType()) {
                        holder.likeView.setVisibility(View.VISIBLE);
                        holder.likeView.setLiked(item.isLiked());
                        // A new listener is attached on every bind and captures the item of that
                        // bind, so a recycled row never likes the item it showed before.
                        holder.likeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Guests get a limit dialog instead. The like callback and save
                                // tracking run only for non-guests and only when a like listener
                                // is set.
                                if (App.getApp().isGuest()) {
                                    Activity activity = activityContext.get();
                                    if (activity != null) {
                                        AppModernDialogBuilder.showGuestLimitDialog(activity);
                                    }
                                } else {
                                    if (likeClickListener != null) {
                                        likeClickListener.onResult(item);
                                        trackSaveEvent(item);
                                    }
                                }
                            }
                        });
                    } else {
                        holder.likeView.setVisibility(View.GONE);
                    }

                }

                // The coming-soon text and style are set again on every bind; setTextSize uses sp,
                // so the sizes are 20sp and 12sp. In the other case INVISIBLE, not GONE, keeps the
                // space the labels take up.
                if (item.isComingsoon()) {
                    if (holder.comingSoonTitle != null) {
                        holder.comingSoonTitle.setVisibility(View.VISIBLE);
                        assert holder.comingSoonSubtitle != null;
                        holder.comingSoonSubtitle.setVisibility(View.VISIBLE);
                        holder.comingSoonTitle.setText(R.string.coming_soon);
                        holder.comingSoonTitle.setTextColor(ContextCompat.getColor(activityContext.get(), R.color.selected_language_text));
                        holder.comingSoonTitle.setTextSize(20);
                        holder.comingSoonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.comingSoonSubtitle.setText(R.string.we_are_working_on_it);
                        holder.comingSoonSubtitle.setTextColor(ContextCompat.getColor(activityContext.get(), R.color.selected_language_text));
                        holder.comingSoonSubtitle.setTextSize(12);
                    }
                } else {
                    if (holder.comingSoonTitle != null) {
                        holder.comingSoonTitle.setVisibility(View.INVISIBLE);
                        assert holder.comingSoonSubtitle != null;
                        holder.comingSoonSubtitle.setVisibility(View.INVISIBLE);
                    }
                }

                if (holder.deleteImageView != null) {
                    // Outside edit mode the listener is cleared as well as hidden, so a recycled
                    // holder cannot delete the item it showed earlier.
                    if (isEditMode) {
                        holder.deleteImageView.setImageResource(R.drawable.ic_trash_18);
                        holder.deleteImageView.setVisibility(View.VISIBLE);
                        holder.deleteImageView.setOnClickListener(v -> deleteItemClick(this, item, v));
                    } else {
                        holder.deleteImageView.setVisibility(View.GONE);
                        holder.deleteImageView.setOnClickListener(null);
                    }
                }
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // Every layout chosen here must contain R.id.item, because the row click listener is
        // attached to it without a null check.
        switch (viewType) {
            case 3:
                layout = R.layout.item_progress;
                break;
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                layout = R.layout.item_exercise_like;
                break;
            case 0:
                layout = R.layout.item_theory_new;
                break;
            default:
                layout = R.layout.item_feed;
        }
        ViewHolder holder = createViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        assert holder.item != null;
        // The click listener is attached once per holder. The item is looked up at tap time from
        // the adapter position, so it stays correct after moves and removals.
        holder.item.setOnClickListener(v -> itemClick(this, holder, v));
        return holder;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes by position from the shared list. Unlike the delete icon, this does not call the
        // delete listener.
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Adjacent swaps shift the dragged entry and keep the order of the others. For example, moving
     * from 1 to 4 in [A,B,C,D,E] swaps (1,2), (2,3) and (3,4), which gives [A,C,D,E,B].
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onDragFinished() {
        // The whole list is passed in its reordered state, not just the moved entry.
        if (dragListener != null) {
            dragListener.onDragged(items);
        }
    }

    public void setClickListener(TheoryClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setLikeClickListener(ResultCallback<T> likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public void setDeleteClickListener(ResultCallback<T> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setLockedItemClickListener(LockedItemClickListener<T> lockedItemClickListener) {
        this.lockedItemClickListener = lockedItemClickListener;
    }

    /**
     * Every field is nullable because the layouts differ. ButterKnife leaves a field null when the
     * inflated layout has no view with that id, which is why onBindViewHolder checks many of them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.image)
        @SuppressLint("NonConstantResourceId")
        public ImageView image;
        @Nullable
        @BindView(R.id.sub_title)
        @SuppressLint("NonConstantResourceId")
        public TextView subtitle;
        @Nullable
        @BindView(R.id.title)
        @SuppressLint("NonConstantResourceId")
        public TextView title;
        @Nullable
        @BindView(R.id.text)
        @SuppressLint("NonConstantResourceId")
        public TextView text;
        @Nullable
        @BindView(R.id.progress)
        @SuppressLint("NonConstantResourceId")
        public ProgressBar progress;
        @Nullable
        @BindView(R.id.item)
        @SuppressLint("NonConstantResourceId")
        public View item;
        @Nullable
        @BindView(R.id.lock_layer)
        @SuppressLint("NonConstantResourceId")
        public View lockLayer;
        @Nullable
        @BindView(R.id.like)
        @SuppressLint("NonConstantResourceId")
        public LikeView likeView;
        @Nullable
        @BindView(R.id.coming_soon_title)
        @SuppressLint("NonConstantResourceId")
        public TextView comingSoonTitle;
        @Nullable
        @BindView(R.id.coming_soon_subtitle)
        @SuppressLint("NonConstantResourceId")
        public TextView comingSoonSubtitle;
        @Nullable
        @BindView(R.id.delete_im)
        @SuppressLint("NonConstantResourceId")
        public ImageView deleteImageView;
        @Nullable
        @BindView(R.id.delete_folder)
        @SuppressLint("NonConstantResourceId")
        public ImageView deleteFolderImageView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DragListener<K extends VideoItem> {
        void onDragged(List<K> items);
    }

    public interface TheoryClickListener<K extends VideoItem> {
        void onTheoryClick(K obj);
    }

    public interface LockedItemClickListener<K extends VideoItem> {
        void onLockedClick(K model);
    }

    /**
     * Takes the context from the lock layer itself, so the payment screen opens from the row's own
     * context.
     */
    private void bindLockLayerClick(ViewHolder holder, VideoItem item, View v) {
        handleLockedClick(holder.lockLayer.getContext(), item);
    }

    private void bindItemClick(ViewHolder holder, View v) {
        handleItemClick(holder);
    }

    private void bindDeleteClick(T item, View view) {
        if (deleteClickListener != null){
            deleteClickListener.onResult(item);
        }
    }

    /**
     * These static helpers let the lambdas built in onBindViewHolder and onCreateViewHolder reach
     * the adapter's private handlers.
     */
    public static void lockLayerClick(VideoAdapter adapter, ViewHolder holder, VideoItem
            item, View v) {
        adapter.bindLockLayerClick(holder, item, v);
    }

    public static void itemClick(VideoAdapter adapter, VideoAdapter.ViewHolder holder, View
            v) {
        adapter.bindItemClick(holder, v);
    }

    public static void deleteItemClick(VideoAdapter adapter, VideoItem item, View view) {
        adapter.bindDeleteClick(item, view);
    }

    public void handleLockedClick(Context context, VideoItem item) {

        // The listener is notified first. The payment screen is then opened whether or not a
        // listener is set.
        if (lockedItemClickListener != null){
            lockedItemClickListener.onLockedClick(item);
        }

        launchPaymentActivity(context, item);
    }

    /**
     * Works out the section title and item id for the two pricing analytics events. The title
     * starts as "muscle", and cases that match no known value set it to "". For example, a type 0
     * item with subtype "theory" reports "video" with its liked-video id, or else its asset id, or
     * else its id.
     */
    private void launchPaymentActivity(Context context, VideoItem item) {
        String title = "muscle";
        String itemId = "";
        switch (item.getType()) {
            case 0:

                if (item.getLikedVideoId() != null) {
                    itemId = item.getLikedVideoId();
                } else if (item.getAssetId() != null) {
                    itemId = item.getAssetId();
                } else {
                    itemId = item.getId();
                }
                if (item.getSubType() != null) {
                    if (item.getSubType().equals("theory")) {
                        title = "video";
                    } else if (item.getSubType().equals("exercise")) {
                        title = "exercise";
                    } else {
                        title = "";
                    }
                }else{
                    // With no subtype, an item that has an asset URL but no id is reported as a
                    // video.
                    if (!TextUtils.isEmpty(item.getAssetUrl()) && TextUtils.isEmpty(item.getId())) {
                        title = "video";
                    } else {
                        title = "";
                    }
                }


                break;
            case 1:
                // A "muscular" chapter leaves the default "muscle" title in place.
                if (item.getVideoChapter().equals("theory")) {
                    title = "video";
                } else if (!item.getVideoChapter().equals("muscular")) {
                    if (item.getVideoChapter().equals("skeletal")) {
                        title = "skeletal";
                    } else {
                        title = "";
                    }
                }
                itemId = item.getTheoryId();
                break;
            case 2:
                itemId = item.getItemId();
                title = "exercise";
                break;
            case 4:
                itemId = item.getId();
                title = "exercise";
                break;
            case 5:
                // keeps the default "muscle" section
                itemId = item.getId();
                break;
            case 6:
                if (item.getSubType() != null) {
                    if (item.getSubType().equals("bones")) {
                        title = "bone";
                    } else if (item.getSubType().equals("joints")) {
                        title = "joint";
                    } else {
                        title = "";
                    }
                } else {
                    title = "";
                }
                itemId = item.getId();
                break;
            case 10:
                itemId = item.getMmplanId();
                title = "workoutPlan";
                break;
            default:
                title = "";
                break;
        }
        String itemIdForEvent = getItemIdForEvent(item);

        // A non-empty general id overrides the id picked above. For example, a type 4 item with
        // general id "g" and id "x" is reported as "g".
        if (!TextUtils.isEmpty(itemIdForEvent)) itemId = itemIdForEvent;

        // Both analytics events and the payment intent use the same LOCK entry point.
        PricingEntryPointType entryPoint = PricingEntryPointType.LOCK;
        //old Analytics
        AppAnalyticsEvents.BIEvents.oldPricing_view(entryPoint, title, itemId);
        //mixPanel
        MixpanelAnalyticsEvents.pricingScreenView(entryPoint, title, itemId, item.getTitle());
        context.startActivity(BasePaymentActivity.prepareIntent(context, entryPoint));
    }

    /**
     * Only types 0, 1, 2 and 4 return a general id. Every other type returns "", which leaves the
     * caller's id unchanged.
     */
    private String getItemIdForEvent(VideoItem item) {
        switch (item.getType()) {
            case 0:
            case 1:
            case 2:
            case 4: {
                return item.getGeneralId();
            }
        }
        return "";
    }

    /*Tracks the start of a save
     *for items that are not liked yet
     */
    private void trackSaveEvent(VideoItem item) {
        // isLiked is read before the like listener's result is known, so a tap on an item that is
        // already liked is not tracked as a save.
        if (item.isLiked()) return;

        // For type 0 the subtype picks a video save or an exercise save, and any other subtype
        // sends nothing. Type 4 always counts as an exercise save, and other types are not
        // tracked.
        if (item.getType() == 0) {

            if (item.getSubType() != null) {
                if (item.getSubType().equals("theory")) {
                    MixpanelAnalyticsEvents.videoSave(item.getLikedVideoId(), item.getTitle(), ActionStatus.STARTED);
                } else if (item.getSubType().equals("exercise")) {
                    MixpanelAnalyticsEvents.exerciseSave(item.getId(), item.getTitle(), ActionStatus.STARTED);
                }
            } else {
                MixpanelAnalyticsEvents.videoSave(item.getLikedVideoId(), item.getTitle(), ActionStatus.STARTED);

            }

        } else if (item.getType() == 4) {
            MixpanelAnalyticsEvents.exerciseSave(item.getId(), item.getTitle(), ActionStatus.STARTED);

        }
    }

    public final void handleItemClick(ViewHolder holder) {
        // getAdapterPosition returns -1 while the holder is being removed or a layout is pending,
        // so the position is checked against the list bounds before use.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < items.size()) {
            VideoItem item = items.get(adapterPosition);
            // An available item goes to the click listener. An unavailable one goes through the
            // same locked flow as the lock layer.
            if (item.isAvailable()) {
                if (clickListener != null) {
                    clickListener.onTheoryClick(item);
                }
            } else {
                if (holder.itemView != null) {
                    handleLockedClick(holder.itemView.getContext(), item);
                }
            }
        }
    }
}
