/*
 * Binds the theory video item layout to typed views. The root serves as the container, and under
 * it bind looks up a progress indicator, a bookmark icon, a name text and an image. Both inflate
 * overloads end in bind, so a layout missing any of the four child ids throws at creation, naming
 * that id. The public container field and the private root refer to the same ConstraintLayout.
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

public final class ItemTheoryVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircularProgressIndicator imageProgress;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final ShapeableImageView videoImage;

    private ItemTheoryVideoBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout container,
            @NonNull final CircularProgressIndicator imageProgress,
            @NonNull final ImageView ivBookmark, @NonNull final AppCompatTextView name,
            @NonNull final ShapeableImageView videoImage) {
        this.rootView = rootView;
        this.container = container;
        this.imageProgress = imageProgress;
        this.ivBookmark = ivBookmark;
        this.name = name;
        this.videoImage = videoImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTheoryVideoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTheoryVideoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that the parent supplies layout params without adding the view.
        // If attachToParent is true and parent is null, the manual addView below throws.
        final View root = inflater.inflate(R.layout.item_theory_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTheoryVideoBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any id is checked.
            final ConstraintLayout container = (ConstraintLayout) rootView;
            // For example, if imageProgress and iv_bookmark are found but name is not, id holds
            // R.id.name at the break. The message then names it, and videoImage is never searched.
            id = R.id.imageProgress;
            final CircularProgressIndicator imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missingId;
            }

            id = R.id.iv_bookmark;
            final ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmark == null) {
                break missingId;
            }

            id = R.id.name;
            final AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.videoImage;
            final ShapeableImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            return new ItemTheoryVideoBinding((ConstraintLayout) rootView, container, imageProgress,
                    ivBookmark, name, videoImage);
        }
        // Reached only through a break. The id is turned into its package:type/entry name for the
        // exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
