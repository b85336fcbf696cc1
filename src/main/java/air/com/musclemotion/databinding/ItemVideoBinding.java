/*
 * Binds the video item layout to an action icon, a thumbnail image, a thumbnail progress indicator
 * and a title, all found under a ConstraintLayout root. Both inflate overloads build the tree and
 * call bind, so every binding is checked the same way. A layout missing any of the four ids fails
 * at creation, with that id's name, rather than on first use.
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

public final class ItemVideoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns the view that callers add to a list
     * or other parent.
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

    private ItemVideoBinding(@NonNull final ConstraintLayout rootView,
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
    public static ItemVideoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // view. The manual addView then needs a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The order decides which id is reported. For example, if iv_action and iv_thumbnail
            // are found but progress_thumbnail is not, id holds R.id.progress_thumbnail at the
            // break and tv_title is never searched.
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

            // Even when all four children are found, this throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ItemVideoBinding((ConstraintLayout) rootView, ivAction, ivThumbnail,
                    progressThumbnail, tvTitle);
        }
        // getResourceName gives the package:type/entry name of the id left by the break, for the
        // exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
