/*
 * Login model calls: Facebook and Google sign-in results, each passed with a checkOnlyExist flag,
 * email and password login, database clearing, and the success or sign-up-needed outcomes.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.response.LoginResponse;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public interface ILoginMA extends IBaseMA {

    void fbLogin(LoginResult loginResult, boolean checkOnlyExist);

    void googleLogin(GoogleSignInResult result, boolean checkOnlyExist);

    void attemptLogin(String mail, String pass);

    void clearDatabase();

    void onSuccessAuth(String userId, LoginResponse user, String response);

    void onNeedSignUp();
}
