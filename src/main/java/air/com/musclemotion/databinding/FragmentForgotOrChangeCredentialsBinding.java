/*
 * Gives typed access to six child views of an inflated fragment_forgot_or_change_credentials tree
 * rooted at a LinearLayout. inflate builds the layout and passes its root to bind, which finds
 * each id in a fixed order. bind throws, naming the first one absent; otherwise it builds the
 * binding through the private constructor. Fields are final and set once, so they always refer to
 * the tree that was bound.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_forgot_or_change_credentials layout that code reaches.
 */
public final class FragmentForgotOrChangeCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * email_input and email_layout are looked up separately, each by its own id, so both ids must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final TextView tvHintValidEmail;

  private FragmentForgotOrChangeCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout layoutButtons,
      @NonNull MMProgressBar progressView, @NonNull TextView tvHintValidEmail) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.layoutButtons = layoutButtons;
    this.progressView = progressView;
    this.tvHintValidEmail = tvHintValidEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotOrChangeCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotOrChangeCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent, if given,
    // only provides layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_forgot_or_change_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotOrChangeCredentialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // If progress_view is absent, the four earlier views were found, id holds
      // R.id.progress_view, and the exception names it.
      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_hint_valid_email;
      TextView tvHintValidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidEmail == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new FragmentForgotOrChangeCredentialsBinding((LinearLayout) rootView, buttonNext,
          emailInput, emailLayout, layoutButtons, progressView, tvHintValidEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
