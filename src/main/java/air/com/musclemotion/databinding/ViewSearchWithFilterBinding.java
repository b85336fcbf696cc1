/*
 * Binds the search-with-filter layout, a ConstraintLayout holding a clickable area, a filter
 * button, a selected-filters text and an embedded search card. The card is not stored as a single
 * view but as a nested ViewAllVideosTheorySearchBinding, built by passing the found child to that
 * class's bind. Its close icon and text field are therefore reached through searchView. A lookup
 * failure at either level throws with the name of the missing id.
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

import com.google.android.material.button.MaterialButton;

public final class ViewSearchWithFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final MaterialButton filterButton;

  /**
   * A nested binding whose root is the view with id searchView; its views are reached as
   * searchView.editField and searchView.closeSearch.
   */
  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  @NonNull
  public final AppCompatTextView selectedFiltersIndicator;

  private ViewSearchWithFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableArea, @NonNull MaterialButton filterButton,
      @NonNull ViewAllVideosTheorySearchBinding searchView,
      @NonNull AppCompatTextView selectedFiltersIndicator) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.filterButton = filterButton;
    this.searchView = searchView;
    this.selectedFiltersIndicator = selectedFiltersIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWithFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clickableArea;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Found as a plain View because it is handed to the nested bind, which casts it to
      // MaterialCardView.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws directly with the inner missing id, for instance
      // editField, before selectedFiltersIndicator is checked.
      ViewAllVideosTheorySearchBinding binding_searchView = ViewAllVideosTheorySearchBinding.bind(searchView);

      id = R.id.selectedFiltersIndicator;
      AppCompatTextView selectedFiltersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed.
      return new ViewSearchWithFilterBinding((ConstraintLayout) rootView, clickableArea,
          filterButton, binding_searchView, selectedFiltersIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
