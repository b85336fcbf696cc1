/*
 * Checks that a bone or a joint tapped on the skeletal model opens its card and then its own
 * screen. Native graphics let the model's click areas be hit-tested on real image pixels. Each
 * test logs in through the drawer's kinesiology item and taps a named part through
 * OldApp.tapModel. It follows the part's card to the next screen, then checks the id the screen
 * was started with and the record stored in Realm under that id. Both tests share one server
 * started for the class and use different emails.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.entities.AssetBoneCJ
import air.com.musclemotion.entities.SubJointCJ
import air.com.musclemotion.realm.RealmHelper
import air.com.musclemotion.view.activities.BoneActivity
import air.com.musclemotion.view.activities.SkeletalOverviewActivity
import air.com.musclemotion.view.activities.SkeletalScreenActivity
import air.com.musclemotion.view.activities.TheoryVideoActivity
import air.com.musclemotion.view.fragments.RotateVideoFragment
import android.view.View
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Skeletal anatomy from the old home screen's drawer: a bone or a joint tapped on the model
 * opens its card. The model's click areas are tested on their images' pixels (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldSkeletalTest {

    /**
     * The server lives in the companion so the static class hooks can start it once, before either
     * test, and stop it after both.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Logs in and picks the skeletal item of the old home screen's drawer: the skeletal screen. */
    private fun skeletal(email: String): SkeletalScreenActivity =
        OldApp.fromDrawer(server, email, R.string.drawer_kinesiology, SkeletalScreenActivity::class.java)

    @Test
    fun boneOnTheModelOpensItsCard() {
        val skeletal = skeletal("old-skeletal-bone@example.com")
        // The card returned for the tapped part is what the test clicks to open the bone's screen.
        val card = OldApp.tapModel(skeletal, "Humerus")
        val highlight = OldApp.shown(skeletal, RotateVideoFragment::class.java).imageLayer
        assertTrue(highlight.isShown && highlight.drawable != null)   // the tapped bone's area shows over the model
        card.contentView.performClick()
        val bone = OldApp.next(skeletal, BoneActivity::class.java)
        // The bone screen is started with the backend id of the Humerus entry, which the Realm
        // check below also queries.
        assertEquals("id_bone_3", OldApp.started!!.getStringExtra("key_id"))
        OldApp.sees(bone, "Humerus")   // its toolbar names the bone
        // The bone's record is written to Realm after the screen opens, so the query is polled;
        // findFirst returns null until a row with that id exists.
        assertTrue(AppDriver.runUntil { RealmHelper.get().realm.where(AssetBoneCJ::class.java).equalTo("id", "id_bone_3").findFirst()?.name == "Humerus" })
    }

    @Test
    fun jointOnTheModelOpensItsOverviewWithItsActions() {
        val skeletal = skeletal("old-skeletal-joint@example.com")
        var chapter: View? = null
        // The Elbow chapter is chosen first, and only after that does the model offer the Elbow
        // Joint area tapped next.
        assertTrue(AppDriver.runUntil { chapter = AppDriver.clickable(skeletal.window.decorView, "Elbow"); chapter != null })
        chapter!!.performClick()
        OldApp.tapModel(skeletal, "Elbow Joint").contentView.performClick()
        val overview = OldApp.next(skeletal, SkeletalOverviewActivity::class.java)
        // The overview is started with the joint's id, which the Realm check at the end queries.
        assertEquals("jointHead7", OldApp.started!!.getStringExtra("key_id"))
        OldApp.tapTab(overview, "Actions")
        assertTrue(OldApp.shows(overview, "Flexion"))
        // Flexion is found again as a shown clickable view after the Actions tab has loaded it.
        AppDriver.clickableShown(overview.window.decorView, "Flexion").performClick()   // the action's video plays
        assertEquals(TheoryVideoActivity::class.java.name, OldApp.next(overview).component!!.className)
        // Once the overview has opened, the joint's record under that id must be named Elbow
        // Joint.
        assertEquals("Elbow Joint", RealmHelper.get().realm.where(SubJointCJ::class.java).equalTo("id", "jointHead7").findFirst()?.name)
    }
}
