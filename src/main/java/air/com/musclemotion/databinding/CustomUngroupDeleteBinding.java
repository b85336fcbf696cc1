/*
 * Binds the custom_ungroup_delete layout, a ConstraintLayout holding two LinearLayouts, deleteBtn
 * and ungroupBtn. inflate creates the root and forwards it to bind, which finds both by id and
 * builds the binding, or throws a NullPointerException naming the first id not found.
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

public final class CustomUngroupDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout ungroupBtn;

  private CustomUngroupDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteBtn, @NonNull LinearLayout ungroupBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ungroupBtn = ungroupBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUngroupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUngroupDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_ungroup_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUngroupDeleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // deleteBtn is searched first, so if both are absent only deleteBtn is named in the exception.
    missingId: {
      id = R.id.deleteBtn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ungroupBtn;
      LinearLayout ungroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (ungroupBtn == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root,
      // otherwise ClassCastException.
      return new CustomUngroupDeleteBinding((ConstraintLayout) rootView, deleteBtn, ungroupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
