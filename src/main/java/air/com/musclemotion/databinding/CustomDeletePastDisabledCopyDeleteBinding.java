/*
 * Wraps the custom_delete_past_disabled_copy_delete resource: a ConstraintLayout root holding four
 * button containers for copy, delete, edit and paste. inflate always inflates detached, optionally
 * adds the view to the parent, and hands the root to bind. bind requires all four ids and rejects
 * the view at the first missing one with a NullPointerException that names it.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDeletePastDisabledCopyDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final LinearLayout pasteBtn;

  private CustomDeletePastDisabledCopyDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout copyBtn, @NonNull LinearLayout deleteBtn,
      @NonNull LinearLayout editBtn, @NonNull LinearLayout pasteBtn) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.pasteBtn = pasteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeletePastDisabledCopyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeletePastDisabledCopyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The false flag keeps the inflated root as the
    // return value so that bind searches the correct view.
    View root = inflater.inflate(R.layout.custom_delete_past_disabled_copy_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeletePastDisabledCopyDeleteBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // The lookup order is copy, delete, edit, paste. If only editBtn and pasteBtn are absent, the
    // message names editBtn, because the search stops there.
    missingId: {
      id = R.id.copyBtn;
      LinearLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      LinearLayout editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.pasteBtn;
      LinearLayout pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      // This is reached only after all four buttons are found. The root cast fails with
      // ClassCastException if the top view is not a ConstraintLayout.
      return new CustomDeletePastDisabledCopyDeleteBinding((ConstraintLayout) rootView, copyBtn,
          deleteBtn, editBtn, pasteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
