package air.com.musclemotion.workout

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.calendar.CalendarView
import air.com.musclemotion.ui.workout.WorkoutsFragment
import air.com.musclemotion.utils.getTimeName
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import org.robolectric.RobolectricTestRunner

/** Workouts: a plan's calendar and workout list, an existing workout edited. */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun child(fragment: Fragment?, tag: String): Fragment? = fragment?.childFragmentManager?.findFragmentByTag(tag)

    /** Signs [email] up, logs in, lets [setUp] put data on the backend, and opens the plans tab [tab]. */
    private fun openTab(email: String, tab: Int, setUp: () -> Unit = {}): Fragment {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        setUp()
        AppDriver.tab(activity, "Workouts")
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        val workouts = AppDriver.current(activity) as WorkoutsFragment
        workouts.requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = tab
        assertTrue(AppDriver.runUntil { child(workouts, "f$tab")?.view != null })
        return child(workouts, "f$tab")!!
    }

    /** Pulls the plans of [tab] down and opens its first plan, once it reads [name]. */
    private fun openFirstPlan(activity: MainActivity, tab: Fragment, name: String): Fragment {
        val swipe = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val plans = { tab.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // laid out with its row showing, as the user sees it
        assertTrue(AppDriver.runUntil { plans()?.let { it.adapter?.itemCount == 1 && it.height > 0 && it.findViewHolderForAdapterPosition(0) != null } == true })
        // a ready-made plan opens with a tap on its row, one of my plans on its card
        row(plans()!!, 0).let { it.findViewById<View>(R.id.card) ?: it }.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        assertTrue(AppDriver.runUntil { child(AppDriver.current(activity), "f0")?.view != null && view<TextView>(activity, R.id.planName).text.toString() == name })
        return AppDriver.current(activity)!!
    }

    /** The calendar cell of [day] (counted from 0) on the first page of [plan]'s calendar. */
    private fun dayCell(plan: Fragment, day: Int): View {
        val pager = child(plan, "f0")!!.requireView().findViewById<CalendarView>(R.id.calendarView)!!.getRecyclerViewInstance()
        // each row of the grid is a week label and its seven days
        return row(row(pager, 0).findViewById(R.id.calendar_grid)!!, day / 7 * 8 + day % 7 + 1)
    }

    /** The title texts of the rows of the workout sheet. */
    private fun sheetTexts(activity: MainActivity): List<String> {
        val sheet = view<View>(activity, R.id.workoutBottomSheet).findViewById<RecyclerView>(R.id.recyclerView)!!
        return (0 until (sheet.adapter?.itemCount ?: 0)).map { row(sheet, it) }
            .mapNotNull { (it.findViewById<TextView>(R.id.workoutName) ?: it.findViewById(R.id.title))?.text?.toString() }
    }

    @Test
    fun planShowsItsWorkoutsOnTheCalendarAndInTheWorkoutList() {
        val tab = openTab("calendar@example.com", 0)
        val activity = tab.requireActivity() as MainActivity
        val plan = openFirstPlan(activity, tab, "Full Body Beginner")
        // the plan's workout is on week 1, day 2: a dot there and none on the day before
        assertTrue(AppDriver.runUntil { dayCell(plan, 1).findViewById<ViewGroup>(R.id.workoutsContainer)!!.childCount == 1 })
        assertEquals(0, dayCell(plan, 0).findViewById<ViewGroup>(R.id.workoutsContainer)!!.childCount)
        dayCell(plan, 1).findViewById<View>(R.id.mainContainer)!!.performClick()
        assertTrue(AppDriver.runUntil { sheetTexts(activity) == listOf("Workout A", "Bodyweight Squat", "Barbell Curl") })
        // the squat's Sets opens its sets under it
        openSets(activity, view<View>(activity, R.id.workoutBottomSheet).findViewById(R.id.recyclerView)!!, 1)
        AppDriver.save(activity, "workout-plan-calendar")
        // the workout list tab
        view<ViewPager2>(activity, R.id.viewPager).currentItem = 1
        assertTrue(AppDriver.runUntil { child(plan, "f1")?.view != null })
        val list = { child(plan, "f1")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // the list is laid out with its row showing, as the user sees it
        assertTrue(AppDriver.runUntil { list()?.let { it.adapter?.itemCount == 1 && it.isShown && it.height > 0 && it.findViewHolderForAdapterPosition(0) != null } == true })
        val workout = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Workout A", workout.findViewById<TextView>(R.id.workoutName)!!.text.toString())
        AppDriver.save(activity, "workout-plan-list")
        workout.performClick()
        assertTrue(AppDriver.runUntil { sheetTexts(activity) == listOf("Workout A", "Bodyweight Squat", "Barbell Curl") })
        // the listed workout offers Delete and Edit workout, side by side
        assertTrue(AppDriver.runUntil { listOf("Delete", "Edit workout").all { AppDriver.clickable(view(activity, R.id.actionButton), it) != null } })
    }

    /** Taps the Sets of the exercise row [index] of [list], as the user does; its sets show under it. */
    private fun openSets(activity: MainActivity, list: RecyclerView, index: Int) {
        AppDriver.clickableShown(row(list, index), activity.getString(R.string.sets)).performClick()
        assertTrue(AppDriver.runUntil { row(list, index).findViewById<View>(R.id.setsRecycler)!!.isShown })
    }

    /** Picks [value] in the number picker dialog shown by [page] and confirms it. */
    private fun pick(page: Fragment, value: String) {
        assertTrue(AppDriver.runUntil { child(page, "number_picker_dialog")?.view != null })
        child(page, "number_picker_dialog")!!.requireView().run {
            findViewById<NumberPicker>(R.id.number_picker)!!.let { it.value = it.displayedValues.indexOf(value) }
            findViewById<View>(R.id.start_btn)!!.performClick()
        }
        assertTrue(AppDriver.runUntil { child(page, "number_picker_dialog") == null })
    }

    /** The workout [id] as the backend holds it, with its items. */
    private fun workoutOnBackend(id: String): JSONObject =
        JSONArray(backendCall(server, "GET", "workouts")).let { all -> (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("id") == id } }

    @Test
    fun existingWorkoutEditedFromItsCalendarDayIsStoredOnTheBackend() {
        lateinit var workoutId: String
        val tab = openTab("edit@example.com", 1) {
            val set = """{"rest":60,"reps":10,"load":null,"time":null,"distance":null,"text":null}"""
            val item = JSONObject(backendCall(server, "POST", "workouts/items/multi", """{"items":[{"exercise_id":"squat","sets":[$set,$set]}]}"""))
                .getJSONArray("workout_items").getJSONObject(0).getString("id")
            workoutId = JSONObject(backendCall(server, "POST", "workouts", """{"name":"Day one","steps":[{"type":"single","item_id":"$item","item_ids":null,"multiple":1}]}"""))
                .getJSONObject("workout").getString("id")
            backendCall(server, "POST", "workouts/plans", """{"name":"Legs","calendar":[{"day":1,"workout_ids":["$workoutId"]}]}""")
        }
        val activity = tab.requireActivity() as MainActivity
        val plan = openFirstPlan(activity, tab, "Legs")
        dayCell(plan, 1).findViewById<View>(R.id.mainContainer)!!.performClick()
        assertTrue(AppDriver.runUntil { sheetTexts(activity) == listOf("Day one", "Bodyweight Squat") })
        view<View>(activity, R.id.actionButton).findViewById<View>(R.id.editBtn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        // the header, the squat and the footer of the workout; the squat laid out where the user sees it
        assertTrue(AppDriver.runUntil { view<RecyclerView>(activity, R.id.recycler_view).let { it.adapter?.itemCount == 3 && it.height > 0 && it.findViewHolderForAdapterPosition(1) != null } })
        openSets(activity, view(activity, R.id.recycler_view), 1)
        // renamed
        view<View>(activity, R.id.edit_workout_button).performClick()
        val edit = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { child(edit, "EditNameAndDescriptionDialog")?.view != null })
        child(edit, "EditNameAndDescriptionDialog")!!.requireView().run {
            findViewById<EditText>(R.id.name_input)!!.setText("Leg day")
            findViewById<View>(R.id.yes_btn)!!.performClick()
        }
        assertTrue(AppDriver.runUntil { workoutOnBackend(workoutId).getString("name") == "Leg day" })
        // the squat's first set: 12 reps, then a rest of 1:30 before the second
        row(view(activity, R.id.recycler_view), 1).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.EditExerciseFragment))
        val exercise = AppDriver.current(activity)!!
        AppDriver.runUntil { child(exercise, "ConfirmationDialog")?.view != null }
        child(exercise, "ConfirmationDialog")?.requireView()?.findViewById<View>(R.id.start_btn)?.performClick()
        val sets = view<RecyclerView>(activity, R.id.recyclerView)
        assertTrue(AppDriver.runUntil { (sets.adapter?.itemCount ?: 0) > 2 })
        // a set's delete shows its icon
        assertTrue(AppDriver.draws(row(sets, 1).findViewById(R.id.deleteBtnIcon)!!))
        row(sets, 1).findViewById<View>(R.id.repetitionView)!!.performClick()
        pick(exercise, "12")
        row(sets, 1).findViewById<View>(R.id.restOptionView)!!.findViewById<View>(R.id.numberMonitorView)!!.performClick()
        pick(exercise, getTimeName(activity, 90))
        // both show on the set's row, the time it doesn't hold does not
        assertTrue(AppDriver.runUntil { row(sets, 1).let { AppDriver.showsNumber(it.findViewById(R.id.repetitionView)!!, "12") && AppDriver.showsNumber(it.findViewById<View>(R.id.restOptionView)!!.findViewById(R.id.numberMonitorView)!!, "90") && !it.findViewById<View>(R.id.timeView)!!.isShown } })
        view<View>(activity, R.id.saveAndBackBtn).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        val stored = { workoutOnBackend(workoutId).getJSONArray("items").getJSONObject(0).getJSONArray("sets").let { s -> (0 until s.length()).map { s.getJSONObject(it) } } }
        assertTrue(AppDriver.runUntil { stored().map { it.optInt("reps") to it.optInt("rest") } == listOf(12 to 90, 10 to 60) })
    }

    /** On the backend: the plan "Legs" with, on its first day, the workout "Day one" of [exercises], each with [sets] sets of 10 reps and 60 s rest; returns the workout's id. */
    private fun legsPlan(exercises: List<String>, sets: Int): String {
        val set = """{"rest":60,"reps":10,"load":null,"time":null,"distance":null,"text":null}"""
        val items = exercises.joinToString(",") { """{"exercise_id":"$it","sets":[${List(sets) { set }.joinToString(",")}]}""" }
        val ids = JSONObject(backendCall(server, "POST", "workouts/items/multi", """{"items":[$items]}""")).getJSONArray("workout_items")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("id") } }
        val steps = ids.joinToString(",") { """{"type":"single","item_id":"$it","item_ids":null,"multiple":1}""" }
        val workoutId = JSONObject(backendCall(server, "POST", "workouts", """{"name":"Day one","steps":[$steps]}""")).getJSONObject("workout").getString("id")
        backendCall(server, "POST", "workouts/plans", """{"name":"Legs","calendar":[{"day":1,"workout_ids":["$workoutId"]}]}""")
        return workoutId
    }

    /** Opens the workout of the first day of the plan "Legs" for editing, from [tab]; its list shows [rows] rows. */
    private fun editLegsWorkout(tab: Fragment, rows: Int): MainActivity {
        val activity = tab.requireActivity() as MainActivity
        val plan = openFirstPlan(activity, tab, "Legs")
        dayCell(plan, 1).findViewById<View>(R.id.mainContainer)!!.performClick()
        assertTrue(AppDriver.runUntil { sheetTexts(activity).firstOrNull() == "Day one" })
        view<View>(activity, R.id.actionButton).findViewById<View>(R.id.editBtn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        assertTrue(AppDriver.runUntil { view<RecyclerView>(activity, R.id.recycler_view).let { it.adapter?.itemCount == rows && it.height > 0 && it.findViewHolderForAdapterPosition(1) != null } })
        return activity
    }

    /** Ticks the rows [indexes] of the workout being edited, taps Delete and confirms it. */
    private fun deleteRows(activity: MainActivity, vararg indexes: Int) {
        indexes.forEach { row(view(activity, R.id.recycler_view), it).findViewById<View>(R.id.checkbox)!!.performClick() }
        view<View>(activity, R.id.action_button).findViewById<View>(R.id.deleteBtn)!!.performClick()
        val edit = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { child(edit, "base_delete_item_dialog")?.view != null })
        child(edit, "base_delete_item_dialog")!!.requireView().findViewById<View>(R.id.startBtn)!!.performClick()
    }

    @Test
    fun exerciseDeletedOnItsOwnAfterTwoDeletedTogetherLeavesTheWorkout() {
        lateinit var workoutId: String
        val tab = openTab("delete@example.com", 1) { workoutId = legsPlan(listOf("squat", "bench-press", "barbell-curl"), 1) }
        // the header, three exercises and the footer
        val activity = editLegsWorkout(tab, 5)
        val items = { workoutOnBackend(workoutId).getJSONArray("items").length() }
        deleteRows(activity, 1, 2)
        assertTrue(AppDriver.runUntil { items() == 1 && view<RecyclerView>(activity, R.id.recycler_view).adapter?.itemCount == 3 })
        deleteRows(activity, 1)
        assertTrue(AppDriver.runUntil { items() == 0 })
    }

    @Test
    fun restOfASetChangedAfterAnotherSetsRepsKeepsBoth() {
        lateinit var workoutId: String
        val tab = openTab("rests@example.com", 1) { workoutId = legsPlan(listOf("squat"), 3) }
        val activity = editLegsWorkout(tab, 3)
        row(view(activity, R.id.recycler_view), 1).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.EditExerciseFragment))
        val exercise = AppDriver.current(activity)!!
        AppDriver.runUntil { child(exercise, "ConfirmationDialog")?.view != null }
        child(exercise, "ConfirmationDialog")?.requireView()?.findViewById<View>(R.id.start_btn)?.performClick()
        val sets = view<RecyclerView>(activity, R.id.recyclerView)
        assertTrue(AppDriver.runUntil { (sets.adapter?.itemCount ?: 0) > 3 })
        // the first set: 12 reps; then the rest after the second: 1:30
        row(sets, 1).findViewById<View>(R.id.repetitionView)!!.performClick()
        pick(exercise, "12")
        row(sets, 2).findViewById<View>(R.id.restOptionView)!!.findViewById<View>(R.id.numberMonitorView)!!.performClick()
        pick(exercise, getTimeName(activity, 90))
        view<View>(activity, R.id.saveAndBackBtn).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        val stored = { workoutOnBackend(workoutId).getJSONArray("items").getJSONObject(0).getJSONArray("sets").let { s -> (0 until s.length()).map { s.getJSONObject(it) } } }
        assertTrue(AppDriver.runUntil { stored().map { it.optInt("reps") to it.optInt("rest") } == listOf(12 to 60, 10 to 90, 10 to 60) })
    }

    @Test
    fun setAddedWithTheAddButtonComesInAboveTheButtonWhichMovesDown() {
        lateinit var workoutId: String
        val tab = openTab("add-set@example.com", 1) { workoutId = legsPlan(listOf("squat"), 2) }
        val activity = editLegsWorkout(tab, 3)
        row(view(activity, R.id.recycler_view), 1).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.EditExerciseFragment))
        val exercise = AppDriver.current(activity)!!
        AppDriver.runUntil { child(exercise, "ConfirmationDialog")?.view != null }
        child(exercise, "ConfirmationDialog")?.requireView()?.findViewById<View>(R.id.start_btn)?.performClick()
        val sets = view<RecyclerView>(activity, R.id.recyclerView)
        // the header, two sets, the add button and the footer
        assertTrue(AppDriver.runUntil { sets.adapter?.itemCount == 5 })
        val add = row(sets, 3).findViewById<View>(R.id.addSetBtn)!!
        add.performClick()
        // the button the user tapped slides down under the new set: the same button, not one faded in anew
        assertTrue(row(sets, 4).findViewById<View>(R.id.addSetBtn) === add)
        assertTrue(AppDriver.runUntil { sets.itemAnimator?.isRunning == false })
        assertEquals(listOf("Set 1", "Set 2", "Set 3"), (1..3).map { row(sets, it).findViewById<TextView>(R.id.setName)!!.text.toString() })
        // the set above the new one now has a rest before it
        assertTrue(row(sets, 2).findViewById<View>(R.id.restOptionView)!!.isShown)
        view<View>(activity, R.id.saveAndBackBtn).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        assertTrue(AppDriver.runUntil { workoutOnBackend(workoutId).getJSONArray("items").getJSONObject(0).getJSONArray("sets").length() == 3 })
    }
}
