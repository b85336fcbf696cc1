/*
 * Turns the fragment_home_details layout into one object holding typed references to its root
 * LinearLayout and five child views, one of which is an included search layout wrapped in its own
 * binding. Both inflate overloads end in bind. bind looks up each required id in a fixed order and
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. After construction the fields never change, so callers read views straight from
 * them instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_home_details layout that code reaches.
 */
public final class FragmentHomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final RecyclerView rvVideoItems;

  /**
   * Holds the binding of the included search layout rather than its root View, so callers reach
   * that layout's own children through it.
   */
  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MMProgressBar progress,
      @NonNull RecyclerView rvVideoItems, @NonNull ViewAllVideosTheorySearchBinding searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.progress = progress;
    this.rvVideoItems = rvVideoItems;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params, while
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labelled block with id still set to that
    // lookup's id, so only the first missing view is reported. For example, if button_cancel is
    // found but progress is absent, id holds R.id.progress and the later lookups never run.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_video_items;
      RecyclerView rvVideoItems = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoItems == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The raw search view is not kept. It is wrapped by the nested binding's bind before
      // swipe_refresh_layout is looked up, and only that wrapper reaches the constructor.
      ViewAllVideosTheorySearchBinding binding_searchView =
          ViewAllVideosTheorySearchBinding.bind(searchView);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other view type fails here with
      // ClassCastException even if every child was found.
      return new FragmentHomeDetailsBinding((LinearLayout) rootView, buttonCancel, progress,
          rvVideoItems, binding_searchView, swipeRefreshLayout);
    }
    // This line is reached only when a lookup failed. getResourceName turns the numeric id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
