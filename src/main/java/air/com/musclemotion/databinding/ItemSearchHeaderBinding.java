/*
 * Binds an item_search_header row to a topic title and a "view all" TextView. inflate creates the
 * row and bind looks up both views by ID. A missing view raises a NullPointerException that names
 * it.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_search_header layout that code reaches.
 */
public final class ItemSearchHeaderBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so both text views are always set in an instance.
   */
  private ItemSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.tvTopicTitle = tvTopicTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row itself for bind.
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // The topic title is checked first; if it is absent, tv_view_all is not looked up.
      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails on a root that is not a
      // LinearLayout.
      return new ItemSearchHeaderBinding((LinearLayout) rootView, tvTopicTitle, tvViewAll);
    }
    // Example: if tv_view_all is missing, id is R.id.tv_view_all, and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
