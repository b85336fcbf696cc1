/*
 * Binds a placeholder layout: a LinearLayoutCompat root holding a title, description, icon and a
 * clear-all-filters button. Inflation goes through the inflate overloads into bind, which looks up
 * each child by id and throws naming the first absent one. The container field is not looked up
 * but set to the root itself, so rootView and placeholderContainer always refer to one object.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ViewResultWerentFoundPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton clearAllFiltersButton;

  /**
   * Set to the root by bind, so changes applied through it, such as visibility, affect the whole
   * placeholder.
   */
  @NonNull
  public final LinearLayoutCompat placeholderContainer;

  @NonNull
  public final AppCompatTextView placeholderDescription;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  private ViewResultWerentFoundPlaceholderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton clearAllFiltersButton,
      @NonNull LinearLayoutCompat placeholderContainer,
      @NonNull AppCompatTextView placeholderDescription, @NonNull AppCompatImageView placeholderIcon,
      @NonNull AppCompatTextView placeholderTitle) {
    this.rootView = rootView;
    this.clearAllFiltersButton = clearAllFiltersButton;
    this.placeholderContainer = placeholderContainer;
    this.placeholderDescription = placeholderDescription;
    this.placeholderIcon = placeholderIcon;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultWerentFoundPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultWerentFoundPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with a null parent, no parent layout
    // parameters are applied to the root.
    View root = inflater.inflate(R.layout.view_result_werent_found_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultWerentFoundPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is button, description, icon, title; for example, a layout lacking both icon
      // and title reports placeholderIcon.
      id = R.id.clearAllFiltersButton;
      MaterialButton clearAllFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFiltersButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing button is reported first, and a root of the
      // wrong type throws ClassCastException only after the button was found.
      LinearLayoutCompat placeholderContainer = (LinearLayoutCompat) rootView;

      id = R.id.placeholderDescription;
      AppCompatTextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholderIcon;
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // The root and the container argument are the same view, cast twice.
      return new ViewResultWerentFoundPlaceholderBinding((LinearLayoutCompat) rootView,
          clearAllFiltersButton, placeholderContainer, placeholderDescription, placeholderIcon,
          placeholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
