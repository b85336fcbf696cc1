/*
 * Runs trainer-side plan and client flows on the old screens against a BackendServer started once
 * per class. trainerWithClientsPlan signs up a paid trainer and opens the home screen logged in.
 * It then creates a plan, with a calendar the caller may build through its own backend calls,
 * creates a client Zoe, and assigns her the plan from today. Last, it opens the drawer's workout
 * plans and forces the My plans list to refresh. zoesPlan carries on from that screen to Zoe's
 * plan screen. The backend calls must run in this order, because each POST uses an id returned by
 * the one before.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.collections.CollectionsTest.Companion.shownSheet
import air.com.musclemotion.view.activities.ClientEditActivity
import air.com.musclemotion.view.activities.ClientWorkoutPlanActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.SliderExercisePlayerActivity
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import air.com.musclemotion.view.fragments.workout.MyPlansFragment
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment
import air.com.musclemotion.view.fragments.workout.edit.WorkoutsListFragment
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import org.robolectric.annotation.experimental.LazyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The plan and client jobs no other old test runs, each from the old drawer's workout plans. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldPlansJobsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A paid trainer logged in on the old screens with a client Zoe who has the plan [name] (made on the
     * backend once logged in, with the [calendar] it returns, starting today); the drawer's workout
     * plans, showing the plan under "My plans".
     */
    private fun trainerWithClientsPlan(email: String, name: String, calendar: () -> String = { "[]" }): WorkoutPlansActivity {
        // The account is made paid on the backend before the app starts, so the login that follows
        // already sees the paid state.
        AppDriver.signUp(server, email, "secret1")
        server.setPaid(email, true)
        OldApp.start(server)
        // The home screen is built on the login intent; every backend call below comes after this
        // point, which the KDoc's "once logged in" relies on.
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.logIn(email, "secret1")).setup().get()
        // calendar() is evaluated inside this string, so any backend calls the lambda makes run
        // here, after login. Its result goes in as raw JSON: "[]" gives a plan with no days.
        val planId = JSONObject(OldApp.call(server, "POST", "workouts/plans", """{"name":"$name","calendar":${calendar()}}""")).getJSONObject("plan").getString("id")
        val zoeId = JSONObject(OldApp.call(server, "POST", "users/workout", """{"name":"Zoe Client","email":"zoe@example.com"}""")).getJSONObject("user").getString("id")
        // Two-digit month, two-digit day and four-digit year joined by dots: the start date format
        // the assignment call below sends.
        val today = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault()).format(Date())
        // Links Zoe to the plan from today; the ids come from the two responses above.
        OldApp.call(server, "POST", "workouts/plans/trainees/multiple", """{"plans":[{"trainee_id":"$zoeId","plan_id":"$planId","start_date":"$today"}]}""")
        OldApp.tapDrawerItem(home, R.string.workout_plans)
        // The pager's page 1 is selected before the My plans fragment is looked up.
        val plans = OldApp.next(home, WorkoutPlansActivity::class.java)
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 1
        // The list is refreshed by reading SwipeRefreshLayout's private mListener through
        // reflection and calling its onRefresh, as a pull gesture would, with no touch needed. If
        // the library renames that field, this throws.
        val swipe = OldApp.shown(plans, MyPlansFragment::class.java).requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Passes once the refreshed list shows the plan's name; the activity is returned in that
        // state.
        assertTrue(OldApp.shows(plans, name))
        return plans
    }

    /** The clients tab, Zoe, and her plan [name]: its screen. */
    private fun zoesPlan(plans: WorkoutPlansActivity, name: String): ClientWorkoutPlanActivity {
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        // Page 2 of the pager is the clients tab, where Zoe's row is tapped.
        tap(plans, "Zoe Client")
        val client = OldApp.next(plans, ClientEditActivity::class.java)
        val list = OldApp.shown(client, PlansListFragment::class.java).requireView()   // the plan's name shows in today's workouts too
        var row: View? = null
        // The plan's name is the failure message; row is captured inside the lambda so the row
        // found is the one clicked.
        assertTrue(name, AppDriver.runUntil { row = AppDriver.clickable(list, name); row != null })
        row!!.performClick()
        return OldApp.next(client, ClientWorkoutPlanActivity::class.java)
    }

    /** Runs until [activity] shows [text] in a view the user can tap; taps it. */
    private fun tap(activity: Activity, text: String) {
        var view: View? = null
        // On failure the error lists every text on the screen, showing what was there instead of
        // the wanted label.
        if (!AppDriver.runUntil { view = AppDriver.clickable(activity.window.decorView, text); view != null }) throw AssertionError("\"$text\" not in ${OldApp.texts(activity)}")
        view!!.performClick()
    }

    @Test
    fun planRemovedOnAClientsPlanScreenIsNoLongerHersOnTheBackend() {
        val plan = zoesPlan(trainerWithClientsPlan("old-jobs-remove-plan@example.com", "Leg Day"), "Leg Day")
        // The trash button on the plan screen opens a confirmation sheet.
        AppDriver.tappable(OldApp.shown(plan, R.id.trashBtn)).performClick()
        var dialog: View? = null
        // Polls until a sheet shows and keeps it for the lookups below.
        assertTrue(AppDriver.runUntil { dialog = shownSheet(); dialog != null })
        // Cancel is only looked up, not clicked, so the sheet must offer it before Remove is
        // pressed.
        AppDriver.clickableShown(dialog!!, plan.getString(R.string.cancel))
        AppDriver.clickableShown(dialog!!, plan.getString(R.string.remove_plan)).performClick()
        // The plan screen closes once the removal has gone through.
        assertTrue(AppDriver.runUntil { plan.isFinishing })
        // Zoe is the trainer's only client, so she is entry 0 of the client list, and her plans
        // array must now be empty.
        assertEquals(0, JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0).getJSONArray("plans").length())
        // first throws if no plan is named "Leg Day"; the plan itself must still exist with no
        // trainees left.
        val leg = JSONArray(OldApp.call(server, "GET", "workouts/plans")).let { all -> (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("name") == "Leg Day" } }
        assertEquals(0, leg.getJSONArray("trainees").length())
    }

    @Test
    fun exerciseTappedOnTodayOfAClientsPlanStartsItsPlayer() {
        val plans = trainerWithClientsPlan("old-jobs-client-play@example.com", "Arms Plan") {
            // Creates one exercise item with a single set of 10 reps, then a workout "Arms" with
            // that item as its one step.
            val item = JSONObject(OldApp.call(server, "POST", "workouts/items/multi", """{"items":[{"type":"exercise","exercise_id":"barbell-curl","name":"Barbell Curl","sets":[{"reps":10}]}]}""")).getJSONArray("workout_items").getJSONObject(0).getString("id")
            val workout = JSONObject(OldApp.call(server, "POST", "workouts", """{"name":"Arms","steps":[{"type":"single","item_id":"$item","multiple":1}]}""")).getJSONObject("workout").getString("id")
            """[{"day":0,"workout_ids":["$workout"]}]"""
        }
        // Day 0 of the calendar holds Arms and the plan starts today, so today's cell in the
        // schedule holds the exercise.
        val plan = zoesPlan(plans, "Arms Plan")
        OldApp.tapTab(plan, plan.getString(R.string.workouts_schedule))
        val bar = OldApp.shown(plan, R.id.tabLayout)
        // the other tab's white label reads on the tab bar
        assertTrue(AppDriver.reads(OldApp.find(bar, plan.getString(R.string.workouts_list)) as TextView, bar))
        // The day of the month without padding is the label of today's cell in the calendar.
        tap(plan, SimpleDateFormat("d", Locale.getDefault()).format(Date()))
        assertTrue(OldApp.shows(plan, "0 | 1 exercise"))   // the day's sheet counts its exercise
        tap(plan, "Barbell Curl")
        val player = OldApp.next(plan, SliderExercisePlayerActivity::class.java)
        // The started intent carries the exercise id under key_id.
        assertEquals("barbell-curl", OldApp.started!!.getStringExtra("key_id"))
        // The player must play the exercise's video from the backend's files.
        OldApp.playing(player, server.url() + "files/barbell-curl-correct.mp4")
    }

    @Test
    fun workoutDoneTwiceOnADayOfAClientsPlanOpensItsSheetFromHerWorkoutsList() {
        val plans = trainerWithClientsPlan("old-jobs-client-twice@example.com", "Twice Plan") {
            // The same item and workout set-up as above, with the workout named "Curls".
            val item = JSONObject(OldApp.call(server, "POST", "workouts/items/multi", """{"items":[{"type":"exercise","exercise_id":"barbell-curl","name":"Barbell Curl","sets":[{"reps":10}]}]}""")).getJSONArray("workout_items").getJSONObject(0).getString("id")
            val workout = JSONObject(OldApp.call(server, "POST", "workouts", """{"name":"Curls","steps":[{"type":"single","item_id":"$item","multiple":1}]}""")).getJSONObject("workout").getString("id")
            """[{"day":0,"workout_ids":["$workout","$workout"]}]"""   // the same workout twice on the day
        }
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        tap(plans, "Zoe Client")
        val client = OldApp.next(plans, ClientEditActivity::class.java)
        // Opens Zoe's own workouts list on her client screen instead of going through a plan.
        OldApp.tapTab(client, client.getString(R.string.workouts_list))
        val list = OldApp.shown(client, WorkoutsListFragment::class.java).requireView()
        var row: View? = null
        assertTrue(AppDriver.runUntil { row = AppDriver.clickable(list, "Curls"); row != null })
        row!!.performClick()
        val sheet = BottomSheetBehavior.from(client.findViewById<View>(R.id.workoutsBottomSheet)!!)
        // The sheet counts as open once its behaviour reaches STATE_COLLAPSED; polling waits for
        // the state change to settle.
        assertTrue(AppDriver.runUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED })
        OldApp.sees(client, "Barbell Curl")
    }
}
