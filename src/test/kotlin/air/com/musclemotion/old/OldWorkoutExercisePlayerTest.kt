package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.NotClickableMusclesExercisePlayerActivity
import air.com.musclemotion.view.fragments.workout.EditSetsFragment
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The old player a workout's exercise sets screen opens shows the exercise's video in a player. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldWorkoutExercisePlayerTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun watchOnAnExercisesSetsScreenPlaysItsVideo() {
        // a workout added on day 3 of the plan "Leg Day", from the drawer's plans
        val workout = OldApp.newWorkout(server, "old-watch-exercise@example.com")
        // the exercise "Barbell Curl" ticked in the list and added
        val picker = OldApp.exercisePicker(workout)
        val pickerIntent = OldApp.started
        assertTrue(OldApp.shows(picker, "Barbell Curl"))
        AppDriver.clickable(picker.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(picker.window.decorView, picker.getString(R.string.add_exercises)).performClick()
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // its sets screen, and its watch button
        OldApp.seesInWorkout(workout, "Barbell Curl")
        OldApp.tap(workout, "Barbell Curl")
        val sets = OldApp.shown(workout, EditSetsFragment::class.java).requireView()
        var watch: View? = null
        assertTrue(AppDriver.runUntil { watch = sets.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.watchExerciseBtn); watch?.isShown == true })
        // its set row holds no "Add Set" of its own (the list's add row after it is the one that adds)
        val list = sets.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(1)
        assertTrue(AppDriver.runUntil { list.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true })
        assertEquals(1, list.adapter!!.getItemViewType(1))
        assertNull(OldApp.find(list.findViewHolderForAdapterPosition(1)!!.itemView, "Add Set"))
        // its reps, picked in the number dialog, show on its row
        val reps = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.repetitionView)!!
        assertTrue(AppDriver.runUntil { reps.isShown && reps.width > 0 })
        reps.performClick()
        OldApp.pickNumber(10)
        assertTrue(AppDriver.runUntil { AppDriver.showsNumber(reps, "10") })
        list.scrollToPosition(0)
        watch!!.performClick()
        val player = OldApp.next(workout, NotClickableMusclesExercisePlayerActivity::class.java)
        assertEquals("barbell-curl", OldApp.started!!.getStringExtra("key_id"))
        OldApp.playing(player, server.url() + "files/barbell-curl-correct.mp4")
    }
}
