package air.com.musclemotion.exercises

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.anatomy.AnatomyTest.Companion.playing
import air.com.musclemotion.anatomy.AnatomyTest.Companion.tap
import air.com.musclemotion.anatomy.AnatomyTest.Companion.texts
import air.com.musclemotion.ui.theory.video.bottom_sheet.PlaybackSpeedDialogFragment
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import androidx.fragment.app.Fragment
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The exercise library tab, its filters, an exercise's details and its video player. */
@RunWith(RobolectricTestRunner::class)
class ExercisesTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun openLibrary(email: String): MainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        activity.getBottomNavigation().selectedItemId = R.id.ExercisesFragment
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        return activity
    }

    /** The activity's window and the shown dialogs' (bottom sheets). */
    private fun roots(activity: MainActivity) = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }

    private fun shows(activity: MainActivity, text: String) = AppDriver.runUntil { roots(activity).any { text in texts(it) } }

    private fun tapAnywhere(activity: MainActivity, text: String) = AppDriver.runUntil { roots(activity).any { tap(it, text) } }

    private fun players(fragment: Fragment): List<VideoPlayerFragment> = fragment.childFragmentManager.fragments.flatMap {
        listOfNotNull(it as? VideoPlayerFragment) + players(it)
    }

    @Test
    fun libraryOpensAnExerciseThatPlaysItsVideoAtAChosenSpeed() {
        val activity = openLibrary("library@example.com")
        assertTrue(shows(activity, "Bench Press"))
        assertTrue(tap(activity.window.decorView, "Barbell Curl"))
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { playing(details.childFragmentManager)?.endsWith("files/barbell-curl-correct.mp4") == true })

        val player = players(details).first { it.isResumed }
        assertTrue(tap(player.requireView(), "1 x"))
        assertTrue(AppDriver.runUntil { player.childFragmentManager.findFragmentByTag(PlaybackSpeedDialogFragment.TAG) != null })
        assertTrue(tapAnywhere(activity, "1.5 x"))
        assertTrue(AppDriver.runUntil { player.viewModel.getVideoPlayer()?.playbackParameters?.speed == 1.5f })
        assertTrue(shows(activity, "1.5 x"))
    }

    @Test
    fun exerciseDetailsShowActiveMusclesThatOpenTheMuscleOverview() {
        val activity = openLibrary("details@example.com")
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Barbell Curl") })
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        details.requireView().findViewById<android.view.View>(R.id.activeMuscleContainer)!!.performClick()
        assertTrue(shows(activity, "Biceps Brachii"))
        assertTrue(tapAnywhere(activity, "Biceps Brachii"))
        assertTrue(shows(activity, "Supraglenoid tubercle of the scapula"))
    }

    /** A free user's paid exercise opens the pricing screen, not its details. */
    @Test
    fun paidExerciseOpensPricing() {
        val activity = openLibrary("paid@example.com")
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Bench Press") })
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
        assertFalse(AppDriver.nav(activity).currentDestination?.id == R.id.ExerciseDetailsFragment)
    }
}
