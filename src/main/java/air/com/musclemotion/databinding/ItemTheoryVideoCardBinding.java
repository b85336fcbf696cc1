/*
 * Binds the video card layout to typed views: a card, a thumbnail, a lock icon, a progress
 * indicator and a title, all found under a ConstraintLayout root. Both inflate overloads end in
 * bind, which keeps the five views in an immutable holder. A layout lacking any of the five ids
 * therefore fails on creation, with that id's name, rather than later when a field is used.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemTheoryVideoCardBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. This is the view that callers place in a list or
     * other parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvContent;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final TextView tvTitle;

    private ItemTheoryVideoCardBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialCardView cvContent, @NonNull final ImageView ivThumb,
            @NonNull final ImageView lock, @NonNull final CircularProgressIndicator progress,
            @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.ivThumb = ivThumb;
        this.lock = lock;
        this.progress = progress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTheoryVideoCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTheoryVideoCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent's layout params apply without adding
        // the view. The manual addView then needs a non-null parent whenever attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.item_theory_video_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTheoryVideoCardBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The order only affects which id the error names. For example, with cv_content and
            // iv_thumb present but lock absent, id holds R.id.lock at the break, and progress and
            // tv_title are skipped.
            id = R.id.cv_content;
            final MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            final ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.lock;
            final ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.progress;
            final CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Even with all five children found, this cast throws ClassCastException if the root
            // passed to bind is not a ConstraintLayout.
            return new ItemTheoryVideoCardBinding((ConstraintLayout) rootView, cvContent, ivThumb,
                    lock, progress, tvTitle);
        }
        // getResourceName converts the id left by the break into its package:type/entry name for
        // the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
