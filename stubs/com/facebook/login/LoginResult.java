// Stand-in for Facebook Login's LoginResult (facebook-login).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Holds only the token; the SDK's LoginResult also reports the granted and denied permissions.
 */
public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
