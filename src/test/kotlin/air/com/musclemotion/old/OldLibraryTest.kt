/*
 * Opens the exercise list straight after a login and follows a row's tap into the player. It
 * checks the player's muscles label and its single video, then that its pager keeps a page it is
 * moved to.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.ExerciseScreenActivity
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

/** The old library screens the drawer opens, each followed to its result. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldLibraryTest {

    companion object {
        /**
         * Started once before and stopped once after all of the class's tests.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun exerciseOpensItsPlayerOnItsVideo() {
        // Called only for its effect; its returned intent is not used, since the exercise screen
        // is built with none.
        OldApp.loggedIn(server, "old-exercise-player@example.com")
        val exercises = Robolectric.buildActivity(ExerciseScreenActivity::class.java).setup().get()
        // The intent returned by tapping the row is the one the player is built with.
        val player = Robolectric.buildActivity(ExercisePlayerActivity::class.java, OldApp.tapRow(exercises, "Barbell Curl")).setup().get()
        assertTrue(OldApp.shows(player, "Muscles"))
        // The cast fails unless the player's first fragment is the videos fragment.
        val videos = player.supportFragmentManager.fragments[0] as BaseExercisesVideosFragment
        // The adapter may be null until the videos load, so the check polls until it holds exactly
        // one.
        assertTrue(AppDriver.runUntil { videos.pagerAdapter?.count == 1 })
        assertTrue(videos.pagerAdapter!!.getVideo(0).videoUrl.endsWith("files/barbell-curl-correct.mp4"))
        assertEquals(0, player.viewPager!!.currentItem)
        // The jump from page 0 to 3 skips the smooth scroll. Idling the main looper runs anything
        // the page change posted before the current item is read again.
        player.viewPager!!.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, player.viewPager!!.currentItem)
    }
}
