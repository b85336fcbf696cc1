/*
 * Binds the custom_set_item_option_selector layout, a LinearLayout with an indicator view and a
 * text view. inflate inflates it and passes the root to bind, which reuses the root as container
 * and finds the two children by id. A missing child ends in a NullPointerException naming its id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSetItemOptionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView text;

  private CustomSetItemOptionSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View indicator, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSetItemOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSetItemOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_set_item_option_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSetItemOptionSelectorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and is never the id reported
      // missing; a non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // indicator is checked before text, so with both absent the error names indicator.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CustomSetItemOptionSelectorBinding((LinearLayout) rootView, container, indicator,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
