/*
 * Follows one path from a new workout's exercise picker, through a muscle tapped on the body
 * model, to the exercise being stored in that workout on the shared BackendServer. Robolectric
 * does not pass activity results back by itself. Each finished screen's result is therefore handed
 * to the screen that started it with receiveResult: first the muscle list's result to the picker,
 * then the picker's result to the workout. Each handoff is matched by the intent saved from
 * OldApp.started right after that screen opened.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.WorkoutExercisesByMuscleActivity
import android.app.Activity
import android.view.View
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A muscle tapped on the model in a workout's exercise picker lists its exercises to add.
 * The model's click areas are tested on their images' pixels (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldWorkoutByMuscleTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun muscleTappedInTheExercisePickerAddsItsExerciseToTheWorkout() {
        // a workout added on day 3 of the plan "Leg Day", from the drawer's plans, and its exercise picker
        val workout = OldApp.newWorkout(server, "old-workout-by-muscle@example.com")
        val picker = OldApp.exercisePicker(workout)
        val pickerIntent = OldApp.started
        val tabs = OldApp.shown(picker, R.id.tabLayout) as TabLayout
        // The tabs fill in asynchronously, so index 1, the second tab, is selected only once all
        // three exist.
        assertTrue(AppDriver.runUntil { tabs.tabCount == 3 })
        tabs.getTabAt(1)!!.select()
        OldApp.tapModel(picker).contentView.performClick()
        val byMuscle = OldApp.next(picker, WorkoutExercisesByMuscleActivity::class.java)
        val byMuscleIntent = OldApp.started
        assertEquals("12", byMuscle.intent.getStringExtra("key_muscle_id"))   // the stand-in's biceps
        assertTrue(OldApp.texts(byMuscle).toString(), OldApp.shows(byMuscle, "Barbell Curl"))
        AppDriver.clickable(byMuscle.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(byMuscle.window.decorView, byMuscle.getString(R.string.add_exercises)).performClick()
        // Adding finishes the muscle list; its result code and intent are read from its shadow
        // only after that.
        assertTrue(AppDriver.runUntil { byMuscle.isFinishing })
        shadowOf(picker).receiveResult(byMuscleIntent, shadowOf(byMuscle).resultCode, shadowOf(byMuscle).resultIntent)
        assertTrue(AppDriver.runUntil { picker.isFinishing })
        // The picker's result code is given as RESULT_OK; only its result intent is read from the
        // shadow.
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertTrue(OldApp.shows(workout, "Barbell Curl"))
        val items = JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getJSONArray("items")
        // Exact list equality: the first workout must hold this one exercise and nothing else.
        assertEquals(listOf("barbell-curl"), (0 until items.length()).map { items.getJSONObject(it).getString("exercise_id") })
    }
}
