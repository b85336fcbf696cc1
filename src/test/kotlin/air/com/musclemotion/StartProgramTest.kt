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
import air.com.musclemotion.ui.StrengthMainActivity

/**
 * The start command (README): App from the manifest, the launcher activity with the backend
 * stand-in running, and a picture of each screen it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun newInstallShowsSplashThenWelcome() {
        val activity = AppDriver.launch(server)
        val shown = mutableListOf<Int>()
        AppDriver.runUntil {
            val id = AppDriver.nav(activity).currentDestination?.id
            if (id != null && shown.lastOrNull() != id) {
                shown += id
                AppDriver.save(activity, activity.resources.getResourceEntryName(id))
            }
            id == R.id.WelcomeFragment
        }
        assertEquals(listOf(R.id.SplashFragment, R.id.WelcomeFragment), shown)
    }

    @Test
    fun savedValidLoginStartsOnTheHomeTab() {
        AppDriver.signUp(server, "start@example.com", "secret1")
        assertTrue(AppDriver.logIn(AppDriver.launch(server), "start@example.com", "secret1"))

        val again = Robolectric.buildActivity(StrengthMainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor(again, R.id.HomeFragment))
        AppDriver.save(again, "HomeFragment")
        // all five tabs show their labels, not only the selected one
        for (tab in listOf("Home", "Exercises", "Anatomy", "Theory", "Workouts"))
            assertTrue(tab, AppDriver.clickable(again.getBottomNavigation(), tab) != null)
    }
}
