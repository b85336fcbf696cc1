/*
 * Binds an item_muscle_tab_layout row to its circle image and tab name views. inflate creates the
 * row and calls bind. bind finds both children by ID and either returns a full binding or throws
 * for the first view that is missing.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_muscle_tab_layout layout that code reaches.
 */
public final class ItemMuscleTabLayoutBinding implements ViewBinding {
  /**
   * Root view, which bind takes from its argument and casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView tabName;

  /**
   * Private, so every instance has both children resolved.
   */
  private ItemMuscleTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleImage,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuscleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuscleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row itself; parent, if present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_muscle_tab_layout, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuscleTabLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after a break can name it.
    int id;
    missingId: {
      // The circle image is checked first; if it is absent, tab_name is never looked up.
      id = R.id.circle_image;
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws if rootView is not a LinearLayout.
      return new ItemMuscleTabLayoutBinding((LinearLayout) rootView, circleImage, tabName);
    }
    // Example: if tab_name is absent, id is R.id.tab_name, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
