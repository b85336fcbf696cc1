/*
 * Robolectric tests of the old home screen's drawer. Each test builds HomeScreenActivity from the
 * intent OldApp.loggedIn returns for a new email, then picks a drawer item and checks the intent
 * it produces or follows it into the next screen. The terms tests drive WebViewActivity and read
 * which URL its WebView loaded last. The log-out test confirms the dialog and checks three
 * results: the next screen, the cleared login flag, and the backend refusing the old token. One
 * server serves every test of the class, so each test uses its own email.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.FavoritesActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.TheoryScreenActivity
import air.com.musclemotion.view.activities.WebViewActivity
import air.com.musclemotion.view.activities.WelcomeActivity
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The old home screen's drawer and the screens its items open. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldDrawerTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Sets up the home screen through its full lifecycle from the intent OldApp.loggedIn returns
     * for email. Callers pass a distinct email each time so their users on the shared server do
     * not clash.
     */
    private fun home(email: String): HomeScreenActivity =
        Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.loggedIn(server, email)).setup().get()

    @Test
    fun drawerItemsOpenTheirScreens() {
        val home = home("old-drawer@example.com")
        // pick returns the Intent the item started, and only its target class is compared, not its
        // extras.
        assertEquals(TheoryScreenActivity::class.java.name, OldApp.pick(home, R.string.drawer_theory).component?.className)
        assertEquals(WorkoutPlansActivity::class.java.name, OldApp.pick(home, R.string.workout_plans).component?.className)
        assertEquals(FavoritesActivity::class.java.name, OldApp.pick(home, R.string.drawer_favorites).component?.className)
    }

    @Test
    fun inviteFriendsSharesTheInviteMessage() {
        val home = home("old-invite@example.com")
        val chooser = OldApp.pick(home, R.string.drawer_invite_friends)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT; the !! fails the test if it
        // is absent.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val message = home.getString(R.string.invite_message, home.getString(R.string.app_name))
        // startsWith, not equality, so the shared text may carry more after the formatted invite
        // message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(message))
    }

    @Test
    fun socialIconAtTheDrawersFootOpensItsPage() {
        val home = home("old-socials@example.com")
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.example/strength"))
        val browser = ComponentName("browser", "browser.Browser")   // a browser is installed
        // Registering an activity with an https VIEW filter lets the package manager resolve the
        // page intent, so the app finds a handler for the social link.
        shadowOf(home.packageManager).addActivityIfNotPresent(browser)
        shadowOf(home.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // drawerItems.size is passed as the position just past the last item, where the footer
        // holding the social icons is expected.
        val youTube = OldApp.inDrawer(home, home.drawer!!.drawerItems.size) { it.findViewById(R.id.youTube) }
        AppDriver.tappable(youTube).performClick()
        // filterEquals compares action, data, type, class and categories but not extras. If no
        // activity was started, the null result makes the condition false.
        assertTrue(shadowOf(home.application).nextStartedActivity?.filterEquals(page) == true)
    }

    @Test
    fun termsOpenInTheWebView() {
        val home = home("old-terms@example.com")
        val intent = OldApp.pick(home, R.string.drawer_terms)
        // The drawer list's parent is handed to AppDriver.reads as the view whose background the
        // row label must read against.
        val list = home.findViewById<View>(R.id.drawer_rv)!!
        // the drawer, still open: a row's white label reads on it
        assertTrue(AppDriver.reads(OldApp.find(list, home.getString(R.string.drawer_my_downloads)) as TextView, list.parent as View))
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)!!
        // The WebView loads asynchronously, so the test waits until its last loaded URL equals the
        // terms_value string.
        assertTrue(AppDriver.runUntil { shadowOf(web).lastLoadedUrl == home.getString(R.string.terms_value) })
    }

    @Test
    fun pageLinkTappedAfterAStoreLinkStillOpensInTheWebView() {
        val home = home("old-terms-links@example.com")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, OldApp.pick(home, R.string.drawer_terms)).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)!!
        assertTrue(AppDriver.runUntil { shadowOf(web).lastLoadedUrl == home.getString(R.string.terms_value) })
        // Links are simulated by calling the installed WebViewClient directly, without a rendered
        // page.
        val links = shadowOf(web).webViewClient
        links.shouldOverrideUrlLoading(web, "https://play.google.com/store/apps/details?id=com.example.app")   // the store's own link leaves the page
        // The store link must not replace the page, so the last loaded URL is still the terms
        // page.
        assertEquals(home.getString(R.string.terms_value), shadowOf(web).lastLoadedUrl)
        links.shouldOverrideUrlLoading(web, server.url() + "privacy")   // a later link of the page's own opens in it
        // The page's own link must load after the store link, showing that handling the store link
        // did not stop later loads.
        assertEquals(server.url() + "privacy", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun logOutEndsTheSessionOnTheBackendAndOpensWelcome() {
        val home = home("old-logout@example.com")
        // The token is read before logging out so the backend can be asked about it afterwards.
        val token = PreferenceManager.getDefaultSharedPreferences(home).getString("sp_token", "")!!
        OldApp.tapDrawerItem(home, R.string.drawer_log_out)
        var dialog: AlertDialog? = null
        // The confirmation dialog appears asynchronously. The lambda stores the latest dialog in
        // the outer var so it can be clicked once the wait ends.
        assertTrue(AppDriver.runUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true })
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        // Starting the next screen follows the confirmed log-out asynchronously, so the test polls
        // for the next started activity and keeps it in the outer var.
        assertTrue(AppDriver.runUntil { next = shadowOf(home).nextStartedActivity; next != null })
        assertEquals(WelcomeActivity::class.java.name, next!!.component?.className)
        // The default is true, so a missing key also fails; only an explicit false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("sp_login", true))
        val current = URL(server.url() + "users/current").openConnection() as HttpURLConnection
        current.setRequestProperty("Authorization-Token", token)
        // The old token is sent to users/current in the Authorization-Token header. A 401 shows
        // the session ended on the backend, not only in the app's local preferences.
        assertEquals(401, current.responseCode)
    }
}
