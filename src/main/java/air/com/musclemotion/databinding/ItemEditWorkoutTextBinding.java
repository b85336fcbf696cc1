/*
 * Binds the item_edit_workout_text layout, a ConstraintLayout root with a bottom line, a checkbox
 * image, a drag handle and a text view. inflate turns the layout resource into views and delegates
 * to bind. bind resolves the four children in order and returns a binding only when each exists;
 * otherwise it throws with the name of the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditWorkoutTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView dragBtn;

  @NonNull
  public final AppCompatTextView textView;

  private ItemEditWorkoutTextBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView checkbox, @NonNull ImageView dragBtn, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.dragBtn = dragBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditWorkoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditWorkoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_workout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditWorkoutTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, it names the view that failed;
    // the exception path below reads it.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dragBtn;
      ImageView dragBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when rootView is not a
      // ConstraintLayout.
      return new ItemEditWorkoutTextBinding((ConstraintLayout) rootView, bottomLine, checkbox,
          dragBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
