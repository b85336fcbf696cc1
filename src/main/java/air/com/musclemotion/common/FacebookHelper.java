/*
 * Wraps Facebook SDK login and logout. login sends an Activity or a Fragment to its own branch;
 * both branches request the "email" and "public_profile" read permissions and then register one
 * callback on the given CallbackManager. The callback forwards success, cancel or error to three
 * optional listeners that are read only when a result arrives, so they can be set before or after
 * login as long as this happens before the result.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.interfaces.view.IBaseVA;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class FacebookHelper {

    /**
     * Each listener may be null; the callback checks each one, so an outcome with no listener set
     * is dropped without notice.
     */
    private FBLoginListener loginListener;
    private FBCancelListener cancelListener;
    private FBFailedListener failedListener;

    public FacebookHelper() {
    }

    /**
     * Initializes the SDK with the activity before LoginManager is used; the fragment version
     * below does the same through the fragment's context.
     */
    private void loginActivity(Activity activity, CallbackManager callbackManager) {
        FacebookSdk.sdkInitialize(activity);
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        LoginManager.getInstance().logInWithReadPermissions(activity, permissionNeeds);
        registerCallback(callbackManager);
    }

    private void loginFragment(Fragment fragment, CallbackManager callbackManager) {
        FacebookSdk.sdkInitialize(fragment.getContext());
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        LoginManager.getInstance().logInWithReadPermissions(fragment, permissionNeeds);
        registerCallback(callbackManager);
    }

    /**
     * Registration happens after the login launch call, but the login result is delivered later
     * through the CallbackManager, so the callback is already in place when it comes.
     */
    private void registerCallback(CallbackManager callbackManager) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginListener != null)
                    loginListener.onSuccessLogin(loginResult);
            }

            @Override
            public void onCancel() {
                if (cancelListener != null)
                    cancelListener.onCancel();
            }

            @Override
            public void onError(FacebookException exception) {
                if (failedListener != null)
                    failedListener.onFail(exception);
            }
        });
    }

    /**
     * Does nothing when the view is neither an Activity nor a Fragment, so no listener is called
     * either.
     */
    public void login(IBaseVA activity, CallbackManager callbackManager) {
        if (activity instanceof Activity) {
            loginActivity((Activity) activity, callbackManager);
        } else if (activity instanceof Fragment) {
            loginFragment((Fragment) activity, callbackManager);
        }
    }

    /**
     * Creates the CookieSyncManager before using CookieManager, removes session cookies, then
     * clears the SDK's login state through LoginManager.
     */
    public void logout(Context context) {
        FacebookSdk.sdkInitialize(context);
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeSessionCookie();
        LoginManager.getInstance().logOut();
    }

    public void setLoginListener(FBLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setCancelListener(FBCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setFailedListener(FBFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    public interface FBLoginListener {
        void onSuccessLogin(LoginResult result);
    }

    public interface FBCancelListener {
        void onCancel();
    }

    public interface FBFailedListener {
        void onFail(FacebookException exception);
    }
}
