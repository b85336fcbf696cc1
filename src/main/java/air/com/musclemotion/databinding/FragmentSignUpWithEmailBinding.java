/*
 * Binds the email sign-up form's layout to typed fields: three buttons, name, email and password
 * inputs with their layouts, hint and label texts, a toolbar, a progress bar and divider lines.
 * The inflate overloads build the tree from R.layout.fragment_sign_up_with_email and pass it to
 * bind. bind resolves every required child by ID in a fixed order before calling the private
 * constructor, so a built instance never holds a null field. The root is a ScrollView, which
 * getRoot hands back for display.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpWithEmailBinding implements ViewBinding {
  /**
   * The same object as coordinator; bind casts the one root view into both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonFacebookSignup;

  @NonNull
  public final MaterialButton buttonGoogleSignup;

  @NonNull
  public final MaterialButton buttonSignUp;

  /**
   * Not looked up by ID: it is the root itself, cast to ScrollView.
   */
  @NonNull
  public final ScrollView coordinator;

  /**
   * Looked up separately from inputLayoutEmail. Both are required, so the layout must give each
   * its own ID.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFullName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View leftLine;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final View rightLine;

  /**
   * Typed as MaterialToolbar here, while the plain sign-up binding reads the same R.id.toolbar as
   * a Toolbar; each binding searches only its own tree, so the shared ID does not clash.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHintValidEmail;

  @NonNull
  public final TextView tvHintValidPassword;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOrLogInWith;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacyPolicyAndTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all 24 lookups have succeeded; the argument order must match the
   * call there exactly, since many neighbouring parameters share a type.
   */
  private FragmentSignUpWithEmailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonFacebookSignup, @NonNull MaterialButton buttonGoogleSignup,
      @NonNull MaterialButton buttonSignUp, @NonNull ScrollView coordinator,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutFullName, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull ImageView ivArrow, @NonNull View leftLine, @NonNull MMProgressBar progress,
      @NonNull View rightLine, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmail,
      @NonNull TextView tvFullName, @NonNull TextView tvHintValidEmail,
      @NonNull TextView tvHintValidPassword, @NonNull TextView tvLanguage,
      @NonNull TextView tvOrLogInWith, @NonNull TextView tvPassword,
      @NonNull TextView tvPrivacyPolicyAndTermsOfUse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonFacebookSignup = buttonFacebookSignup;
    this.buttonGoogleSignup = buttonGoogleSignup;
    this.buttonSignUp = buttonSignUp;
    this.coordinator = coordinator;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextPassword = editTextPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivArrow = ivArrow;
    this.leftLine = leftLine;
    this.progress = progress;
    this.rightLine = rightLine;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvHintValidEmail = tvHintValidEmail;
    this.tvHintValidPassword = tvHintValidPassword;
    this.tvLanguage = tvLanguage;
    this.tvOrLogInWith = tvOrLogInWith;
    this.tvPassword = tvPassword;
    this.tvPrivacyPolicyAndTermsOfUse = tvPrivacyPolicyAndTermsOfUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the ScrollView itself; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up_with_email, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, on the complete tree.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress, so the exception after the block can name
    // whichever view was absent.
    int id;
    // A break from this labeled block skips the return and goes to the exception; falling through
    // to the return means every lookup succeeded.
    missingId: {
      // CHECKSTYLE.OFF: IndentationCheck
      id = R.id.button_facebook_signup;
      MaterialButton buttonFacebookSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookSignup == null) {
        break missingId;
      }

      id = R.id.button_google_signup;
      MaterialButton buttonGoogleSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSignup == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      MaterialButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // The cast comes after the three button lookups. With a root that is not a ScrollView and
      // button_google_signup absent, the NullPointerException for that ID is raised first, not a
      // ClassCastException.
      ScrollView coordinator = (ScrollView) rootView;

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_full_name;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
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

      id = R.id.input_layout_full_name;
      TextInputLayout inputLayoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFullName == null) {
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

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // Lookups keep this order, so the first absent ID in the sequence is the one reported: if
      // both toolbar and tv_title are missing, the message names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_hint_valid_email;
      TextView tvHintValidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidEmail == null) {
        break missingId;
      }

      id = R.id.tv_hint_valid_password;
      TextView tvHintValidPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidPassword == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_or_log_in_with;
      TextView tvOrLogInWith = ViewBindings.findChildViewById(rootView, id);
      if (tvOrLogInWith == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_and_terms_of_use;
      TextView tvPrivacyPolicyAndTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyAndTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as coordinator; they are one and the same
      // ScrollView.
      return new FragmentSignUpWithEmailBinding((ScrollView) rootView, buttonFacebookSignup,
          buttonGoogleSignup, buttonSignUp, coordinator, editTextEmail, editTextFullName,
          editTextPassword, inputLayoutEmail, inputLayoutFullName, inputLayoutPassword, ivArrow,
          leftLine, progress, rightLine, toolbar, tvEmail, tvFullName, tvHintValidEmail,
          tvHintValidPassword, tvLanguage, tvOrLogInWith, tvPassword, tvPrivacyPolicyAndTermsOfUse,
          tvTitle);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a layout missing any of these IDs fails at once rather than on a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE.ON: IndentationCheck
  }
}
