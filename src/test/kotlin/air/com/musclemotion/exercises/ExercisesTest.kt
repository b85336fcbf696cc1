/*
 * Drives the exercise library end to end under Robolectric against one BackendServer that the
 * whole class shares. Each test signs up its own account, launches MainActivity, logs in and opens
 * the Exercises tab through AppDriver, then waits with AppDriver.runUntil for each result instead
 * of assuming it is immediate. Bottom sheets and dialogs have their own windows, so text lookups
 * and taps search the activity's decor view and every shown dialog's. Fragment lookups go through
 * child fragment managers by tag or type, because sheets and players are nested under the library,
 * details and player fragments. The Choreographer is paused so frame callbacks run only as the
 * test's clock advances.
 */
package air.com.musclemotion.exercises

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.anatomy.AnatomyTest.Companion.playing
import air.com.musclemotion.anatomy.AnatomyTest.Companion.tap
import air.com.musclemotion.anatomy.AnatomyTest.Companion.texts
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.theory.video.bottom_sheet.PlaybackSpeedDialogFragment
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The exercise library tab, its filters, an exercise's details and its video player. */
@RunWith(RobolectricTestRunner::class)
class ExercisesTest {

    companion object {
        /**
         * Started once before the class and stopped after it; every test's account lives on this
         * one server.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The anatomy model's render loop posts a frame callback every frame: vsync follows the test's clock. */
    @Before
    fun vsyncOnTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * Each test passes a different address because one server serves every test in the class. The
     * activity is returned only once the ExercisesFragment destination is current, and each step
     * asserts, so a stalled sign-in or navigation fails here.
     */
    private fun openLibrary(email: String): MainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        AppDriver.tab(activity, "Exercises")
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        return activity
    }

    /** The activity's window and the shown dialogs' (bottom sheets). */
    private fun roots(activity: MainActivity) = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }

    /**
     * Polls until any root window shows the text; the Boolean from runUntil is what callers
     * assert.
     */
    private fun shows(activity: MainActivity, text: String) = AppDriver.runUntil { roots(activity).any { text in texts(it) } }

    /**
     * any stops at the first root where tap hits, so each turn taps at most one view.
     */
    private fun tapAnywhere(activity: MainActivity, text: String) = AppDriver.runUntil { roots(activity).any { tap(it, text) } }

    /**
     * Depth first through child fragment managers, collecting every VideoPlayerFragment at any
     * depth below the given fragment, not the fragment itself.
     */
    private fun players(fragment: Fragment): List<VideoPlayerFragment> = fragment.childFragmentManager.fragments.flatMap {
        listOfNotNull(it as? VideoPlayerFragment) + players(it)
    }

    @Test
    fun libraryOpensAnExerciseThatPlaysItsVideoAtAChosenSpeed() {
        val activity = openLibrary("library@example.com")
        assertTrue(shows(activity, "Bench Press"))
        // A plain tap with no polling, because the wait above has already shown that the list is
        // drawn.
        assertTrue(tap(activity.window.decorView, "Barbell Curl"))
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        // Matched by suffix, because the played URL begins with the server's address.
        assertTrue(AppDriver.runUntil { playing(details.childFragmentManager)?.endsWith("files/barbell-curl-correct.mp4") == true })

        // Several player fragments can sit under the details; the resumed one is used. first would
        // throw if none were resumed, but the playback wait above has already succeeded.
        val player = players(details).first { it.isResumed }
        // At the default speed the button reads "1 x"; clicking it opens
        // PlaybackSpeedDialogFragment in the player's own child manager.
        AppDriver.clickable(player.requireView(), "1 x")!!.performClick()
        assertTrue(AppDriver.runUntil { player.childFragmentManager.findFragmentByTag(PlaybackSpeedDialogFragment.TAG) != null })
        // The speed options live in a dialog window, so the tap searches every root, not just the
        // activity's.
        assertTrue(tapAnywhere(activity, "1.5 x"))
        // An exact float comparison holds here because 1.5f is exactly representable.
        assertTrue(AppDriver.runUntil { player.viewModel.getVideoPlayer()?.playbackParameters?.speed == 1.5f })
        assertTrue(shows(activity, "1.5 x"))
    }

    @Test
    fun exerciseDetailsShowActiveMusclesThatOpenTheMuscleOverview() {
        val activity = openLibrary("details@example.com")
        // Tapping inside runUntil retries until the list has loaded the row.
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Barbell Curl") })
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        // The active-muscle container opens the muscle list; the following lookups search dialog
        // windows as well.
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
        // Reaching pricing is not enough on its own: this also rules out the details destination
        // being current.
        assertFalse(AppDriver.nav(activity).currentDestination?.id == R.id.ExerciseDetailsFragment)
    }

    /** The view of the shown dialog tagged [tag] under [fragment], once it has one. */
    private fun sheet(fragment: Fragment, tag: String): View? = (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view

    /** Filter chips narrow the list; the chips sheet lists the chosen ones and clears them all. */
    @Test
    fun filterChipsNarrowTheListAndAreClearedFromTheirSheet() {
        val activity = openLibrary("filters@example.com")
        val library = AppDriver.current(activity)!!
        // The lambda reads the adapter each time it is called, so runUntil sees updates. Three
        // items means no filter is applied.
        val count = { library.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.exercisesRecycler).adapter!!.itemCount }
        assertTrue(AppDriver.runUntil { count() == 3 })
        val filterButton = library.requireView().requireViewById<View>(R.id.filterButton)
        // The button drops a tap within 1.2 s of the clock's start (a device's clock is older): tap until the sheet opens.
        assertTrue(AppDriver.runUntil {
            // Clicks only while no sheet is tagged "filter_bottom_sheet", so later turns do not
            // open a second sheet; the turn succeeds once the open sheet's view takes a tap on
            // "Barbell".
            if (library.childFragmentManager.findFragmentByTag("filter_bottom_sheet") == null) filterButton.performClick()
            sheet(library, "filter_bottom_sheet")?.let { tap(it, "Barbell") } == true
        })
        // Apply is in the same sheet, found by the same tag.
        assertTrue(AppDriver.runUntil { tap(sheet(library, "filter_bottom_sheet")!!, "Apply") })
        // Barbell Curl and Bench Press; the bodyweight squat is filtered out.
        assertTrue(AppDriver.runUntil { count() == 2 })

        // A chip in the library's chip group opens the sheet that lists every chosen filter.
        assertTrue(tap(library.requireView().requireViewById(R.id.chip_group), "Barbell"))
        assertTrue(AppDriver.runUntil { sheet(library, "all_filters_chips_bottom_sheet_dialog")?.let { "Barbell" in texts(it) } == true })
        // Clear all drops every filter: the count returns to 3 and the chip group is no longer
        // shown.
        sheet(library, "all_filters_chips_bottom_sheet_dialog")!!.requireViewById<View>(R.id.button_clear_all).performClick()
        assertTrue(AppDriver.runUntil { count() == 3 })
        // isShown is false when the group or any of its ancestors is hidden.
        assertFalse(library.requireView().requireViewById<View>(R.id.chip_group).isShown)
    }

    /** Back from an exercise opened with an empty search field, the first query typed filters the list. */
    @Test
    fun aQueryTypedAfterReturningFromAnExerciseFiltersTheList() {
        val activity = openLibrary("search-after-details@example.com")
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Barbell Curl") })
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        // The dispatcher's back press takes the same path as the system back button.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        val library = AppDriver.current(activity)!!
        // Reads the adapter of the fragment that is current after returning, which is not
        // necessarily the instance the exercise was opened from.
        val count = { library.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.exercisesRecycler).adapter!!.itemCount }
        assertTrue(AppDriver.runUntil { count() == 3 })

        // setText fires the field's text watchers as typing does; "Squat" leaves one of the three
        // exercises.
        library.requireView().requireViewById<android.widget.EditText>(R.id.editField).setText("Squat")
        assertTrue(AppDriver.runUntil { count() == 1 && shows(activity, "Bodyweight Squat") })
    }

    /** An exercise's alternatives (its preparatory exercises) open in a sheet; one opens its own details. */
    @Test
    fun alternativeExerciseOpensItsDetails() {
        val activity = openLibrary("alternatives@example.com")
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Barbell Curl") })
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        // The container opens a sheet tagged "alternative_exercises_dialog" in the details' child
        // manager.
        details.requireView().requireViewById<View>(R.id.alternativeExercisesContainer).performClick()
        assertTrue(AppDriver.runUntil { sheet(details, "alternative_exercises_dialog")?.let { tap(it, "Bodyweight Squat") } == true })
        // The identity check shows that a new details destination was pushed, not that the old one
        // stayed current.
        assertTrue(AppDriver.runUntil { AppDriver.current(activity) !== details && AppDriver.nav(activity).currentDestination?.id == R.id.ExerciseDetailsFragment })
        // The new details plays the squat's own video, again matched by suffix.
        assertTrue(AppDriver.runUntil { playing(AppDriver.current(activity)!!.childFragmentManager)?.endsWith("files/squat-correct.mp4") == true })
    }

    /** The player's save button saves the video to a folder on the server. */
    @Test
    fun playedVideoIsSavedToAFolder() {
        val activity = openLibrary("save-video@example.com")
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Barbell Curl") })
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        // Waits for a resumed player first, because the first call on the next line would throw
        // without one.
        assertTrue(AppDriver.runUntil { players(details).any { it.isResumed } })
        val player = players(details).first { it.isResumed }
        player.requireView().requireViewById<View>(R.id.iv_save).performClick()
        // The save sheet is ready once its "General" folder can be clicked; Done then confirms the
        // save.
        assertTrue(AppDriver.runUntil { sheet(player, "save_bottom_sheet")?.let { AppDriver.clickable(it, "General") } != null })
        AppDriver.clickable(sheet(player, "save_bottom_sheet")!!, "Done")!!.performClick()
        assertTrue(AppDriver.runUntil {
            // Asks the server for the account's folders with its own credentials, polling because
            // the save completes asynchronously; the first folder must hold one file.
            AppDriver.api(server, "save-video@example.com", "secret1", "folders")!!.getJSONArray("folders")
                .getJSONObject(0).getJSONArray("files").length() == 1
        })
    }

    /**
     * Browsing by muscle: on a later visit the library offers its search by the 3-D model, which
     * opens in its muscle mode.
     */
    @Test
    fun searchHintOpensTheModelToBrowseByMuscle() {
        val activity = openLibrary("by-muscle@example.com")
        // The library opened in openLibrary counts as the first visit; going Home and back makes
        // the later visit on which the hint sheet appears.
        AppDriver.tab(activity, "Home")
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
        AppDriver.tab(activity, "Exercises")
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        val library = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { sheet(library, "search_exercise_hint_bottom_sheet_tag")?.let { AppDriver.clickable(it, "Go to model") } != null })
        AppDriver.clickable(sheet(library, "search_exercise_hint_bottom_sheet_tag")!!, "Go to model")!!.performClick()

        // The model opens in its muscle mode; a picked muscle's exercises are AnatomyTest's exercisesButtonOpensTheMusclesExercises.
        assertTrue(AppDriver.waitFor(activity, R.id.AnatomyFragment))
        val anatomy = AppDriver.current(activity) as AnatomyFragment
        // Selection of the muscle-mode button can lag behind the fragment being shown, hence the
        // polling.
        assertTrue(AppDriver.runUntil { anatomy.binding.buttonModeMuscle.isSelected })
    }
}
