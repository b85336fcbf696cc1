/*
 * Gives typed access to the views of an inflated fragment_downloads tree rooted at a FrameLayout.
 * The view under layout_no_result is exposed as a nested ViewResultWerentFoundPlaceholderBinding.
 * inflate builds the layout and delegates to bind, which resolves five ids in order. bind wraps
 * the nested view as soon as it is found and throws, naming the first id it could not find.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_downloads layout that code reaches.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutHint;

  /**
   * A nested binding rather than the raw View; callers go through it to reach that sub-layout's
   * views.
   */
  @NonNull
  public final ViewResultWerentFoundPlaceholderBinding layoutNoResult;

  @NonNull
  public final MMProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDownloadsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutHint,
      @NonNull ViewResultWerentFoundPlaceholderBinding layoutNoResult,
      @NonNull MMProgressBar progressBar, @NonNull RecyclerView rvDownloads,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutHint = layoutHint;
    this.layoutNoResult = layoutNoResult;
    this.progressBar = progressBar;
    this.rvDownloads = rvDownloads;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind, and the parent, if given,
    // only supplies layout params; addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // Built before the later lookups, so if this nested bind throws, the remaining ids are never
      // checked.
      ViewResultWerentFoundPlaceholderBinding binding_layoutNoResult =
          ViewResultWerentFoundPlaceholderBinding.bind(layoutNoResult);

      id = R.id.progress_bar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If rv_downloads is absent, layout_hint, layout_no_result and progress_bar were already
      // found and wrapped, and id now holds R.id.rv_downloads for the message below.
      id = R.id.rv_downloads;
      RecyclerView rvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloads == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout follows all lookups, so a missing child is reported ahead of a
      // root of the wrong type.
      return new FragmentDownloadsBinding((FrameLayout) rootView, layoutHint,
          binding_layoutNoResult, progressBar, rvDownloads, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
