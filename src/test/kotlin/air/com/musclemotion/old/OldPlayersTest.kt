package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.utils.CacheFileUtils
import air.com.musclemotion.view.activities.AnalysisTableActivity
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.TheoryScreenActivity
import air.com.musclemotion.view.activities.TheorySubChapterActivity
import air.com.musclemotion.view.activities.TheorySubSubChapterActivity
import air.com.musclemotion.view.activities.TheoryVideoActivity
import air.com.musclemotion.view.custom.ExerciseMusclesListView
import air.com.musclemotion.view.fragments.BaseVideoFragment
import air.com.musclemotion.view.fragments.ExercisesPreparatoryFragment
import android.app.Service
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import backend.BackendServer
import org.junit.AfterClass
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
import org.robolectric.annotation.experimental.LazyApplication

/** The old players, each opened from the old home screen, show their video in a player and cache it from the backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldPlayersTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Runs the services started since the last call, as the system would, until [url] is in the cache. */
    private fun cached(url: String) = AppDriver.runUntil {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            Robolectric.buildService(Class.forName(intent.component!!.className).asSubclass(Service::class.java), intent).create().startCommand(0, 1)
        }
        CacheFileUtils.isCachedFileExists(RuntimeEnvironment.getApplication(), url)
    }

    @Test
    fun exercisePlayerShowsItsVideoInAPlayerAndCachesItFromTheBackend() {
        val exercises = OldApp.fromDrawer(server, "old-player@example.com", R.string.drawer_exercises, ExerciseScreenActivity::class.java)
        val player = OldApp.tapRow(exercises, "Barbell Curl", ExercisePlayerActivity::class.java)
        val url = server.url() + "files/barbell-curl-correct.mp4"
        assertTrue(OldApp.playing(player, url).simpleExoPlayerView.getGlobalVisibleRect(Rect()))   // the player has room on the screen
        assertTrue(cached(url))
        // the alternatives tab's page waits for its tab (canPlayVideo(2)): its video is in no player
        val alternative = OldApp.shown(player, ExercisesPreparatoryFragment::class.java).pagerAdapter!!.getFragment(0) as BaseVideoFragment<*>
        assertNull(alternative.simpleExoPlayerView.player)
    }

    @Test
    fun musclesAnalysisInThePlayerOpensTheExercisesTable() {
        val exercises = OldApp.fromDrawer(server, "old-analysis@example.com", R.string.drawer_exercises, ExerciseScreenActivity::class.java)
        val player = OldApp.tapRow(exercises, "Barbell Curl", ExercisePlayerActivity::class.java)
        OldApp.tapTab(player, "Muscles")
        assertTrue(AppDriver.runUntil { OldApp.shown(player, R.id.lengtheningView).getGlobalVisibleRect(Rect()) })   // the muscle lists have room under their dividers
        val target = OldApp.shown(player, R.id.targetMusclesView) as ExerciseMusclesListView
        assertEquals("Target", target.titleView.text?.toString())   // the group reads its name beside its colour dot
        assertTrue(AppDriver.draws(target.findViewById(R.id.viewIndicator)!!))
        assertTrue(AppDriver.reads(target.titleView, target.parent as View))   // the tab's surface: the white title reads on it
        AppDriver.clickableShown(player.window.decorView, player.getString(R.string.analysis_table)).performClick()   // the block names its table
        val table = OldApp.next(player, AnalysisTableActivity::class.java)
        assertTrue(OldApp.shows(table, "Barbell Curl"))
        assertEquals(server.url() + "files/barbell-curl-table.png", OldApp.started!!.getStringExtra("picture_key"))
        assertTrue(AppDriver.runUntil { table.findViewById<ImageView>(R.id.analysis_picture)!!.drawable != null })
    }

    @Test
    fun theoryVideoShowsItsVideoInAPlayerAndCachesItFromTheBackend() {
        val theory = OldApp.fromDrawer(server, "old-theory-player@example.com", R.string.drawer_theory, TheoryScreenActivity::class.java)
        val chapter = OldApp.tapRow(theory, "Training Principles", TheorySubChapterActivity::class.java)
        val subChapter = OldApp.tapRow(chapter, "Muscle Physiology", TheorySubSubChapterActivity::class.java)
        val video = OldApp.tapRow(subChapter, "Muscle Contraction", TheoryVideoActivity::class.java)
        val url = server.url() + "files/contraction.mp4"
        assertTrue(OldApp.playing(video, url).simpleExoPlayerView.getGlobalVisibleRect(Rect()))   // the player has room on the screen
        assertTrue(cached(url))
    }
}
