package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.entities.downloads.Download
import air.com.musclemotion.realm.RealmHelper
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.MyDownloadsActivity
import air.com.musclemotion.view.activities.MyFoldersActivity
import air.com.musclemotion.view.activities.SearchActivity
import air.com.musclemotion.view.custom.AppSearchView
import air.com.musclemotion.view.fragments.FavoriteVideoFragment
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog

/** Issue 18: the old exercises, players, search, favorites, folders and downloads, each from the home screen's drawer to its result. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldExercisesTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun home(email: String): HomeScreenActivity =
        Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.loggedIn(server, email)).setup().get()

    /** Opens the drawer, taps the item titled [title] (each turn draws the window, so the drawer slides open) and returns the screen it starts. */
    private fun pick(home: HomeScreenActivity, title: Int): Intent {
        while (shadowOf(home).nextStartedActivity != null) continue
        home.openDrawer()
        val list = home.findViewById<View>(R.id.drawer_rv) as RecyclerView
        list.scrollToPosition(home.drawer!!.drawerItems.indexOfFirst { it.textResource == title })
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        var row: View? = null
        assertTrue(AppDriver.runUntil {
            home.window.decorView.draw(frame)
            row = AppDriver.clickable(list, home.getString(title))
            home.drawer!!.isOpen && row != null
        })
        row!!.performClick()
        return next(home)
    }

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        assertTrue(AppDriver.runUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        return next!!
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The exercises screen, opened from the drawer of a new user's home screen. */
    private fun exercises(email: String): ExerciseScreenActivity<*> =
        open(ExerciseScreenActivity::class.java, pick(home(email), R.string.drawer_exercises))

    /** Waits for [text] on [activity], taps its list row and returns the screen that opens. */
    private fun tap(activity: Activity, text: String): Intent {
        assertTrue("shows $text", OldApp.shows(activity, text))
        val view = row(activity.window.decorView, text)
        (view.findViewById(R.id.item) ?: view).performClick()
        return next(activity)
    }

    /** The list row under [root] that shows [text]. */
    private fun row(root: View, text: String): View {
        var view: View = find(root, text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Every fragment of [manager] and of their child managers. */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun exerciseDownloadedInThePlayerIsListedInMyDownloads() {
        AppDriver.signUp(server, "old-downloads@example.com", "secret1")
        server.setPaid("old-downloads@example.com", true)
        OldApp.start(server)
        val home = open(HomeScreenActivity::class.java, OldApp.logIn("old-downloads@example.com", "secret1")!!)
        val player = open(ExercisePlayerActivity::class.java, tap(open(ExerciseScreenActivity::class.java, pick(home, R.string.drawer_exercises)), "Barbell Curl"))
        var download: View? = null
        assertTrue(AppDriver.runUntil {
            download = fragments(player.supportFragmentManager).filterIsInstance<FavoriteVideoFragment>().map { it.downloadImageView }.firstOrNull { it.isShown }
            download != null
        })
        download!!.performClick()
        // the files come from the backend through the cache services the player starts
        assertTrue(AppDriver.runUntil {
            runStartedServices()
            RealmHelper.get().realm.where(Download::class.java).equalTo("activated", 1).count() == 1L
        })
        val downloads = open(MyDownloadsActivity::class.java, pick(home, R.string.drawer_my_downloads))
        assertTrue(OldApp.shows(downloads, "Barbell Curl"))
    }

    @Test
    fun folderCreatedInMyFoldersIsStoredOnTheBackendAndShown() {
        val folders = open(MyFoldersActivity::class.java, pick(home("old-folders@example.com"), R.string.drawer_my_folders))
        var create: View? = null
        assertTrue(AppDriver.runUntil { create = folders.findViewById<View>(R.id.createFolderBtn); create?.isShown == true })
        create!!.performClick()
        var dialog: AlertDialog? = null
        assertTrue(AppDriver.runUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true })
        (dialog!!.window!!.decorView as ViewGroup).findEditText()!!.setText("Arm day")
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.runUntil { "Arm day" in call("folders") })
        assertTrue(OldApp.shows(folders, "Arm day"))
    }

    /** Runs the cache services started since the last call, as the system would. */
    private fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return
            val type = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
    }

    /** The backend's answer to GET [path] for the logged-in user. */
    private fun call(path: String): String {
        val token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("sp_token", "")
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization-Token", token)
        return connection.inputStream.bufferedReader().readText()
    }

    private fun ViewGroup.findEditText(): EditText? {
        fun walk(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(this)
    }
}
