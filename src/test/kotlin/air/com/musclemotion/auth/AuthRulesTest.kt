/*
 * Checks what the log-in, sign-up, password-reset and start screens refuse, against a
 * BackendServer of its own, with the view, typing and tap helpers of AuthJobsTest's companion
 * object. Each test drives the app to a screen and enters input the app or the server must turn
 * down. It then asserts the message shown, that navigation stayed on the same screen, and that the
 * preferences hold no log-in. Server errors are read from a dialog fragment tagged
 * error_dialog_fragment_tag under the current fragment, and field errors from the field's
 * TextInputLayout.
 */
package air.com.musclemotion.auth

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.auth.AuthJobsTest.Companion.click
import air.com.musclemotion.auth.AuthJobsTest.Companion.openLogin
import air.com.musclemotion.auth.AuthJobsTest.Companion.prefs
import air.com.musclemotion.auth.AuthJobsTest.Companion.tap
import air.com.musclemotion.auth.AuthJobsTest.Companion.type
import air.com.musclemotion.auth.AuthJobsTest.Companion.view
import air.com.musclemotion.MainActivity
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checks the log-in, sign-up, password and start screens make: what they refuse and where they send the user. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    companion object {
        /**
         * Started once for the class and stopped after it; each test signs up its own email.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The message of the error dialog the current screen shows, once it shows. */
    private fun errorShown(activity: MainActivity): String? {
        // runUntil serves only to wait; the text leaves the lambda through this variable and stays
        // null if no dialog shows, so the caller's assertEquals then fails.
        var message: String? = null
        AppDriver.runUntil {
            // Looked up again on each pass, since the dialog is added after the request returns.
            val dialog = AppDriver.current(activity)?.childFragmentManager?.findFragmentByTag("error_dialog_fragment_tag") as? DialogFragment
            // Null until the dialog's view exists and has a tv_message.
            message = dialog?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()
            message != null
        }
        return message
    }

    @Test
    fun wrongPasswordIsRefused() {
        AppDriver.signUp(server, "wrong@example.com", "secret1")
        val activity = AppDriver.launch(server)
        openLogin(activity)
        type(activity, R.id.edit_text_email, "wrong@example.com")
        type(activity, R.id.edit_text_password, "secret2")
        tap(activity, R.string.auth_log_in)
        assertEquals("Wrong email or password", errorShown(activity))
        // the error's title and message read on the dialog's card, not on the dim scrim around it
        val error = AppDriver.current(activity)!!.childFragmentManager.findFragmentByTag("error_dialog_fragment_tag") as DialogFragment
        assertTrue(AppDriver.readsOnCard(error, error.requireView().requireViewById(R.id.tv_title)))
        assertTrue(AppDriver.readsOnCard(error, error.requireView().requireViewById(R.id.tv_message)))
        AppDriver.clickableShown(error.requireView(), "Close").performClick()
        // getDialog turns null once the dialog fragment is dismissed and its view destroyed.
        assertTrue(AppDriver.runUntil { error.dialog == null })
        // Closing the error leaves the user on log-in, with sp_login still false.
        assertEquals(R.id.LoginFragment, AppDriver.nav(activity).currentDestination?.id)
        assertFalse(prefs().getBoolean("sp_login", false))
    }

    @Test
    fun malformedEmailIsNotSent() {
        val activity = AppDriver.launch(server)
        openLogin(activity)
        type(activity, R.id.edit_text_email, "not-an-email")
        type(activity, R.id.edit_text_password, "secret1")
        tap(activity, R.string.auth_log_in)
        AppDriver.runUntil { true }
        // The refusal shows as the email field's error, and no sp_token key exists, so no token
        // was stored.
        assertEquals(activity.getString(R.string.please_enter_a_valid_email_address), view<TextInputLayout>(activity, R.id.input_layout_email).error)
        assertFalse(prefs().contains("sp_token"))
    }

    @Test
    fun signUpWithTakenEmailStaysOnSignUp() {
        AppDriver.signUp(server, "taken@example.com", "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
        tap(activity, R.string.auth_sign_up_caps)
        assertTrue(AppDriver.waitFor(activity, R.id.signUpFragment))
        tap(activity, R.string.sign_up_with_email)
        assertTrue(AppDriver.waitFor(activity, R.id.SignUpWithEmailFragment))
        type(activity, R.id.edit_text_full_name, "Other User")
        type(activity, R.id.edit_text_email, "taken@example.com")
        type(activity, R.id.edit_text_password, "secret9")
        tap(activity, R.string.auth_sign_up_caps)
        // Waits until the current screen has any child fragment, such as an error dialog; the
        // result is not asserted, and the destination must still be email sign-up.
        AppDriver.runUntil { AppDriver.current(activity)!!.childFragmentManager.fragments.isNotEmpty() }
        assertEquals(R.id.SignUpWithEmailFragment, AppDriver.nav(activity).currentDestination?.id)
        assertFalse(prefs().getBoolean("sp_login", false))
    }

    @Test
    fun wrongVerificationCodeIsRefused() {
        AppDriver.signUp(server, "code@example.com", "secret1")
        val activity = AppDriver.launch(server)
        openLogin(activity)
        tap(activity, R.string.login_forgot_password)
        assertTrue(AppDriver.waitFor(activity, R.id.forgotOrChangeCredentialsFragment))
        type(activity, R.id.email_input, "code@example.com")
        tap(activity, R.string.next)
        assertTrue(AppDriver.waitFor(activity, R.id.verificationCodeFragment))
        // Picks a six-digit code that differs from the one the server issued, whatever that one
        // is.
        val wrong = if (server.resetCode("code@example.com") == "000000") "111111" else "000000"
        (view<ViewGroup>(activity, R.id.sms_confirmation_view).getChildAt(0) as EditText).setText(wrong)
        AppDriver.runUntil { view<android.view.View>(activity, R.id.button_next).isEnabled }
        tap(activity, R.string.next)
        assertEquals("Invalid reset code", errorShown(activity))
        // The refused code keeps the user on the verification screen.
        assertEquals(R.id.verificationCodeFragment, AppDriver.nav(activity).currentDestination?.id)
    }

    @Test
    fun startWithoutNetworkShowsOfflineScreen() {
        // Robolectric's connectivity shadow reports no active default network and no network info,
        // so the app sees no connection from launch.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.waitFor(activity, R.id.downloadsOfflineFragment))
        AppDriver.runUntil { true }
        val message = view<TextView>(activity, R.id.tv_no_internet_message)
        // A width above zero shows the message was laid out, not only marked visible.
        assertTrue(message.isShown && message.width > 0)
        assertEquals(activity.getString(R.string.offline_error_message), message.text.toString())
        // The offline screen offers no clickable Cancel.
        assertEquals(null, AppDriver.clickable(AppDriver.current(activity)!!.requireView(), "Cancel"))
    }
}
