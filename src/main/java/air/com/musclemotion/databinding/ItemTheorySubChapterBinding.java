/*
 * Binds the sub-chapter row layout to typed references to its header container, two RecyclerViews
 * and two TextViews, all held in one immutable object. Both inflate overloads build the view tree
 * and then hand it to bind, so every path that creates a binding goes through the same lookups. As
 * a result, a layout that lacks any of the five ids fails at creation, with that id named in the
 * error, rather than on first use.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTheorySubChapterBinding implements ViewBinding {
    /**
     * The outermost view of the layout. It is private and reached only through getRoot, which is
     * how callers place the whole row in a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView rvSubSubChapters;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvTitle;

    private ItemTheorySubChapterBinding(@NonNull final ConstraintLayout rootView, @NonNull final LinearLayout headerContainer,
            @NonNull final RecyclerView rvSubSubChapters, @NonNull final RecyclerView rvVideos,
            @NonNull final TextView tvSeeAll, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.rvSubSubChapters = rvSubSubChapters;
        this.rvVideos = rvVideos;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTheorySubChapterBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container. Inside a
        // RecyclerView or other parent, use the three-argument form instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTheorySubChapterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing attachToRoot false lets the parent supply layout params without adding the view.
        // When attachToParent is true, the view is then added by hand, so parent must be non-null
        // or addView throws.
        final View root = inflater.inflate(R.layout.item_theory_sub_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTheorySubChapterBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups run in this fixed order. For example, if header_container and
            // rv_sub_sub_chapters are found but rv_videos is not, id still holds R.id.rv_videos at
            // the break, and tv_see_all and tv_title are never searched.
            id = R.id.header_container;
            final LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.rv_sub_sub_chapters;
            final RecyclerView rvSubSubChapters = ViewBindings.findChildViewById(rootView, id);
            if (rvSubSubChapters == null) {
                break missingId;
            }

            id = R.id.rv_videos;
            final RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            final TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Even when all five children are found, this cast throws ClassCastException if the
            // root passed to bind is not a ConstraintLayout.
            return new ItemTheorySubChapterBinding((ConstraintLayout) rootView, headerContainer,
                    rvSubSubChapters, rvVideos, tvSeeAll, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // says which view is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
