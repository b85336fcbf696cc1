/*
 * Binds item_delete_set into typed fields: a LinearLayout root with a delete icon and a label,
 * where the root doubles as deleteSetItem. inflate hands the tree to bind. bind checks
 * deleteBtnIcon and then deleteBtnName, and throws naming the first missing one.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeleteSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtnIcon;

  @NonNull
  public final AppCompatTextView deleteBtnName;

  @NonNull
  public final LinearLayout deleteSetItem;

  private ItemDeleteSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtnIcon,
      @NonNull AppCompatTextView deleteBtnName, @NonNull LinearLayout deleteSetItem) {
    this.rootView = rootView;
    this.deleteBtnIcon = deleteBtnIcon;
    this.deleteBtnName = deleteBtnName;
    this.deleteSetItem = deleteSetItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does. That requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delete_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteBtnIcon;
      ImageView deleteBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnIcon == null) {
        break missingId;
      }

      id = R.id.deleteBtnName;
      AppCompatTextView deleteBtnName = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnName == null) {
        break missingId;
      }

      // deleteSetItem is the root itself rather than a lookup result, so it and getRoot return the
      // same LinearLayout. This cast runs only after both children are found, so a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout deleteSetItem = (LinearLayout) rootView;

      return new ItemDeleteSetBinding((LinearLayout) rootView, deleteBtnIcon, deleteBtnName,
          deleteSetItem);
    }
    // id still holds deleteBtnIcon or deleteBtnName, whichever lookup failed. It is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
