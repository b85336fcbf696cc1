/*
 * Binds the fragment_change_password layout, which holds three TextInputEditText fields, each with
 * a TextInputLayout, plus six TextViews, two MaterialButtons, a card and a progress bar. inflate
 * creates the view tree and passes it to bind. bind looks up sixteen required children one by one
 * and stops at the first that is absent, throwing a NullPointerException with that resource's
 * name. When all sixteen are present, the private constructor stores them with the root, so each
 * field of a returned instance refers to a view found under that root.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No listeners are set on the two buttons here; click handling has to be attached by the code
   * holding the binding.
   */
  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The edit texts are found by their own ids, so each one's presence is checked separately from
   * the TextInputLayout fields.
   */
  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputEditText editTextCurrentPassword;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvHintCurrentPassword;

  @NonNull
  public final TextView tvHintValidConfirmPassword;

  @NonNull
  public final TextView tvHintValidPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * Only stores the references it is given and does no lookups or checks, so bind is the one place
   * where missing views are detected.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonForgotPassword, @NonNull MaterialButton buttonNext,
      @NonNull MaterialCardView cardView, @NonNull TextInputEditText editTextConfirmPassword,
      @NonNull TextInputEditText editTextCurrentPassword, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputLayout inputLayoutConfirmPassword,
      @NonNull TextInputLayout inputLayoutCurrentPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull MMProgressBar progress,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvCurrentPassword,
      @NonNull TextView tvHintCurrentPassword, @NonNull TextView tvHintValidConfirmPassword,
      @NonNull TextView tvHintValidPassword, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.cardView = cardView;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextPassword = editTextPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutCurrentPassword = inputLayoutCurrentPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.progress = progress;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvHintCurrentPassword = tvHintCurrentPassword;
    this.tvHintValidConfirmPassword = tvHintValidConfirmPassword;
    this.tvHintValidPassword = tvHintValidPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ViewBinding contract returns View; the narrower ConstraintLayout return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than here, so inflate returns the layout
    // root and not the parent. Calling it with a null parent and true fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each step first assigns id, then looks up that id and breaks on null. Keeping that order is
    // what lets the code after the block report the correct resource.
    missingId: {
      id = R.id.button_forgot_password;
      MaterialButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_text_confirm_password;
      TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_current_password;
      TextInputEditText editTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPassword == null) {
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

      id = R.id.input_layout_current_password;
      TextInputLayout inputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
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

      id = R.id.tv_current_password;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tv_hint_current_password;
      TextView tvHintCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCurrentPassword == null) {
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

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swapped pair would still compile but would store the wrong views in the
      // fields.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, buttonForgotPassword,
          buttonNext, cardView, editTextConfirmPassword, editTextCurrentPassword, editTextPassword,
          inputLayoutConfirmPassword, inputLayoutCurrentPassword, inputLayoutPassword, progress,
          tvConfirmPassword, tvCurrentPassword, tvHintCurrentPassword, tvHintValidConfirmPassword,
          tvHintValidPassword, tvPassword);
    }
    // For example, if the first thirteen views are found and tv_hint_valid_confirm_password is
    // not, id holds R.id.tv_hint_valid_confirm_password here. Later ids such as tv_password are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
