// Stand-in for Facebook Login's LoginManager (facebook-login): opens the Facebook sign-in screen and hands its answer to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The sign-in screen is asked for with {@link #ACTION_LOGIN} and the permissions; it answers
 * RESULT_OK with the chosen account's profile as extras ("id", "email", "first_name",
 * "last_name"), or cancelled. No account exists until that screen's user chooses one.
 */
public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    /** The SDK's request code for log-in results. */
    static final int REQUEST_CODE = 0xface;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    private static Intent signInIntent(Collection<String> permissions) {
        return new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(signInIntent(permissions), REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(signInIntent(permissions), REQUEST_CODE);
    }

    /** As the SDK does, through the activity's result registry, whose answer goes to [callbackManager]. */
    @SuppressWarnings("unchecked")
    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = fragment.requireActivity().getActivityResultRegistry().register("facebook-login",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callbackManager.onActivityResult(REQUEST_CODE, result.getResultCode(), result.getData());
                });
        launcher[0].launch(signInIntent(permissions));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null)
                callback.onSuccess(new LoginResult(new AccessToken(data.getExtras())));
            else
                callback.onCancel();
        });
    }

    /** No session is kept between log-ins. */
    public void logOut() {
    }
}
