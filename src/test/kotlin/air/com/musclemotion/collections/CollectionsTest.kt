package air.com.musclemotion.collections

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.tabs.TabLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Saved folders and saved items as the user reaches them from the toolbar, and the guest's prompt;
 * in native graphics, where labels are measured as they are drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The text view under [root] shown and laid out with the text [text], or null. */
        fun shownText(root: View, text: String): TextView? = when (root) {
            is TextView -> root.takeIf { it.isShown && it.width > 0 && it.text.toString() == text }
            is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
            else -> null
        }

        /** Whether [label] is drawn light on a dark colour: the background of its nearest ancestor that has one. */
        fun onDarkRow(label: TextView): Boolean {
            val background = AppDriver.backgroundColor(label) ?: return false
            return Color.luminance(background) < 0.2f && Color.luminance(label.currentTextColor) > 0.6f
        }

        fun logIn(email: String): MainActivity {
            // A device names the main process after the package; Robolectric leaves the name null,
            // and WorkManager then runs no work ("secondary process").
            RuntimeEnvironment.getApplication().applicationInfo.processName = Application.getProcessName()
            AppDriver.signUp(server, email, "secret1")
            val activity = AppDriver.launch(server)
            assertTrue(AppDriver.logIn(activity, email, "secret1"))
            return activity
        }

        fun openCollections(email: String): MainActivity {
            val activity = logIn(email)
            activity.binding.mainToolbar.menu.performIdentifierAction(R.id.my_collections_graph, 0)
            assertTrue(AppDriver.waitFor(activity, R.id.myCollectionsFragment))
            return activity
        }

        fun dialog(fragment: Fragment, tag: String): DialogFragment? =
            fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment

        /** The view of the dialog or sheet shown last, while it shows. */
        fun shownSheet(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

        /** Taps the shown sheet's [text] once it shows it. */
        fun tapInSheet(text: String) {
            assertTrue(AppDriver.runUntil { shownSheet()?.let { AppDriver.clickable(it, text) } != null })
            AppDriver.clickable(shownSheet()!!, text)!!.performClick()
        }

        /** The action icon (bookmark, remove) of the row that shows [title] under [root]. */
        fun rowAction(root: View, title: String): View {
            var row = AppDriver.clickable(root, title)!!
            while (row.findViewById<View>(R.id.iv_action) == null) row = row.parent as View
            return row.requireViewById(R.id.iv_action)
        }

        /**
         * Each test is a new process, but WorkManager keeps its instance in a static field the
         * sandbox keeps: forget it, so the next use builds it from this test's App (its workers,
         * server and database), not from an earlier test's.
         */
        fun newWorkManager() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Before
    fun newProcess() = newWorkManager()

    /** Creates the folder [title] with the collections screen's create button and its dialog. */
    private fun createFolder(collections: Fragment, title: String) {
        collections.requireView().requireViewById<View>(R.id.button_create_folder).performClick()
        assertTrue(AppDriver.runUntil { dialog(collections, "create_folder_dialog")?.view != null })
        dialog(collections, "create_folder_dialog")!!.requireView().requireViewById<EditText>(R.id.et_input).setText(title)
        tapInSheet("OK")
    }

    @Test
    fun createdFolderShowsInSaved() {
        val activity = openCollections("folders@example.com")
        val collections = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { "General" in texts(collections.requireView()) })
        createFolder(collections, "Legs")
        assertTrue(AppDriver.runUntil { "Legs" in texts(collections.requireView()) })
        val view = collections.requireView()
        // Beside Create a new folder each tab's label reads on one line, whole.
        val tabs = view.requireViewById<TabLayout>(R.id.tab_layout)
        for (i in 0 until tabs.tabCount) tabs.getTabAt(i)!!.let { tab ->
            shownText(tab.view, tab.text.toString())!!.layout.apply { assertTrue(lineCount == 1 && getEllipsisCount(0) == 0) }
        }
        // No search has run, so no "No results found" shows.
        assertFalse(view.requireViewById<View>(R.id.layout_no_result).isShown)
        // The closed folders read their names on their dark rows, with no empty hint under them.
        val legs = AppDriver.clickableShown(view, "Legs")
        assertTrue(onDarkRow(shownText(view, "Legs")!!))
        assertNull(shownText(view, "This folder is empty"))
        legs.performClick()
        assertTrue(AppDriver.runUntil { shownText(view, "This folder is empty") != null })
    }

    @Test
    fun closedFolderStaysClosedWhenTheListReloads() {
        val activity = openCollections("collapse@example.com")
        val collections = AppDriver.current(activity)!!
        createFolder(collections, "Legs")
        assertTrue(AppDriver.runUntil { AppDriver.clickable(collections.requireView(), "Legs") != null })
        val view = collections.requireView()
        AppDriver.clickableShown(view, "Legs").performClick()
        assertTrue(AppDriver.runUntil { shownText(view, "This folder is empty") != null })
        AppDriver.clickableShown(view, "Legs").performClick()
        assertTrue(AppDriver.runUntil { shownText(view, "This folder is empty") == null })
        // a new folder reloads the list; Legs, closed by the user, stays closed
        createFolder(collections, "Arms")
        assertTrue(AppDriver.runUntil { shownText(view, "Arms") != null })
        assertNull(shownText(view, "This folder is empty"))
    }

    @Test
    fun folderWithTheSameNameIsRefused() {
        val activity = openCollections("twice@example.com")
        val collections = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { "General" in texts(collections.requireView()) })
        createFolder(collections, "General")
        assertTrue(AppDriver.runUntil { "Folder with that name already exists" in texts(activity.window.decorView) })
        val folders = AppDriver.api(server, "twice@example.com", "secret1", "folders")!!.getJSONArray("folders")
        assertEquals(1, folders.length())
    }

    @Test
    fun folderIsRenamedThenDeleted() {
        val activity = openCollections("rename@example.com")
        val collections = AppDriver.current(activity)!!
        createFolder(collections, "Legs")
        assertTrue(AppDriver.runUntil { AppDriver.clickable(collections.requireView(), "Legs") != null })
        val saved = collections.childFragmentManager.fragments.first()

        AppDriver.clickable(folderMenu(collections, "Legs"), "Edit")!!.performClick()
        assertTrue(AppDriver.runUntil { saved.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } })
        (saved.childFragmentManager.fragments.last() as DialogFragment).requireView().apply {
            // the field's clear empties the folder's name
            AppDriver.tappable(requireViewById(R.id.iv_clear)).performClick()
            assertEquals("", requireViewById<EditText>(R.id.et_input).text.toString())
            requireViewById<EditText>(R.id.et_input).setText("Arms")
            requireViewById<View>(R.id.button_update).performClick()
        }
        assertTrue(AppDriver.runUntil { AppDriver.clickable(collections.requireView(), "Arms") != null })

        AppDriver.clickable(folderMenu(collections, "Arms"), "Delete")!!.performClick()
        assertTrue(AppDriver.runUntil { saved.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } })
        (saved.childFragmentManager.fragments.last() as DialogFragment).requireView().requireViewById<View>(R.id.button_ok).performClick()
        assertTrue(AppDriver.runUntil { "Arms" !in texts(collections.requireView()) })
        val folders = AppDriver.api(server, "rename@example.com", "secret1", "folders")!!.getJSONArray("folders")
        assertEquals(listOf("General"), (0 until folders.length()).map { folders.getJSONObject(it).getString("title") })
    }

    /** Opens the edit/delete menu of the folder row titled [title]; returns the menu's view. */
    private fun folderMenu(collections: Fragment, title: String): View {
        var row = AppDriver.clickable(collections.requireView(), title)!!
        while (row.findViewById<View>(R.id.iv_more_actions) == null) row = row.parent as View
        AppDriver.tappable(row.requireViewById(R.id.iv_more_actions)).performClick()
        AppDriver.runUntil { true }
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    @Test
    fun savedItemShowsThenIsRemoved() {
        val activity = openCollections("save@example.com")
        createFolder(AppDriver.current(activity)!!, "Legs")
        assertTrue(AppDriver.runUntil { AppDriver.clickable(AppDriver.current(activity)!!.requireView(), "Legs") != null })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
        AppDriver.tab(activity, "Exercises")
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        val exercises = AppDriver.current(activity)!!.requireView()
        assertTrue(AppDriver.runUntil { AppDriver.clickable(exercises, "Barbell Curl") != null })
        rowAction(exercises, "Barbell Curl").performClick()
        tapInSheet("Legs")
        assertFalse(shownSheet()!!.requireViewById<View>(R.id.folders_progress).isShown)
        tapInSheet("Done")
        assertTrue(AppDriver.runUntil { "Saved in Legs" in texts(activity.window.decorView) })

        activity.binding.mainToolbar.menu.performIdentifierAction(R.id.my_collections_graph, 0)
        assertTrue(AppDriver.waitFor(activity, R.id.myCollectionsFragment))
        val collections = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { AppDriver.clickable(collections.requireView(), "Legs") != null })
        AppDriver.clickable(collections.requireView(), "Legs")!!.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.clickable(collections.requireView(), "Barbell Curl") != null })

        rowAction(collections.requireView(), "Barbell Curl").performClick()
        assertTrue(AppDriver.runUntil { "Barbell Curl" !in texts(collections.requireView()) })
        // Once the snackbar closes without undo, RemoveSavedWorker removes it on the server.
        assertTrue(AppDriver.runUntil {
            val folders = AppDriver.api(server, "save@example.com", "secret1", "folders")!!.getJSONArray("folders")
            (0 until folders.length()).map { folders.getJSONObject(it) }.single { it.getString("title") == "Legs" }.getJSONArray("files").length() == 0
        })
    }

    @Test
    fun guestIsAskedToSignUpInsteadOfCollections() {
        val activity = AppDriver.launch(server)
        AppDriver.runUntil { AppDriver.nav(activity).currentDestination?.id != R.id.SplashFragment }
        activity.navigateToHomeScreen(AppDriver.host(activity))
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
        activity.binding.mainToolbar.menu.performIdentifierAction(R.id.my_collections_graph, 0)
        val prompt = { (activity.supportFragmentManager.findFragmentByTag("ModernConfirmationDialog") as? DialogFragment)?.view }
        assertTrue(AppDriver.runUntil { prompt() != null })
        assertEquals(R.id.HomeFragment, AppDriver.nav(activity).currentDestination?.id)
        prompt()!!.requireViewById<View>(R.id.button_yes).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.signUpFragment))
    }
}
