/*
 * Declares a sign-up view's calls: terms checks, starting an activity for a result, going to
 * login, guest or next, logging sign-up events and enabling sign-up.
 */
package air.com.musclemotion.interfaces.view;

import android.content.Intent;

public interface ISignupVA extends IBaseLanguageVA {

    boolean isTermsChecked();

    void showTermsError();

    void startActivityForResult(Intent intent, int requestCode);

    void goLogIn();

    void goGuest();

    void logSuccessSignUpEvent(String email, String type, String localBase);

    void goNext();

    void logSignUpMethodEvent(String method);

    void setSignUpEnabled(boolean isEnabled);
}
