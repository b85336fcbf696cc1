package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.BookActivity
import air.com.musclemotion.view.activities.MuscularAnatomyActivity
import air.com.musclemotion.view.activities.MuscularOverviewActivity
import air.com.musclemotion.view.activities.MyofascialReleaseActivity
import air.com.musclemotion.view.activities.TheoryVideoActivity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Anatomy, theory and the book, each from the old home screen's drawer to its result. The
 * models' click areas are tested on their images' pixels, so images are decoded (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldAnatomyTheoryTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun muscularModelAreaOpensItsMuscleOverview() {
        val muscular = OldApp.fromDrawer(server, "old-muscle-area@example.com", R.string.drawer_muscular, MuscularAnatomyActivity::class.java)
        val popup = OldApp.tapModel(muscular)
        assertEquals("Biceps Brachii", popup.contentView.findViewById<TextView>(R.id.text)!!.text.toString())
        popup.contentView.performClick()
        val overview = OldApp.next(muscular, MuscularOverviewActivity::class.java)
        assertEquals("12", overview.intent.getStringExtra("key_id"))
        AppDriver.clickableShown(overview.window.decorView, overview.getString(R.string.show_info)).performClick()   // its info opens under the buttons
        assertTrue(AppDriver.runUntil { OldApp.texts(overview).any { "Supraglenoid tubercle of the scapula" in it } })
        AppDriver.tappable(OldApp.shown(overview, R.id.closeView)).performClick()   // and its close icon folds it again
        AppDriver.clickableShown(overview.window.decorView, overview.getString(R.string.show_info))
        AppDriver.clickableShown(overview.window.decorView, overview.getString(R.string.muscle_video)).performClick()   // the origin's video plays
        assertEquals(TheoryVideoActivity::class.java.name, OldApp.next(overview).component!!.className)
        assertTrue(overview.findViewById<View>(R.id.viewPager)!!.getGlobalVisibleRect(Rect()))   // its pages have room on the screen
        OldApp.tapTab(overview, overview.getString(R.string.more))
        OldApp.tap(overview, "Stretching")   // the muscle's stretching video opens
        assertEquals(TheoryVideoActivity::class.java.name, OldApp.next(overview).component!!.className)
    }

    /** No drawer item opens the myofascial chapter (DrawerItem lists none, and no route is added): built as it is declared. */
    @Test
    fun myofascialReleaseListsOnlyItsSection() {
        OldApp.loggedIn(server, "old-myofascial@example.com")
        val myofascial = Robolectric.buildActivity(MyofascialReleaseActivity::class.java).setup().get()
        assertTrue(OldApp.shows(myofascial, "Foam Rolling"))
        assertTrue("Training Principles" !in OldApp.texts(myofascial))
    }

    /** No drawer item opens the book (DrawerItem lists none, and no route is added): built as it is declared. */
    @Test
    fun bookOpensInTheReaderWithItsContents() {
        OldApp.loggedIn(server, "old-book@example.com")
        val book = Robolectric.buildActivity(BookActivity::class.java).setup().get()
        assertTrue(AppDriver.runUntil { OldApp.texts(book).any { it.startsWith("Chapter 1") } })
        assertTrue(AppDriver.runUntil { book.tableOfContentsRecycler.adapter?.itemCount == 2 })
    }
}
