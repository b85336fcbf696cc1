/*
 * Robolectric tests that walk from the home screen's drawer into a screen, act there, and check
 * the result in the app and in stored state. The download test logs in a user marked paid and
 * opens the player from the exercises list. It taps the first visible download icon, then runs the
 * services the app started until Realm holds one activated Download. Finally it opens My
 * Downloads. The folder test fills the create-folder dialog and checks both the backend's folder
 * list and the screen. One server serves every test of the class.
 */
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
import air.com.musclemotion.view.fragments.FavoriteVideoFragment
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.AfterClass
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

/** The old exercises, players, search, favorites, folders and downloads, each from the home screen's drawer to its result. */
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

    /**
     * Builds any activity type from an intent and runs it through setup, returning the created
     * instance.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The exercises screen, opened from the drawer of a new user's home screen. */
    private fun exercises(email: String): ExerciseScreenActivity<*> =
        open(ExerciseScreenActivity::class.java, OldApp.pick(home(email), R.string.drawer_exercises))



    /** Every fragment of [manager] and of their child managers. */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun exerciseDownloadedInThePlayerIsListedInMyDownloads() {
        AppDriver.signUp(server, "old-downloads@example.com", "secret1")
        server.setPaid("old-downloads@example.com", true)
        OldApp.start(server)
        val home = open(HomeScreenActivity::class.java, OldApp.logIn("old-downloads@example.com", "secret1")!!)
        // tapRow returns the Intent the tapped row starts, here the player's, which is then
        // opened.
        val player = open(ExercisePlayerActivity::class.java, OldApp.tapRow(open(ExerciseScreenActivity::class.java, OldApp.pick(home, R.string.drawer_exercises)), "Barbell Curl"))
        var download: View? = null
        assertTrue(AppDriver.runUntil {
            // Only a shown download icon counts. Several FavoriteVideoFragment instances may
            // exist, and the first one whose icon is visible is taken.
            download = fragments(player.supportFragmentManager).filterIsInstance<FavoriteVideoFragment>().map { it.downloadImageView }.firstOrNull { it.isShown }
            download != null
        })
        AppDriver.tappable(download!!).performClick()
        // the files come from the backend through the cache services the player starts
        assertTrue(AppDriver.runUntil {
            runStartedServices()
            // Robolectric does not run started services by itself, so each poll runs them before
            // counting. Exactly one Download with activated equal to 1 must exist.
            RealmHelper.get().realm.where(Download::class.java).equalTo("activated", 1).count() == 1L
        })
        val downloads = open(MyDownloadsActivity::class.java, OldApp.pick(home, R.string.drawer_my_downloads))
        assertTrue(OldApp.shows(downloads, "Barbell Curl"))
    }

    @Test
    fun folderCreatedInMyFoldersIsStoredOnTheBackendAndShown() {
        val folders = open(MyFoldersActivity::class.java, OldApp.pick(home("old-folders@example.com"), R.string.drawer_my_folders))
        var create: View? = null
        // Waits until the create button exists and is shown before tapping it.
        assertTrue(AppDriver.runUntil { create = folders.findViewById<View>(R.id.createFolderBtn); create?.isShown == true })
        AppDriver.tappable(create!!).performClick()
        var dialog: AlertDialog? = null
        assertTrue(AppDriver.runUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true })
        (dialog!!.window!!.decorView as ViewGroup).findEditText()!!.setText("Arm day")
        // The positive button submits the name typed into the dialog's EditText.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The text OldApp.call returns for the backend's folders list is searched for the name,
        // confirming the folder reached the server.
        assertTrue(AppDriver.runUntil { "Arm day" in OldApp.call(server, "GET", "folders") })
        assertTrue(OldApp.shows(folders, "Arm day"))
    }

    /** Runs the cache services started since the last call, as the system would. */
    private fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // nextStartedService removes each intent as it is read and returns null once none are
            // left, which ends the loop.
            val intent = app.nextStartedService ?: return
            // The service class is loaded from the intent's component name; the !! requires each
            // started intent to name its component.
            val type = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
            // Creates the service, then delivers one start with flags 0 and start id 1.
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
    }

    private fun ViewGroup.findEditText(): EditText? {
        // Depth-first search that checks a view before its children and returns the first EditText
        // found, or null when there is none.
        fun walk(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(this)
    }
}
