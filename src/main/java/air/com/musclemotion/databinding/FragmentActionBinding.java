/*
 * Binds the fragment_action tree: a RecyclerView, a SwipeRefreshLayout and a MaterialToolbar under
 * a LinearLayout root. inflate creates the tree and calls bind, and bind can also take an already
 * inflated view. A missing child ends bind with a NullPointerException naming the first absent ID.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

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

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the fragment_action layout that code reaches.
 */
public final class FragmentActionBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMovement;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind constructs this, after all three lookups succeed.
   */
  private FragmentActionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMovement,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvMovement = rvMovement;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching follows only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing ID out of the block.
    missingId: {
      id = R.id.rv_movement;
      RecyclerView rvMovement = ViewBindings.findChildViewById(rootView, id);
      if (rvMovement == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // Looked up as a descendant of the root, independently of rv_movement, so the two lookups do
      // not depend on each other.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentActionBinding((LinearLayout) rootView, rvMovement, swipeContainer,
          toolbar);
    }
    // Example: with rv_movement found but swipe_container missing, the message names
    // swipe_container's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
