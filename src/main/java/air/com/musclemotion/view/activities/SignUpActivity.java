/*
 * Runs the sign-up chooser screen, which offers Facebook, Google, guest entry or sign-up by email.
 * Facebook, Google and guest clicks go to SignUpPresenter, and the presenter drives the screen
 * through ISignupVA methods such as goGuest, goNext, showTermsError and showError. The email
 * button skips the presenter and opens SignInWithEmailActivity directly. Back and the toolbar up
 * arrow both leave through finishScreen, which launches the parent screen instead of simply
 * finishing.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISignupPA;
import air.com.musclemotion.interfaces.view.ISignupVA;
import air.com.musclemotion.presenter.SignUpPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public class SignUpActivity extends BaseSignInActivity implements ISignupVA {

    public static final String TAG = SignUpActivity.class.getSimpleName();

    @BindView(R.id.not_sure_text_view)
    public TextView notSureTextView;

    @BindView(R.id.or_text_view)
    public TextView orTextView;

    @BindView(R.id.guest_label)
    public MaterialButton goGuestButton;

    @BindView(R.id.facebook_login)
    public MaterialButton fbLoginButton;

    @BindView(R.id.google_login)
    public MaterialButton googleLoginButton;

    @BindView(R.id.signUpWithEmail)
    public MaterialButton signUpWithEmail;

    @Override
    public IBasePA.VA createPresenter() {
        return new SignUpPresenter(this);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Each button forwards to one of the process…Click helpers further down.
        fbLoginButton.setOnClickListener(view -> processFbLoginClick());
        googleLoginButton.setOnClickListener(view -> processGoogleLoginClick());
        goGuestButton.setOnClickListener(view -> processGoGuestClick());
        signUpWithEmail.setOnClickListener(view -> processSignInWithEmailClick());
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void goGuest() {
        // Logs the guest entry under this screen's name, then opens the home screen in a cleared
        // task exactly as goNext does.
        logClickEvent("enter_as_guest");
        Intent intent = HomeScreenActivity.createIntent(this, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent, true);
    }

    @Override
    public boolean isTermsChecked() {
        // A layout without a terms checkbox counts as accepted.
        return termsCheckbox == null || termsCheckbox.isChecked();
    }

    @NotNull
    @Override
    public String getClassName() {
        return SignUpActivity.class.getSimpleName();
    }

    @Override
    public void logSignUpMethodEvent(String method) {
        // The screen name is passed as the literal "sign_up", the same value getScreenName
        // returns.
        App.logFirebaseAnalytics("sign_up", "method",
                method, this, "sign_up", null);
    }

    @Override
    public void onBackPressed() {
        // Back does not just pop this activity; it goes to the declared parent, as finishScreen
        // describes.
        finishScreen();
    }

    @Override
    public void goLogIn() {
    }

    @Override
    public void goNext() {
        Intent intent = HomeScreenActivity.createIntent(this, true);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from home
        // cannot reach the sign-up screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent, true);
    }

    @Override
    public void showTermsError() {
        showErrorMessage(getString(R.string.login_accept_terms));
    }

    @Override
    public void logSuccessSignUpEvent(String email, String type, String localBase) {
        App.logFirebaseAnalytics("sign_up_complete", "method", type, this, getScreenName(), getClassName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is told the view exists only after the base onCreate has run; with no
        // presenter this is skipped.
        if (getPresenter() != null)
            ((ISignupPA.VA) getPresenter()).onViewCreated();
    }

    private void logClickEvent(String buttonName) {
        // Used by goGuest; the button name itself becomes the event name, with no parameter,
        // logged under the "sign_up" screen.
        App.logFirebaseAnalytics(buttonName, null, this, "sign_up", null);
    }

    @Override
    public void setupTexts() {
        // All labels come from string resources here, so calling this again refreshes every label.
        super.setupTexts();
        setTitle(getString(R.string.auth_sign_up));
        orTextView.setText(getString(R.string.auth_or));
        goGuestButton.setText(R.string.auth_as_guest);
        fbLoginButton.setText(getString(R.string.continue_with_facebook));
        googleLoginButton.setText(getString(R.string.continue_with_google));
        notSureTextView.setText(getString(R.string.not_sure_yet));
        goGuestButton.setText(getString(R.string.auth_as_guest));
        signUpWithEmail.setText(getString(R.string.sign_up_with_email));

    }

    @NotNull
    @Override
    public String getScreenName() {
        return "sign_up";
    }

    void processFbLoginClick() {
        if (getPresenter() != null)
            ((ISignupPA.VA) getPresenter()).onFbLoginClick();
    }

    void processSignInWithEmailClick() {
        // Email sign-up needs no presenter step; the next activity is started directly.
        launchActivity(SignInWithEmailActivity.class, false);
    }

    void processGoogleLoginClick() {
        if (getPresenter() != null)
            ((ISignupPA.VA) getPresenter()).onGoogleLoginClick();
    }

    void processGoGuestClick() {
        if (getPresenter() != null)
            ((ISignupPA.VA) getPresenter()).onGuestClick();
    }

    @Override
    public void setSignUpEnabled(boolean isEnabled) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like Back, since both go through finishScreen.
            finishScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error, or one without a message, shows nothing.
        if (error == null || error.getMessage() == null)
            return;
        showErrorMessage(error.getMessage());
    }

    private void finishScreen() {
        // The parent intent comes from the parent declared for this activity. When NavUtils
        // reports that the parent is not in this task, the flags start a fresh task with the
        // parent at its root; otherwise the intent is launched with no extra flags.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        launchIntent(upIntent, true);
    }
}
