/*
 * Email sign-up contracts over the shared auth ones. VA takes name, mail, password and
 * confirmation edits one at a time, then all four together on the sign-up click. MA receives a
 * successful sign-up with a type, a LoginResponse and a localBase string, and a method string for
 * tryLoginOrSignUp.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.response.LoginResponse;

import androidx.annotation.NonNull;

public interface ISignInWithEmailPA extends IBaseAuthPA {

    interface VA extends IBaseAuthPA.VA {

        void onNameUpdated(String text);

        void onMailUpdated(String text);

        void onPassUpdated(String text);

        void onConfirmUpdated(String text);

        void onSignUpClick(String name, String mail, String pass, String confirm);
    }

    interface MA extends IBaseAuthPA.MA {

        void onSuccessSignUp(String type, LoginResponse response, String localBase);

        void tryLoginOrSignUp(String method);
    }
}
