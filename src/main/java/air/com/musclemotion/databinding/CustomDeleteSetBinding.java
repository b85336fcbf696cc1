/*
 * Wraps the custom_delete_set resource: a LinearLayout row with an icon and a label. bind finds
 * the icon and the label by id, then reuses the root as deleteSetItem. Any missing child ends in a
 * NullPointerException that carries its resource name.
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

public final class CustomDeleteSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtnIcon;

  @NonNull
  public final AppCompatTextView deleteBtnName;

  @NonNull
  public final LinearLayout deleteSetItem;

  private CustomDeleteSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteBtnIcon, @NonNull AppCompatTextView deleteBtnName,
      @NonNull LinearLayout deleteSetItem) {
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
  public static CustomDeleteSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_delete_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteSetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      // The icon is checked before the label, so if both are absent the error names deleteBtnIcon.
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

      // deleteSetItem is the root itself, so it needs no lookup and matches getRoot. The cast runs
      // after both lookups, so a root that is not a LinearLayout with both children present throws
      // ClassCastException here.
      LinearLayout deleteSetItem = (LinearLayout) rootView;

      return new CustomDeleteSetBinding((LinearLayout) rootView, deleteBtnIcon, deleteBtnName,
          deleteSetItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
