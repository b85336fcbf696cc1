/*
 * Wraps the custom_checkbox_selector resource: a LinearLayout root with an indicator view and a
 * text view inside it. Both inflate overloads funnel into bind. bind takes the root itself as
 * container and then looks up the two children by id, throwing on the first one it cannot find.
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

public final class CustomCheckboxSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView text;

  private CustomCheckboxSelectorBinding(@NonNull LinearLayout rootView,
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
  public static CustomCheckboxSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_checkbox_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      // container is the root itself, so no lookup is made and it cannot fail; the container field
      // and getRoot return the same object. A root of another type throws ClassCastException
      // before either child lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // indicator is typed as plain View, so any view type carrying this id is accepted.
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

      // The second cast repeats the one used for container and always succeeds here, since it is
      // the same object.
      return new CustomCheckboxSelectorBinding((LinearLayout) rootView, container, indicator, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
