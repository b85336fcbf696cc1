/*
 * A single Robolectric test against a BackendServer started once for the class: OldApp.fromDrawer
 * opens the exercises screen as a given account, the second tab is selected, OldApp.tapModel taps
 * the model and returns the popup, and tapping that popup leads to ExercisesByMuscleActivity.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.ExercisesByMuscleActivity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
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
 * The exercises by model, from the old home screen's drawer: a muscle tapped on the model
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
        val exercises = OldApp.fromDrawer(server, "old-by-model@example.com", R.string.drawer_exercises, ExerciseScreenActivity::class.java)
        val tabs = OldApp.shown(exercises, R.id.tabLayout) as TabLayout
        // The tabs are filled in later, so the test waits for exactly two before it selects index
        // 1.
        assertTrue(AppDriver.runUntil { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        val popup = OldApp.tapModel(exercises)
        // The popup names the muscle that was tapped.
        assertEquals("Biceps", popup.contentView.findViewById<TextView>(R.id.text)!!.text.toString())
        assertTrue(AppDriver.runUntil { popup.contentView.findViewById<View>(R.id.text)!!.getGlobalVisibleRect(Rect()) })   // the name shows
        popup.contentView.performClick()
        val byMuscle = OldApp.next(exercises, ExercisesByMuscleActivity::class.java)
        // The muscle's id reaches the list screen as a string extra, not an int.
        assertEquals("12", byMuscle.intent.getStringExtra("key_muscle_id"))
        // The list shows an exercise that the backend gives for that muscle.
        assertTrue(OldApp.shows(byMuscle, "Barbell Curl"))
    }
}
