/*
 * Binds the custom_ungroup_delete_edit layout to typed fields. Both inflate methods build the view
 * tree and pass its root to bind. bind finds the three LinearLayout controls and the edit label by
 * ID and wraps them, with the ConstraintLayout root, in a holder whose fields never change.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomUngroupDeleteEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final AppCompatTextView editButtonName;

  @NonNull
  public final LinearLayout ungroupBtn;

  private CustomUngroupDeleteEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteBtn, @NonNull LinearLayout editBtn,
      @NonNull AppCompatTextView editButtonName, @NonNull LinearLayout ungroupBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.editButtonName = editButtonName;
    this.ungroupBtn = ungroupBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUngroupDeleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root gets no LayoutParams from a parent until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUngroupDeleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false for attachToRoot lets the inflater build LayoutParams
    // suited to the parent while still returning the inflated root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.custom_ungroup_delete_edit, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUngroupDeleteEditBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    missingId: {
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

      id = R.id.editButtonName;
      AppCompatTextView editButtonName = ViewBindings.findChildViewById(rootView, id);
      if (editButtonName == null) {
        break missingId;
      }

      id = R.id.ungroupBtn;
      LinearLayout ungroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (ungroupBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new CustomUngroupDeleteEditBinding((ConstraintLayout) rootView, deleteBtn, editBtn,
          editButtonName, ungroupBtn);
    }
    // Reached only through a break. For example, if editBtn is absent, id is still R.id.editBtn
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
