/*
 * Binds the university logo item layout, a FrameLayout root holding one ImageView, and fails when
 * bound if the image is absent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUniversityLogoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    private ItemUniversityLogoBinding(@NonNull final FrameLayout rootView,
            @NonNull final ImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUniversityLogoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUniversityLogoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that the parent's layout params apply. A true attachToParent
        // with a null parent throws in addView.
        final View root = inflater.inflate(R.layout.item_university_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUniversityLogoBinding bind(@NonNull final View rootView) {
        final int id;
        // With only one child, no labeled block is needed. id is assigned inside the call so that
        // the error path can still name it.
        final ImageView ivLogo = ViewBindings.findChildViewById(rootView, id = R.id.iv_logo);
        if (ivLogo == null) {
            // Reached only when iv_logo is absent. The message carries the package:type/entry form
            // of the id.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
        return new ItemUniversityLogoBinding((FrameLayout) rootView, ivLogo);
    }
}
