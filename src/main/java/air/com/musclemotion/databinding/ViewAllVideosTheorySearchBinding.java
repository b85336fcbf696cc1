/*
 * Exposes the search card layout's close icon and text field together with its MaterialCardView
 * root. It can be inflated on its own through the inflate methods or bound to an existing card,
 * which is how ViewSearchWithFilterBinding in this package reuses it for its embedded search view.
 * bind looks up the two children and then treats the root itself as the search container.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ViewAllVideosTheorySearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final AppCompatEditText editField;

  /**
   * Refers to the same MaterialCardView object as rootView; the container is the root, not a
   * separate child.
   */
  @NonNull
  public final MaterialCardView searchViewContainer;

  private ViewAllVideosTheorySearchBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeSearch, @NonNull AppCompatEditText editField,
      @NonNull MaterialCardView searchViewContainer) {
    this.rootView = rootView;
    this.closeSearch = closeSearch;
    this.editField = editField;
    this.searchViewContainer = searchViewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllVideosTheorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; getRoot() must be attached to a hierarchy before it can be
    // displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllVideosTheorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_all_videos_theory_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllVideosTheorySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.editField;
      AppCompatEditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root itself, so this cast and the one below
      // succeed or fail together. Both throw ClassCastException if the view passed to bind is not
      // a MaterialCardView.
      MaterialCardView searchViewContainer = (MaterialCardView) rootView;

      return new ViewAllVideosTheorySearchBinding((MaterialCardView) rootView, closeSearch,
          editField, searchViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
