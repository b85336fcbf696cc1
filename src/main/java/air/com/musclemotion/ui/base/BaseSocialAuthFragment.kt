/*
 * An abstract fragment base that routes Google and Facebook sign-in outcomes into hooks that
 * subclasses override. The Google launcher is registered at construction; subclasses launch it. A
 * RESULT_OK reply is turned into a sign-in task and passed to handleGoogleSignIn. In
 * onViewCreated, listeners are set on the injected Facebook helper, sending successes to
 * onFbLoginSuccess and non-null exceptions, through a logged path, to handleError, which every
 * subclass must supply.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.utils.helpers.auth.FacebookHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSocialAuthFragment : Hilt_BaseSocialAuthFragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fbHelper: FacebookHelper

    @Inject
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * One manager per fragment instance, handed out by getCallbackManager for callers that route
     * Facebook results through it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    var googleAuthResultLauncher: ActivityResultLauncher<Intent>

    init {
        // registerForActivityResult must be called before the fragment reaches the CREATED state,
        // which is why it runs in the initializer rather than in a lifecycle callback.
        googleAuthResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onGoogleAuthResult(result) }
    }

    private fun onGoogleAuthResult(result: ActivityResult) {
        // The result code is logged at error level for every reply, successful ones included.
        logger.e(this::class.java.simpleName, result.resultCode.toString())
        // Any other result code never reaches handleGoogleSignIn, so no error is shown for a
        // cancelled reply.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleGoogleSignIn(task)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, by which point the injected helper is available.
        configFbCallbacks()
    }

    private fun configFbCallbacks() {
        fbHelper.setLoginListener(object : FacebookHelper.FBLoginListener {
            override fun onSuccessLogin(loginResult: LoginResult?) {
                onFbLoginSuccess(loginResult)
            }
        })
        fbHelper.setFailedListener(object : FacebookHelper.FBFailedListener {
            override fun onFail(exception: FacebookException?) {
                // A null exception is dropped: nothing is logged and handleError is not called.
                exception?.let {
                    processFacebookException(it)
                }
            }
        })
    }

    private fun processFacebookException(exception: FacebookException) {
        val message = """
        processFacebookException(FacebookException exception)
        ${exception.message}
        """.trimIndent()
        logger.e(this::class.java.simpleName, message, exception)
        handleError(AppError(description = getString(R.string.error_facebook_sdk)))
    }

    /**
     * The default only logs; subclasses override it to act on the login result, which may be null.
     */
    open fun onFbLoginSuccess(loginResult: LoginResult?) {
        logger.i(
            this::class.java.simpleName,
            "processFbLoginResult(LoginResult result) - success"
        )
    }

    /**
     * An override that does not call super loses both this success log and the error reporting
     * below.
     */
    open fun handleGoogleSignIn(task: Task<GoogleSignInAccount>?) {
        if (task != null && task.isSuccessful) {
            logger.i(
                this::class.java.simpleName,
                "processGoogleLoginResult(GoogleSignInResult result is successfull"
            )
        } else {
            // A null task and a finished but unsuccessful one both take this branch.
            val exception = AppError(description = getString(R.string.error_login_via_google))
            handleError(error = exception)
            // The result of an unsuccessful task cannot be read, so its exception is logged
            logger.i(
                this::class.java.simpleName,
                "processGoogleLoginResult(GoogleSignInResult result)\n" +
                        "message = ${getString(R.string.error_login_via_google)}  \n" +
                        "code = ${task?.exception}"
            )
        }
    }

    fun getCallbackManager(): CallbackManager = callbackManager

    /**
     * Receives failures from both providers, each with a description taken from string resources.
     */
    abstract fun handleError(error: AppError)
}
