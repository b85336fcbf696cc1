/*
 * Binds an item_search row to a bookmark ImageView and a name TextView. inflate builds the row and
 * bind resolves both children by ID. bind throws a NullPointerException that names the first
 * missing view.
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
 * Holds the views of the item_search layout that code reaches.
 */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * Root view, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBookmark;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so both child views are always present in an instance.
   */
  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemBookmark,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemBookmark = ivItemBookmark;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row for bind, not the parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // With attachToParent true, parent must be non-null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception can name the absent view.
    int id;
    missingId: {
      // The bookmark is checked first; if it is missing, the name view is never looked up.
      id = R.id.iv_item_bookmark;
      ImageView ivItemBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookmark == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached when both lookups succeed; the LinearLayout cast still applies to rootView.
      return new ItemSearchBinding((LinearLayout) rootView, ivItemBookmark, tvItemName);
    }
    // Example: with tv_item_name missing, id holds R.id.tv_item_name, and that full name follows
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
