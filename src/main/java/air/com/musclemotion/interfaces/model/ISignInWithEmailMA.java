/*
 * Model calls to sign up with a name, a mail and a password, and to handle a successful or reset
 * authentication.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.response.LoginResponse;

public interface ISignInWithEmailMA extends IBaseMA {

    void attemptSignUp(String name, String mail, String pass);

    void onSuccessAuth(String email, LoginResponse loginResponse, String label);

    void onAuthReset();
}
