/*
 * Gives typed access to the list, swipe container and plane label of one inflated layout. Both
 * inflate overloads inflate R.layout.fragment_sub_joint_action and pass its root to bind, which
 * finds each required child and builds the holder. bind can also take a view that was inflated
 * elsewhere. All references are set once in the private constructor.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubJointActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSubJointMovement;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvPlane;

  private FragmentSubJointActionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSubJointMovement, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvPlane) {
    this.rootView = rootView;
    this.rvSubJointMovement = rvSubJointMovement;
    this.swipeContainer = swipeContainer;
    this.tvPlane = tvPlane;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubJointActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubJointActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params, and it never attaches the view.
    // The add below happens only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sub_joint_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubJointActionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the view that was not found. For example, if
    // the list is present but swipe_container is absent, the message names swipe_container and
    // tv_plane is never checked.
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

      id = R.id.tv_plane;
      TextView tvPlane = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other class throws ClassCastException here.
      return new FragmentSubJointActionBinding((FrameLayout) rootView, rvSubJointMovement,
          swipeContainer, tvPlane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
