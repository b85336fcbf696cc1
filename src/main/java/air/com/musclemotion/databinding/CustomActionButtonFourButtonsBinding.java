/*
 * Wraps the custom_action_button_four_buttons layout. inflate builds the view tree and hands its
 * root to bind, which looks up the four LinearLayout rows by id. bind then stores them, with the
 * ConstraintLayout root, in final fields. Callers reach the rows through these fields and the
 * whole tree through getRoot, so a binding keeps fixed references for as long as that tree lives.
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

public final class CustomActionButtonFourButtonsBinding implements ViewBinding {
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

  private CustomActionButtonFourButtonsBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomActionButtonFourButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionButtonFourButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are built for the root. Attaching is
    // left false here and done by the addView below, so when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.custom_action_button_four_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionButtonFourButtonsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order and the first absent view ends them, so if both editBtn and
    // pasteBtn are absent the message names editBtn.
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

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException rather than the missing-view message.
      return new CustomActionButtonFourButtonsBinding((ConstraintLayout) rootView, copyBtn,
          deleteBtn, editBtn, pasteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
