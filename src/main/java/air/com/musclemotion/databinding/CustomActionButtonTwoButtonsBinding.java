/*
 * Wraps the custom_action_button_two_buttons layout, a ConstraintLayout holding two LinearLayout
 * buttons, two AppCompatTextView labels and two ImageView icons. inflate creates the tree and
 * passes its root to bind, which finds the six children by id and keeps them in final fields for
 * callers. getRoot hands back the top container. Every field is set once in the private
 * constructor, so a binding never points at a different tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomActionButtonTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final AppCompatTextView editButtonName;

  @NonNull
  public final AppCompatTextView editButtonNameOne;

  @NonNull
  public final ImageView setImageOne;

  @NonNull
  public final ImageView setImageTwo;

  private CustomActionButtonTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteBtn, @NonNull LinearLayout editBtn,
      @NonNull AppCompatTextView editButtonName, @NonNull AppCompatTextView editButtonNameOne,
      @NonNull ImageView setImageOne, @NonNull ImageView setImageTwo) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.editButtonName = editButtonName;
    this.editButtonNameOne = editButtonNameOne;
    this.setImageOne = setImageOne;
    this.setImageTwo = setImageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionButtonTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionButtonTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching stays false lets the parent shape the root's layout
    // params without attaching the root twice. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_action_button_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionButtonTwoButtonsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // id always holds the resource id of the lookup in progress, so the code after the block can
    // name the exact child that was absent. deleteBtn is tried first and setImageTwo last.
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

      id = R.id.editButtonNameOne;
      AppCompatTextView editButtonNameOne = ViewBindings.findChildViewById(rootView, id);
      if (editButtonNameOne == null) {
        break missingId;
      }

      id = R.id.setImageOne;
      ImageView setImageOne = ViewBindings.findChildViewById(rootView, id);
      if (setImageOne == null) {
        break missingId;
      }

      id = R.id.setImageTwo;
      ImageView setImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (setImageTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new CustomActionButtonTwoButtonsBinding((ConstraintLayout) rootView, deleteBtn, editBtn,
          editButtonName, editButtonNameOne, setImageOne, setImageTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing setImageOne yields a name ending in id/setImageOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
