/*
 * Password reset screen: it shows the email passed in the intent, collects a reset code, a new
 * password and its confirmation, and hands them to ForgotPresenter when Submit is pressed. The
 * showCodeValid, showPassValid and showConfirmValid results set or clear each field's error. A
 * field's first invalid result attaches a text watcher, so every later edit of that field sends
 * its text to the presenter to be checked again. goLogin ends the flow by finishing or by opening
 * LoginActivity, as chosen by the flag from prepareIntent. Each presenter call is skipped while
 * getPresenter() is null.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IForgotPA;
import air.com.musclemotion.interfaces.view.IForgotVA;
import air.com.musclemotion.presenter.ForgotPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import shared.common.util.intents.IntentHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPassActivity extends BaseViewActivity implements IForgotVA {
    /**
     * Intent extra key for the email. Both createPresenter and initViews read it.
     */
    public static final String EMAIL = "f_email";
    public static final String TAG = ForgotPassActivity.class.getSimpleName();
    /**
     * Intent extra key; when true, a successful change just finishes this screen and returns to
     * the caller.
     */
    private static final String IS_SIMPLE_FINISH = "is_simple_finish";

    @BindView(R.id.forget_info)
    public TextView infoView;
    @BindView(R.id.reset_code_layout)
    public TextInputLayout resetCodeLayout;
    @BindView(R.id.reset_code_input)
    public AppCompatEditText resetCodeInput;
    @BindView(R.id.pass_layout)
    public TextInputLayout passLayout;
    @BindView(R.id.pass_input)
    public AppCompatEditText passInput;
    @BindView(R.id.confirm_pass_layout)
    public TextInputLayout confirmPassLayout;
    @BindView(R.id.confirm_pass_input)
    public AppCompatEditText confirmPassInput;
    @BindView(R.id.submit_button)
    public MaterialButton submitButton;
    private String email;
    /**
     * Watchers are created lazily, at most one per field, so repeated invalid results do not stack
     * listeners on the same input.
     */
    private MyTextWatcher confirmWatcher;
    private MyTextWatcher passWatcher;
    private MyTextWatcher codeWatcher;

    /**
     * For example, prepareIntent(ctx, mail, true) makes a successful reset close this screen
     * instead of opening the login screen.
     */
    public static Intent prepareIntent(final Context context, final String mail, boolean isSimpleFinish) {
        Intent intent = IntentHelper.createIntentWithExtra(context, ForgotPassActivity.class, EMAIL, mail);
        intent.putExtra(IS_SIMPLE_FINISH, isSimpleFinish);
        return intent;
    }

    /**
     * Sends the field's full untrimmed text on each change, unlike submit, which trims.
     */
    void processCodeChangeListener(final CharSequence sequence) {
        if (getPresenter() != null) ((IForgotPA.VA)getPresenter()).onCodeUpdated(sequence.toString());
    }

    void processConfirmChangeListener(final CharSequence sequence) {
        if (getPresenter() != null) ((IForgotPA.VA)getPresenter()).onConfirmUpdated(sequence.toString());
    }

    private void processLoginClick() {
        // All three values are trimmed before reaching the presenter, so surrounding spaces never
        // count toward the code or the passwords.
        if (getPresenter() != null) ((IForgotPA.VA)getPresenter()).onSubmitClick(resetCodeInput.getText().toString().trim(), passInput.getText().toString().trim(), confirmPassInput.getText().toString().trim());
    }

    void processPassChangeListener(final CharSequence sequence) {
        if (getPresenter() != null) ((IForgotPA.VA)getPresenter()).onPassUpdated(sequence.toString());
    }

    @Override
    public IBasePA.VA createPresenter() {
        // The presenter gets the email straight from the intent; it is null if the extra was not
        // set.
        return new ForgotPresenter(getIntent().getStringExtra(EMAIL), this);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initViews(Bundle savedInstanceState) {
        submitButton.setOnClickListener(view -> processLoginClick());

        email = getIntent().getStringExtra(EMAIL);
        // The email is formatted into the info text; the lint suppression above covers this format
        // call.
        infoView.setText(getString(R.string.auth_forget_info, email));
        // The presenter is notified only after the submit listener and the info text are in place.
        if (getPresenter() != null) ((IForgotPA.VA)getPresenter()).onViewCreated();
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void goLogin() {
        Toast.makeText(getApplicationContext(), R.string.success_pass_change, Toast.LENGTH_SHORT).show();
        // The extra defaults to false, so an intent without the flag leads to the login screen.
        if (getIntent().getBooleanExtra(IS_SIMPLE_FINISH, false))
            finish();
        else
            launchActivity(LoginActivity.class, true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow finishes this activity rather than navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot;
    }

    @Override
    public void showCodeValid(final boolean valid) {
        if (!valid) {
            String error = getString(R.string.invalid_code);
            resetCodeLayout.setError(error);
            // Attach the watcher only on the first invalid result; later calls only update the
            // error text.
            if (codeWatcher == null) {
                codeWatcher = new MyTextWatcher();
                codeWatcher.setOnTextChangeListener((sequence, start, before, count) -> processCodeChangeListener(sequence));
                resetCodeInput.addTextChangedListener(codeWatcher);
            }
        } else
            resetCodeLayout.setErrorEnabled(false);
    }

    @Override
    public void showConfirmValid(final boolean valid) {
        if (!valid) {
            // A blank confirmation (for example "  ", which trims to empty) gets the
            // missing-confirmation message, and any other invalid value gets the mismatch message.
            String error = TextUtils.isEmpty(confirmPassInput.getText().toString().trim()) ? getString(R.string.invalid_confirm_password) : getString(R.string.not_match_password);
            confirmPassLayout.setError(error);
            if (confirmWatcher == null) {
                confirmWatcher = new MyTextWatcher();
                confirmWatcher.setOnTextChangeListener((sequence, start, before, count) -> processConfirmChangeListener(sequence));
                confirmPassInput.addTextChangedListener(confirmWatcher);
            }
        } else
            confirmPassLayout.setErrorEnabled(false);
    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error or one without a message is ignored without any feedback.
        if (error != null && error.getMessage() != null)
            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPassValid(final boolean valid) {
        if (!valid) {
            String error = getString(R.string.invalid_password);
            passLayout.setError(error);
            if (passWatcher == null) {
                passWatcher = new MyTextWatcher();
                passWatcher.setOnTextChangeListener((sequence, start, before, count) -> processPassChangeListener(sequence));
                passInput.addTextChangedListener(passWatcher);
            }
        } else
            passLayout.setErrorEnabled(false);
    }
}
