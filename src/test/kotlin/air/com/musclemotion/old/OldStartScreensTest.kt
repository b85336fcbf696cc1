/*
 * Drives the app's older start screens under Robolectric against one BackendServer. The companion
 * starts it before the class's tests and stops it after them, so accounts made by one test stay on
 * it and each test uses its own email. splashRoute builds SplashActivity from an intent and polls
 * until the splash starts another activity, returning that activity's class name. The three splash
 * tests set up state through OldApp first (a fresh start, a logged-in user, a user offline) and
 * compare the route. The home and profile tests build their screen directly and follow each tap
 * into the next activity through OldApp.next.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.ForgotPassActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.IntroductionSplashActivity
import air.com.musclemotion.view.activities.MyDownloadsActivity
import air.com.musclemotion.view.activities.ProfileActivity
import air.com.musclemotion.view.activities.SplashActivity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Year

/** The old start screens, from the push notification's splash to home and profile. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldStartScreensTest {

    companion object {
        /**
         * Assigned only in startServer, so any access before that hook has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The screen the splash opens, from the intent the push service builds. */
    private fun splashRoute(): String? {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // setup() takes the activity through create, start, resume and visible, so the splash runs
        // its routing as on a real launch.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the oldest recorded start, so the loop keeps the first
        // non-null intent; if none comes, next stays null and the route is null.
        AppDriver.runUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        // The fully qualified class name, compared with Class.name in each test; an intent without
        // a component gives null.
        return next?.component?.className
    }

    @Test
    fun newInstallSplashOpensTheIntroduction() {
        OldApp.start(server)
        assertEquals(IntroductionSplashActivity::class.java.name, splashRoute())
    }

    @Test
    fun loggedInUserSplashOpensHome() {
        OldApp.loggedIn(server, "old-splash@example.com", "sp_tutorial" to true)
        assertEquals(HomeScreenActivity::class.java.name, splashRoute())
    }

    @Test
    fun loggedInUserOfflineSplashOpensTheDownloads() {
        OldApp.loggedIn(server, "old-offline@example.com", "sp_tutorial" to true)
        // The same logged-in state as the home test, but with the network off, must route to the
        // downloads instead.
        OldApp.network(false)
        assertEquals(MyDownloadsActivity::class.java.name, splashRoute())
    }

    @Test
    fun homeShowsTheNewsFromTheBackendAndAnItemOpensItsContent() {
        // The intent that loggedIn returns is the one home is built from.
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.loggedIn(server, "old-home@example.com")).setup().get()
        assertTrue(OldApp.shows(home, "New theory video"))
        // the exercise is the feed's oldest item: the user scrolls down to it and taps it
        val list = home.findViewById<View>(R.id.recycler_view) as RecyclerView
        var row: View? = null
        // The scroll is repeated in each poll because the feed fills from the backend after setup;
        // clickable stays null until a row with that text is laid out.
        assertTrue(AppDriver.runUntil { list.scrollToPosition(2); row = AppDriver.clickable(list, "New exercise"); row != null })
        row!!.performClick()
        val player = OldApp.next(home, ExercisePlayerActivity::class.java)
        // started is the intent that opened the player, and key_id carries the exercise's id.
        assertEquals("barbell-curl", OldApp.started!!.getStringExtra("key_id"))
        OldApp.sees(player, "Barbell Curl")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the fields' room is measured with the text's real height
    fun profileShowsTheAccountAndItsSubscriptionsExpiry() {
        AppDriver.signUp(server, "old-profile@example.com", "secret1")
        server.setWebSubscription("old-profile@example.com", "sub-old")
        OldApp.start(server)
        // Here the account comes from signUp with a known password, and the intent logIn returns
        // builds home.
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.logIn("old-profile@example.com", "secret1")).setup().get()
        OldApp.tapDrawerItem(home, R.string.drawer_profile)
        val profile = OldApp.next(home, ProfileActivity::class.java)
        assertTrue(OldApp.shows(profile, "old-profile@example.com"))
        // its fields have room on the screen
        assertTrue(listOf(R.id.name_input, R.id.email_input).all { profile.findViewById<View>(it)!!.getGlobalVisibleRect(Rect()) })
        // the subscription runs a year from sign-up
        assertTrue(OldApp.texts(profile).toString(), OldApp.texts(profile).any { it.endsWith(", ${Year.now().value + 1}") })
        OldApp.tap(profile, "Forgot password?")   // the forgotten-password step opens
        // Called without a class, next returns the started intent itself, so the check compares
        // its component's class name.
        assertEquals(ForgotPassActivity::class.java.name, OldApp.next(profile).component!!.className)
    }
}
