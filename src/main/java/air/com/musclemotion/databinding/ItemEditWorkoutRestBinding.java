/*
 * Binds the item_edit_workout_rest layout, a FrameLayout root with a bottom line, a checkbox
 * image, a drag handle, a time text view and a title. inflate creates the tree from the layout
 * resource and passes its root to bind. bind can also be used on a view inflated elsewhere; it
 * looks up the five children in a fixed order and either returns a binding that holds all of them
 * or throws, naming the first one absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditWorkoutRestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView dragBtn;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemEditWorkoutRestBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView checkbox, @NonNull ImageView dragBtn, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.dragBtn = dragBtn;
    this.timeView = timeView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditWorkoutRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditWorkoutRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // Adding it to parent afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.item_edit_workout_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditWorkoutRestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when two views are absent, the earlier one in this block is
    // reported. For example, with dragBtn and title both absent, the break leaves id at
    // R.id.dragBtn.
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

      id = R.id.timeView;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemEditWorkoutRestBinding((FrameLayout) rootView, bottomLine, checkbox, dragBtn,
          timeView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
