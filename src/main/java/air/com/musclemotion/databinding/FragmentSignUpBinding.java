/*
 * Binds the sign-up screen's layout to typed fields, so callers reach its buttons, checkbox,
 * labels, toolbar, progress bar and nested language picker without repeated lookups. Either
 * inflate overload builds the view tree from R.layout.fragment_sign_up and passes it to bind. bind
 * looks up each required child by ID in a fixed order and hands the results to the private
 * constructor. Every field is final and set once, and getRoot returns the top ConstraintLayout for
 * a fragment to display.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Top of the inflated tree, and the same object as coordinator, since bind casts the root view
   * into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final MaterialButton facebookLogin;

  @NonNull
  public final MaterialButton googleLogin;

  @NonNull
  public final MaterialButton guestLabel;

  /**
   * Holds the nested binding for the included language selector, not the raw view, so its children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LanguagesSelectorBinding languageSelector;

  @NonNull
  public final View leftLine;

  @NonNull
  public final AppCompatTextView notSureTextView;

  @NonNull
  public final AppCompatTextView orTextView;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final View rightLine;

  @NonNull
  public final MaterialButton signUpWithEmail;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final AppCompatTextView termsLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so all arguments arrive
   * filled.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinator, @NonNull MaterialButton facebookLogin,
      @NonNull MaterialButton googleLogin, @NonNull MaterialButton guestLabel,
      @NonNull LanguagesSelectorBinding languageSelector, @NonNull View leftLine,
      @NonNull AppCompatTextView notSureTextView, @NonNull AppCompatTextView orTextView,
      @NonNull MMProgressBar progressView, @NonNull View rightLine,
      @NonNull MaterialButton signUpWithEmail, @NonNull AppCompatCheckBox termsCheckbox,
      @NonNull AppCompatTextView termsLabel, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.guestLabel = guestLabel;
    this.languageSelector = languageSelector;
    this.leftLine = leftLine;
    this.notSureTextView = notSureTextView;
    this.orTextView = orTextView;
    this.progressView = progressView;
    this.rightLine = rightLine;
    this.signUpWithEmail = signUpWithEmail;
    this.termsCheckbox = termsCheckbox;
    this.termsLabel = termsLabel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment: the root gets no layout params from a container,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout root rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the finished tree after any attachment, so the binding is the same either
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a failed lookup breaks out with it still set, so the
    // error message can name that view.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the exception below, and
    // reaching the return inside means all views were found. The root is cast first, so a root
    // that is not a ConstraintLayout fails with ClassCastException before any lookup.
    missingId: {
      // CHECKSTYLE.OFF: IndentationCheck
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      // Each step sets id before searching under rootView. The checks run in this order, so when
      // several views are absent the first one is reported: with both google_login and toolbar
      // missing, the message names google_login.
      id = R.id.facebook_login;
      MaterialButton facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      MaterialButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.guest_label;
      MaterialButton guestLabel = ViewBindings.findChildViewById(rootView, id);
      if (guestLabel == null) {
        break missingId;
      }

      id = R.id.language_selector;
      // The included layout is found first as a plain View and then wrapped by its own binding
      // class; only the wrapper is stored.
      View languageSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSelector == null) {
        break missingId;
      }
      LanguagesSelectorBinding binding_languageSelector = LanguagesSelectorBinding.bind(languageSelector);

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.not_sure_text_view;
      AppCompatTextView notSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSureTextView == null) {
        break missingId;
      }

      id = R.id.or_text_view;
      AppCompatTextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.signUpWithEmail;
      MaterialButton signUpWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithEmail == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      AppCompatCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_label;
      AppCompatTextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as coordinator, both as the same
      // ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, coordinator, facebookLogin,
          googleLogin, guestLabel, binding_languageSelector, leftLine, notSureTextView, orTextView,
          progressView, rightLine, signUpWithEmail, termsCheckbox, termsLabel, toolbar,
          toolbarTitle, topGuideline);
    }
    // Turns the numeric ID into its full resource name to make the message readable; this runs
    // only after a break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a layout lacking any required ID fails at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE.ON: IndentationCheck
  }
}
