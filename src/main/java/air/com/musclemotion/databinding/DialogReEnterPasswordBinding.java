/*
 * Binds the dialog_re_enter_password tree: it looks up six child views and keeps them, with the
 * LinearLayout root, in final fields. Both inflate overloads end in bind, and bind can also be
 * called on an existing view. A missing child stops construction with a NullPointerException that
 * names that child's resource.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the dialog_re_enter_password layout that code reaches.
 */
public final class DialogReEnterPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final TextInputEditText editTextPassword;

  /**
   * Typed as the app's own MMProgressBar, so the view under R.id.progress must be that class for
   * the assignment in bind to hold.
   */
  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final TextView tvHintCurrentPassword;

  /**
   * Only bind calls this constructor, and only after all six lookups have succeeded.
   */
  private DialogReEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonForgotPassword, @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes, @NonNull TextInputEditText editTextPassword,
      @NonNull MMProgressBar progress, @NonNull TextView tvHintCurrentPassword) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.editTextPassword = editTextPassword;
    this.progress = progress;
    this.tvHintCurrentPassword = tvHintCurrentPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. Layout-parameter attributes on the root
    // therefore have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned View is the layout root that
    // bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_re_enter_password, parent, false);
    // parent is only dereferenced on this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The local String declared after this block can share the label's name because Java keeps
    // labels in a separate namespace.
    missingId: {
      id = R.id.button_forgot_password;
      // ViewBindings.findChildViewById searches the root's descendants through its children. The
      // root itself is never matched.
      MaterialButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_no;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_hint_current_password;
      TextView tvHintCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCurrentPassword == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogReEnterPasswordBinding((LinearLayout) rootView, buttonForgotPassword,
          buttonNo, buttonYes, editTextPassword, progress, tvHintCurrentPassword);
    }
    // id still holds the first ID whose lookup failed. For example, a missing progress view leaves
    // R.id.progress here and reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
