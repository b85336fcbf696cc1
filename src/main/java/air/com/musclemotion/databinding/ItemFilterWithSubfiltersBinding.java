/*
 * Binds the item_filter_with_subfilters layout, a ConstraintLayout row with a name text, a
 * selected-filters indicator text and an image button. inflate creates the tree, and bind resolves
 * the three children by id in that order. bind returns an instance only when every child is
 * present.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterWithSubfiltersBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView filterName;

  @NonNull
  public final AppCompatTextView selectedFiltersIndicator;

  @NonNull
  public final ImageButton subfiltersButton;

  private ItemFilterWithSubfiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView filterName,
      @NonNull AppCompatTextView selectedFiltersIndicator,
      @NonNull ImageButton subfiltersButton) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.selectedFiltersIndicator = selectedFiltersIndicator;
    this.subfiltersButton = subfiltersButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterWithSubfiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterWithSubfiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params for the root while leaving it
    // detached. addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_with_subfilters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWithSubfiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out here. For example, if subfiltersButton is absent, the first two
    // lookups succeed, id is R.id.subfiltersButton, and the message below ends in
    // :id/subfiltersButton.
    missingId: {
      id = R.id.filterName;
      AppCompatTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.selectedFiltersIndicator;
      AppCompatTextView selectedFiltersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersIndicator == null) {
        break missingId;
      }

      id = R.id.subfiltersButton;
      ImageButton subfiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (subfiltersButton == null) {
        break missingId;
      }

      return new ItemFilterWithSubfiltersBinding((ConstraintLayout) rootView, filterName,
          selectedFiltersIndicator, subfiltersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
