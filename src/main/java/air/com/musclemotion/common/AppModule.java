/*
 * Supplies application-wide objects for dependency injection, all built from the one App passed to
 * the constructor: the App itself, a Google API client set up for sign-in, and the default shared
 * preferences. Each @Provides method is also @Singleton, so a component using this module hands
 * out one shared instance of each.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private App app;

    public AppModule(App app){
        this.app = app;
    }

    @Singleton
    @Provides
    public App getApp() {
        return app;
    }

    @Singleton
    @Provides
    public GoogleApiClient createGoogleApiClient() {
        // Sign-in requests the email and profile, plus an ID token issued for the server client ID
        // read from string resources.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                .requestEmail()
                .requestProfile()
                .requestIdToken(app.getString(R.string.google_server_id))
                .build();
        return new GoogleApiClient.Builder(app)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Singleton
    @Provides
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
