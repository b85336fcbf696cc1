/*
 * Binds the custom_plan_edit_action_button layout, whose only exposed view is its FrameLayout
 * root. inflate creates the view and bind wraps it. With no children to look up, bind cannot fail
 * on a missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CustomPlanEditActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CustomPlanEditActionButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlanEditActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlanEditActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_plan_edit_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlanEditActionButtonBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child ids are resolved. A null root throws with
    // the message rootView before the FrameLayout cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomPlanEditActionButtonBinding((FrameLayout) rootView);
  }
}
