/*
 * Covers the older workout screens reached from the drawer: ready-made plans, a plan's editor, a
 * new plan, a workout added on a plan day, and a new client. Each test logs in with its own email
 * on a BackendServer shared by the class and builds WorkoutPlansActivity directly. It checks both
 * what the screens show and what the backend then holds, read back through OldApp.call or
 * AppDriver.api. mmPlans is the common start of the two ready-made plan tests. It waits for
 * MMPlansFragment to have a view, pulls it to refresh, and waits for a known plan title before
 * returning the activity and the fragment.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.collections.CollectionsTest.Companion.shownSheet
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import air.com.musclemotion.view.fragments.workout.MMPlansFragment
import air.com.musclemotion.view.activities.CreateNewPlanActivity
import air.com.musclemotion.view.activities.EditPlanActivity
import air.com.musclemotion.view.fragments.workout.AddPlanNameAndDescriptionFragment
import air.com.musclemotion.view.activities.AddNewWorkoutActivity
import air.com.musclemotion.view.activities.AddNewClientActivity
import air.com.musclemotion.view.fragments.workout.ClientContactFragment
import air.com.musclemotion.view.fragments.workout.ClientDataFragment
import air.com.musclemotion.view.activities.AddWorkoutExerciseActivity
import air.com.musclemotion.view.dialogs.AddWorkoutDialog
import air.com.musclemotion.view.dialogs.EditPlanDialog
import air.com.musclemotion.view.fragments.workout.EditPlanFragment
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment
import air.com.musclemotion.view.fragments.workout.MyPlansFragment
import android.app.Activity
import android.graphics.PixelFormat
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The old workout screens the drawer opens. */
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
    /** Opens the drawer's workout plans and pulls the Musclemotion plans down from the backend. */
    private fun mmPlans(email: String): Pair<WorkoutPlansActivity, MMPlansFragment> {
        OldApp.loggedIn(server, email)
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        var list: MMPlansFragment? = null
        // The fragment is attached after setup, so the poll searches the activity's fragments
        // until the first MMPlansFragment has a view. The poll's result is not asserted, so list!!
        // below fails if no fragment came.
        AppDriver.runUntil { list = plans.supportFragmentManager.fragments.filterIsInstance<MMPlansFragment>().firstOrNull(); list?.view != null }
        // The refresh loads the plans from the backend, and the title check after it waits for
        // them.
        OldApp.pullToRefresh(list!!.requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout)
        assertTrue(OldApp.shows(plans, "Full Body Beginner"))
        return plans to list!!
    }

    @Test
    fun pullToRefreshListsTheMusclemotionPlans() {
        val (plans, list) = mmPlans("old-plans@example.com")
        OldApp.tapTab(plans, plans.getString(R.string.mm_plans))   // a ready-made plan's edit asks first to copy it
        // The edit button is looked up inside the row that is found by its title text.
        AppDriver.tappable(OldApp.row(list.requireView(), "Full Body Beginner").findViewById<View>(R.id.editBtn)!!).performClick()
        // EditPlanDialog.get looks the dialog up on the list fragment, and the poll ends once the
        // dialog is showing.
        assertTrue(AppDriver.runUntil { EditPlanDialog.get(list)?.dialog?.isShowing == true })
    }

    @Test
    fun tappingAPlanOpensItWithItsWorkouts() {
        val (plans, list) = mmPlans("old-open-plan@example.com")
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first row is bound only after the adapter has data, so it is polled before the
        // click.
        AppDriver.runUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val plan = OldApp.next(plans, EditPlanActivity::class.java)
        assertTrue(OldApp.shows(plan, "Full Body Beginner"))
        assertTrue(OldApp.shows(plan, "Three sessions a week for new lifters."))   // its one-line description shows in full, with no More
        // No clickable More view may exist, which is the other half of the full-description check.
        assertNull(AppDriver.clickable(plan.window.decorView, plan.getString(R.string.more)))
        assertTrue(OldApp.shows(plan, "Workout A"))
        assertTrue(OldApp.shows(plan, "30 | 2 exercises"))
        assertTrue(OldApp.shows(plan, "Bodyweight Squat"))
        // A missing background gives a null opacity, which also fails against OPAQUE.
        assertEquals(PixelFormat.OPAQUE, OldApp.shown(plan, R.id.workoutsBottomSheet).background?.opacity)   // the day's sheet hides the calendar under it
        assertEquals(listOf(PixelFormat.OPAQUE, PixelFormat.OPAQUE), listOf(R.id.emptyDayBottomSheet, R.id.copyPastBottomSheet).map { OldApp.shown(plan, it).background?.opacity })   // so do the empty day's and the pasted workout's
        // One step right and then one left returns to the first block, so the label goes Week 1-4,
        // Week 5-8, then Week 1-4 again.
        AppDriver.tappable(OldApp.shown(plan, R.id.arrowRight)).performClick()   // the calendar's arrows move it by four weeks
        assertTrue(OldApp.shows(plan, "Week 5-8"))
        AppDriver.tappable(OldApp.shown(plan, R.id.arrowLeft)).performClick()
        assertTrue(OldApp.shows(plan, "Week 1-4"))
    }

    @Test
    fun newPlanNamedOnItsFirstScreenIsStoredAndShown() {
        OldApp.loggedIn(server, "old-new-plan@example.com")
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        OldApp.tapTab(plans, plans.getString(R.string.mm_plans))
        plans.findViewById<View>(R.id.fab)!!.performClick()
        var dialog: View? = null
        // shownSheet is shared from CollectionsTest and is polled until the bottom sheet is up.
        assertTrue(AppDriver.runUntil { dialog = shownSheet(); dialog != null })
        // Cancel is looked up but not clicked, so the sheet stays open for the create button.
        AppDriver.clickableShown(dialog!!, plans.getString(R.string.cancel))
        AppDriver.clickableShown(dialog!!, plans.getString(R.string.create_new_plan)).performClick()
        val create = OldApp.next(plans, CreateNewPlanActivity::class.java)
        val name = OldApp.shown(create, AddPlanNameAndDescriptionFragment::class.java).requireView()
        name.findViewById<EditText>(R.id.name_input)!!.setText("Push Day")
        name.findViewById<EditText>(R.id.description_input)!!.setText("Chest and triceps")
        name.findViewById<View>(R.id.actionButton)!!.performClick()
        // Waiting for this fragment shows that the flow has moved past the name step.
        OldApp.shown(create, CreateNewPlanFragment::class.java)
        assertTrue(OldApp.shows(create, "Push Day"))
        // AppDriver.api is given the user's email and the password secret1 and reads the my_plans
        // list; the new plan is expected as its first entry.
        val stored = AppDriver.api(server, "old-new-plan@example.com", "secret1", "workouts/plans-workouts?type=my_plans")!!.getJSONArray("plans")
        assertEquals("Push Day" to "Chest and triceps", stored.getJSONObject(0).let { it.getString("name") to it.getString("description") })
    }

    @Test
    fun workoutAddedOnAPlanDayIsStoredWithTheExerciseTickedInTheList() {
        OldApp.loggedIn(server, "old-add-workout@example.com")
        // The plan is created on the backend before the activity is built, and the refresh below
        // pulls it into the list.
        OldApp.call(server, "POST", "workouts/plans", """{"name":"Leg Day"}""")
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 1
        val mine = OldApp.shown(plans, MyPlansFragment::class.java)
        OldApp.pullToRefresh(mine.requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout)
        assertTrue(OldApp.shows(plans, "Leg Day"))
        val list = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        AppDriver.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        val planRow = list.findViewHolderForAdapterPosition(0)!!.itemView   // the plan is opened for edit from its row's menu
        // The edit button is tapped after the menu button, both inside the row's own view.
        AppDriver.tappable(planRow.findViewById<View>(R.id.menuBtn)!!).performClick()
        AppDriver.tappable(planRow.findViewById<View>(R.id.editBtn)!!).performClick()
        val plan = OldApp.next(plans, EditPlanActivity::class.java)
        val edit = OldApp.shown(plan, EditPlanFragment::class.java)
        OldApp.sees(plan, "Leg Day")   // the plan is loaded: its button adds a workout
        edit.requireView().findViewById<View>(R.id.fab)!!.performClick()
        var dialog: AddWorkoutDialog? = null
        // The dialog is a child of the edit fragment and is found by its tag.
        AppDriver.runUntil { dialog = edit.childFragmentManager.findFragmentByTag("AddWorkoutDialog") as AddWorkoutDialog?; dialog?.dialog?.isShowing == true }
        val days = dialog!!.requireDialog().findViewById<View>(R.id.calendarView)!!
        var dayView: View? = null
        assertTrue(AppDriver.runUntil { dayView = AppDriver.clickable(days, "3"); dayView != null })
        // Worked number: the cell labelled 3 is stored as day 2, which the assertion on the plan's
        // calendar checks.
        dayView!!.performClick()   // the calendar counts days from 0
        dialog!!.requireDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        val workout = OldApp.next(plan, AddNewWorkoutActivity::class.java)
        val exercises = OldApp.exercisePicker(workout)
        assertTrue(OldApp.shows(exercises, "Barbell Curl"))
        val row = AppDriver.clickable(exercises.window.decorView, "Barbell Curl")!!
        row.findViewById<View>(R.id.checkbox)!!.performClick()
        assertTrue(OldApp.shows(exercises, "1 exercises"))
        AppDriver.clickableShown(exercises.window.decorView, exercises.getString(R.string.add_exercises)).performClick()
        // The picker's result carries the ticked ids under WORKOUT_EXERCISES before it is handed
        // back.
        assertEquals(listOf("barbell-curl"), shadowOf(exercises).resultIntent.getStringArrayListExtra(AddWorkoutExerciseActivity.WORKOUT_EXERCISES))
        // The backend already lists the workout on the plan's first calendar entry before the
        // picker's result reaches the workout screen.
        val day = JSONArray(OldApp.call(server, "GET", "workouts/plans")).getJSONObject(1).getJSONArray("calendar").getJSONObject(0)
        // The expected pair is day 2 and the id of the first workout from GET workouts.
        assertEquals(2 to JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getString("id"), day.getInt("day") to day.getJSONArray("workout_ids").getString(0))
        // OldApp.started still holds the picker's start intent, because exercisePicker opened the
        // last screen.
        shadowOf(workout).receiveResult(OldApp.started, Activity.RESULT_OK, shadowOf(exercises).resultIntent)
        OldApp.seesInWorkout(workout, "Barbell Curl")
        // The items are read after the result has been delivered, so they come from the exercise
        // that was handed back.
        val items = JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getJSONArray("items")
        assertEquals(listOf("barbell-curl"), (0 until items.length()).map { items.getJSONObject(it).getString("exercise_id") })
    }

    @Test
    fun clientAddedFromTheClientsTabIsStoredOnTheBackend() {
        AppDriver.signUp(server, "old-add-client@example.com", "secret1")
        // The account is marked paid on the backend before login.
        server.setPaid("old-add-client@example.com", true)
        OldApp.start(server)
        OldApp.logIn("old-add-client@example.com", "secret1")
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        // With the pager on index 2, the fab opens the add-client screen.
        plans.findViewById<View>(R.id.fab)!!.performClick()
        val add = OldApp.next(plans, AddNewClientActivity::class.java)
        val contact = OldApp.shown(add, ClientContactFragment::class.java).requireView()
        contact.findViewById<EditText>(R.id.name_input)!!.setText("Anna Client")
        contact.findViewById<EditText>(R.id.email_input)!!.setText("anna@example.com")
        AppDriver.tappable(contact.findViewById<View>(R.id.actionButton)!!).performClick()
        // The data step showing means the contact step was accepted.
        OldApp.shown(add, ClientDataFragment::class.java)
        val trainees = JSONArray(OldApp.call(server, "GET", "users/workout"))
        // The trainee list must hold exactly the one email that was entered.
        assertEquals(listOf("anna@example.com"), (0 until trainees.length()).map { trainees.getJSONObject(it).getString("email") })
    }
}
