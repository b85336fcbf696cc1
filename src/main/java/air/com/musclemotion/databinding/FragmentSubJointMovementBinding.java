/*
 * Gives typed access to the list, swipe container and optional toolbar of one inflated layout. The
 * inflate overloads inflate R.layout.fragment_sub_joint_movement and pass the root to bind. bind
 * requires the list and the swipe container but accepts a missing toolbar. Unlike the required
 * fields, toolbar may be null, so callers must check it before use.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubJointMovementBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind stores the root without a cast and any root class is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvSubJointMovement;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Null whenever the inflated layout has no R.id.toolbar child.
   */
  @Nullable
  public final MaterialToolbar toolbar;

  private FragmentSubJointMovementBinding(@NonNull View rootView,
      @NonNull RecyclerView rvSubJointMovement, @NonNull SwipeRefreshLayout swipeContainer,
      @Nullable MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvSubJointMovement = rvSubJointMovement;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubJointMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubJointMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_joint_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubJointMovementBinding bind(@NonNull View rootView) {
    // id tracks only the required lookups. The toolbar lookup does not touch it, so the toolbar
    // can never appear in the error message.
    int id;
    missingId: {
      id = R.id.rv_sub_joint_movement;
      RecyclerView rvSubJointMovement = ViewBindings.findChildViewById(rootView, id);
      if (rvSubJointMovement == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The toolbar is only present in some layout variants
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      return new FragmentSubJointMovementBinding(rootView, rvSubJointMovement, swipeContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
