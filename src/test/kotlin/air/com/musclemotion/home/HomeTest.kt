/*
 * Drives the home tab of StrengthMainActivity against one BackendServer shared by the class, with
 * socket.io on a fixed port. home signs up a fresh account, launches the app, logs in and returns
 * only when the feed adapter holds four sections. tile scrolls the outer feed to a section and
 * then that section's inner row to a tile, so the tile is laid out before a tap looks for it. The
 * tests read the feed's sections, fragment arguments and visibility flags to check video opening,
 * refresh after server events, locked tiles that lead to pricing, the see-all details screen, and
 * search with and without matches.
 */
package air.com.musclemotion.home

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.ui.StrengthMainActivity
import air.com.musclemotion.ui.home.HomeFragment
import air.com.musclemotion.ui.home.model.HomeScreenData
import air.com.musclemotion.ui.search.SearchFragment
import air.com.musclemotion.ui.theory.video.VideoFragmentArgs
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed, a section's details, and search, driven from the home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        /**
         * Shared by every test in the class and set once in startServer.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        // socket.io on port 80 of the loopback host: the app's socket keeps only the host of sp_server
        fun startServer() { server = BackendServer(0, 80).start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun home(email: String): StrengthMainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        // A missing adapter counts as zero until it is attached; the login counts only once all
        // four sections are present.
        assertTrue(AppDriver.runUntil { (homeFragment(activity).adapter?.itemCount ?: 0) == 4 })
        return activity
    }

    /**
     * The cast throws unless the home fragment is the current destination, so this is valid only
     * while the home tab is shown.
     */
    private fun homeFragment(activity: StrengthMainActivity) = AppDriver.current(activity) as HomeFragment

    /** Scrolls the feed to the section [id], its row to the tile [index], and returns the view a tap on [text] reaches. */
    private fun tile(activity: StrengthMainActivity, id: String, index: Int, text: String): View {
        val home = homeFragment(activity)
        // The section is found by its id, not by its place in the feed.
        val section = home.adapter!!.currentList.indexOfFirst { it.id == id }
        home.binding.rvHome.scrollToPosition(section)
        // View holders exist only for laid-out positions, so this waits for the outer list to lay
        // out the section's row before the row's inner RecyclerView is reached.
        AppDriver.runUntil { home.binding.rvHome.findViewHolderForAdapterPosition(section) != null }
        home.binding.rvHome.findViewHolderForAdapterPosition(section)!!.itemView
            .findViewById<RecyclerView>(R.id.rv_videos)!!.scrollToPosition(index)
        // Searches the whole home view for a shown, clickable view reading the text, which depends
        // on the inner row's scroll having taken effect.
        return AppDriver.clickableShown(home.requireView(), text)
    }

    @Test
    fun homeFeedShowsItsSectionsAndOpensATheoryVideo() {
        val activity = home("feed@example.com")
        val sections = homeFragment(activity).adapter!!.currentList
        assertEquals(listOf("popular", "new", "recommended", "interested"), sections.map { it.id })
        // Sorted so the check ignores the order in which the server sends the new items.
        assertEquals(listOf("Barbell Curl", "Hypertrophy"), (sections[1] as HomeScreenData.NewContent).items.map { it.title }.sorted())

        // Index 1 of the recommended row is scrolled into view before the tap.
        tile(activity, "recommended", 1, "Muscle Contraction").performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.videoFragment))
        // The generated VideoFragmentArgs read the navigation arguments; single fails unless
        // exactly one video was passed.
        val video = VideoFragmentArgs.fromBundle(AppDriver.current(activity)!!.requireArguments())
        assertEquals("muscle-contraction", video.videoData.single().videoId)
        assertEquals("Muscle Contraction", video.title)
    }

    @Test
    fun aServerRefreshEventRefreshesTheFeed() {
        val activity = home("live@example.com")
        // the user watches an exercise on another device; the server tells the app its content changed (the socket connects meanwhile)
        air.com.musclemotion.workout.backendCall(server, "GET", "video_with_details/exercises/barbell-curl")
        // refresh is sent on every turn, because the socket may not be connected yet when the
        // first event goes out; the loop stops once a recently_viewed section appears.
        assertTrue(AppDriver.runUntil { server.refresh("news"); homeFragment(activity).adapter!!.currentList.any { it.id == "recently_viewed" } })
        // a later change on the same connection refreshes the feed again
        air.com.musclemotion.workout.backendCall(server, "GET", "video_with_details/exercises/bench-press")
        // After the second exercise is fetched, the recently viewed section must hold both items.
        assertTrue(AppDriver.runUntil { server.refresh("news"); homeFragment(activity).adapter!!.currentList.any { it is HomeScreenData.RecentlyViewed && it.items.size == 2 } })
    }

    @Test
    fun aLockedItemOpensPricingInsteadOfTheVideo() {
        val activity = home("locked@example.com")
        // the locked tile shows its lock
        tile(activity, "new", 0, "Hypertrophy").also { assertTrue(AppDriver.draws(it.findViewById(R.id.lock)!!)) }.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
    }

    @Test
    fun seeAllOpensTheSectionsDetails() {
        val activity = home("details@example.com")
        val home = homeFragment(activity)
        // Position 1 is the "new" section in the feed order checked above; its "See all" opens the
        // details screen.
        AppDriver.clickable(home.binding.rvHome.findViewHolderForAdapterPosition(1)!!.itemView, "See all")!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.homeDetailsFragment))
        val details = AppDriver.current(activity)!!
        // The details screen learns which section to list from its "type" argument.
        assertEquals("type_new_content", details.requireArguments().getString("type"))
        assertTrue(AppDriver.runUntil { AppDriver.clickable(details.requireView(), "Barbell Curl") != null })
    }

    @Test
    fun searchFindsAnExerciseAndOpensIt() {
        val activity = home("search@example.com")
        // The view with id searchFragment is the search entry on the activity, which shares its id
        // with the search destination.
        activity.findViewById<View>(R.id.searchFragment)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.searchFragment))
        val search = AppDriver.current(activity) as SearchFragment
        search.binding.etSearch.setText("curl")
        assertTrue(AppDriver.runUntil { AppDriver.clickable(search.requireView(), "Barbell Curl") != null })
        // The placeholder's edit button stays hidden while there are results.
        assertFalse(search.binding.buttonPlaceholderEditSearch.isShown)
        AppDriver.clickable(search.requireView(), "Barbell Curl")!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        assertEquals("barbell-curl", AppDriver.current(activity)!!.requireArguments().getString("exerciseId"))
    }

    @Test
    fun aSearchWithNoMatchShowsTheNotFoundPlaceholder() {
        val activity = home("nomatch@example.com")
        activity.findViewById<View>(R.id.searchFragment)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.searchFragment))
        val search = AppDriver.current(activity) as SearchFragment
        search.binding.etSearch.setText("zzqx")
        assertTrue(AppDriver.runUntil { AppDriver.clickable(search.requireView(), "Edit search") != null })
        // height > 0 shows the title was laid out, not just flagged visible; the list behind it
        // must be hidden.
        assertTrue(search.binding.tvPlaceholderTitle.run { isShown && height > 0 && text == "No results found" })
        assertFalse(search.binding.rvSearchItems.isShown)
    }
}
