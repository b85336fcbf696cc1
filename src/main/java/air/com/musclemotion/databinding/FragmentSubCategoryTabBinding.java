/*
 * Binds the sub-category tab's layout to typed fields: a search header with cancel button and
 * icon, a nested search view, a swipe-to-refresh container, a video list and a progress bar. The
 * inflate overloads build R.layout.fragment_sub_category_tab and pass it to bind, which resolves
 * each child by ID and builds the instance. Any missing ID stops binding with an exception naming
 * that ID.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSubCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final MMProgressBar progressBar;

  /**
   * Holds the nested binding of the included search layout, not its root view.
   */
  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout topSearchBar;

  @NonNull
  public final RecyclerView videoItemRecycler;

  /**
   * Reached only from bind after all nine lookups have succeeded.
   */
  private FragmentSubCategoryTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull LinearLayoutCompat headerContainer,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutSearch,
      @NonNull MMProgressBar progressBar, @NonNull ViewAllVideosTheorySearchBinding searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout topSearchBar,
      @NonNull RecyclerView videoItemRecycler) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.headerContainer = headerContainer;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topSearchBar = topSearchBar;
    this.videoItemRecycler = videoItemRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a parent, when given,
    // provides layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_sub_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryTabBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Unlike the two sign-up bindings, no child is the root itself; headerContainer is found by ID
    // like every other field.
    missingId: {
      // CHECKSTYLE.OFF: IndentationCheck
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, then wrapped by
      // ViewAllVideosTheorySearchBinding.bind; only the wrapper is kept.
      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      ViewAllVideosTheorySearchBinding binding_searchView = ViewAllVideosTheorySearchBinding.bind(searchView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_search_bar;
      FrameLayout topSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBar == null) {
        break missingId;
      }

      id = R.id.videoItemRecycler;
      RecyclerView videoItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoItemRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all lookups, so a missing ID is
      // reported before any ClassCastException from a root of another type.
      return new FragmentSubCategoryTabBinding((LinearLayoutCompat) rootView, buttonCancel,
          headerContainer, ivSearch, layoutSearch, progressBar, binding_searchView,
          swipeRefreshLayout, topSearchBar, videoItemRecycler);
    }
    // Runs only when a lookup broke out of the block; turns the failed ID into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE.ON: IndentationCheck
  }
}
