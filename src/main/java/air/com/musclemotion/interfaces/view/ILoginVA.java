/*
 * Login view that reports whether the terms are checked and whether email and password are valid,
 * and toggles sign-in. It navigates to the forgot, sign-up and next screens, logs the login
 * method, and starts activities for a result.
 */
package air.com.musclemotion.interfaces.view;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ILoginVA extends IBaseLanguageVA {
    boolean isTermsChecked();

    void showMailValid(boolean isValid);

    void showPassValid(boolean isValid);

    void goForget();

    void goSignUp();

    void goNext();

    void setSignInEnabled(boolean isEnabled);

    @Nullable
    void showSignUpDialog();

    void showTermsError();

    void showSettingsOption();

    void logLoginMethodEvent(String loginMethod);

    void startActivityForResult(Intent intent, int requestCode);
}
