/*
 * Binds the dialog_success_creation_user tree: a TextView and a MaterialButton under a
 * LinearLayout root. inflate creates the tree and calls bind. bind fails with a
 * NullPointerException naming whichever view it cannot find first.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_success_creation_user layout that code reaches.
 */
public final class DialogSuccessCreationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialButton startBtn;

  /**
   * Called only from bind, once both views are known to be non-null.
   */
  private DialogSuccessCreationUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull MaterialButton startBtn) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessCreationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessCreationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind then searches. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_creation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessCreationUserBinding bind(@NonNull View rootView) {
    int id;
    // message_view is checked before start_btn, so if both are absent the message names
    // message_view.
    missingId: {
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.start_btn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogSuccessCreationUserBinding((LinearLayout) rootView, messageView, startBtn);
    }
    // The failing ID is converted to its package:id/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
