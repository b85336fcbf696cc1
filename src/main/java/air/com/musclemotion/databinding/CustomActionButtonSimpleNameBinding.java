/*
 * Wraps the custom_action_button_simple_name layout, whose top view is a single AppCompatTextView;
 * inflate builds it and bind wraps it without any child lookups.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CustomActionButtonSimpleNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view object as rootView, since the layout has no children to search.
   */
  @NonNull
  public final AppCompatTextView actionYellowButton;

  private CustomActionButtonSimpleNameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView actionYellowButton) {
    this.rootView = rootView;
    this.actionYellowButton = actionYellowButton;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionButtonSimpleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionButtonSimpleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_action_button_simple_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionButtonSimpleNameBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, null input is the only case checked, and it is reported
    // under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with a ClassCastException.
    AppCompatTextView actionYellowButton = (AppCompatTextView) rootView;

    return new CustomActionButtonSimpleNameBinding((AppCompatTextView) rootView, actionYellowButton
       );
  }
}
