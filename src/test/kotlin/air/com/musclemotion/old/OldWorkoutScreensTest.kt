package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import air.com.musclemotion.view.fragments.workout.MMPlansFragment
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Issue 19: the old workout screens the drawer opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldWorkoutScreensTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The user pulls the list down: the swipe layout hands the gesture to its listener. */
    private fun pullToRefresh(swipe: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun pullToRefreshListsTheMusclemotionPlans() {
        OldApp.loggedIn(server, "old-plans@example.com")
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        var list: MMPlansFragment? = null
        AppDriver.runUntil { list = plans.supportFragmentManager.fragments.filterIsInstance<MMPlansFragment>().firstOrNull(); list?.view != null }
        pullToRefresh(list!!.requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout)
        assertTrue(OldApp.shows(plans, "Full Body Beginner"))
    }
}
