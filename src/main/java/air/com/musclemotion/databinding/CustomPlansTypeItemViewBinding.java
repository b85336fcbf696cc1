/*
 * Holds the custom_plans_type_item_view layout: its ConstraintLayout root, exposed both by getRoot
 * and as itemView, plus the selectedTypeDescriptionView and selectedTypeTitleView text views.
 * inflate produces the tree for bind. bind requires both text views and otherwise throws, naming
 * the first one that is absent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPlansTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; it is taken from the root rather than
   * searched for.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView selectedTypeDescriptionView;

  @NonNull
  public final AppCompatTextView selectedTypeTitleView;

  private CustomPlansTypeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView selectedTypeDescriptionView,
      @NonNull AppCompatTextView selectedTypeTitleView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.selectedTypeDescriptionView = selectedTypeDescriptionView;
    this.selectedTypeTitleView = selectedTypeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlansTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlansTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_plans_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlansTypeItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any id is assigned. A root of another type throws ClassCastException here, so
      // no missing-view message is built.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // The description view is searched before the title view. If both are missing, id stays at
      // the description id and that is the name reported.
      id = R.id.selectedTypeDescriptionView;
      AppCompatTextView selectedTypeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTypeDescriptionView == null) {
        break missingId;
      }

      id = R.id.selectedTypeTitleView;
      AppCompatTextView selectedTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTypeTitleView == null) {
        break missingId;
      }

      // rootView and itemView are the same object cast twice, so the constructor receives one view
      // in two parameters.
      return new CustomPlansTypeItemViewBinding((ConstraintLayout) rootView, itemView,
          selectedTypeDescriptionView, selectedTypeTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
