/*
 * Binds item_autoload_type into typed fields: a LinearLayout root holding an addItem LinearLayout
 * and an AutoloadTypeItemSelectorView. inflate builds the view tree and hands it to bind. bind
 * looks up addItem and then selectorView, and throws when either is missing.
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

public final class ItemAutoloadTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addItem;

  @NonNull
  public final AutoloadTypeItemSelectorView selectorView;

  private ItemAutoloadTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addItem,
      @NonNull AutoloadTypeItemSelectorView selectorView) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.selectorView = selectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoloadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoloadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so that attaching happens only in the addView below.
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_autoload_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoloadTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the missing view's ID. On success, the return inside the block skips the throw.
    missingId: {
      id = R.id.addItem;
      LinearLayout addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.selectorView;
      AutoloadTypeItemSelectorView selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      return new ItemAutoloadTypeBinding((LinearLayout) rootView, addItem, selectorView);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form. The message then
    // names, for example, the selectorView ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
