/*
 * Gives typed access to the code entry view, the next and resend buttons, their container, the
 * progress bar and the subtitle of one inflated layout. The inflate overloads inflate
 * R.layout.fragment_verification_code and pass the root to bind. bind requires all six children
 * and builds the holder only if each is found. References are set once in the private constructor,
 * and getRoot returns the ConstraintLayout root.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView;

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

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResendCode;

  @NonNull
  public final FrameLayout layoutButtons;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final SmsConfirmationView smsConfirmationView;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonResendCode,
      @NonNull FrameLayout layoutButtons, @NonNull MMProgressBar progress,
      @NonNull SmsConfirmationView smsConfirmationView, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonResendCode = buttonResendCode;
    this.layoutButtons = layoutButtons;
    this.progress = progress;
    this.smsConfirmationView = smsConfirmationView;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller still has to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching turned off. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id behind.
    // If button_next is present but button_resend_code is absent, the error names
    // button_resend_code and the other four views are not checked.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_resend_code;
      MaterialButton buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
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

      id = R.id.sms_confirmation_view;
      SmsConfirmationView smsConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (smsConfirmationView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view, and the root must be a ConstraintLayout
      // for this cast.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, buttonNext,
          buttonResendCode, layoutButtons, progress, smsConfirmationView, tvSubtitle);
    }
    // The message is built from the id's full resource name. A NullPointerException is thrown
    // rather than returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
