/*
 * Declares an email sign-in view's calls: validity per field for name, mail, password and
 * confirmation, terms checks, a sign-up event log and moving on.
 */
package air.com.musclemotion.interfaces.view;

public interface ISignInWithEmailVA extends IBaseLanguageVA {

    void showNameValid(boolean valid);

    void logSuccessSignUpEvent(String email, String type, String localBase);

    void goNext();

    void showMailValid(boolean valid);

    void showPassValid(boolean valid);

    void showConfirmValid(boolean valid);

    boolean isTermsChecked();

    void showTermsError();
}
