/*
 * Wraps an inflated dialog_number_picker tree in an object whose final fields point at seven child
 * views found by ID. Callers get one from inflate, which builds the tree and passes it to bind, or
 * from bind on a tree that already exists. bind checks the children in a fixed order and throws at
 * the first one it cannot find, so a returned instance never holds a null view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_number_picker layout that code reaches.
 */
public final class DialogNumberPickerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final NumberPicker numberPickerForIn;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleViewFt;

  @NonNull
  public final TextView titleViewIn;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull NumberPicker numberPicker,
      @NonNull NumberPicker numberPickerForIn, @NonNull MaterialButton startBtn,
      @NonNull TextView titleView, @NonNull TextView titleViewFt, @NonNull TextView titleViewIn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.numberPicker = numberPicker;
    this.numberPickerForIn = numberPickerForIn;
    this.startBtn = startBtn;
    this.titleView = titleView;
    this.titleViewFt = titleViewFt;
    this.titleViewIn = titleViewIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no LayoutParams from
    // its XML layout attributes and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the ID that was not found,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.number_picker_for_in;
      NumberPicker numberPickerForIn = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerForIn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_view_ft;
      TextView titleViewFt = ViewBindings.findChildViewById(rootView, id);
      if (titleViewFt == null) {
        break missingId;
      }

      id = R.id.title_view_in;
      TextView titleViewIn = ViewBindings.findChildViewById(rootView, id);
      if (titleViewIn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws
      // ClassCastException here.
      return new DialogNumberPickerBinding((LinearLayout) rootView, cancelBtn, numberPicker,
          numberPickerForIn, startBtn, titleView, titleViewFt, titleViewIn);
    }
    // Example: if cancel_btn and number_picker are found but number_picker_for_in is not, id holds
    // R.id.number_picker_for_in, and getResourceName gives its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
