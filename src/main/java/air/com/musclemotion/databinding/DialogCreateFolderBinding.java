/*
 * Wraps the dialog_create_folder layout: its ok and cancel buttons, plus an input_view child that
 * is itself bound as an InputEditTextViewBinding, nesting one binding inside another. Both inflate
 * overloads create the root and pass it to bind. bind resolves the three ids in order and throws
 * on the first one not found.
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
 * Holds the views of the dialog_create_folder layout that code reaches.
 */
public final class DialogCreateFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final InputEditTextViewBinding inputView;

  private DialogCreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull InputEditTextViewBinding inputView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params for the root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.input_view;
      // input_view is fetched as a plain View because its content is another layout. Only after it
      // is found is it handed to InputEditTextViewBinding.bind, whose lookups then run against
      // that subtree.
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      InputEditTextViewBinding binding_inputView = InputEditTextViewBinding.bind(inputView);

      return new DialogCreateFolderBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          binding_inputView);
    }
    // Reached only by a break, with id equal to the first of button_cancel, button_ok or
    // input_view that was not found. getResourceName gives the full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
