/*
 * Social sign-in entry points that take a Google or Facebook login result, with a flag that tells
 * registration apart from login.
 */
package air.com.musclemotion.interfaces.model;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public interface IAuthMA extends IBaseLanguageMA {
    void googleLogin(GoogleSignInResult result, boolean isRegistration);
    void fbLogin(LoginResult result, boolean isRegistration);
}
