/*
 * Login contracts on top of the shared auth ones. VA takes social-login, forgot-password, sign-up
 * and server-change clicks, plus mail and password edits and a sign-in with both fields. MA adds
 * login success, a sign-up demand and a method string for tryLoginOrSignUp.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ILoginPA extends IBaseAuthPA {

    interface VA extends IBaseAuthPA.VA {

        void onFbLoginClick();

        void onForgotPassClick();

        void onGoogleLoginClick();

        void onMailUpdated(String mail);

        void onPassUpdated(String pass);

        void onSignInClick(String mail, String pass);

        void onSignUpClick();

        void serverChanged();
    }

    interface MA extends IBaseAuthPA.MA {

        void needSignUp();

        void onSuccessLogin();

        void tryLoginOrSignUp(String method);
    }
}
