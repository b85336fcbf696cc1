package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.TheoryScreenActivity
import air.com.musclemotion.view.activities.TheorySubChapterActivity
import air.com.musclemotion.view.activities.TheorySubSubChapterActivity
import air.com.musclemotion.view.activities.TheoryVideoActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import air.com.musclemotion.view.fragments.BaseExercisesVideosFragment
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Issue 18: the old library screens the drawer opens, each followed to its result. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldLibraryTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }


    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun theoryChapterLeadsToItsVideo() {
        OldApp.loggedIn(server, "old-theory-video@example.com")
        val theory = Robolectric.buildActivity(TheoryScreenActivity::class.java).setup().get()
        val chapter = open(TheorySubChapterActivity::class.java, OldApp.tapRow(theory, "Training Principles"))
        val subChapter = open(TheorySubSubChapterActivity::class.java, OldApp.tapRow(chapter, "Muscle Physiology"))
        val video = OldApp.tapRow(subChapter, "Muscle Contraction")
        assertEquals(TheoryVideoActivity::class.java.name, video.component?.className)
        assertTrue(!open(TheoryVideoActivity::class.java, video).isFinishing)
    }


    @Test
    fun exerciseOpensItsPlayerOnItsVideo() {
        OldApp.loggedIn(server, "old-exercise-player@example.com")
        val exercises = Robolectric.buildActivity(ExerciseScreenActivity::class.java).setup().get()
        val player = Robolectric.buildActivity(ExercisePlayerActivity::class.java, OldApp.tapRow(exercises, "Barbell Curl")).setup().get()
        assertTrue(OldApp.shows(player, "Muscles"))
        val videos = player.supportFragmentManager.fragments[0] as BaseExercisesVideosFragment
        assertTrue(AppDriver.runUntil { videos.pagerAdapter?.count == 1 })
        assertTrue(videos.pagerAdapter!!.getVideo(0).videoUrl.endsWith("files/barbell-curl-correct.mp4"))
        assertEquals(0, player.viewPager!!.currentItem)
        player.viewPager!!.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, player.viewPager!!.currentItem)
    }
}
