/*
 * Runs the email sign-up screen. It collects name, email, password and confirmation, and passes
 * them to SignInWithEmailPresenter when the sign-up button is pressed. The presenter's verdicts
 * come back one field at a time through the show…Valid methods, which either set or clear an error
 * on that field's TextInputLayout. The first failure on a field also attaches a watcher that sends
 * every later edit of that field to the presenter, so its error can change while the user types.
 * goNext opens the home screen as a fresh task, and setupTexts reapplies the title, the hints and
 * any errors still showing.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISignInWithEmailPA;
import air.com.musclemotion.interfaces.view.ISignInWithEmailVA;
import air.com.musclemotion.presenter.SignInWithEmailPresenter;
import air.com.musclemotion.utils.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SignInWithEmailActivity extends BaseSignInActivity implements ISignInWithEmailVA {

//region ================== Fields ==================

    @BindView(R.id.name_layout)
    public TextInputLayout nameLayout;
    @BindView(R.id.email_layout)
    public TextInputLayout mailLayout;
    @BindView(R.id.pass_layout)
    public TextInputLayout passLayout;
    @BindView(R.id.confirm_pass_layout)
    public TextInputLayout confirmLayout;
    @BindView(R.id.name_input)
    public AppCompatEditText nameInput;
    @BindView(R.id.email_input)
    public AppCompatEditText mailInput;
    @BindView(R.id.pass_input)
    public AppCompatEditText passInput;
    @BindView(R.id.confirm_pass_input)
    public AppCompatEditText confirmInput;
    @BindView(R.id.signUpBtn)
    public MaterialButton signUpBtn;

    /**
     * Each watcher is created lazily by its show…Valid method, so there is at most one per field,
     * and once attached it stays on its input for the life of the screen.
     */
    private MyTextWatcher nameWatcher, mailWatcher, passWatcher, confirmWatcher;

//endregion

//region ================== Presenter ==================

    @Override
    public IBasePA.VA createPresenter() {
        // The presenter gets this activity as its view and reaches it through the
        // ISignInWithEmailVA methods below.
        return new SignInWithEmailPresenter(this);
    }

//endregion

//region ================== BaseActivity ==================

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // After the base setup, this shows the toolbar's up arrow; pressing it is handled in
        // onOptionsItemSelected, which finishes this screen.
        super.setupViews(savedInstanceState);
        //noinspection ConstantConditions
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public String getTagName() {
        return SignInWithEmailActivity.class.getSimpleName();
    }

    @NotNull
    @Override
    public String getClassName() {
        return SignInWithEmailActivity.class.getSimpleName();
    }

//endregion

//region ================== Lifecycle ==================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter hears about the view only after the base onCreate has run, and the null
        // check skips this when no presenter exists.
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onViewCreated();
    }

//endregion

//region ================== ISignInWithEmailVA ==================

    @Override
    public void showMailValid(boolean isValid) {
        // Setting error text also turns the layout's error state on, and setupTexts relies on that
        // state to refresh the message.
        if (!isValid) {
            mailLayout.setError(getString(R.string.empty_email));
            // The null check attaches the watcher only on the first failure, so repeated failed
            // attempts do not stack listeners that would report each edit several times.
            if (mailWatcher == null) {
                mailWatcher = new MyTextWatcher();
                mailWatcher.setOnTextChangeListener((charSequence, start, before, count) -> processMailChangeListener(charSequence));
                mailInput.addTextChangedListener(mailWatcher);
            }
        } else {
            // Disabling the error hides the message and clears the error state, so setupTexts will
            // not bring it back.
            mailLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showNameValid(boolean isValid) {
        // Same pattern as showMailValid, applied to the full-name field.
        if (!isValid) {
            nameLayout.setError(getString(R.string.empty_full_name));
            if (nameWatcher == null) {
                nameWatcher = new MyTextWatcher();
                nameWatcher.setOnTextChangeListener((charSequence, start, before, count) -> processNameChangeListener(charSequence));
                nameInput.addTextChangedListener(nameWatcher);
            }
        } else {
            nameLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showPassValid(boolean isValid) {
        // Same pattern as showMailValid, applied to the password field.
        if (!isValid) {
            passLayout.setError(getString(R.string.invalid_password));
            if (passWatcher == null) {
                passWatcher = new MyTextWatcher();
                passWatcher.setOnTextChangeListener((charSequence, start, before, count) -> processPassChangeListener(charSequence));
                passInput.addTextChangedListener(passWatcher);
            }
        } else {
            passLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showError(@androidx.annotation.Nullable AppError error) {
        // A null error, or one without a message, shows nothing.
        if (error == null || error.getMessage() == null)
            return;
        showErrorMessage(error.getMessage());
    }

    @Override
    public void showConfirmValid(boolean isValid) {
        // Same pattern for the confirmation field; what counts as a valid confirmation is decided
        // by the caller, not here.
        if (!isValid) {
            confirmLayout.setError(getString(R.string.invalid_confirm_password));
            if (confirmWatcher == null) {
                confirmWatcher = new MyTextWatcher();
                confirmWatcher.setOnTextChangeListener((charSequence, start, before, count) -> processConfirmChangeListener(charSequence));
                confirmInput.addTextChangedListener(confirmWatcher);
            }
        } else {
            confirmLayout.setErrorEnabled(false);
        }
    }

    @Override
    public boolean isTermsChecked() {
        // Without a terms checkbox in the layout, the terms count as accepted.
        return termsCheckbox == null || termsCheckbox.isChecked();
    }

    @Override
    public void goNext() {
        Intent intent = HomeScreenActivity.createIntent(this, true);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // from the home screen cannot return to sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent, true);
    }

    @Override
    public void showTermsError() {
        showErrorMessage(getString(R.string.login_accept_terms));
    }

    @Override
    public void logSuccessSignUpEvent(String email, String type, String localBase) {
        // Logs the completed sign-up with type as the "method" parameter, tagged with this
        // screen's name and class name.
        App.logFirebaseAnalytics("sign_up_complete", "method", type, this, getScreenName(), getClassName());
    }

//endregion

//region ================== Implementation ==================

    @Override
    public void setupTexts() {
        super.setupTexts();
        setTitle(getString(R.string.auth_sign_up));

        nameLayout.setHint(getString(R.string.auth_name_hint));
        mailLayout.setHint(getString(R.string.auth_email_hint));
        passLayout.setHint(getString(R.string.auth_pass_hint));
        confirmLayout.setHint(getString(R.string.auth_confirm_pass_hint));

        signUpBtn.setText(getString(R.string.auth_start_free));
        // Only fields whose error state is still on get their message re-read, so a repeated
        // setupTexts refreshes visible errors without raising errors on fields that passed.
        if (nameLayout.isErrorEnabled())
            nameLayout.setError(getString(R.string.empty_full_name));
        if (mailLayout.isErrorEnabled())
            mailLayout.setError(getString(R.string.empty_email));
        if (passLayout.isErrorEnabled())
            passLayout.setError(getString(R.string.invalid_password));
        if (confirmLayout.isErrorEnabled())
            confirmLayout.setError(getString(R.string.invalid_confirm_password));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_in_with_email_activity;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes this activity and returns to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.signUpBtn)
    public void processSignUpClick() {
        // The soft keyboard is hidden from the focused view, if there is one, before the values
        // are sent.
        View v = getCurrentFocusedView();
        if (v != null)
            AppUtils.hideKeyBoard(v, this);
        //noinspection ConstantConditions
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onSignUpClick(nameInput.getText().toString(), mailInput.getText().toString(),
                    passInput.getText().toString(), confirmInput.getText().toString());
    }

    @NotNull
    @Override
    public String getScreenName() {
        return "sign_in_with_email";
    }

    /**
     * The four process…ChangeListener helpers are the watcher callbacks. Each forwards the field's
     * whole current text, not just the changed part, to the presenter.
     */
    private void processNameChangeListener(CharSequence s) {
        //noinspection ConstantConditions
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onNameUpdated(s.toString());
    }

    private void processMailChangeListener(CharSequence s) {
        //noinspection ConstantConditions
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onMailUpdated(s.toString());
    }

    private void processPassChangeListener(CharSequence s) {
        //noinspection ConstantConditions
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onPassUpdated(s.toString());
    }

    private void processConfirmChangeListener(CharSequence s) {
        //noinspection ConstantConditions
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onConfirmUpdated(s.toString());
    }

//endregion

}
