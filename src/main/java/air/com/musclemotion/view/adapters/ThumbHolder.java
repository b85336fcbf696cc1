/*
 * View holder for one video thumbnail item. The static factory inflates the item_video_thumb
 * layout and hands the view to the private constructor, which binds the frame, image, progress bar
 * and lock layer fields with ButterKnife. The show and hide methods change the progress bar's
 * visibility.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ThumbHolder extends ClickHolder {
    @BindView(R.id.item)
    public FrameLayout item;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.progress_bar)
    public View progressBar;

    @BindView(R.id.lock_layer)
    public View lockLayer;

    private ThumbHolder(View itemView) {
        super(itemView);
        // Binding fills the annotated fields, so they are set once the factory returns the holder.
        ButterKnife.bind(this, itemView);
    }

    public static ThumbHolder init(
            LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false leaves attaching the view to the caller; the parent, which may be null,
        // only supplies layout parameters.
        View itemView = inflater.inflate(
                R.layout.item_video_thumb,
                parent,
                false);
        return new ThumbHolder(itemView);
    }

    public void hideProgressBar() {
        // GONE also removes the bar from layout, unlike INVISIBLE.
        AppUtils.setViewVisibility(
                progressBar,
                View.GONE);
    }

    public void showProgressBar() {
        AppUtils.setViewVisibility(
                progressBar,
                View.VISIBLE);
    }
}
