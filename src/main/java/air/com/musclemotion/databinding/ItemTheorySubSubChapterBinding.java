/*
 * Wraps a layout whose root is itself a MaterialButton. bind only casts that root, so no child
 * lookup can fail, and both fields refer to the same button.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemTheorySubSubChapterBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton buttonSubChapter;

    private ItemTheorySubSubChapterBinding(@NonNull final MaterialButton rootView,
            @NonNull final MaterialButton buttonSubChapter) {
        this.rootView = rootView;
        this.buttonSubChapter = buttonSubChapter;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTheorySubSubChapterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTheorySubSubChapterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching so that the parent supplies layout params. When
        // attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.item_theory_sub_sub_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTheorySubSubChapterBinding bind(@NonNull final View rootView) {
        // This check runs at run time, because the @NonNull annotation alone does not stop a
        // caller from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The button is the root, not a child, so a root of any other type throws
        // ClassCastException here, and buttonSubChapter is the same object that getRoot returns.
        final MaterialButton buttonSubChapter = (MaterialButton) rootView;

        return new ItemTheorySubSubChapterBinding((MaterialButton) rootView, buttonSubChapter);
    }
}
