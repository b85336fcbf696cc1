/*
 * Wraps the custom_auto_load_type_selector layout, a LinearLayout root with an indicator view and
 * three AppCompatTextView children. inflate creates the tree and passes its root to bind. bind
 * casts the root to fill container, then finds indicator, rest, text and titleView by id and
 * stores all of them in final fields. container and getRoot give the same view, and each child
 * reference stays fixed for the life of the binding.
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

public final class CustomAutoLoadTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so the lookup accepts whatever class the layout places under this id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView rest;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView titleView;

  private CustomAutoLoadTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View indicator, @NonNull AppCompatTextView rest,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.rest = rest;
    this.text = text;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAutoLoadTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutoLoadTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only shapes the root's layout params;
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_auto_load_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutoLoadTypeSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, so a root that is not a LinearLayout throws
      // ClassCastException and never reaches the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rest;
      AppCompatTextView rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CustomAutoLoadTypeSelectorBinding((LinearLayout) rootView, container, indicator,
          rest, text, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
