/*
 * Binds an item_purpose_use_app row to its icon, description, title and a plain View field named
 * viewSelected. The inflate overloads produce the row, and bind resolves the four IDs in order. A
 * binding is returned only when all four are found. Otherwise the first missing ID is named in a
 * NullPointerException.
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
 * Holds the views of the item_purpose_use_app layout that code reaches.
 */
public final class ItemPurposeUseAppBinding implements ViewBinding {
  /**
   * The row's root; bind casts the supplied view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Private, so each instance comes from a successful bind.
   */
  private ItemPurposeUseAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposeUseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposeUseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the row rather than the parent.
    View root = inflater.inflate(R.layout.item_purpose_use_app, parent, false);
    // attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurposeUseAppBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure path reports the exact ID that was missing.
    int id;
    missingId: {
      // The first null ends the search, so only the earliest missing view is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any view type matches here because the target is View, unlike the typed lookups above.
      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups have succeeded.
      return new ItemPurposeUseAppBinding((LinearLayout) rootView, ivIcon, tvDescription, tvTitle,
          viewSelected);
    }
    // Example: if view_selected is missing, id is R.id.view_selected, and its resource name is
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
