// Stand-in for Facebook's AccessToken (facebook-core): the token the sign-in screen gave for the account its user chose.
package com.facebook;

import android.os.Bundle;

public final class AccessToken {

    /** The account's Graph profile ("id", "email", "first_name", "last_name"), as the sign-in screen returned it. */
    final Bundle profile;

    public AccessToken(Bundle profile) {
        this.profile = profile;
    }
}
