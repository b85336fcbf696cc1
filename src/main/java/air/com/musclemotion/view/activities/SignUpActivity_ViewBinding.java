/*
 * Fills six view fields of SignUpActivity, two TextViews and four MaterialButtons, after
 * BaseSignInActivity_ViewBinding has bound the inherited fields. unbind nulls the six fields and
 * then calls the parent's unbind, so the fields are cleared in the reverse order of binding.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

/**
 * Finds the sign-up choices of SignUpActivity and clears them on unbind.
 */
public class SignUpActivity_ViewBinding extends BaseSignInActivity_ViewBinding {
    private SignUpActivity target;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // With no source view, the search runs over the window's decor view, so setContentView
        // must have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        // The parent binds its fields first, from the same source view.
        super(target, source);
        this.target = target;

        // Each lookup checks both that the id exists and that the view has the expected type, and
        // fails at once otherwise.
        target.notSureTextView = Utils.findRequiredViewAsType(source, R.id.not_sure_text_view, "field 'notSureTextView'", TextView.class);
        target.orTextView = Utils.findRequiredViewAsType(source, R.id.or_text_view, "field 'orTextView'", TextView.class);
        // This field and its id have different names.
        target.goGuestButton = Utils.findRequiredViewAsType(source, R.id.guest_label, "field 'goGuestButton'", MaterialButton.class);
        target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_login, "field 'fbLoginButton'", MaterialButton.class);
        target.googleLoginButton = Utils.findRequiredViewAsType(source, R.id.google_login, "field 'googleLoginButton'", MaterialButton.class);
        target.signUpWithEmail = Utils.findRequiredViewAsType(source, R.id.signUpWithEmail, "field 'signUpWithEmail'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        SignUpActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so the check above fails on any later call.
        this.target = null;

        target.notSureTextView = null;
        target.orTextView = null;
        target.goGuestButton = null;
        target.fbLoginButton = null;
        target.googleLoginButton = null;
        target.signUpWithEmail = null;

        // The inherited fields are cleared only after this class's six fields.
        super.unbind();
    }
}
