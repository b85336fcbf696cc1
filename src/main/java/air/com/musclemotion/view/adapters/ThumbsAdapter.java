/*
 * Binds a list of ThumbItem entries into square thumbnail cells in a RecyclerView. Type 2 items
 * show an animated video thumbnail that starts after a short delay, and other items load an image
 * file through Glide. Items that are not free get a visible lock layer, and tapping them opens
 * PaymentActivity instead of calling the registered ClickListener. setThumbs replaces the list
 * without notifying, so the caller must refresh the adapter afterwards.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.ThumbItem;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.PaymentActivity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class ThumbsAdapter extends RecyclerView.Adapter<ThumbHolder> {

    /**
     * Milliseconds to wait after setting an animation drawable before starting it.
     */
    private static final long ANIMATION_DELAY = 300L;

    private List<ThumbItem> thumbs;
    private ClickListener clickListener;
    /**
     * Side length in pixels, applied to both the width and height of the image and lock layer.
     */
    private int size;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the adapter.
     */
    private Handler animationHandler = new Handler();

    public ThumbsAdapter(List<ThumbItem> thumbs, int size) {
        this.thumbs = thumbs;
        this.size = size;
    }

    public void clearItems() {
        if (thumbs != null) {
            thumbs.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so the RecyclerView binds nothing.
        return thumbs != null ? thumbs.size() : 0;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSize(int size) {
        this.size = size;

        notifyDataSetChanged();
    }

    /**
     * Unlike setSize and clearItems, this does not call notifyDataSetChanged.
     */
    public void setThumbs(@NonNull List<ThumbItem> thumbs) {
        this.thumbs = thumbs;
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        final ThumbItem item = thumbs.get(position);

        // A null entry hides the whole cell but keeps its position.
        if (item != null) {
            AppUtils.setViewVisibility(holder.item, View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.image.getLayoutParams();

            // Params are reassigned only when the size changed, avoiding a relayout on every bind;
            // with size 120 both views become 120 by 120.
            if (layoutParams.height != size || layoutParams.width != size) {
                layoutParams.height = size;
                layoutParams.width = size;

                holder.image.setLayoutParams(layoutParams);
                holder.lockLayer.setLayoutParams(layoutParams);
            }

            // type 2 items show an animated video thumbnail instead of an image file
            if (item.getType() != 2) {
                Glide.with(holder.image.getContext()).load(new File(item.getFilePath()))
                        .apply(AppUtils.createRequestOptions())
                        .into(holder.image);
            } else {
                // Cancels any earlier Glide load on this recycled view, so a late file image
                // cannot replace the animation.
                Glide.with(holder.image.getContext()).clear(holder.image);
                final AnimationDrawable animation = item.getVideoThumb();
                holder.image.setImageDrawable(animation);

                animationHandler.postDelayed(new Runnable() {
                    public void run() {
                        animation.start();
                    }
                }, ANIMATION_DELAY);
            }

            AppUtils.setViewVisibility(holder.lockLayer, item.isFree() ? View.GONE : View.VISIBLE);

            // The border is set only once per cell view and then kept on rebinds.
            if (holder.item.getBackground() == null)
                holder.item.setBackgroundResource(R.drawable.orange_border_thick);
        } else {
            AppUtils.setViewVisibility(holder.item, View.GONE);
        }
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThumbHolder holder = ThumbHolder.init(LayoutInflater.from(parent.getContext()), parent);
        holder.setItemClickListener(holderClickListener);

        return holder;
    }

    private ClickHolder.Listener holderClickListener = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // The check ignores taps whose position is past the list end, such as after
            // clearItems.
            if (thumbs.size() > position) {
                ThumbItem item = thumbs.get(position);

                if (!item.isFree()) {
                    Context context = viewHolder.itemView.getContext();
                    context.startActivity(PaymentActivity.prepareIntent(context));
                } else if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        }
    };

    public interface ClickListener {
        void onItemClick(ThumbItem item);
    }
}
