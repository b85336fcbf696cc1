package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.ExercisesByMuscleActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Issue 18: the exercises by model, from the old home screen's drawer: a muscle tapped on the model
 * lists its exercises. The click areas are tested on their images' pixels (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldByModelTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun muscleTappedOnTheModelListsItsExercises() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.loggedIn(server, "old-by-model@example.com")).setup().get()
        val exercises = Robolectric.buildActivity(ExerciseScreenActivity::class.java, OldApp.pick(home, R.string.drawer_exercises)).setup().get()
        val tabs = OldApp.shown(exercises, R.id.tabLayout) as TabLayout
        assertTrue(AppDriver.runUntil { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        var popup: PopupWindow? = null
        assertTrue(AppDriver.runUntil {
            val model = exercises.findViewById<View>(R.id.simpleExoPlayerView)?.takeIf { it.isShown && it.height > 0 } ?: return@runUntil false
            val now = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                model.dispatchTouchEvent(MotionEvent.obtain(now, now, action, model.width / 2f, model.height / 2f, 0))
            popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            popup?.isShowing == true
        })
        assertEquals("Biceps", popup!!.contentView.findViewById<TextView>(R.id.text)!!.text.toString())
        popup!!.contentView.performClick()
        val byMuscle = OldApp.next(exercises, ExercisesByMuscleActivity::class.java)
        assertEquals("12", byMuscle.intent.getStringExtra("key_muscle_id"))
        assertTrue(OldApp.shows(byMuscle, "Barbell Curl"))
    }
}
