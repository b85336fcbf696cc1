/*
 * Runs the log-in form: both fields report every edit to the presenter, which drives the error
 * marks and the button state through the ILoginVA callbacks. Each button click goes through a
 * listener to a static entry point that calls the presenter. The ILoginVA callbacks also open the
 * next screens, show the sign-up and terms messages, and open a popup whose choice stores a server
 * address and tells the presenter. Fields are injected at the start of onCreate, views are found
 * in initViews, and refreshUi sets the translatable texts.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ILoginPA;
import air.com.musclemotion.interfaces.view.ILoginVA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.presenter.LoginPresenter;
import air.com.musclemotion.utils.BannerManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

/**
 * Log-in screen: mail and password, Facebook or Google, links to sign up and to the forgotten
 * password. The reserved mail and password "00000" open the server choice (QA or production).
 */
public class LoginActivity extends BaseLanguageActivity implements ILoginVA {

    public static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Filled by the app component in onCreate; changeServer writes the chosen server address into
     * it under "sp_server".
     */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public PositiveExperienceProvider positiveExperienceProvider;
    @Inject
    public BannerManager bannerManager;

    /**
     * View fields found in initViews and null before it runs; termsCheckbox stays null when the
     * layout has no such view.
     */
    private TextInputLayout emailLayout;
    private TextInputLayout passLayout;
    private AppCompatEditText emailInput;
    private AppCompatEditText passInput;
    private MaterialButton loginButton;
    private TextView forgotButton;
    private TextView signUpButton;
    private CheckBox termsCheckbox;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set during the
        // superclass's create steps.
        App.getApp().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The presenter hears onViewCreated only after super.onCreate has returned.
        if (getPresenter() != null) ((ILoginPA.VA) getPresenter()).onViewCreated();
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The superclass finds its own views before these.
        super.initViews(savedInstanceState);
        emailLayout = findViewById(R.id.email_layout);
        passLayout = findViewById(R.id.pass_layout);
        emailInput = findViewById(R.id.email_input);
        passInput = findViewById(R.id.pass_input);
        loginButton = findViewById(R.id.login_button);
        forgotButton = findViewById(R.id.forgot_password);
        signUpButton = findViewById(R.id.sign_up_button);
        termsCheckbox = findViewById(R.id.terms_checkbox);

        // Each button gets its own listener carrying this activity and a number from 0 to 5, with
        // no number shared between buttons.
        loginButton.setOnClickListener(new LoginButtonClickListener(this, 0));
        forgotButton.setOnClickListener(new LoginButtonClickListener(this, 1));
        signUpButton.setOnClickListener(new LoginButtonClickListener(this, 2));
        // The back, Facebook and Google buttons are only looked up here, not kept in fields.
        findViewById(R.id.back_button).setOnClickListener(new LoginButtonClickListener(this, 3));
        findViewById(R.id.facebook_login).setOnClickListener(new LoginButtonClickListener(this, 4));
        findViewById(R.id.google_login).setOnClickListener(new LoginButtonClickListener(this, 5));

        MyTextWatcher emailWatcher = new MyTextWatcher();
        // The two watchers differ only in their number: 0 for the mail field, 1 for the password
        // field.
        emailWatcher.setOnTextChangeListener(new LoginTextWatcher(this, 0));
        emailInput.addTextChangedListener(emailWatcher);
        MyTextWatcher passWatcher = new MyTextWatcher();
        passWatcher.setOnTextChangeListener(new LoginTextWatcher(this, 1));
        passInput.addTextChangedListener(passWatcher);
    }

    //region ================== Listener entry points ==================

    public static void onLoginClick(LoginActivity activity, View view) {
        // Both fields are trimmed before the presenter sees them, unlike the text-change calls,
        // which pass the raw text.
        if (activity.getPresenter() != null) {
            ((ILoginPA.VA) activity.getPresenter()).onSignInClick(
                    activity.emailInput.getText().toString().trim(),
                    activity.passInput.getText().toString().trim());
        }
    }

    public static void onForgotPasswordClick(LoginActivity activity, View view) {
        if (activity.getPresenter() != null) ((ILoginPA.VA) activity.getPresenter()).onForgotPassClick();
    }

    public static void onSignUpClick(LoginActivity activity, View view) {
        if (activity.getPresenter() != null) ((ILoginPA.VA) activity.getPresenter()).onSignUpClick();
    }

    public static void onBackClick(LoginActivity activity, View view) {
        // Goes the same way as the system Back key.
        activity.onBackPressed();
    }

    /**
     * The Facebook button logs in with Facebook, any other social button with Google.
     */
    public static void onSocialLoginClick(LoginActivity activity, View view) {
        // Nothing happens while there is no presenter.
        if (activity.getPresenter() == null) return;
        if (view.getId() == R.id.facebook_login) {
            ((ILoginPA.VA) activity.getPresenter()).onFbLoginClick();
        } else {
            ((ILoginPA.VA) activity.getPresenter()).onGoogleLoginClick();
        }
    }

    public static void onEmailTextChanged(LoginActivity activity, CharSequence text, int start, int before, int count) {
        // start, before and count are ignored; the whole current text is sent on every change.
        if (activity.getPresenter() != null) ((ILoginPA.VA) activity.getPresenter()).onMailUpdated(text.toString());
    }

    public static void onPasswordTextChanged(LoginActivity activity, CharSequence text, int start, int before, int count) {
        if (activity.getPresenter() != null) ((ILoginPA.VA) activity.getPresenter()).onPassUpdated(text.toString());
    }

    /**
     * First option of the server choice: QA.
     */
    public static void onPopupPrimaryClick(LoginActivity activity, PopupWindow popupWindow, View qaView, View prodView, View view) {
        // The second option takes the same path; only the stored address differs.
        activity.changeServer(NetworkConstants.QA_SERVER_URL);
        popupWindow.dismiss();
    }

    /**
     * Second option of the server choice: production.
     */
    public static void onPopupSecondaryClick(LoginActivity activity, PopupWindow popupWindow, View qaView, View prodView, View view) {
        activity.changeServer(NetworkConstants.PROD_SERVER_URL);
        popupWindow.dismiss();
    }

    //endregion

    private void changeServer(String serverUrl) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new address; serverChanged is called only after that.
        preferences.edit().putString("sp_server", serverUrl).apply();
        if (getPresenter() != null) ((ILoginPA.VA) getPresenter()).serverChanged();
    }

    //region ================== ILoginVA ==================

    @Override
    public boolean isTermsChecked() {
        // Without a terms checkbox in the layout, the terms count as accepted.
        return termsCheckbox == null || termsCheckbox.isChecked();
    }

    @Override
    public void showMailValid(boolean isValid) {
        // setErrorEnabled(false) removes the message and its space; setError shows the empty mail
        // text.
        if (isValid) emailLayout.setErrorEnabled(false);
        else emailLayout.setError(getString(R.string.empty_email));
    }

    @Override
    public void showPassValid(boolean isValid) {
        // Same pattern as the mail field, with the invalid password text.
        if (isValid) passLayout.setErrorEnabled(false);
        else passLayout.setError(getString(R.string.invalid_password));
    }

    @Override
    public void goForget() {
        launchActivity(ForgetPassActivity.class, false);
    }

    @Override
    public void goSignUp() {
        launchActivity(SignUpActivity.class, false);
    }

    @Override
    public void goNext() {
        Intent intent = HomeScreenActivity.createIntent(this, true);
        // addFlags keeps what createIntent set; NEW_TASK with CLEAR_TASK ends every activity in
        // the task, so Back from the home screen cannot return to log-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent, true);
    }

    @Override
    public void setSignInEnabled(boolean isEnabled) {
        loginButton.setEnabled(isEnabled);
    }

    /**
     * The mail is not registered yet: offers to sign up.
     */
    @Override
    public void showSignUpDialog() {
        // The negative button has no listener, so Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.login_need_sign_up)
                .setPositiveButton(R.string.auth_sign_up, (dialog, which) -> goSignUp())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showTermsError() {
        showErrorMessage(getString(R.string.login_accept_terms));
    }

    @Override
    public void showSettingsOption() {
        // Inflated without a parent, so the root's layout parameters are not applied; the popup's
        // size comes from the WRAP_CONTENT values below.
        View content = LayoutInflater.from(this).inflate(R.layout.login_server_popup, null);
        // The last argument makes the popup focusable, so it takes key input while it is shown.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View qaView = content.findViewById(R.id.server_qa);
        View prodView = content.findViewById(R.id.server_prod);
        // The QA view gets number 0 and the production view 1; both listeners hold the popup so it
        // can be dismissed after the choice.
        qaView.setOnClickListener(new LoginPopupClickListener(this, popupWindow, qaView, prodView, 0));
        prodView.setOnClickListener(new LoginPopupClickListener(this, popupWindow, qaView, prodView, 1));
        // loginButton only supplies the window; the popup is centred in it with no offset.
        popupWindow.showAtLocation(loginButton, Gravity.CENTER, 0, 0);
    }

    @Override
    public void logLoginMethodEvent(String loginMethod) {
        // Sends the "login" event with the method under "method", together with this screen's name
        // and TAG.
        App.logFirebaseAnalytics("login", "method", loginMethod, this, getScreenName(), TAG);
    }

    //endregion

    //region ================== BaseLanguageActivity ==================

    @Override
    public String getScreenName() {
        // The screen name passed with analytics events from this screen, as in
        // logLoginMethodEvent.
        return "log_in";
    }

    @Override
    public String getScreenClassName() {
        return TAG;
    }

    @Override
    public void refreshUi() {
        // Each text is read from the resources again, so it follows the current locale; the views
        // must already have been found by initViews.
        setTitle(getString(R.string.auth_log_in));
        emailLayout.setHint(getString(R.string.auth_email_hint));
        passLayout.setHint(getString(R.string.auth_pass_hint));
        loginButton.setText(R.string.auth_log_in);
    }

    //endregion
}
