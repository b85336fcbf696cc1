/*
 * Tests of the old login flow and the exercises chapter against one backend server shared by the
 * class. Each login test signs the user up through AppDriver, starts the app with OldApp.start and
 * logs in. It then checks the returned intent, the latest toast and the "sp_token" preference. The
 * exercises test waits for the screen's list to show a row, then checks what the fetch stored in
 * Realm.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.entities.BodyPart
import air.com.musclemotion.entities.ExerciseItem
import air.com.musclemotion.realm.RealmHelper
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.LoginActivity
import androidx.preference.PreferenceManager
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The old models and presenters on the Dagger 2 graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldCoreTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun loginThroughTheOldScreenSavesTheSessionAndOpensHome() {
        AppDriver.signUp(server, "old-login@example.com", "secret1")
        val app = OldApp.start(server)
        val login = OldApp.logIn("old-login@example.com", "secret1")
        // logIn returns the Intent of the next screen, and only its target class name is compared.
        // A null intent gives a null name, which fails the check.
        assertEquals(HomeScreenActivity::class.java.name, login?.component?.className)
        // The "" default covers a missing key, so a missing token and an empty token both fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("sp_token", "")!!.isNotEmpty())
    }

    @Test
    fun wrongPasswordReachesThePresentersOnError() {
        AppDriver.signUp(server, "old-wrong@example.com", "secret1")
        OldApp.start(server)
        // A null result means the rejected password opened no next screen.
        assertEquals(null, OldApp.logIn("old-wrong@example.com", "secret2"))
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast())
        // An empty token, read with "" as the default, shows that the failed login stored no
        // session.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("sp_token", ""))
    }

    @Test
    fun exercisesChapterFetchesBodyPartsIntoRealmAndShowsThem() {
        OldApp.start(server)
        val screen = Robolectric.buildActivity(ExerciseScreenActivity::class.java).setup().get()
        // The list fills asynchronously, so the test polls until the row's text appears instead of
        // checking once.
        assertTrue(AppDriver.runUntil { "Barbell Curl" in OldApp.texts(screen) })
        val realm = RealmHelper.get().realm
        // After the fetch, Realm must hold exactly one body part, "Arms", and three exercise
        // items, matching what the backend server serves.
        assertEquals(listOf("Arms"), realm.where(BodyPart::class.java).findAll().map { it.name })
        assertEquals(3, realm.where(ExerciseItem::class.java).findAll().size)
    }
}
