/*
 * Wraps the custom_base_selector layout, a LinearLayout root holding an indicator view and an
 * AppCompatTextView. inflate builds the tree and passes its root to bind, which casts the root for
 * container and finds the two children by id before building the binding. The resulting fields
 * match the auto-load selector binding, minus the rest and titleView labels.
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

public final class CustomBaseSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView text;

  private CustomBaseSelectorBinding(@NonNull LinearLayout rootView,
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
  public static CustomBaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_base_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBaseSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // container is the root itself, taken by a cast before id is assigned, so a root that is not
      // a LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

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

      return new CustomBaseSelectorBinding((LinearLayout) rootView, container, indicator, text);
    }
    // Reached only when indicator or text is absent; a missing text, for example, yields a message
    // ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
