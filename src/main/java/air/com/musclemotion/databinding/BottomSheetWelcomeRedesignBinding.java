/*
 * Gives typed access to bottom_sheet_welcome_redesign: an apply button, a drag line, an image, and
 * title and description text views inside a ConstraintLayout root, which is also exposed as
 * container. inflate creates the tree, then bind walks the ids. It returns a binding or throws
 * NullPointerException naming the first missing one.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetWelcomeRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  /**
   * Same instance as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dragLine;

  @NonNull
  public final ImageView ivWelcomeRedesign;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private BottomSheetWelcomeRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull ConstraintLayout container,
      @NonNull View dragLine, @NonNull ImageView ivWelcomeRedesign, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.container = container;
    this.dragLine = dragLine;
    this.ivWelcomeRedesign = ivWelcomeRedesign;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWelcomeRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so attaching the returned root is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWelcomeRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_welcome_redesign, parent, false);
    // If this is true with a null parent, addView throws NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWelcomeRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Sits between lookups but sets no id. If the root is not a ConstraintLayout, this throws
      // ClassCastException after button_apply has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.iv_welcome_redesign;
      ImageView ivWelcomeRedesign = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeRedesign == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Last check; reaching the return below means all five child lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetWelcomeRedesignBinding((ConstraintLayout) rootView, buttonApply,
          container, dragLine, ivWelcomeRedesign, tvDescription, tvTitle);
    }
    // Example: a layout lacking both iv_welcome_redesign and tv_title reports iv_welcome_redesign,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
