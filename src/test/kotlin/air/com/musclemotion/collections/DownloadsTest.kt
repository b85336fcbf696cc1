package air.com.musclemotion.collections

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.collections.CollectionsTest.Companion.dialog
import air.com.musclemotion.collections.CollectionsTest.Companion.onDarkRow
import air.com.musclemotion.collections.CollectionsTest.Companion.rowAction
import air.com.musclemotion.collections.CollectionsTest.Companion.shownSheet
import air.com.musclemotion.collections.CollectionsTest.Companion.shownText
import air.com.musclemotion.collections.CollectionsTest.Companion.tapInSheet
import air.com.musclemotion.collections.CollectionsTest.Companion.texts
import air.com.musclemotion.service.VideoDownloadingService
import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import air.com.musclemotion.ui.collections.downloads.DownloadsFragment
import air.com.musclemotion.domain.usecase.realm_migration.Download as RealmDownload
import backend.BackendServer
import io.realm.Realm
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import org.robolectric.android.controller.ServiceController
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Videos downloaded for offline use from the Downloads tab, removed, and watched offline. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

    }

    private var service: ServiceController<VideoDownloadingService>? = null
    private var startId = 0

    /** Each test is a new process: a download service or WorkManager of an earlier test in this JVM is gone. */
    @Before
    fun newProcess() {
        DownloadService.clearDownloadManagerHelpers()
        CollectionsTest.newWorkManager()
    }

    @After
    fun stopService() { service?.destroy() }

    /** Runs VideoDownloadingService on each intent the app sent it, as Android would. */
    private fun runDownloadService() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            if (intent.component?.className != VideoDownloadingService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(VideoDownloadingService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** The state of the download of [url] in the app's download index, or null when it has none. */
    private fun state(url: String): Int? = service?.get()?.manager?.downloadIndex?.getDownload(url)?.state

    /** Runs the download service until every file of [exercise]'s videos is downloaded. */
    private fun downloaded(exercise: String): Boolean {
        runDownloadService()
        val files = listOf("correct.mp4", "correct.mp3") + if (exercise == "barbell-curl") listOf("correct.srt", "mistake.mp4", "mistake.mp3") else emptyList()
        return files.all { state(server.url() + "files/$exercise-$it") == Download.STATE_COMPLETED }
    }

    /** A device's network is validated once it reaches the internet; the download service waits for that. */
    private fun validatedNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Signs up a paid user, logs in, saves the [exercises] to downloads as the player's download button does. */
    private fun downloadItems(email: String, vararg exercises: String): MainActivity {
        RuntimeEnvironment.getApplication().applicationInfo.processName = Application.getProcessName()
        validatedNetwork()
        AppDriver.signUp(server, email, "secret1")
        server.setPaid(email, true)
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        AppDriver.tab(activity, "Exercises")
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        val fragment = AppDriver.current(activity) as BaseCollectionFragment
        exercises.forEachIndexed { i, exercise ->
            fragment.addItemToCollection(exercise, "$exercise-correct", "exercise", "type_downloads") { _, _, _ -> }
            // The sheet opens with its default folder picked.
            assertTrue(AppDriver.runUntil { shownSheet()?.let { AppDriver.clickable(it, "General") } != null })
            tapInSheet("Done")
            assertTrue(AppDriver.runUntil {
                AppDriver.api(server, email, "secret1", "downloads")!!.getJSONArray("folders")
                    .getJSONObject(0).getJSONArray("files").length() == i + 1 && dialog(fragment, "save_bottom_sheet") == null
            })
        }
        return activity
    }

    /** Opens the Downloads tab, whose list starts the downloads of its files; returns the tab's view. */
    private fun openDownloadsTab(activity: MainActivity): View {
        activity.binding.mainToolbar.menu.performIdentifierAction(R.id.my_collections_graph, 0)
        assertTrue(AppDriver.waitFor(activity, R.id.myCollectionsFragment))
        val collections = AppDriver.current(activity)!!
        collections.requireView().requireViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val tab = { collections.childFragmentManager.fragments.firstOrNull { it is DownloadsFragment }?.view }
        assertTrue(AppDriver.runUntil { tab()?.let { AppDriver.clickable(it, "General") } != null })
        return tab()!!
    }

    /** Taps the folder [folder] under [root], then the row [text] once it shows. */
    private fun openRow(root: View, folder: String, text: String): View {
        AppDriver.clickable(root, folder)!!.performClick()
        return AppDriver.clickableShown(root, text)
    }

    @Test
    fun removedVideoLeavesTheDevice() {
        val activity = downloadItems("download@example.com", "barbell-curl", "squat")
        val view = openDownloadsTab(activity)
        // The closed folder reads its name on its dark row, with no empty hint under its two videos.
        assertTrue(onDarkRow(shownText(view, "General")!!))
        assertNull(shownText(view, "This folder is empty"))
        assertTrue(AppDriver.runUntil { downloaded("barbell-curl") && downloaded("squat") })

        openRow(view, "General", "Barbell Curl")
        rowAction(view, "Barbell Curl").performClick()
        assertTrue(AppDriver.runUntil { "Barbell Curl" !in texts(view) })
        // Once the snackbar closes without undo, RemoveSavedWorker removes it on the server, and the
        // list that follows deletes its files from the device.
        assertTrue(AppDriver.runUntil {
            runDownloadService()
            state(server.url() + "files/barbell-curl-correct.mp4") == null
        })
        assertEquals(1, AppDriver.api(server, "download@example.com", "secret1", "downloads")!!.getJSONArray("folders")
            .getJSONObject(0).getJSONArray("files").length())
        assertTrue(downloaded("squat"))
    }

    @Test
    fun searchTypedOnSavedFiltersTheDownloadsTabOpenedAfter() {
        val activity = downloadItems("search@example.com", "barbell-curl", "squat")
        activity.binding.mainToolbar.menu.performIdentifierAction(R.id.my_collections_graph, 0)
        assertTrue(AppDriver.waitFor(activity, R.id.myCollectionsFragment))
        val collections = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { "General" in texts(collections.requireView()) })
        // On the Saved tab the user taps the search field and types, then opens Downloads.
        val field = collections.requireView().requireViewById<EditText>(R.id.editField)
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.setText("Squat")
        collections.requireView().requireViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val tab = { collections.childFragmentManager.fragments.firstOrNull { it is DownloadsFragment }?.view }
        assertTrue(AppDriver.runUntil { tab()?.let { AppDriver.clickable(it, "Bodyweight Squat") } != null })
        assertNull(AppDriver.clickable(tab()!!, "Barbell Curl"))
    }

    @Test
    fun downloadOpensWhileOffline() {
        val activity = downloadItems("offline@example.com", "barbell-curl")
        openDownloadsTab(activity)
        assertTrue(AppDriver.runUntil { downloaded("barbell-curl") })

        // The network goes away: the device reports no transport and tells the app's callback.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network!!) }
        assertTrue(AppDriver.waitFor(activity, R.id.downloadsOfflineFragment))
        val offline = AppDriver.current(activity)!!.requireView()
        assertTrue(AppDriver.runUntil { AppDriver.clickable(offline, "General") != null })
        openRow(offline, "General", "Barbell Curl").performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        assertEquals(true, AppDriver.current(activity)!!.requireArguments().getBoolean("isFromDownloads"))
    }

    @Test
    fun oldRealmDownloadsAreSentOnce() {
        // The old version kept the user's downloads in Realm's default file.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insert(RealmDownload().apply { setId("squat"); setType("exercise") }) }
        }
        AppDriver.signUp(server, "realm@example.com", "secret1")
        server.setPaid("realm@example.com", true)
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, "realm@example.com", "secret1"))
        val files = { AppDriver.api(server, "realm@example.com", "secret1", "downloads")!!.getJSONArray("folders").getJSONObject(0).getJSONArray("files") }
        assertTrue(AppDriver.runUntil { files().length() == 1 })
        assertEquals("squat", files().getJSONObject(0).getString("item_id"))
        // Once sent, the record is gone from Realm, so a later start sends nothing.
        assertTrue(AppDriver.runUntil { Realm.getDefaultInstance().use { it.where(RealmDownload::class.java).findAll().isEmpty() } })
    }
}
