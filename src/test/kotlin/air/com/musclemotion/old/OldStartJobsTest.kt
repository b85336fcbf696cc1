/*
 * Opens the old start screens the way a push notification does. pushIntent hands a RemoteMessage
 * straight to the messaging service and returns the intent saved in the one notification posted.
 * next builds an activity on an intent and waits for the screen it starts. home chains a login, a
 * push, the splash and the home screen the splash routes to. The tests check the splash routing
 * for logged-out and logged-in users, deep-link paths, two drawer picks and the app-wide restart.
 * The plain-text page is built on its own prepareIntent.
 */
package air.com.musclemotion.old

import air.com.musclemotion.App
import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.service.AppFirebaseMessagingService
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.NewPopularScreenActivity
import air.com.musclemotion.view.activities.PlainTextActivity
import air.com.musclemotion.view.activities.SearchActivity
import air.com.musclemotion.view.activities.SplashActivity
import air.com.musclemotion.view.activities.StartSplashActivity
import air.com.musclemotion.view.activities.WelcomeActivity
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.annotation.experimental.LazyApplication

/** The old start screens as a push notification opens them (splash routes, deep link, drawer search, new & popular, restart). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldStartJobsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** A push with a notification part reaches the messaging service; the intent its notification opens. */
    private fun pushIntent(data: Map<String, String> = emptyMap()): Intent {
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New exercise")
            putString("gcm.n.body", "Barbell Curl")
            // Data entries are written after the notification keys, so a caller key equal to one
            // of those keys overrides it.
            data.forEach { (key, value) -> putString(key, value) }
        }
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
        // The message is given to onMessageReceived directly, with no delivery through Firebase.
        service.onMessageReceived(RemoteMessage(message))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        // single() throws when there are no notifications or more than one, so a push must post
        // one notification or replace the one already shown.
        val notification = shadowOf(manager).allNotifications.single()
        // The content PendingIntent's saved intent is what a tap on the notification would open.
        return shadowOf(notification.contentIntent).savedIntent
    }

    /** Opens [type] on [intent] and runs until it starts its next screen; that screen's intent. */
    private fun <T : Activity> next(type: Class<T>, intent: Intent): Pair<T, Intent> {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        var next: Intent? = null
        // Polls the activity's shadow until it has started a screen; the intent is captured inside
        // the lambda.
        assertTrue(AppDriver.runUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        return activity to next!!
    }

    /** The logged-in user's home screen, opened from a push through the splash. */
    private fun home(email: String): HomeScreenActivity {
        // sp_tutorial is set to true along with the login, the same preference every test here
        // sets before the splash runs.
        OldApp.loggedIn(server, email, "sp_tutorial" to true)
        // The splash itself is discarded; only the intent it starts is kept and checked.
        val (_, intent) = next(SplashActivity::class.java, pushIntent())
        assertEquals(HomeScreenActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(HomeScreenActivity::class.java, intent).setup().get()
    }

    @Test
    fun pushOpensTheSplashWhichSendsALoggedOutUserToWelcome() {
        // Started without a login, so the splash must route to the welcome screen.
        OldApp.start(server, "sp_tutorial" to true)
        val intent = pushIntent()
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        // The splash is built on the push's intent, and the screen it starts is the one checked.
        assertEquals(WelcomeActivity::class.java.name, next(SplashActivity::class.java, intent).second.component?.className)
    }

    @Test
    fun pushWithAnExercisePathOpensThatExercise() {
        OldApp.loggedIn(server, "old-deeplink@example.com", "sp_tutorial" to true)
        // The push's path value is passed through the splash, which must open the exercise player
        // with that exercise's id.
        val (_, intent) = next(SplashActivity::class.java, pushIntent(mapOf("path" to "exercise/barbell-curl")))
        assertEquals(ExercisePlayerActivity::class.java.name, intent.component?.className)
        assertEquals("barbell-curl", intent.getStringExtra("key_id"))
    }

    /** A second push replaces the first one's notification: a tap on it opens the second push's exercise. */
    @Test
    fun aSecondPushOpensItsOwnExercise() {
        OldApp.loggedIn(server, "old-second-push@example.com", "sp_tutorial" to true)
        // The first push's intent is dropped, but it leaves a notification behind.
        pushIntent(mapOf("path" to "exercise/bench-press"))
        // This second call asserts again that only one notification exists, so the second push
        // must have replaced the first.
        val (_, intent) = next(SplashActivity::class.java, pushIntent(mapOf("path" to "exercise/barbell-curl")))
        assertEquals(ExercisePlayerActivity::class.java.name, intent.component?.className)
        assertEquals("barbell-curl", intent.getStringExtra("key_id"))
    }

    @Test
    fun drawerSearchOpensTheSearchScreen() {
        val home = home("old-drawer-search@example.com")
        // Picking the drawer's search item yields the intent it starts.
        val search = OldApp.pick(home, R.string.search)
        assertEquals(SearchActivity::class.java.name, search.component?.className)
    }

    @Test
    fun newAndPopularFromTheDrawerShowsTheNewsFromTheBackend() {
        val home = home("old-new-popular@example.com")
        val intent = OldApp.pick(home, R.string.drawer_new)
        assertEquals(NewPopularScreenActivity::class.java.name, intent.component?.className)
        // The screen is built on the drawer's intent, so it loads its news from the backend.
        val screen = Robolectric.buildActivity(NewPopularScreenActivity::class.java, intent).setup().get()
        assertTrue(OldApp.shows(screen, "New theory video"))
    }

    @Test
    fun restartFromTheSplashScreenRoutesTheUserHomeAgain() {
        val home = home("old-restart@example.com")
        (RuntimeEnvironment.getApplication() as App).restartFromSplashScreen()
        // The restart starts its screen through the application, so the application's shadow holds
        // the intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StartSplashActivity::class.java.name, intent.component?.className)
        // The home screen opened before the restart must be closing.
        assertTrue(home.isFinishing)
        // The restarted splash, on its own intent, must send the still logged-in user home again.
        assertEquals(HomeScreenActivity::class.java.name, next(StartSplashActivity::class.java, intent).second.component?.className)
    }

    /** Nothing in the app opens the plain text page (the issue adds no route): it is opened as its own intent asks. */
    @Test
    fun plainTextPageShowsItsTextTitleAndTheAppVersion() {
        val app = RuntimeEnvironment.getApplication()
        // The page is built straight on prepareIntent with a title and a text.
        val page = Robolectric.buildActivity(PlainTextActivity::class.java, PlainTextActivity.prepareIntent(app, "Terms of use", "Terms")).setup().get()
        assertTrue(OldApp.shows(page, "Terms of use"))
        assertTrue(OldApp.shows(page, "Terms"))
        // The version line must begin with the app's version label.
        assertTrue(page.versionNumberTextView.text.startsWith(app.getString(R.string.version)))
    }
}
