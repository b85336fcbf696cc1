package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.AddNewWorkoutActivity
import air.com.musclemotion.view.activities.AddWorkoutExerciseActivity
import air.com.musclemotion.view.activities.EditPlanActivity
import air.com.musclemotion.view.activities.ExerciseItemActivity
import air.com.musclemotion.view.activities.RestActivity
import air.com.musclemotion.view.activities.WorkoutPlanActivity
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import air.com.musclemotion.view.activities.WorkoutProgramPlayerActivity
import air.com.musclemotion.view.dialogs.AddWorkoutDialog
import air.com.musclemotion.view.fragments.workout.CreateWorkoutFragment
import air.com.musclemotion.view.fragments.workout.EditPlanFragment
import air.com.musclemotion.view.fragments.workout.MyPlansFragment
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import org.json.JSONArray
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

/** Issue 19: the old workout player, loads and the exercise pickers of a workout. */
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

    /** Runs until [activity] shows [text]; fails with what it shows instead. */
    private fun sees(activity: Activity, text: String) {
        if (!OldApp.shows(activity, text)) throw AssertionError("\"$text\" not in ${OldApp.texts(activity)}")
    }

    /** The drawer's plans on the tab "My plans", pulled down to refresh: the screen and its list, once it shows a plan. */
    private fun myPlans(): Pair<WorkoutPlansActivity, RecyclerView> {
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 1
        val mine = OldApp.shown(plans, MyPlansFragment::class.java)
        val swipe = mine.requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        AppDriver.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        return plans to list
    }

    /** From the drawer's plans, a workout added on day 3 of the user's plan "Leg Day": its screen. */
    private fun newWorkout(email: String): AddNewWorkoutActivity {
        OldApp.loggedIn(server, email)
        OldApp.call(server, "POST", "workouts/plans", """{"name":"Leg Day"}""")
        val (plans, list) = myPlans()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val plan = OldApp.next(plans, EditPlanActivity::class.java)
        val edit = OldApp.shown(plan, EditPlanFragment::class.java)
        edit.requireView().findViewById<View>(R.id.fab)!!.performClick()
        var dialog: AddWorkoutDialog? = null
        AppDriver.runUntil { dialog = edit.childFragmentManager.findFragmentByTag("AddWorkoutDialog") as AddWorkoutDialog?; dialog?.dialog?.isShowing == true }
        AppDriver.clickable(dialog!!.requireDialog().findViewById(R.id.calendarView)!!, "3")!!.performClick()
        dialog!!.requireDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        return OldApp.next(plan, AddNewWorkoutActivity::class.java)
    }

    /** The workout's menu: add an exercise from the list. */
    private fun exercisePicker(workout: AddNewWorkoutActivity): AddWorkoutExerciseActivity {
        val menu = OldApp.shown(workout, CreateWorkoutFragment::class.java).requireView().findViewById<View>(R.id.fabMenuView)!!
        menu.findViewById<View>(R.id.fab)!!.performClick()
        menu.findViewById<View>(R.id.addExerciseBtn)!!.performClick()
        return OldApp.next(workout, AddWorkoutExerciseActivity::class.java)
    }

    /** The exercise ids of the user's first workout on the backend. */
    private fun storedExercises(): List<String> {
        val items = JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("exercise_id") }
    }

    @Test
    fun tappingAnExerciseOfAClientsDayPlaysTheWorkoutItemByItem() {
        OldApp.loggedIn(server, "old-player@example.com")
        val items = JSONObject(OldApp.call(server, "POST", "workouts/items/multi", """{"items":[{"type":"exercise","exercise_id":"barbell-curl","name":"Barbell Curl","sets":[{"reps":10}]},{"type":"rest","duration":30},{"type":"text","text":"Stretch the arms"}]}""")).getJSONArray("workout_items")
        val steps = (0 until items.length()).joinToString(",") { """{"type":"single","item_id":"${items.getJSONObject(it).getString("id")}","multiple":1}""" }
        val workoutId = JSONObject(OldApp.call(server, "POST", "workouts", """{"name":"Arms","steps":[$steps]}""")).getJSONObject("workout").getString("id")
        val planId = JSONObject(OldApp.call(server, "POST", "workouts/plans", """{"name":"Arms Plan","calendar":[{"day":0,"workout_ids":["$workoutId"]}]}""")).getJSONObject("plan").getString("id")
        val clientId = JSONObject(OldApp.call(server, "POST", "users/workout", """{"name":"Anna Client","email":"anna-player@example.com"}""")).getJSONObject("user").getString("id")
        val today = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault()).format(Date())
        OldApp.call(server, "POST", "workouts/plans/trainees/multiple", """{"plans":[{"trainee_id":"$clientId","plan_id":"$planId","start_date":"$today"}]}""")
        sees(myPlans().first, "Arms Plan")
        // Nothing in the app starts WorkoutPlanActivity: the test opens it with its own intent.
        val plan = Robolectric.buildActivity(WorkoutPlanActivity::class.java, WorkoutPlanActivity.prepareIntent(RuntimeEnvironment.getApplication(), planId, clientId)).setup().get()
        sees(plan, "Arms Plan")
        OldApp.tap(plan, SimpleDateFormat("d", Locale.getDefault()).format(Date()))
        sees(plan, "Barbell Curl")
        OldApp.tap(plan, "Barbell Curl")
        val player = OldApp.next(plan, WorkoutProgramPlayerActivity::class.java)
        assertEquals("barbell-curl", OldApp.started!!.getStringExtra("key_id"))
        OldApp.shown(player, R.id.toolbarActionBtn).performClick()
        val rest = OldApp.next(player, RestActivity::class.java)
        assertTrue(player.isFinishing)
        OldApp.shown(rest, R.id.toolbarActionBtn).performClick()
        val text = OldApp.next(rest, ExerciseItemActivity::class.java)
        sees(text, "Stretch the arms")
    }
}
