/*
 * Builds a client's plan entirely through backend calls, then plays it in the old workout player.
 * Each call needs the id returned by the one before it. The item ids go into the workout's steps,
 * the workout id goes into the plan's calendar, and the plan and a new trainee go into an
 * assignment that starts today. The screens then open the plan and tap today's date. They walk
 * from the exercise to the rest and then to the text item through each screen's toolbar action
 * button.
 */
package air.com.musclemotion.old

import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ExerciseItemActivity
import air.com.musclemotion.view.activities.RestActivity
import air.com.musclemotion.view.activities.WorkoutPlanActivity
import air.com.musclemotion.view.activities.WorkoutProgramPlayerActivity
import backend.BackendServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The old workout player, loads and the exercise pickers of a workout. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldWorkoutPlayerTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun tappingAnExerciseOfAClientsDayPlaysTheWorkoutItemByItem() {
        OldApp.loggedIn(server, "old-player@example.com")
        // One call makes all three items: an exercise with one set of 10 reps, a rest of duration
        // 30 and a text. Their ids come back in workout_items in the same order.
        val items = JSONObject(OldApp.call(server, "POST", "workouts/items/multi", """{"items":[{"type":"exercise","exercise_id":"barbell-curl","name":"Barbell Curl","sets":[{"reps":10}]},{"type":"rest","duration":30},{"type":"text","text":"Stretch the arms"}]}""")).getJSONArray("workout_items")
        // Each id becomes a single step with multiple 1, kept in item order, so three ids give
        // three comma-joined step objects.
        val steps = (0 until items.length()).joinToString(",") { """{"type":"single","item_id":"${items.getJSONObject(it).getString("id")}","multiple":1}""" }
        val workoutId = JSONObject(OldApp.call(server, "POST", "workouts", """{"name":"Arms","steps":[$steps]}""")).getJSONObject("workout").getString("id")
        // Day 0 of the calendar is the plan's first day, which the assignment below sets to today.
        val planId = JSONObject(OldApp.call(server, "POST", "workouts/plans", """{"name":"Arms Plan","calendar":[{"day":0,"workout_ids":["$workoutId"]}]}""")).getJSONObject("plan").getString("id")
        val clientId = JSONObject(OldApp.call(server, "POST", "users/workout", """{"name":"Anna Client","email":"anna-player@example.com"}""")).getJSONObject("user").getString("id")
        val today = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault()).format(Date())
        OldApp.call(server, "POST", "workouts/plans/trainees/multiple", """{"plans":[{"trainee_id":"$clientId","plan_id":"$planId","start_date":"$today"}]}""")
        OldApp.sees(OldApp.myPlans().first, "Arms Plan")
        // Nothing in the app starts WorkoutPlanActivity: the test opens it with its own intent.
        val plan = Robolectric.buildActivity(WorkoutPlanActivity::class.java, WorkoutPlanActivity.prepareIntent(RuntimeEnvironment.getApplication(), planId, clientId)).setup().get()
        OldApp.sees(plan, "Arms Plan")
        // The cell is found by the day of month without a leading zero, as "d" formats it, for
        // example 7 rather than 07.
        OldApp.tap(plan, SimpleDateFormat("d", Locale.getDefault()).format(Date()))
        OldApp.sees(plan, "Barbell Curl")
        OldApp.tap(plan, "Barbell Curl")
        val player = OldApp.next(plan, WorkoutProgramPlayerActivity::class.java)
        assertEquals("barbell-curl", OldApp.started!!.getStringExtra("key_id"))
        OldApp.shown(player, R.id.toolbarActionBtn).performClick()
        val rest = OldApp.next(player, RestActivity::class.java)
        // The player is expected to finish as it opens the rest screen.
        assertTrue(player.isFinishing)
        OldApp.shown(rest, R.id.toolbarActionBtn).performClick()
        val text = OldApp.next(rest, ExerciseItemActivity::class.java)
        OldApp.sees(text, "Stretch the arms")
    }
}
