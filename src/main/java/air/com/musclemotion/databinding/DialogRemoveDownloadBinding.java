/*
 * Binds the dialog_remove_download tree by looking up two MaterialButtons under its LinearLayout
 * root. inflate builds the tree and delegates to bind. bind throws if either button is absent.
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
 * Holds the views of the dialog_remove_download layout that code reaches.
 */
public final class DialogRemoveDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonRemove;

  /**
   * Private: bind is the only caller, and it calls only after both buttons are found.
   */
  private DialogRemoveDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonRemove) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRemove = buttonRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root itself. The optional attach follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, button_cancel then button_remove, so if both are missing only
    // button_cancel is reported.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_remove;
      MaterialButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogRemoveDownloadBinding((LinearLayout) rootView, buttonCancel, buttonRemove);
    }
    // getResourceName turns the failing ID into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
