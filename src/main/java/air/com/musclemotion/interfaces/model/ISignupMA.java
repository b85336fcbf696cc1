/*
 * Sign-up model calls: Google and Facebook results, each passed with a checkOnlyExist flag, guest
 * login, email sign-up, and the success or reset outcomes. attemptSignUp here takes the email
 * first, while ISignInWithEmailMA takes the name first.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.response.LoginResponse;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public interface ISignupMA extends IBaseMA {

    void googleLogin(GoogleSignInResult result, boolean checkOnlyExist);

    void fbLogin(LoginResult loginResult, boolean checkOnlyExist);

    void loginAsGuest();

    void attemptSignUp(String email, String password, String username);

    void onSuccessAuth(String provider, LoginResponse authResponse, String label);

    void onAuthReset();
}
