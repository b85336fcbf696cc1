/*
 * Wraps the root of the item_my_auto_load layout together with its two required children: a
 * LinearLayout with id removeItem and an AutoloadTypeItemSelectorView with id selectorView. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up both children and
 * constructs the binding. Callers then reach the views through the public final fields and
 * getRoot.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.workout_selector.AutoloadTypeItemSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyAutoLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout removeItem;

  @NonNull
  public final AutoloadTypeItemSelectorView selectorView;

  private ItemMyAutoLoadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout removeItem, @NonNull AutoloadTypeItemSelectorView selectorView) {
    this.rootView = rootView;
    this.removeItem = removeItem;
    this.selectorView = selectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAutoLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAutoLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_auto_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAutoLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found.
    missingId: {
      id = R.id.removeItem;
      LinearLayout removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.selectorView;
      AutoloadTypeItemSelectorView selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      return new ItemMyAutoLoadBinding((LinearLayout) rootView, removeItem, selectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
