/*
 * Drives the app in Robolectric against a local backend to check the Theory tab. It covers a
 * category leading to its sub-categories and a playing video, a paid video leading to pricing, the
 * most viewed list and the search bar opening their screens, and the book and its chapters stored
 * in the local database at log-in. One BackendServer serves every test of the class, and each test
 * signs up with an email no other test uses. UI tests go through theoryTab, which signs up,
 * launches, logs in and waits for the Theory fragment before anything is tapped. The database
 * tests skip the tab and poll the Room tables directly.
 */
package air.com.musclemotion.theory

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.anatomy.AnatomyTest.Companion.playing
import air.com.musclemotion.ui.StrengthMainActivity
import air.com.musclemotion.ui.theory.video.VideoFragmentArgs
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Theory categories, sub-categories, most viewed videos, a theory video, the cached book. */
@RunWith(RobolectricTestRunner::class)
class TheoryTest {

    companion object {
        /**
         * Shared by every test of the class; lateinit because only startServer sets it, before the
         * first test runs.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        /**
         * Runs once after the last test; it relies on startServer having set server.
         */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Logs in and taps the Theory tab; returns once it shows. */
    private fun theoryTab(email: String): StrengthMainActivity {
        // The password must match the one passed to logIn just below.
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        // logIn reports success as a Boolean; asserting it stops a test whose log-in failed before
        // it looks for the tab.
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        AppDriver.tab(activity, "Theory")
        // Fails unless the Theory fragment becomes the destination, so callers can look up its
        // views right away.
        assertTrue(AppDriver.waitFor(activity, R.id.TheoryFragment))
        return activity
    }

    /** Logs in, taps the Theory tab and then [text] once it shows on it. */
    private fun theoryTab(email: String, text: String) = theoryTab(email).also { tap(it, text) }

    private fun tap(activity: StrengthMainActivity, text: String) {
        // Looks for a shown, clickable view with this text anywhere in the window's view tree,
        // starting from the decor view, and clicks it.
        AppDriver.clickableShown(activity.window.decorView, text).performClick()
    }

    /**
     * Reads the video id back from the current fragment's navigation arguments; single() fails the
     * test unless exactly one video was passed.
     */
    private fun shownVideo(activity: StrengthMainActivity) =
        VideoFragmentArgs.fromBundle(AppDriver.current(activity)!!.requireArguments()).videoData.single().videoId

    @Test
    fun aCategoryOpensItsSubCategoryAndPlaysAVideo() {
        val activity = theoryTab("theory@example.com", "Training Principles")
        assertTrue(AppDriver.waitFor(activity, R.id.SubCategoriesFragment))
        // The sub-categories screen gets the category as a string argument named categoryId, here
        // the id of the tapped category.
        assertEquals("training-principles", AppDriver.current(activity)!!.requireArguments().getString("categoryId"))
        tap(activity, "Muscle Contraction")
        assertTrue(AppDriver.waitFor(activity, R.id.videoFragment))
        assertEquals("muscle-contraction", shownVideo(activity))
        // Polls until the child player reports a source ending in files/contraction.mp4; the ==
        // true check turns a null, meaning no player yet, into false so the wait goes on.
        assertTrue(AppDriver.runUntil { playing(AppDriver.current(activity)!!.childFragmentManager)?.endsWith("files/contraction.mp4") == true })
    }

    @Test
    fun aPaidVideoOpensPricing() {
        val activity = theoryTab("paidvideo@example.com", "Training Principles")
        assertTrue(AppDriver.waitFor(activity, R.id.SubCategoriesFragment))
        tap(activity, "Hypertrophy")
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
    }

    @Test
    fun mostViewedVideosListTheVideosAndOpenOne() {
        // The Most viewed entry is found through its string resource, so the test taps whatever
        // text the app shows for it.
        val activity = theoryTab("viewed@example.com", RuntimeEnvironment.getApplication().getString(R.string.most_viewed))
        assertTrue(AppDriver.waitFor(activity, R.id.MostViewedVideosFragment))
        tap(activity, "Rolling the Calves")
        assertTrue(AppDriver.waitFor(activity, R.id.videoFragment))
        assertEquals("rolling-calves", shownVideo(activity))
    }

    @Test
    fun theSearchBarOpensTheVideosSearch() {
        val activity = theoryTab("search@example.com")
        // The search bar is looked up by id inside the Theory fragment's own view, not by text.
        AppDriver.tappable(AppDriver.current(activity)!!.requireView().requireViewById(R.id.layout_search)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.searchFragment))
    }

    @Test
    fun theBookIsCachedAtLogIn() {
        AppDriver.signUp(server, "book@example.com", "secret1")
        assertTrue(AppDriver.logIn(AppDriver.launch(server), "book@example.com", "secret1"))
        // Opens the app's database file by name with mode 0, so the test reads the stored rows
        // without going through the app's own data layer.
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("mm_database", 0, null)
        var url: String? = null
        AppDriver.runUntil {
            // Room makes its tables on first use, which may still be ahead.
            runCatching { db.rawQuery("SELECT book_url FROM BookEntity", null).use { if (it.moveToFirst()) url = it.getString(0) } }
            // Polling goes on until a row has been read; until then runCatching swallows the error
            // a missing table raises.
            url != null
        }
        assertTrue(url!!.endsWith("files/strength-training-anatomy.epub"))
    }

    @Test
    fun everyChapterOfTheBookIsCachedAtLogIn() {
        AppDriver.signUp(server, "chapters@example.com", "secret1")
        assertTrue(AppDriver.logIn(AppDriver.launch(server), "chapters@example.com", "secret1"))
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("mm_database", 0, null)
        var titles = emptyList<String>()
        AppDriver.runUntil {
            // Builds one title per row, moving the cursor forward before each read, so titles come
            // in page_number order; a failing query leaves titles as it was.
            runCatching { db.rawQuery("SELECT title FROM BookChapterEntity ORDER BY page_number", null).use { c -> titles = List(c.count) { c.moveToNext(); c.getString(0) } } }
            // More than one title is required, so a single chapter stored ahead of the rest does
            // not end the wait.
            titles.size > 1
        }
        assertEquals(listOf("Introduction", "Arms"), titles)
    }
}
