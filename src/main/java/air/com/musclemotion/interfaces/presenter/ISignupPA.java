/*
 * Sign-up chooser contracts over the auth base: VA takes sign-up, social, login and guest clicks,
 * while MA receives guest entry, a sign-up success with email, type and localBase, and
 * tryLoginOrSignUp.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ISignupPA extends IBaseAuthPA {

    interface VA extends IBaseAuthPA.VA {

        void onSignUpClick();

        void onFbLoginClick();

        void onGoogleLoginClick();

        void onLogInClick();

        void onGuestClick();
    }

    interface MA extends IBaseAuthPA.MA {

        void goGuest();

        void onSuccessSignUp(String email, String type, String localBase);

        void tryLoginOrSignUp(String method);
    }
}
