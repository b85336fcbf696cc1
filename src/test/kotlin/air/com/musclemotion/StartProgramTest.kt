/*
 * Robolectric tests of app start-up share one BackendServer, which is started before the first
 * test and stopped after the last. Each test launches StrengthMainActivity through AppDriver,
 * which stores that server's address in the app's preferences first. The test then pumps the main
 * looper until a navigation destination appears. One test records the screens passed and saves a
 * picture of each. Another breaks the remote config file to check how long the splash lasts. A
 * third signs up and logs in, then builds a second activity that should open straight on the home
 * tab.
 */
package air.com.musclemotion

import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import java.io.File
import air.com.musclemotion.ui.StrengthMainActivity

/**
 * The start command (README): App from the manifest, the launcher activity with the backend
 * stand-in running, and a picture of each screen it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {

    companion object {
        /**
         * lateinit is set in startServer before any test runs; a read before that would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun newInstallShowsSplashThenWelcome() {
        val activity = AppDriver.launch(server)
        // Destinations are recorded in order of appearance. A destination that stays on screen
        // across many looper turns is added only once, so the turns splash, splash, welcome give
        // [Splash, Welcome].
        val shown = mutableListOf<Int>()
        AppDriver.runUntil {
            val id = AppDriver.nav(activity).currentDestination?.id
            if (id != null && shown.lastOrNull() != id) {
                shown += id
                // Each picture is named after the destination's id entry, so this test produces
                // SplashFragment.png and WelcomeFragment.png.
                AppDriver.save(activity, activity.resources.getResourceEntryName(id))
            }
            id == R.id.WelcomeFragment
        }
        // The runUntil result goes unchecked; if welcome never appears, this comparison fails
        // instead.
        assertEquals(listOf(R.id.SplashFragment, R.id.WelcomeFragment), shown)
    }

    /** With the remote config fetch failed and begun a minute ago, the splash gives way to the welcome screen within 5 s. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aStartAMinuteAfterAFailedRemoteConfigFetchLeavesTheSplashAtOnce() {
        // A file holding only "{" is not valid JSON.
        val broken = File.createTempFile("remote_config", ".json").apply { deleteOnExit(); writeText("{") }
        System.setProperty("firebase.remoteconfig.file", broken.path)
        try {
            // With LazyApplication ON, the application is created here, after the property is set,
            // so its start-up sees the broken file.
            RuntimeEnvironment.getApplication()
            assertTrue(AppDriver.runUntil { !App.isRemoteConfigReceivedAndActivated() })
            // Moves the fetch start back 60,000 ms, as if the fetch had begun a minute ago.
            App.timeStartReceivingRemoteConfigs = System.currentTimeMillis() - 60_000
            val activity = AppDriver.launch(server)
            var turns = 0
            // turns ends the wait: the 52nd check sees 51 > 50, about 5.2 s of looper clock at 100
            // ms a turn. The next line decides the result.
            assertTrue(AppDriver.runUntil { turns++ > 50 || AppDriver.nav(activity).currentDestination?.id == R.id.WelcomeFragment })
            assertEquals(R.id.WelcomeFragment, AppDriver.nav(activity).currentDestination?.id)
        } finally {
            // Cleared in finally so later tests in the same JVM do not read the broken file.
            System.clearProperty("firebase.remoteconfig.file")
        }
    }

    @Test
    fun savedValidLoginStartsOnTheHomeTab() {
        AppDriver.signUp(server, "start@example.com", "secret1")
        // signUp's default onboarded=true sends the onboarding answers, so logging in lands on the
        // home tab.
        assertTrue(AppDriver.logIn(AppDriver.launch(server), "start@example.com", "secret1"))

        // Built directly rather than through launch. It keeps the server setting saved above and
        // must start from the stored login alone.
        val again = Robolectric.buildActivity(StrengthMainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor(again, R.id.HomeFragment))
        AppDriver.save(again, "HomeFragment")
        // all five tabs show their labels, not only the selected one
        for (tab in listOf("Home", "Exercises", "Anatomy", "Theory", "Workouts"))
            // The tab label is the failure message, so a failure names the missing label.
            assertTrue(tab, AppDriver.clickable(again.getBottomNavigation(), tab) != null)
    }
}
