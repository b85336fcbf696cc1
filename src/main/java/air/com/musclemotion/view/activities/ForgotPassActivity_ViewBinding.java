/*
 * Binds eight views of ForgotPassActivity after the base binding: the info text, the reset code,
 * new password and confirmation fields each with its TextInputLayout, and the submit button.
 * unbind nulls the same fields, then lets the base unbind, and may run only once.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Finds the reset code and new password views of ForgotPassActivity and clears them on unbind.
 */
public class ForgotPassActivity_ViewBinding extends BaseViewActivity_ViewBinding {
    private ForgotPassActivity target;

    @UiThread
    public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
        // The one-argument form searches the window's decor view, so the content view must be set
        // before it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPassActivity_ViewBinding(ForgotPassActivity target, View source) {
        // The base binding fills its fields before any of these are looked up.
        super(target, source);
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws
        // IllegalStateException naming the field, so every ForgotPassActivity layout needs all
        // eight ids.
        target.infoView = Utils.findRequiredViewAsType(source, R.id.forget_info, "field 'infoView'", TextView.class);
        target.resetCodeLayout = Utils.findRequiredViewAsType(source, R.id.reset_code_layout, "field 'resetCodeLayout'", TextInputLayout.class);
        target.resetCodeInput = Utils.findRequiredViewAsType(source, R.id.reset_code_input, "field 'resetCodeInput'", AppCompatEditText.class);
        target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", TextInputLayout.class);
        target.passInput = Utils.findRequiredViewAsType(source, R.id.pass_input, "field 'passInput'", AppCompatEditText.class);
        target.confirmPassLayout = Utils.findRequiredViewAsType(source, R.id.confirm_pass_layout, "field 'confirmPassLayout'", TextInputLayout.class);
        target.confirmPassInput = Utils.findRequiredViewAsType(source, R.id.confirm_pass_input, "field 'confirmPassInput'", AppCompatEditText.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        ForgotPassActivity target = this.target;
        // A second call throws here, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.infoView = null;
        target.resetCodeLayout = null;
        target.resetCodeInput = null;
        target.passLayout = null;
        target.passInput = null;
        target.confirmPassLayout = null;
        target.confirmPassInput = null;
        target.submitButton = null;

        super.unbind();
    }
}
