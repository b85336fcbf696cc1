/*
 * Binds the password-restore screen: two password fields with their input layouts, labels and
 * validity hint texts, a next button, its container and a progress bar. Both inflate methods
 * inflate fragment_restore_password and hand the root to bind. bind looks up eleven children by ID
 * and constructs the binding only if every one is present, throwing on the first that is missing.
 * No field aliases the root, since all eleven come from child lookups, and the root must be a
 * ConstraintLayout because bind casts it when building the instance.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final FrameLayout layoutButtons;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvHintValidConfirmPassword;

  @NonNull
  public final TextView tvHintValidPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * Every argument is already non-null when this runs, because bind breaks out before reaching the
   * constructor if any lookup fails.
   */
  private FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextConfirmPassword,
      @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputLayout inputLayoutConfirmPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull FrameLayout layoutButtons,
      @NonNull MMProgressBar progress, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvHintValidConfirmPassword, @NonNull TextView tvHintValidPassword,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextPassword = editTextPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.layoutButtons = layoutButtons;
    this.progress = progress;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvHintValidConfirmPassword = tvHintValidConfirmPassword;
    this.tvHintValidPassword = tvHintValidPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, no layout params are derived and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // layout's own root rather than the parent; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set to that lookup's resource ID. For example,
    // if only tv_password is absent, the ten earlier lookups succeed and id ends as
    // R.id.tv_password.
    missingId: {
      id = R.id.button_next;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. Its generic result is cast to the declared type, so a view of another class with
      // this ID fails with ClassCastException.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_text_confirm_password;
      TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_confirm_password;
      TextInputLayout inputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      FrameLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_hint_valid_confirm_password;
      TextView tvHintValidConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_hint_valid_password;
      TextView tvHintValidPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // This cast is where the root's type is checked; a root of another class fails here even
      // though every child lookup succeeded.
      return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, buttonNext,
          editTextConfirmPassword, editTextPassword, inputLayoutConfirmPassword,
          inputLayoutPassword, layoutButtons, progress, tvConfirmPassword,
          tvHintValidConfirmPassword, tvHintValidPassword, tvPassword);
    }
    // Reached only through a break, so id is always the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
