/*
 * Wraps the dialog_edit_mm_plan layout and exposes its cancel and yes buttons. The inflate
 * overloads build the view tree and pass the root to bind, which finds both buttons or throws,
 * naming the first one missing.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_edit_mm_plan layout that code reaches.
 */
public final class DialogEditMmPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton yesBtn;

  private DialogEditMmPlanBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. Joining parent is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_mm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMmPlanBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path can name it. It reports cancel_btn if
    // the first lookup fails, or yes_btn if only the second does.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast fails if rootView is not a
      // LinearLayout.
      return new DialogEditMmPlanBinding((LinearLayout) rootView, cancelBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
