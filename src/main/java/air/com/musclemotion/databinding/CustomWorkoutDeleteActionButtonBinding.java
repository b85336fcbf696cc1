/*
 * Binds the custom_workout_delete_action_button layout, whose FrameLayout root holds one required
 * LinearLayout with the deleteBtn ID. inflate builds the tree, and bind wraps both views.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomWorkoutDeleteActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  private CustomWorkoutDeleteActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout deleteBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWorkoutDeleteActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no parent LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWorkoutDeleteActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_workout_delete_action_button, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWorkoutDeleteActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block can end without returning only when deleteBtn is absent, so
    // the exception always names deleteBtn.
    missingId: {
      id = R.id.deleteBtn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      return new CustomWorkoutDeleteActionButtonBinding((FrameLayout) rootView, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
