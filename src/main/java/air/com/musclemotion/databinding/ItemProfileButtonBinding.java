/*
 * Binds item_profile_button, whose root element is itself a MaterialButton, so rootView and button
 * hold the same object. bind does no child lookup; it only rejects null and casts the root.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemProfileButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * This is the same instance that getRoot returns.
   */
  @NonNull
  public final MaterialButton button;

  private ItemProfileButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here. There is no missing-id
    // path, because nothing is searched.
    MaterialButton button = (MaterialButton) rootView;

    return new ItemProfileButtonBinding((MaterialButton) rootView, button);
  }
}
