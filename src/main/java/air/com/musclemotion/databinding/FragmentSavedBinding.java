/*
 * Gives typed access to the views of the fragment_saved layout: a hint container, an included
 * no-result placeholder, a progress bar, the saved list and its swipe-refresh wrapper. The inflate
 * methods build the view tree and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks each child up once and throws when one is absent, so it never
 * returns a partly filled instance.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final ViewResultWerentFoundPlaceholderBinding layoutNoResult;

  @NonNull
  public final MMProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSaved;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after each child view has been found.
   */
  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutHint, @NonNull ViewResultWerentFoundPlaceholderBinding layoutNoResult,
      @NonNull MMProgressBar progressBar, @NonNull RecyclerView rvSaved,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutHint = layoutHint;
    this.layoutNoResult = layoutNoResult;
    this.progressBar = progressBar;
    this.rvSaved = rvSaved;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return parent. Attaching is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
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
      ViewResultWerentFoundPlaceholderBinding binding_layoutNoResult = ViewResultWerentFoundPlaceholderBinding.bind(layoutNoResult);

      id = R.id.progress_bar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_saved;
      RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentSavedBinding((ConstraintLayout) rootView, layoutHint, binding_layoutNoResult,
          progressBar, rvSaved, swipeRefreshLayout);
    }
    // Lookups run in the order written, so only the first gap is reported. With both progress_bar
    // and rv_saved absent, id still holds R.id.progress_bar, and the message ends in its
    // package:id/progress_bar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
