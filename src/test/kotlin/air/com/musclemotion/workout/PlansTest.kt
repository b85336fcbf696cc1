/*
 * Robolectric tests drive the app's workout-plan screens against one local backend server shared
 * by the whole class. Each test signs up its own e-mail address, logs in through AppDriver, taps
 * views and then checks both the screen and the backend's JSON. openWorkouts opens the Workouts
 * screen, and createPlan goes on from there to a new plan's screen. workoutWithSquat goes further
 * still, to a workout holding one picked exercise. The later tests start from these helpers and
 * poll with AppDriver.runUntil, because screens and backend replies arrive asynchronously.
 */
package air.com.musclemotion.workout

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.calendar.CalendarView
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutFragment
import air.com.musclemotion.ui.workout.WorkoutsFragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Workout plans: the plan tabs, a plan, its workouts and exercises, auto loads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1600dp")
class PlansTest {

    /**
     * JUnit 4 needs static methods for BeforeClass and AfterClass, hence JvmStatic. The server is
     * started once before the first test and stopped after the last.
     */
    companion object {
        /**
         * Set only by startServer; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Signs up on the backend first, so the log-in on the freshly launched activity has an account
     * to use. Each step that can fail is asserted, so a failure names the step.
     */
    private fun openWorkouts(email: String): MainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        AppDriver.tab(activity, "Workouts")
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        return activity
    }

    /**
     * Returns null until the pager has added that page's fragment, so callers poll it through
     * runUntil rather than reading it once.
     */
    private fun tab(activity: MainActivity, index: Int): Fragment? =
        (AppDriver.current(activity) as WorkoutsFragment).childFragmentManager.findFragmentByTag("f$index")

    /**
     * Gives -1 while the fragment, its view, the list or its adapter is still missing, so a check
     * such as "== 1" keeps polling instead of throwing.
     */
    private fun rows(fragment: Fragment?) = fragment?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: -1

    /**
     * Searches only the currently shown fragment's view; the !! throws if there is no current
     * fragment or the id is not in it.
     */
    private fun <T : View> view(activity: MainActivity, id: Int): T = AppDriver.current(activity)!!.requireView().findViewById<T>(id)!!

    /**
     * Turns the pager to page 1, the My plans list, whose fab opens plan creation, and ends on the
     * new plan's screen.
     */
    private fun createPlan(activity: MainActivity, name: String) {
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        // Not asserted; a page that never appears makes the fab lookup below throw instead.
        AppDriver.runUntil { tab(activity, 1)?.view != null }
        view<View>(activity, R.id.fab).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreatePlanFragment))
        view<EditText>(activity, R.id.name_input).setText(name)
        // Builds "Day 1" through "Day 7" on seven lines, long enough for the plan screen to show
        // the description collapsed.
        view<EditText>(activity, R.id.description_input).setText((1..7).joinToString("\n") { "Day $it" })
        AppDriver.clickableShown(AppDriver.current(activity)!!.requireView(), activity.getString(R.string.next)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
    }

    @Test
    fun plansTabsShowReadyMadeAndMyPlansOnOpening() {
        val first = openWorkouts("tabs@example.com")
        // The first session sees exactly one ready-made plan on page 0.
        assertTrue(AppDriver.runUntil { rows(tab(first, 0)) == 1 })
        AppDriver.save(first, "workout-mm-plans")
        // a plan made on another device shows on the next log-in
        val workout = org.json.JSONObject(backendCall(server, "POST", "workouts", """{"name":"Day 1"}""")).getJSONObject("workout").getString("id")
        backendCall(server, "POST", "workouts/plans", """{"name":"Legs","calendar":[{"day":1,"workout_ids":["$workout"]}]}""")
        // A second launch with the same account stands for the next log-in on another device.
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, "tabs@example.com", "secret1"))
        // Selects the workout graph on the bottom navigation directly, instead of going through
        // AppDriver.tab.
        activity.getBottomNavigation().selectedItemId = R.id.workout_graph
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        // One row on My plans: the plan made only through the backend.
        assertTrue(AppDriver.runUntil { rows(tab(activity, 1)) == 1 })
    }

    @Test
    fun createdPlanOpensAndIsStoredOnTheBackend() {
        val activity = openWorkouts("create@example.com")
        createPlan(activity, "Legs")
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Legs" })
        // The name is checked in the backend's raw JSON as well as on screen, so a plan shown but
        // never stored fails the test.
        assertTrue(backendCall(server, "GET", "workouts/plans?type=my_plans").contains("\"name\":\"Legs\""))
        // its seven-line description shows its first five lines, then all after More; they and the unselected tab's word read on what is behind them
        val description = view<View>(activity, R.id.descriptionView)
        val text = description.findViewById<TextView>(R.id.text_view)!!
        val more = AppDriver.clickableShown(description, activity.getString(R.string.more))
        // The height is read before More is tapped, to compare with the expanded height below.
        val collapsed = text.height
        // Five shown lines must stand taller than four line heights; a text cut to four lines or
        // fewer fails here.
        assertTrue(collapsed > 4 * text.lineHeight && AppDriver.reads(text))
        more.performClick()
        // Looking up Less after the tap checks that the toggle changed its label.
        AppDriver.clickableShown(description, activity.getString(R.string.button_text_less))
        assertTrue(AppDriver.runUntil { text.height > collapsed } && AppDriver.reads(text))
        val tabs = view<TabLayout>(activity, R.id.tabLayout)
        val word = tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tabTextView)!!
        assertTrue(word.isShown && word.text.isNotBlank() && AppDriver.reads(word, tabs))
        AppDriver.save(activity, "workout-plan-created")
    }

    @Test
    fun readyMadePlanOpensWithItsWorkouts() {
        val activity = openWorkouts("open@example.com")
        // Waits for the ready-made list to fill before turning the pager to it.
        assertTrue(AppDriver.runUntil { rows(tab(activity, 0)) == 1 })
        // the Workout tab opens on My plans (its first-visit tour starts there): the user turns to the ready-made plans
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 0
        tab(activity, 0)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            // measure(0, 0) passes unspecified specs, and the layout at 1080×1920 binds the rows;
            // findViewHolderForAdapterPosition returns null for unbound positions.
            it.measure(0, 0); it.layout(0, 0, 1080, 1920)
            // the plan's edit offers to copy it into the user's plans; the user cancels
            AppDriver.tappable(it.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.edit_btn)!!).performClick()
            // A lambda, so each call looks the dialog up afresh; it gives null once the dialog
            // fragment is removed.
            val edit = { tab(activity, 0)!!.childFragmentManager.findFragmentByTag("EditMMPlanDialog") as? DialogFragment }
            assertTrue(AppDriver.runUntil { edit()?.dialog?.isShowing == true })
            AppDriver.clickableShown(edit()!!.requireDialog().window!!.decorView, "Cancel").performClick()
            // The row is tapped only after the dialog has gone.
            assertTrue(AppDriver.runUntil { edit() == null })
            it.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Full Body Beginner" })
        AppDriver.save(activity, "workout-plan-open")
    }

    @Test
    fun workoutCreatedOnAPlanDayGetsPickedExercisesAndIsCopiedToAnotherDay() {
        val activity = workoutWithSquat("workout@example.com")
        // Going back from the workout editor returns to the plan that holds the new workout.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        // the day with the workout offers copy, then an empty day offers paste
        val plan = AppDriver.current(activity)!!
        // Taps the first clickable labelled with the text that is shown anywhere on the plan
        // screen.
        val tap = { text: String -> AppDriver.clickableShown(plan.requireView(), text).performClick() }
        // week 1's first day, where the workout was made, shows its marker and no other day does
        val grid = { plan.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<CalendarView>(R.id.calendarView)?.getRecyclerViewInstance()
            ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.calendar_grid) }
        // Lists the adapter positions of the grid's attached cells whose workoutsContainer has at
        // least one child, that is, the days showing a workout.
        val marked = { grid()?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filter { (it.findViewById<ViewGroup>(R.id.workoutsContainer)?.childCount ?: 0) > 0 }.map { g.getChildAdapterPosition(it) } } }
        // runUntil waits for the marker to appear; the assertEquals that follows then rejects any
        // other marked day.
        assertTrue(AppDriver.runUntil { marked()?.contains(1) == true })
        assertEquals(listOf(1), marked())
        // The day cell at grid position 1 is tapped by its label "1" before Copy is offered.
        AppDriver.clickable(grid()!!.findViewHolderForAdapterPosition(1)!!.itemView, "1")!!.performClick()
        tap("Copy")
        val copied = activity.getString(R.string.workout_copied_success)
        assertTrue(AppDriver.runUntil { plan.requireView().findViewById<TextView>(R.id.copyPastMessageView)!!.let { it.isShown && it.text == copied } })
        tap("2"); tap("Paste")
        // The account's only plan must end up with two calendar entries: the original day and the
        // pasted one.
        assertTrue(AppDriver.runUntil { org.json.JSONArray(backendCall(server, "GET", "workouts/plans?type=my_plans")).getJSONObject(0).getJSONArray("calendar").length() == 2 })
    }

    /** Creates a plan, a workout on its first day and picks the squat into it; returns on the workout screen. */
    private fun workoutWithSquat(email: String): MainActivity {
        val activity = openWorkouts(email)
        createPlan(activity, "Arms")
        // Not asserted; a missing plan name makes the page lookups below fail.
        AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Arms" }
        val plan = AppDriver.current(activity)!!
        // The calendar is the plan's first pager page, which is added asynchronously.
        AppDriver.runUntil { plan.childFragmentManager.findFragmentByTag("f0")?.view != null }
        // a day tapped on the plan's calendar offers to add a workout
        val calendar = plan.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals("Week 1-4", calendar.findViewById<TextView>(R.id.weeksPeriodName)!!.text.toString())
        // Polls because the calendar's day cells fill in after the page's view exists.
        assertTrue(AppDriver.runUntil { AppDriver.clickable(calendar, "1") != null })
        AppDriver.clickable(calendar, "1")!!.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.clickable(plan.requireView(), "Add workout") != null })
        AppDriver.clickable(plan.requireView(), "Add workout")!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        AppDriver.save(activity, "workout-created")
        addExercises(activity)
        assertTrue(AppDriver.waitFor(activity, R.id.PickExercisesForWorkoutFragment))
        (AppDriver.current(activity) as PickExercisesForWorkoutFragment).onExerciseClick("squat")
        // The add button is enabled only once at least one exercise is picked.
        assertTrue(AppDriver.runUntil { view<View>(activity, R.id.button_add_exercises).isEnabled })
        AppDriver.save(activity, "workout-pick")
        view<View>(activity, R.id.button_add_exercises).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        // the description header, the squat and the footer
        assertTrue(AppDriver.runUntil { view<RecyclerView>(activity, R.id.recycler_view).adapter?.itemCount == 3 })
        return activity
    }

    /**
     * Follows workouts[0].items[0].sets in the my-plans workouts page: the sets of the first
     * workout's first exercise.
     */
    private fun setsOnBackend(): Int =
        org.json.JSONObject(backendCall(server, "GET", "workouts/plans-workouts?type=my_plans&page=0&limit=10"))
            .getJSONArray("workouts").getJSONObject(0).getJSONArray("items").getJSONObject(0).getJSONArray("sets").length()

    @Test
    fun setAddedToAWorkoutExerciseIsSavedOnTheBackend() {
        val activity = workoutWithSquat("sets@example.com")
        // Row 1 is the squat, because row 0 is the description header.
        row(view(activity, R.id.recycler_view), 1).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.EditExerciseFragment))
        val edit = AppDriver.current(activity)!!
        // the first visit's explanation: the user closes it
        AppDriver.runUntil { edit.childFragmentManager.findFragmentByTag("ConfirmationDialog")?.view != null }
        // The ?. calls skip the tap when no explanation dialog appeared before the wait ended.
        edit.childFragmentManager.findFragmentByTag("ConfirmationDialog")?.requireView()?.findViewById<View>(R.id.start_btn)?.performClick()
        val sets = view<RecyclerView>(activity, R.id.recyclerView)
        // Waits for more than two rows, so the list holds the set rows and the add-set row.
        assertTrue(AppDriver.runUntil { (sets.adapter?.itemCount ?: 0) > 2 })
        // Takes the first row that contains an add-set button; first() throws
        // NoSuchElementException if no row has one.
        val add = (0 until sets.adapter!!.itemCount).map { row(sets, it) }.first { it.findViewById<View>(R.id.addSetBtn) != null }
        // Counted before the tap, so the new set shows as exactly one more row.
        val rows = sets.adapter!!.itemCount
        add.findViewById<View>(R.id.addSetBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { sets.adapter!!.itemCount == rows + 1 })
        AppDriver.save(activity, "workout-edit-sets")
        view<View>(activity, R.id.saveAndBackBtn).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        // the exercise's one set the screen offers, and the one the user added
        assertTrue(AppDriver.runUntil { setsOnBackend() == 2 })
    }

    /** The row [index] of [list], laid out as the screen shows it. */
    private fun row(list: RecyclerView, index: Int): View {
        // Laying the list out at 1080×1920 binds the rows that fit; an index beyond them has no
        // view holder, and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun planRenamedOnItsScreenIsStoredOnTheBackend() {
        val activity = openWorkouts("rename@example.com")
        createPlan(activity, "Legs")
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Legs" })
        view<View>(activity, R.id.editPlanButton).performClick()
        val plan = AppDriver.current(activity)!!
        // The rename dialog is a child fragment of the plan screen, found by its tag once its view
        // exists.
        assertTrue(AppDriver.runUntil { plan.childFragmentManager.findFragmentByTag("EditNameAndDescriptionDialog")?.view != null })
        plan.childFragmentManager.findFragmentByTag("EditNameAndDescriptionDialog")!!.requireView().run {
            findViewById<EditText>(R.id.name_input)!!.setText("Leg day")
            findViewById<View>(R.id.yes_btn)!!.performClick()
        }
        // The new name must show on screen and reach the backend's my-plans list.
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Leg day" })
        assertTrue(backendCall(server, "GET", "workouts/plans?type=my_plans").contains("\"name\":\"Leg day\""))
    }

    @Test
    fun myPlanCopiedFromItsMenuIsListedThenDeleted() {
        val activity = openWorkouts("copy@example.com")
        createPlan(activity, "Core")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        // The new plan is the only row on My plans.
        assertTrue(AppDriver.runUntil { rows(tab(activity, 1)) == 1 })
        val list = tab(activity, 1)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Copying row 0 must add a second plan both on screen and on the backend.
        row(list, 0).findViewById<View>(R.id.copyBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { rows(tab(activity, 1)) == 2 })
        assertEquals(2, org.json.JSONArray(backendCall(server, "GET", "workouts/plans?type=my_plans")).length())
        AppDriver.save(activity, "workout-plan-copied")
        // Deletes row 0; only the counts are checked afterwards, not which of the two plans went.
        row(list, 0).findViewById<View>(R.id.trashBtn)!!.performClick()
        val myPlans = tab(activity, 1)!!
        assertTrue(AppDriver.runUntil { myPlans.childFragmentManager.findFragmentByTag("tag_delete_plan_dialog")?.view != null })
        // startBtn confirms the delete in the dialog.
        myPlans.childFragmentManager.findFragmentByTag("tag_delete_plan_dialog")!!.requireView().findViewById<View>(R.id.startBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { rows(tab(activity, 1)) == 1 })
        assertEquals(1, org.json.JSONArray(backendCall(server, "GET", "workouts/plans?type=my_plans")).length())
    }
}

/** On the workout editor, opens the add menu by its button and taps Add exercises, as the user does (closed, the menu shows no item). */
internal fun addExercises(activity: MainActivity) {
    // The add menu's view on the current fragment, the workout editor.
    val menu = AppDriver.current(activity)!!.requireView().findViewById<View>(R.id.fab_menu_view)!!
    val add = activity.getString(R.string.add_exercises)
    // Before the menu opens, no clickable item reads Add exercises.
    org.junit.Assert.assertNull(AppDriver.clickable(menu, add))
    // the fab draws its round background anyway: its plus is its image
    AppDriver.icon(menu.findViewById(R.id.fab)!!).performClick()
    // Once the menu is open, the item must be shown and clickable.
    val item = AppDriver.clickableShown(menu, add)
    AppDriver.save(activity, "workout-add-menu")
    item.performClick()
}
