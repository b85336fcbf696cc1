/*
 * Robolectric tests that log a new user in through OldApp, build one content screen through its
 * full lifecycle and check that it shows the expected text. The muscular screen's test also reads
 * the arguments of the fragment it hosts. One backend server is started before all tests of the
 * class and stopped after them, so each test uses its own email to keep its user apart from the
 * others.
 */
package air.com.musclemotion.old

import air.com.musclemotion.view.activities.MuscularAnatomyActivity
import air.com.musclemotion.view.activities.SkeletalScreenActivity
import air.com.musclemotion.view.activities.TheoryScreenActivity
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The old content screens the drawer opens (the exercises chapter is in OldCoreTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldContentScreensTest {

    companion object {
        /**
         * lateinit because the class-level JUnit hook sets it before any test runs; reading it
         * before then throws.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun skeletalAnatomyShowsItsBodyRegions() {
        OldApp.loggedIn(server, "old-skeletal@example.com")
        val skeletal = Robolectric.buildActivity(SkeletalScreenActivity::class.java).setup().get()
        assertTrue(OldApp.shows(skeletal, "Arm"))
    }

    @Test
    fun theoryListsItsChapters() {
        OldApp.loggedIn(server, "old-theory@example.com")
        val theory = Robolectric.buildActivity(TheoryScreenActivity::class.java).setup().get()
        assertTrue(OldApp.shows(theory, "Training Principles"))
    }

    @Test
    fun muscularAnatomyOpensOnTheUpperArmModel() {
        OldApp.loggedIn(server, "old-muscular@example.com")
        val muscular = Robolectric.buildActivity(MuscularAnatomyActivity::class.java).setup().get()
        assertTrue(OldApp.shows(muscular, "Arm"))
        // The fragment is looked up by its tag, and the safe calls turn a missing fragment or
        // missing arguments into null. A null then fails the equality check instead of throwing.
        val model = muscular.supportFragmentManager.findFragmentByTag("MuscularAnatomyFragment")
        assertEquals("arm-muscles", model?.arguments?.getString("id"))
    }
}
