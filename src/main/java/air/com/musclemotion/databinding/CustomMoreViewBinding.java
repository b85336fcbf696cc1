/*
 * Holds the FrameLayout root of the custom_more_view layout together with its copyBtn, editBtn,
 * menuBtn and trashBtn ImageViews. inflate builds the tree and hands the root to bind, which
 * resolves all four images by id and returns the holder. bind also accepts a root inflated by
 * other code.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomMoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView trashBtn;

  private CustomMoreViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView copyBtn,
      @NonNull ImageView editBtn, @NonNull ImageView menuBtn, @NonNull ImageView trashBtn) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.editBtn = editBtn;
    this.menuBtn = menuBtn;
    this.trashBtn = trashBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // The root is added to parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMoreViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup must succeed in turn: copyBtn, editBtn, menuBtn, then trashBtn. If only trashBtn
    // is missing, the first three are found, id ends as R.id.trashBtn, and the exception reports
    // that name.
    missingId: {
      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.trashBtn;
      ImageView trashBtn = ViewBindings.findChildViewById(rootView, id);
      if (trashBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new CustomMoreViewBinding((FrameLayout) rootView, copyBtn, editBtn, menuBtn, trashBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
