/*
 * Turns the fragment_login layout into an object holding its root LinearLayout and eighteen child
 * views: six buttons, two text inputs with their wrapping layouts, an image, a progress bar, a
 * toolbar and five text views. inflate builds the view tree and hands it to bind. bind looks up
 * every child by id, in the same order as the fields, and builds the binding through the private
 * constructor only when all eighteen are found. A missing view stops the lookups at once and is
 * reported by resource name in a NullPointerException. After construction each field is final and
 * non-null, so callers use them directly.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_login layout that code reaches.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFacebookLogin;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonGoogleLogin;

  @NonNull
  public final MaterialButton buttonLogIn;

  @NonNull
  public final MaterialButton buttonSignUp;

  /**
   * Text is read from this field, while the surrounding TextInputLayout is reached separately
   * through inputLayoutEmail. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  /**
   * This is paired with inputLayoutPassword the same way editTextEmail is paired with
   * inputLayoutEmail.
   */
  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final MaterialButton serverSettingsBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHintEmail;

  @NonNull
  public final TextView tvHintPassword;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null. The
   * parameter order must match the order bind passes them, because several parameters share a type
   * and a swap would still compile.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFacebookLogin, @NonNull MaterialButton buttonForgotPassword,
      @NonNull MaterialButton buttonGoogleLogin, @NonNull MaterialButton buttonLogIn,
      @NonNull MaterialButton buttonSignUp, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull ImageView ivArrow,
      @NonNull MMProgressBar progressView, @NonNull MaterialButton serverSettingsBtn,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHintEmail,
      @NonNull TextView tvHintPassword, @NonNull TextView tvLanguage, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonGoogleLogin = buttonGoogleLogin;
    this.buttonLogIn = buttonLogIn;
    this.buttonSignUp = buttonSignUp;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivArrow = ivArrow;
    this.progressView = progressView;
    this.serverSettingsBtn = serverSettingsBtn;
    this.toolbar = toolbar;
    this.tvHintEmail = tvHintEmail;
    this.tvHintPassword = tvHintPassword;
    this.tvLanguage = tvLanguage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so attachment happens only through the addView below. parent
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view just looked up, so the exception names the first
    // missing view in this order. For example, if tv_language and tv_title were both absent,
    // tv_language would be reported and tv_title never looked up.
    missingId: {
      id = R.id.button_facebook_login;
      MaterialButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.button_forgot_password;
      MaterialButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_google_login;
      MaterialButton buttonGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleLogin == null) {
        break missingId;
      }

      id = R.id.button_log_in;
      MaterialButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      MaterialButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // server_settings_btn is required like the others. A layout without it makes bind throw
      // rather than return a binding with a null field.
      id = R.id.server_settings_btn;
      MaterialButton serverSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (serverSettingsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint_email;
      TextView tvHintEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEmail == null) {
        break missingId;
      }

      id = R.id.tv_hint_password;
      TextView tvHintPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPassword == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The five TextViews and six
      // MaterialButtons share types, so a reordering would compile yet bind the wrong views. The
      // root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, buttonFacebookLogin,
          buttonForgotPassword, buttonGoogleLogin, buttonLogIn, buttonSignUp, editTextEmail,
          editTextPassword, inputLayoutEmail, inputLayoutPassword, ivArrow, progressView,
          serverSettingsBtn, toolbar, tvHintEmail, tvHintPassword, tvLanguage, tvSubtitle, tvTitle);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
