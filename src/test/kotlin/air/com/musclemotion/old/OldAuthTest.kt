/*
 * Robolectric tests that drive the old sign-up, password-reset, language and introduction screens
 * against one BackendServer, which the companion starts before the class's tests and stops after
 * them. Each test first calls OldApp.start (after any AppDriver.signUp that must exist
 * beforehand), then builds activities one by one. The tap helper chains screens: it clicks a view,
 * waits for the started intent, and the next activity is built from that intent. Outcomes are
 * checked on the intent's target class, on the backend through AppDriver.api, on the latest toast,
 * and in the default shared preferences.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ForgetPassActivity
import air.com.musclemotion.view.activities.ForgotPassActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.IntroductionSplashActivity
import air.com.musclemotion.view.activities.LoginActivity
import air.com.musclemotion.view.activities.SignInWithEmailActivity
import air.com.musclemotion.view.activities.SignUpActivity
import air.com.musclemotion.view.activities.SplashActivity
import air.com.musclemotion.view.activities.WelcomeActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The old version's sign-up, forgotten password, welcome and introduction screens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldAuthTest {

    /**
     * One backend serves every test in the class, so state carries over between tests; each test
     * uses its own email address to keep accounts apart.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Taps [id] on [from] and runs until it opens its next screen; that screen's intent. */
    private fun tap(from: Activity, id: Int): Intent {
        // performClick returns true only when a click listener was attached, so a button with no
        // handler fails here rather than timing out below.
        assertTrue(from.findViewById<View>(id)!!.performClick())
        var next: Intent? = null
        // nextStartedActivity takes the intent off the shadow's queue, so it is read once and kept
        // in next; the result of runUntil is asserted.
        assertTrue(AppDriver.runUntil { next = shadowOf(from).nextStartedActivity; next != null })
        return next!!
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    @Test
    fun welcomeSignUpWithEmailCreatesTheAccountAndOpensHome() {
        // The app is started before any activity is built; Welcome is then created directly, not
        // reached through the splash.
        OldApp.start(server)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val signUpIntent = tap(welcome, R.id.signUpBtn)
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, signUpIntent).setup().get()
        val form = Robolectric.buildActivity(SignInWithEmailActivity::class.java, tap(signUp, R.id.signUpWithEmail)).setup().get()
        type(form, R.id.name_input, "Old User")
        type(form, R.id.email_input, "old-signup@example.com")
        type(form, R.id.pass_input, "secret1")
        type(form, R.id.confirm_pass_input, "secret1")
        // A null component (an implicit intent) makes the safe call yield null and the comparison
        // fail.
        assertEquals(HomeScreenActivity::class.java.name, tap(form, R.id.signUpBtn).component?.className)
        // The new account is proved by a users/current request made with the typed credentials.
        assertNotNull(AppDriver.api(server, "old-signup@example.com", "secret1", "users/current"))
    }

    @Test
    fun signUpWithEmailWhenTheServerCannotBeReachedSaysSo() {
        // The sp_server preference is replaced with a loopback address on port 1; the test expects
        // the connection there to fail.
        OldApp.start(server, "sp_server" to "http://127.0.0.1:1/")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, tap(welcome, R.id.signUpBtn)).setup().get()
        val form = Robolectric.buildActivity(SignInWithEmailActivity::class.java, tap(signUp, R.id.signUpWithEmail)).setup().get()
        type(form, R.id.name_input, "Old User")
        type(form, R.id.email_input, "old-offline@example.com")
        type(form, R.id.pass_input, "secret1")
        type(form, R.id.confirm_pass_input, "secret1")
        // Clicked directly, not through tap, because no screen is expected to open; the failure is
        // reported as a toast.
        assertTrue(form.findViewById<View>(R.id.signUpBtn)!!.performClick())
        assertTrue(AppDriver.runUntil { ShadowToast.getTextOfLatestToast() != null })
        // The connection error's own message is what the user sees.
        assertEquals("Failed to connect to /127.0.0.1:1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgotPasswordSetsANewPassword() {
        // The account is made on the backend before the app starts, so the flow begins at the
        // login screen.
        AppDriver.signUp(server, "old-forgot@example.com", "secret1")
        OldApp.start(server)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val forget = Robolectric.buildActivity(ForgetPassActivity::class.java, tap(login, R.id.forgot_password)).setup().get()
        type(forget, R.id.email_input, "old-forgot@example.com")
        val forgot = Robolectric.buildActivity(ForgotPassActivity::class.java, tap(forget, R.id.restore_button)).setup().get()
        // The reset code is read from the backend for that email after the restore request, so the
        // test needs no mailbox.
        type(forgot, R.id.reset_code_input, server.resetCode("old-forgot@example.com")!!)
        type(forgot, R.id.pass_input, "newpass1")
        type(forgot, R.id.confirm_pass_input, "newpass1")
        // A successful reset goes back to the login screen.
        assertEquals(LoginActivity::class.java.name, tap(forgot, R.id.submit_button).component?.className)
        // Only the new password is used, so this passes only if the reset changed it.
        assertNotNull(AppDriver.api(server, "old-forgot@example.com", "newpass1", "users/current"))
    }

    @Test
    fun welcomeLanguageChoiceIsSavedAndShown() {
        OldApp.start(server)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(welcome.findViewById<View>(R.id.language_clickable_name)!!.performClick())
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.languages_container)!!.visibility)
        // The Spanish entry is looked up by its localized label among the views shown in the
        // window.
        val spanish = AppDriver.clickableShown(welcome.window.decorView, welcome.getString(R.string.es))
        var panel: View? = spanish   // the list's white names read on its panel
        // Walks up from the entry to the first ancestor whose ColorDrawable background is fully
        // opaque (alpha 255); a view with a non-color background is passed over.
        while (panel != null && (panel.background as? ColorDrawable)?.alpha != 255) panel = panel.parent as? View
        // ColorUtils.calculateContrast gives the WCAG contrast ratio; 4.5 is the standard's
        // minimum for normal text, checked between the label's color and that panel's color.
        assertTrue(panel != null && ColorUtils.calculateContrast((OldApp.find(spanish, welcome.getString(R.string.es)) as TextView).currentTextColor, (panel.background as ColorDrawable).color) >= 4.5)
        assertTrue(spanish.performClick())
        // The condition is already true and the result is not checked; the preference and label
        // are read after this call.
        AppDriver.runUntil { true }
        // The chosen language code is stored under sp_language; the empty default makes a missing
        // value fail.
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("sp_language", ""))
        // The label that opened the list now shows the chosen language's name.
        assertEquals(welcome.getString(R.string.es), (welcome.findViewById<View>(R.id.language_clickable_name) as TextView).text.toString())
    }

    @Test
    fun newInstallIntroductionPagesThroughToWelcome() {
        OldApp.start(server)
        // On a fresh install the splash moves on to the introduction.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Same polling as tap, without a click: the splash starts its next screen by itself.
        assertTrue(AppDriver.runUntil { next = shadowOf(splash).nextStartedActivity; next != null })
        val intro = Robolectric.buildActivity(IntroductionSplashActivity::class.java, next).setup().get()
        assertTrue(intro.findViewById<View>(R.id.viewpager)!!.getGlobalVisibleRect(Rect()))   // the pages have room below the dots
        // Two Next taps move the pager from page 0 to 1 and then to 2; each waits until
        // currentItem reaches that page.
        for (page in 1..2) {
            assertTrue(intro.findViewById<View>(R.id.next)!!.performClick())
            assertTrue(AppDriver.runUntil { (intro.findViewById<View>(R.id.viewpager) as ViewPager).currentItem == page })
        }
        // Next on the last page leaves the introduction for Welcome.
        assertEquals(WelcomeActivity::class.java.name, tap(intro, R.id.next).component?.className)
        // The introduction records that it was seen; the false default makes a missing flag fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("sp_tutorial", false))
    }
}
