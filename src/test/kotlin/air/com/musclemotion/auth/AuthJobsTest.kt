/*
 * Drives the app under Robolectric through welcome, log-in, sign-up, social sign-in, onboarding
 * and password reset, against one local BackendServer that is started before the class and stopped
 * after it. Each test launches the activity through AppDriver, finds views on whichever fragment
 * is current, and waits with AppDriver.runUntil or waitFor before it asserts. The companion
 * helpers find, click, type into and tap views by label on the current screen, and AuthRulesTest
 * imports them. Results are checked in the default shared preferences (sp_login, sp_language,
 * sp_onboarding_completed) and, where the screen cannot show them, on the server itself.
 */
package air.com.musclemotion.auth

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.onboarding.IntroductionFragment
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The jobs of the welcome, onboarding, log-in, sign-up and forgotten-password screens, as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    companion object {
        /**
         * One server serves every test in the class, so each test signs up its own email and no
         * account of one test meets another's.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** The app's stored settings. */
        fun prefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

        /**
         * Looks up the id in the view of the fragment AppDriver reports as current; each non-null
         * assertion throws at once if there is no fragment, no view or no such id.
         */
        fun <T : View> view(activity: MainActivity, id: Int): T = AppDriver.current(activity)!!.requireView().findViewById<T>(id)!!

        /**
         * performClick returns true only when a click listener ran, so a view with no listener
         * fails the test here.
         */
        fun click(activity: MainActivity, id: Int) = assertTrue(view<View>(activity, id).performClick())

        /**
         * Sets the text directly, with no key events; text watchers on the field still see the
         * change.
         */
        fun type(activity: MainActivity, id: Int, text: String) = view<EditText>(activity, id).setText(text)

        /** Taps the shown view of the current screen that reads [text], once it shows. */
        fun tap(activity: MainActivity, text: String) {
            // Re-evaluated on every call, because the current fragment can change while waiting;
            // it is null while that fragment has no view or no clickable view reads the label.
            val shown = { AppDriver.current(activity)?.view?.let { AppDriver.clickable(it, text) } }
            // The label is the assertion message, so a timeout names the label that never showed.
            assertTrue(text, AppDriver.runUntil { shown() != null })
            assertTrue(shown()!!.performClick())
        }

        /**
         * Resolves a string resource through the activity, so the label matches the language the
         * app shows.
         */
        fun tap(activity: MainActivity, text: Int) = tap(activity, activity.getString(text))

        /** From a new install's welcome screen, the "Log in" button. */
        fun openLogin(activity: MainActivity) {
            assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
            tap(activity, R.string.auth_log_in)
            assertTrue(AppDriver.waitFor(activity, R.id.LoginFragment))
        }
    }

    @Test
    fun welcomeChoosesLanguageAndEnters() {
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
        // The language choice opens a popup window, not a fragment, so its content is taken from
        // the latest popup recorded by the Robolectric application shadow.
        click(activity, R.id.tv_language)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val german = { AppDriver.clickable(popup.contentView, activity.getString(R.string.de)) }
        assertTrue(AppDriver.runUntil { german() != null })
        assertTrue(german()!!.performClick())
        AppDriver.runUntil { true }
        // The choice is checked both as stored under sp_language and as applied app-wide through
        // AppCompatDelegate's locales.
        assertEquals("de", prefs().getString("sp_language", ""))
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        tap(activity, R.string.auth_sign_up_caps)
        assertTrue(AppDriver.waitFor(activity, R.id.signUpFragment))
    }

    @Test
    fun emailLogInReachesHome() {
        // The account is made on the server before launch, so the app starts logged out with a
        // known password.
        AppDriver.signUp(server, "login@example.com", "secret1")
        val activity = AppDriver.launch(server)
        openLogin(activity)
        type(activity, R.id.edit_text_email, "login@example.com")
        type(activity, R.id.edit_text_password, "secret1")
        tap(activity, R.string.auth_log_in)
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
        // sp_login reading true is the stored logged-in state the app keeps after log-in.
        assertTrue(prefs().getBoolean("sp_login", false))
    }

    @Test
    fun theSecretCodeOpensTheServerSettings() {
        val activity = AppDriver.launch(server)
        openLogin(activity)
        // The same value goes in both fields; after the log-in tap the screen offers a
        // server_settings label, whose tap opens a dialog fragment tagged
        // change_server_settings_dialog under the current fragment.
        type(activity, R.id.edit_text_email, "00000")
        type(activity, R.id.edit_text_password, "00000")
        tap(activity, R.string.auth_log_in)
        tap(activity, R.string.server_settings)
        assertTrue(AppDriver.runUntil { AppDriver.current(activity)!!.childFragmentManager.findFragmentByTag("change_server_settings_dialog") != null })
    }

    @Test
    fun googleLogInReachesBackendAndHome() {
        AppDriver.signUp(server, "google@example.com", "secret1")
        val activity = AppDriver.launch(server)
        openLogin(activity)
        tap(activity, R.string.continue_with_google)
        // The Google sign-in service answers with the chosen account.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The account carries the email signed up above and the id g-42.
        val account = GoogleSignInAccount.zaa("g-42", null, "google@example.com", "Google User", null, null, null, 0L, "g-42", emptySet())
        // The account travels as the googleSignInAccount extra of an OK result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
    }

    @Test
    fun facebookLogInReachesBackendAndHome() {
        AppDriver.signUp(server, "facebook@example.com", "secret1")
        val activity = AppDriver.launch(server)
        openLogin(activity)
        tap(activity, R.string.continue_with_facebook)
        // The Facebook sign-in screen answers with the chosen account.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The Facebook answer is a plain intent of id, email, first name and last name, with no
        // SDK object built.
        val account = Intent().putExtra("id", "fb-42").putExtra("email", "facebook@example.com")
            .putExtra("first_name", "Facebook").putExtra("last_name", "User")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account)
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
    }

    @Test
    fun facebookSignUpNamesTheAccountWithBothNames() {
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
        tap(activity, R.string.auth_sign_up_caps)
        assertTrue(AppDriver.waitFor(activity, R.id.signUpFragment))
        tap(activity, R.string.sign_up_with_email)
        assertTrue(AppDriver.waitFor(activity, R.id.SignUpWithEmailFragment))
        tap(activity, R.string.continue_with_facebook)
        // The Facebook sign-in screen answers with a new user's account.
        val request = shadowOf(activity).nextStartedActivityForResult
        // This email is not signed up beforehand, so the sign-in makes a new user and lands on the
        // introduction screen rather than home.
        val account = Intent().putExtra("id", "fb-77").putExtra("email", "fbnew@example.com")
            .putExtra("first_name", "Facebook").putExtra("last_name", "User")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account)
        assertTrue(AppDriver.waitFor(activity, R.id.introductionFragment))
        // the account the backend made, as a later Facebook log-in reads it
        val login = URL(server.url() + "users/login/social").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        login.outputStream.use { it.write("facebook_id=fb-77".toByteArray()) }
        assertEquals("Facebook User", JSONObject(login.inputStream.bufferedReader().readText()).getString("name"))
    }

    @Test
    fun signUpWithEmailStartsOnboarding() {
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
        tap(activity, R.string.auth_sign_up_caps)
        assertTrue(AppDriver.waitFor(activity, R.id.signUpFragment))
        tap(activity, R.string.sign_up_with_email)
        assertTrue(AppDriver.waitFor(activity, R.id.SignUpWithEmailFragment))
        type(activity, R.id.edit_text_full_name, "New User")
        type(activity, R.id.edit_text_email, "new@example.com")
        type(activity, R.id.edit_text_password, "secret1")
        tap(activity, R.string.auth_sign_up_caps)
        assertTrue(AppDriver.waitFor(activity, R.id.introductionFragment))
        // sp_login is already true when onboarding starts, before any question is answered.
        assertTrue(prefs().getBoolean("sp_login", false))
    }

    @Test
    fun guestEntersHome() {
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
        tap(activity, R.string.auth_sign_up_caps)
        assertTrue(AppDriver.waitFor(activity, R.id.signUpFragment))
        tap(activity, R.string.auth_as_guest)
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
        assertTrue(prefs().getBoolean("sp_login", false))
    }

    @Test
    fun onboardingAnswersReachBackendThenHome() {
        // onboarded = false makes this user's log-in lead to the introduction screen instead of
        // home.
        AppDriver.signUp(server, "onboard@example.com", "secret1", onboarded = false)
        val activity = AppDriver.launch(server)
        openLogin(activity)
        type(activity, R.id.edit_text_email, "onboard@example.com")
        type(activity, R.id.edit_text_password, "secret1")
        tap(activity, R.string.auth_log_in)
        assertTrue(AppDriver.waitFor(activity, R.id.introductionFragment))
        // each question shown (purpose, describes you best, how many clients, interests): its first answer, then Next
        var answered: ViewGroup? = null
        while (true) {
            // The identity comparison waits for the next question's view; a null list ends the
            // loop once no introduction question is visible.
            assertTrue(AppDriver.runUntil { questionList(activity).let { it == null || it !== answered } })
            val list = questionList(activity) ?: break
            // A recycler view's first row is reached through its view holder at position 0; a chip
            // group's first child is clicked directly.
            if (list is RecyclerView) list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            else list.getChildAt(0).performClick()
            // Next must turn enabled after the pick before it is tapped.
            assertTrue(AppDriver.runUntil { view<View>(activity, R.id.button_next).isEnabled })
            tap(activity, R.string.next)
            answered = list
        }
        // then the notifications prompt, skipped
        tap(activity, R.string.skip)
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
        // Finishing the prompt stores sp_onboarding_completed as true.
        assertTrue(prefs().getBoolean("sp_onboarding_completed", false))
    }

    /** The answers of the question shown now: its recycler view or chip group. */
    private fun questionList(activity: MainActivity): ViewGroup? {
        // Null as soon as the current screen is no longer the introduction, which ends the
        // answering loop.
        val intro = AppDriver.current(activity) as? IntroductionFragment ?: return null
        // The shown question is the last visible child fragment; earlier questions may still sit
        // in the manager without being visible.
        val question = intro.childFragmentManager.fragments.lastOrNull { it.isVisible } ?: return null
        // recycler_view is tried first and chip_group second; null if the question has neither.
        return question.view?.findViewById<ViewGroup>(R.id.recycler_view) ?: question.view?.findViewById(R.id.chip_group)
    }

    @Test
    fun forgotPasswordSetsNewPassword() {
        AppDriver.signUp(server, "forgot@example.com", "secret1")
        val activity = AppDriver.launch(server)
        openLogin(activity)
        tap(activity, R.string.login_forgot_password)
        assertTrue(AppDriver.waitFor(activity, R.id.forgotOrChangeCredentialsFragment))
        type(activity, R.id.email_input, "forgot@example.com")
        tap(activity, R.string.next)
        assertTrue(AppDriver.waitFor(activity, R.id.verificationCodeFragment))
        // The code the server issued for this email is read from the server itself.
        val code = server.resetCode("forgot@example.com")
        (view<ViewGroup>(activity, R.id.sms_confirmation_view).getChildAt(0) as EditText).setText(code)
        AppDriver.runUntil { view<View>(activity, R.id.button_next).isEnabled }
        tap(activity, R.string.next)
        assertTrue(AppDriver.waitFor(activity, R.id.restorePasswordFragment))
        type(activity, R.id.edit_text_password, "newpass1")
        type(activity, R.id.edit_text_confirm_password, "newpass1")
        tap(activity, R.string.next)
        // Saving the new password returns the flow to the log-in screen.
        assertTrue(AppDriver.waitFor(activity, R.id.LoginFragment))

        // A fresh launch logs in with the new password, so the server must hold the change.
        assertTrue(AppDriver.logIn(AppDriver.launch(server), "forgot@example.com", "newpass1"))
    }
}
