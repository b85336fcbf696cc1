/*
 * Binds the small video item layout, looking up the same four child ids in the same order as the
 * item_video binding, but inflated from item_video_small. Both inflate overloads build the tree
 * and hand it to bind, which keeps the action icon, thumbnail, progress indicator and title in an
 * immutable holder. A layout lacking any of the four ids throws at creation with that id's name.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemVideoSmallBinding implements ViewBinding {
    /**
     * This is the outermost view, private and exposed only through getRoot, which is how callers
     * place the whole item.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ShapeableImageView ivThumbnail;

    @NonNull
    public final CircularProgressIndicator progressThumbnail;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemVideoSmallBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivAction, @NonNull final ShapeableImageView ivThumbnail,
            @NonNull final CircularProgressIndicator progressThumbnail,
            @NonNull final AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivThumbnail = ivThumbnail;
        this.progressThumbnail = progressThumbnail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSmallBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSmallBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that the parent supplies layout params without adding the view.
        // If attachToParent is true and parent is null, the addView below throws.
        final View root = inflater.inflate(R.layout.item_video_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSmallBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // For example, if iv_action is found but iv_thumbnail is not, id holds
            // R.id.iv_thumbnail at the break, and progress_thumbnail and tv_title are never
            // searched.
            id = R.id.iv_action;
            final ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            final ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.progress_thumbnail;
            final CircularProgressIndicator progressThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (progressThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
            // after every child lookup has succeeded.
            return new ItemVideoSmallBinding((ConstraintLayout) rootView, ivAction, ivThumbnail,
                    progressThumbnail, tvTitle);
        }
        // Reached only through a break. The id is converted to its package:type/entry name so the
        // message says which view is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
