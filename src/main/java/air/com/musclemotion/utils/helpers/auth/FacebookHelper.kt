/*
 * Starts a Facebook login asking for email and public_profile read permissions and forwards the
 * outcome to three optional listeners. login picks the activity or fragment form, then registers a
 * callback on the shared LoginManager singleton for the given CallbackManager. The listeners are
 * read only when a result arrives, so the setters can be called before or after login. logout
 * clears web view session cookies and then logs out of the SDK.
 */
package air.com.musclemotion.utils.helpers.auth

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookHelper {

    private var loginListener: FBLoginListener? = null
    private var failedListener: FBFailedListener? = null
    private var cancelListener: FBCancelListener? = null

    private fun loginActivity(activity: Activity, callback: CallbackManager) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
        registerCallback(callback)
    }

    /**
     * Passing the CallbackManager here routes the login result back through that fragment's
     * CallbackManager.
     */
    private fun loginFragment(fragment: Fragment, callback: CallbackManager) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, callback, listOf("email", "public_profile"))
        registerCallback(callback)
    }

    /**
     * Each call registers a fresh callback on the same CallbackManager; a listener that is null
     * when the result comes in means the event is dropped.
     */
    private fun registerCallback(callback: CallbackManager) {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callback, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginListener?.onSuccessLogin(loginResult)
            }

            override fun onCancel() {
                cancelListener?.onCancel()
            }

            override fun onError(exception: FacebookException) {
                failedListener?.onFail(exception)
            }
        })
    }

    fun login(view: Fragment, manager: CallbackManager) {
        if ((view as Any) is Activity) {
            loginActivity(view as Activity, manager)
        } else {
            loginFragment(view, manager)
        }
    }

    /**
     * Session cookies are removed first, then the SDK's own login state is cleared.
     */
    fun logout(context: Context?) {
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().removeSessionCookie()
        LoginManager.getInstance().logOut()
    }

    fun setCancelListener(cancelListener: FBCancelListener?) {
        this.cancelListener = cancelListener
    }

    fun setFailedListener(failedListener: FBFailedListener?) {
        this.failedListener = failedListener
    }

    /**
     * Unlike the other setters, this one takes no null, so the success listener cannot be cleared
     * through it.
     */
    fun setLoginListener(loginListener: FBLoginListener) {
        this.loginListener = loginListener
    }

    interface FBLoginListener {
        fun onSuccessLogin(result: LoginResult?)
    }

    interface FBFailedListener {
        fun onFail(exception: FacebookException?)
    }

    interface FBCancelListener {
        fun onCancel()
    }
}
