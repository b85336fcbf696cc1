/*
 * Drives the app under Robolectric against one local BackendServer per class, testing auto loads,
 * the exercise slider, picking saved exercises, the selected-exercises sheet and paging of the
 * user's plans. Each test signs up its own email, then openWorkouts logs in and opens the Workouts
 * tab, and openPicker goes further: it creates a plan "Legs" and a workout on its first day, and
 * stops on the exercise picker. Screens are found as the current fragment or as child fragments
 * looked up by tag, where ViewPager2 pages are tagged "f" plus their position. Each wait goes
 * through AppDriver.runUntil or waitFor and is asserted true wherever the step must have happened.
 * Results are checked by reading the backend's JSON, not only the screen.
 */
package air.com.musclemotion.workout

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.calendar.CalendarView
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises.SelectExercisesFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.SelectSavedExercisesFragment
import air.com.musclemotion.ui.workout.WorkoutsFragment
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.ChooseTargetFragment
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.ChooseAutoLoadTypeFragment
import air.com.musclemotion.utils.extensions.encodeToMD5
import android.view.View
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

/** Workouts: auto loads chosen and added, a workout run through the exercise slider. */
@RunWith(RobolectricTestRunner::class)
class WorkoutLoadsTest {

    /**
     * Started before the first test and stopped after the last, so all tests share one backend;
     * each signs up a different email, which keeps their data apart.
     */
    companion object {
        /**
         * lateinit: reading it before startServer has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        /**
         * Runs once after every test in the class has finished, whether they passed or failed.
         */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Signs [email] up, runs [setUp] on the backend, logs in and opens the workouts tab. */
    private fun openWorkouts(email: String, setUp: () -> Unit = {}): MainActivity {
        // Signing up comes first so that setUp can store data for an account that already exists.
        AppDriver.signUp(server, email, "secret1")
        // setUp runs before launch, so whatever it stores on the backend is already there when the
        // app first loads its tabs.
        setUp()
        val activity = AppDriver.launch(server)
        // logIn reports success as a Boolean; a failed login stops the test here.
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        AppDriver.tab(activity, "Workouts")
        // Each following step assumes this screen is current, so the wait is asserted.
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        return activity
    }

    /**
     * Looks [id] up in the current fragment's view. The !! makes a missing fragment, view or id
     * fail at once, and the cast to T is unchecked, so a wrong type fails only where the view is
     * used.
     */
    private fun <T : View> view(activity: MainActivity, id: Int): T = AppDriver.current(activity)!!.requireView().findViewById<T>(id)!!

    /** The row [index] of [list], laid out as the screen shows it. */
    private fun row(list: RecyclerView, index: Int): View {
        // measure(0, 0) measures with UNSPECIFIED specs of size 0, and layout then gives the list
        // a fixed 1080x1920 box. Only rows that fit in that box get view holders, so a row further
        // down is null and the !! fails unless the list was scrolled to it first.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Adapter position, not child index: position 1 means the second row of the data, wherever
        // it is laid out.
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Taps the selector [id] of [row] where it takes taps, its container. */
    private fun select(row: View, id: Int) = row.findViewById<View>(id)!!.findViewById<View>(R.id.container)!!.performClick()

    /**
     * Null-safe all the way, so a wait can poll it before the parent or the child fragment exists.
     */
    private fun child(fragment: Fragment?, tag: String): Fragment? = fragment?.childFragmentManager?.findFragmentByTag(tag)

    /**
     * Returns null while the fragment or its view is not created yet, or while the id is missing,
     * which lets waits poll it.
     */
    private fun list(fragment: Fragment?, id: Int): RecyclerView? = fragment?.view?.findViewById(id)

    /** Creates a plan and a workout on its first day; returns on the workout's exercise picker. */
    private fun openPicker(email: String, setUp: () -> Unit = {}): MainActivity {
        // setUp reaches the backend before launch, as in openWorkouts.
        val activity = openWorkouts(email, setUp)
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        // Waits for the My plans page, which ViewPager2 tags "f1" for position 1. The result is
        // not asserted; a missing page shows up as a failed lookup of the fab.
        AppDriver.runUntil { child(AppDriver.current(activity), "f1")?.view != null }
        // The fab starts a new plan on the create-plan screen.
        view<View>(activity, R.id.fab).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreatePlanFragment))
        view<EditText>(activity, R.id.name_input).setText("Legs")
        // The action button creates the plan named "Legs" and moves on to its screen.
        view<View>(activity, R.id.action_button).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        val plan = AppDriver.current(activity)!!
        // Both checks are needed: the calendar page "f0" must exist and the header must show the
        // new plan's name, or the plan is not loaded yet.
        assertTrue(AppDriver.runUntil { child(plan, "f0")?.view != null && view<TextView>(activity, R.id.planName).text.toString() == "Legs" })
        // Calls the calendar's own handlers for day 1 instead of tapping a cell, passing an empty
        // list of workouts for the new plan's day.
        child(plan, "f0")!!.requireView().findViewById<CalendarView>(R.id.calendarView)!!.run { selectDay(1); onDayClicked(1, emptyList()) }
        // On a selected empty day, the yellow action button starts a new workout for it.
        view<View>(activity, R.id.actionButton).findViewById<View>(R.id.actionYellowButton)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        addExercises(activity)
        // Every caller expects to be on the exercise picker, so reaching it is asserted.
        assertTrue(AppDriver.waitFor(activity, R.id.PickExercisesForWorkoutFragment))
        return activity
    }

    /** Adds the picked exercises to the workout; returns on the workout screen once it lists [count] of them. */
    private fun addPicked(activity: MainActivity, count: Int) {
        // The add button turns enabled once something is picked; waiting for that keeps the tap
        // from reaching a disabled button.
        assertTrue(AppDriver.runUntil { view<View>(activity, R.id.button_add_exercises).isEnabled })
        view<View>(activity, R.id.button_add_exercises).performClick()
        // For example, count 1 gives three rows: the header, the squat and the footer.
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        // the description header, the exercises and the footer
        assertTrue(AppDriver.runUntil { view<RecyclerView>(activity, R.id.recycler_view).adapter?.itemCount == count + 2 })
    }

    /** A workout with the squat in it, on its screen. */
    private fun workoutWithSquat(email: String): MainActivity = openPicker(email).also {
        (AppDriver.current(it) as PickExercisesForWorkoutFragment).onExerciseClick("squat")
        // The squat is picked by calling the picker fragment's click handler with its id directly,
        // not by tapping a row.
        addPicked(it, 1)
    }

    /** The exercises of the first workout, as the backend holds them. */
    private fun exercisesOnBackend(): List<String> {
        // Reads the first page of my plans (limit 10) and the first workout in it; openPicker
        // creates just one workout per account, so that is the one under test.
        val items = JSONObject(backendCall(server, "GET", "workouts/plans-workouts?type=my_plans&page=0&limit=10"))
            .getJSONArray("workouts").getJSONObject(0).getJSONArray("items")
        // Exercise ids in the order the backend stores the items.
        return (0 until items.length()).map { items.getJSONObject(it).getString("exercise_id") }
    }

    /** The reps of the sets of the first workout's first exercise, as the backend holds them. */
    private fun repsOnBackend(): List<Int> {
        // The first workout's first item, which is the squat in the tests that call this.
        val sets = JSONObject(backendCall(server, "GET", "workouts/plans-workouts?type=my_plans&page=0&limit=10"))
            .getJSONArray("workouts").getJSONObject(0).getJSONArray("items").getJSONObject(0).getJSONArray("sets")
        // optInt gives 0 when reps is missing or not a number, so a set without reps reads as 0.
        return (0 until sets.length()).map { sets.getJSONObject(it).optInt("reps") }
    }

    /** The user's own auto loads, as the backend holds them. */
    private fun myLoadsOnBackend(): List<JSONObject> = JSONObject(backendCall(server, "GET", "workouts/autoloads")).getJSONArray("autoloads").let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getBoolean("my_loads") }
    }

    /** From the workout screen, opens the auto loads with the button over its exercises. */
    private fun openAutoLoads(activity: MainActivity): Fragment {
        // Row 0 is the description header, which holds the button for auto loads over all
        // exercises.
        row(view(activity, R.id.recycler_view), 0).findViewById<View>(R.id.setAutoLoadsBtn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AutoLoadsFragment))
        return AppDriver.current(activity)!!
    }

    /** From the workout screen, opens the squat's sets, then the auto loads with their Auto loads button. */
    private fun openAutoLoadsFromEditSets(activity: MainActivity): Fragment {
        // Row 1 is the first exercise, since the header takes row 0; tapping it opens that
        // exercise's sets.
        row(view(activity, R.id.recycler_view), 1).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.EditExerciseFragment))
        val edit = AppDriver.current(activity)!!
        // the first visit's explanation: the user closes it
        AppDriver.runUntil { child(edit, "ConfirmationDialog")?.view != null }
        // The safe calls make closing the dialog optional: if it never showed, the wait above
        // times out without failing and nothing is tapped.
        child(edit, "ConfirmationDialog")?.requireView()?.findViewById<View>(R.id.start_btn)?.performClick()
        // tappable yields the view in the action button that actually takes taps, and that view
        // opens the auto loads.
        AppDriver.tappable(view(activity, R.id.actionButton)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AutoLoadsFragment))
        return AppDriver.current(activity)!!
    }

    @Test
    fun readyMadeAutoLoadAppliedToTheWorkoutIsStoredOnTheBackend() {
        val activity = workoutWithSquat("mmload@example.com")
        // Opened from the header, so the chosen load applies to the workout's exercises.
        val loads = openAutoLoads(activity)
        val action = loads.requireView().findViewById<View>(R.id.actionButton)!!
        // The ready-made loads tab is page 0 of the auto loads pager.
        val mm = { child(loads, "f0") }
        val targets = { list(child(mm(), ChooseTargetFragment.CHOOSE_TARGET_FRAGMENT), R.id.recyclerView) }
        // The backend offers two ready-made targets; the list must hold both before a row is read.
        assertTrue(AppDriver.runUntil { targets()?.adapter?.itemCount == 2 })
        // a target's white name reads on its row
        val name = row(targets()!!, 0).findViewById<TextView>(R.id.text)!!
        // reads checks that the name is legible on its row, not just that the text is set.
        assertTrue(AppDriver.reads(name))
        select(row(targets()!!, 0), R.id.selector_view)
        assertTrue(AppDriver.runUntil { action.isEnabled })
        // Next is enabled only once a target is selected, which the wait above ensures.
        AppDriver.tappable(action).performClick()
        // the Strength loads of the first type
        val typeTab = { child(child(mm(), ChooseAutoLoadTypeFragment.CHOOSE_AUTO_LOAD_TYPE_FRAGMENT), "f0") }
        // The first type tab holds a single load for the chosen target.
        assertTrue(AppDriver.runUntil { list(typeTab(), R.id.autoloadsRecyclerView)?.adapter?.itemCount == 1 })
        select(row(list(typeTab(), R.id.autoloadsRecyclerView)!!, 0), R.id.selectorView)
        // the picked load's Add to my loads stores a copy as the user's own; the notice saying so is out of sight till then
        val notice = loads.requireView().findViewById<View>(R.id.copyPasteBottomSheet)!!
        // The notice starts at or below the bottom edge of the auto loads view, so it is out of
        // sight.
        assertTrue(notice.top >= loads.requireView().height)
        AppDriver.clickableShown(row(list(typeTab(), R.id.autoloadsRecyclerView)!!, 0), "Add to my loads").performClick()
        // After the tap the notice's top moves above that edge and it shows its text.
        assertTrue(AppDriver.runUntil { notice.top < loads.requireView().height && shows(notice, "New item added to my loads") })
        // Copying a ready-made load creates one load of the user's own on the backend.
        assertTrue(AppDriver.runUntil { myLoadsOnBackend().size == 1 })
        assertTrue(AppDriver.runUntil { action.isEnabled })
        AppDriver.tappable(action).performClick()
        assertTrue(AppDriver.runUntil { child(loads, "add_auto_load_to_exercises")?.view != null })
        // Applies the load to every exercise in the workout, not just one; the app then goes back
        // to the workout screen.
        child(loads, "add_auto_load_to_exercises")!!.requireView().findViewById<View>(R.id.startBtnForAllExercises)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        // The squat's sets are expected to be three, each with 80 reps, once the load is applied.
        assertTrue(AppDriver.runUntil { repsOnBackend() == listOf(80, 80, 80) })
    }

    /** Picks [value] in the number picker dialog shown by [page] and confirms it. */
    private fun pick(page: Fragment, value: String) {
        // The dialog is a child of [page], tagged "number_picker_dialog".
        assertTrue(AppDriver.runUntil { child(page, "number_picker_dialog")?.view != null })
        child(page, "number_picker_dialog")!!.requireView().run {
            // The picker's value is the index of a label in displayedValues, so [value] must be
            // one of the shown labels, such as "12".
            findViewById<NumberPicker>(R.id.number_picker)!!.let { it.value = it.displayedValues.indexOf(value) }
            // The confirm button applies the value; unlike the wait at the start, its closing is
            // not awaited.
            findViewById<View>(R.id.start_btn)!!.performClick()
        }
    }

    @Test
    fun ownAutoLoadAddedOnMyLoadsIsStoredOnTheBackend() {
        val activity = workoutWithSquat("myload@example.com")
        // Opened from the exercise's sets this time, not from the workout header.
        val loads = openAutoLoadsFromEditSets(activity)
        // Page 1 of the auto loads pager is My loads.
        loads.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { child(loads, "f1")?.view != null })
        // The button on My loads starts the wizard that creates a new load.
        child(loads, "f1")!!.requireView().findViewById<View>(R.id.set_auto_loads_btn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AddAutoLoadFragment))
        val add = AppDriver.current(activity)!!
        val next = add.requireView().findViewById<TextView>(R.id.action_button)!!
        // Each step of the wizard is a child of the add screen, found by its tag.
        val page = { tag: String -> child(add, tag) }
        // target: a new one, named under Other and added with its button
        assertTrue(AppDriver.runUntil { list(page("add_target_fragment"), R.id.recycler_view)?.adapter?.itemCount == 3 })
        select(row(list(page("add_target_fragment"), R.id.recycler_view)!!, 2), R.id.selector_view)
        page("add_target_fragment")!!.requireView().findViewById<EditText>(R.id.target_edit_text)!!.setText("Calves")
        // The typed target only counts once Add to list is tapped, which also lets Next turn
        // enabled.
        AppDriver.clickableShown(page("add_target_fragment")!!.requireView(), "Add to list").performClick()
        assertTrue(AppDriver.runUntil { next.isEnabled })
        AppDriver.clickableShown(add.requireView(), "Next").performClick()
        // type: Pyramid
        assertTrue(AppDriver.runUntil { list(page("add_type_fragment"), R.id.recyclerView)?.adapter?.itemCount == 2 })
        // Row 1 of the two types is Pyramid; its id is checked on the backend below.
        select(row(list(page("add_type_fragment"), R.id.recyclerView)!!, 1), R.id.selector_view)
        assertTrue(AppDriver.runUntil { next.isEnabled })
        next.performClick()
        // reps: the first set has none yet, so finishing is refused until it gets some
        assertTrue(AppDriver.runUntil { list(page("add_number_of_reps_fragment"), R.id.recyclerView)?.adapter?.itemCount == 2 })
        val reps = page("add_number_of_reps_fragment")!!
        // Next stays disabled while the first of the two set rows has no reps.
        assertTrue(AppDriver.runUntil { !next.isEnabled })
        row(list(reps, R.id.recyclerView)!!, 0).findViewById<View>(R.id.repetitionView)!!.performClick()
        pick(reps, "12")
        assertTrue(AppDriver.runUntil { next.isEnabled })
        next.performClick()
        assertTrue(AppDriver.runUntil { child(reps, "auto_load_add_validation_dialog")?.view != null })
        // Confirming the validation dialog saves the load and returns to the auto loads screen.
        child(reps, "auto_load_add_validation_dialog")!!.requireView().findViewById<View>(R.id.startBtn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AutoLoadsFragment))
        val mine = myLoadsOnBackend()
        // single fails if no target or more than one target is named "Calves", so the new target
        // must have been stored exactly once.
        val calves = JSONObject(backendCall(server, "GET", "workouts/autoloads")).getJSONArray("targets").let { all ->
            (0 until all.length()).map { all.getJSONObject(it) }.single { it.getString("name") == "Calves" }.getInt("id")
        }
        assertEquals(1, mine.size)
        // The stored load must carry the new target's id, type id 2 and 12 as its first load, the
        // value picked above.
        assertEquals(listOf(calves, 2, 12), listOf(mine[0].getInt("target_id"), mine[0].getInt("type_id"), mine[0].getJSONArray("loads").getInt(0)))
        // picked on its type's tab of My loads, the load goes with its Remove
        val back = AppDriver.current(activity)!!
        // Back on the auto loads screen, to My loads again.
        back.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { child(back, "f1")?.view != null })
        // The inner pager holds one tab per type; tab 1 is the Pyramid tab.
        child(back, "f1")!!.requireView().findViewById<ViewPager2>(R.id.autoloads_type_view_pager)!!.currentItem = 1
        // The list of the inner tab "f1", inside the My loads page "f1".
        val pyramid = { list(child(child(back, "f1"), "f1"), R.id.autoloadsRecyclerView) }
        assertTrue(AppDriver.runUntil { pyramid()?.adapter?.itemCount == 1 })
        select(row(pyramid()!!, 0), R.id.selectorView)
        // Remove shows only on a selected load, so the selection comes first.
        AppDriver.clickableShown(row(pyramid()!!, 0), "Remove").performClick()
        // Removing the load deletes it on the backend, leaving the user no loads of their own.
        assertTrue(AppDriver.runUntil { myLoadsOnBackend().isEmpty() })
    }

    @Test
    fun workoutRunsThroughTheExerciseSlider() {
        val activity = openWorkouts("slider@example.com")
        val workouts = AppDriver.current(activity)!!
        // The ready-made plans page "f0"; the wait is not asserted, and a missing page fails at
        // the lookup below.
        AppDriver.runUntil { child(workouts, "f0")?.view != null }
        val mmPlans = list(child(workouts, "f0"), R.id.recycler_view)!!
        // the ready-made plans come with a pull of the list
        pull(child(workouts, "f0"))
        assertTrue(AppDriver.runUntil { mmPlans.adapter?.itemCount == 1 })
        row(mmPlans, 0).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        val plan = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { child(plan, "f0")?.view != null && view<TextView>(activity, R.id.planName).text.toString() == "Full Body Beginner" })
        // Selects day 1 and passes the id of the ready-made workout on that day, which opens the
        // workout sheet.
        child(plan, "f0")!!.requireView().findViewById<CalendarView>(R.id.calendarView)!!.run { selectDay(1); onDayClicked(1, listOf("mm-workout-a")) }
        val sheet = view<View>(activity, R.id.workoutBottomSheet).findViewById<RecyclerView>(R.id.recyclerView)!!
        // header, the squat and the curl
        assertTrue(AppDriver.runUntil { (sheet.adapter?.itemCount ?: 0) >= 3 })
        // The squat is found by its title, not by a fixed position, since the header comes first.
        val squat = (0 until sheet.adapter!!.itemCount).map { row(sheet, it) }.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Bodyweight Squat" }
        squat.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.workoutExerciseSliderFragment))
        val slider = AppDriver.current(activity)!!
        // The exercise shown is read from the exerciseId argument of the slider's last child
        // fragment.
        val shown = { slider.childFragmentManager.fragments.lastOrNull()?.arguments?.getString("exerciseId") }
        // The text is checked anywhere in the window, because the title may be drawn outside the
        // slider's own view.
        assertTrue(AppDriver.runUntil { shown() == "squat" && shows(activity.window.decorView, "Bodyweight Squat") })
        view<View>(activity, R.id.button_next_exercise).performClick()
        // Next moves to the workout's next exercise, the curl.
        assertTrue(AppDriver.runUntil { shown() == "barbell-curl" && shows(activity.window.decorView, "Barbell Curl") })
        // after the last exercise the slider ends on the plan
        view<View>(activity, R.id.button_next_exercise).performClick()
        // On the last exercise, Next closes the slider and returns to the plan.
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
    }

    @Test
    fun savedExercisePickedFromTheSavedFoldersJoinsTheWorkout() {
        // The squat is saved to the account before the app launches, so the saved folders list it
        // from the start.
        val activity = openPicker("saved@example.com") { saveOnBackend("saved@example.com", "squat") }
        // Opens the saved exercises instead of the list of all exercises.
        view<View>(activity, R.id.iv_collection).performClick()
        // The folders list lives in whichever child fragment of the picker is a
        // SelectSavedExercisesFragment.
        val folders = { list(AppDriver.current(activity)!!.childFragmentManager.fragments.firstOrNull { it is SelectSavedExercisesFragment }, R.id.rv_saved) }
        assertTrue(AppDriver.runUntil { folders()?.adapter?.itemCount == 1 })
        // Tapping the folder's card opens it, showing its items in a list nested in the row.
        row(folders()!!, 0).findViewById<View>(R.id.cardContainer)!!.performClick()
        val items = { row(folders()!!, 0).findViewById<RecyclerView>(R.id.rv_collection_items) }
        assertTrue(AppDriver.runUntil { items()?.adapter?.itemCount == 1 })
        // Tapping the saved squat picks it, which enables the add button that addPicked waits for.
        row(items()!!, 0).performClick()
        addPicked(activity, 1)
        assertTrue(AppDriver.runUntil { exercisesOnBackend() == listOf("squat") })
    }

    @Test
    fun exerciseRemovedOnTheSelectedSheetIsLeftOutOfTheWorkout() {
        val activity = openPicker("sheet@example.com")
        val picker = AppDriver.current(activity) as PickExercisesForWorkoutFragment
        // two taps in a row on the list of all exercises
        val all = { list(picker.childFragmentManager.fragments.firstOrNull { it is SelectExercisesFragment }, R.id.rv_exercises) }
        // laid out with rows showing, as the user sees it
        assertTrue(AppDriver.runUntil { all()?.adapter?.itemCount == 3 && all()!!.height > 0 && all()!!.childCount > 0 })
        // Scrolls to the row first, so that row() finds a view holder for it.
        val shown = { at: Int -> all()!!.scrollToPosition(at); row(all()!!, at) }
        // The sequence stops at the first row with the wanted title, so rows after it are not
        // scrolled to.
        listOf("Bodyweight Squat", "Barbell Curl").forEach { name -> (0 until 3).asSequence().map(shown).first { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == name }.performClick() }
        val quantity = view<TextView>(activity, R.id.button_exercises_quantity)
        // The quantity button counts the picked exercises, here two.
        assertTrue(AppDriver.runUntil { quantity.text.toString() == "2+" })
        quantity.performClick()
        val sheet = { child(picker, "tag_selected_exercises_for_workout_bottom_sheet")?.view }
        val selected = { sheet()?.findViewById<RecyclerView>(R.id.rv_selected_exercises) }
        assertTrue(AppDriver.runUntil { selected()?.adapter?.itemCount == 2 })
        // closed with nothing removed, the sheet goes without asking; the user opens it again
        AppDriver.tappable(sheet()!!.findViewById(R.id.ib_close)!!).performClick()
        assertTrue(AppDriver.runUntil { sheet() == null })
        quantity.performClick()
        assertTrue(AppDriver.runUntil { selected()?.adapter?.itemCount == 2 })
        val curl = (0 until 2).map { row(selected()!!, it) }.first { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "Barbell Curl" }
        // The curl's action icon removes it from the selection shown on the sheet.
        AppDriver.tappable(curl.findViewById(R.id.iv_action)!!).performClick()
        assertTrue(AppDriver.runUntil { selected()!!.adapter!!.itemCount == 1 })
        // Update hands the smaller selection back to the picker, whose count drops to one.
        sheet()!!.findViewById<View>(R.id.button_update)!!.performClick()
        assertTrue(AppDriver.runUntil { quantity.text.toString() == "1+" })
        addPicked(activity, 1)
        // Only the squat reaches the backend; the removed curl is left out.
        assertTrue(AppDriver.runUntil { exercisesOnBackend() == listOf("squat") })
    }


    /** Saves [exercise] into the default folder of [email]'s saved collection on the backend, as saving it in the app does. */
    private fun saveOnBackend(email: String, exercise: String) {
        // The id of the account's first folder, the default one.
        val general = AppDriver.api(server, email, "secret1", "folders")!!.getJSONArray("folders").getJSONObject(0).getString("id")
        // Logs in with a raw form POST, sending the password as its MD5 from encodeToMD5, to get a
        // token for the next call.
        val login = java.net.URL(server.url() + "users/login").openConnection() as java.net.HttpURLConnection
        login.requestMethod = "POST"; login.doOutput = true
        login.outputStream.use { it.write(("email=" + email + "&password_md5=" + "secret1".encodeToMD5()).toByteArray()) }
        // The token from the login response authorizes the folder call below.
        val token = JSONObject(login.inputStream.bufferedReader().readText()).getString("token")
        val add = java.net.URL(server.url() + "folders/" + general).openConnection() as java.net.HttpURLConnection
        add.requestMethod = "POST"; add.doOutput = true
        add.setRequestProperty("Authorization-Token", token)
        // Form fields naming the exercise chapter and the item; asset_id is sent as 1.
        add.outputStream.use { it.write("chapter=exercise&item_id=$exercise&asset_id=1".toByteArray()) }
        // check throws IllegalStateException on any status but 200, so a failed save stops the
        // test before the app launches.
        check(add.responseCode == 200)
    }

    @Test
    fun myPlansOfMoreThanOnePageAreAllListed() {
        val activity = openWorkouts("paging@example.com")
        // Stored after the app has launched, so the app has not loaded these plans yet; the pull
        // below fetches them.
        val workout = JSONObject(backendCall(server, "POST", "workouts", """{"name":"Day one"}""")).getJSONObject("workout").getString("id")
        // the backend sends 10 plans a page
        repeat(12) { backendCall(server, "POST", "workouts/plans", """{"name":"Plan $it","calendar":[{"day":1,"workout_ids":["$workout"]}]}""") }
        val workouts = AppDriver.current(activity)!!
        workouts.requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { child(workouts, "f1")?.view != null })
        pull(child(workouts, "f1"))
        // Twelve rows means both pages were fetched and joined in one list.
        assertTrue(AppDriver.runUntil { list(child(workouts, "f1"), R.id.recycler_view)?.adapter?.itemCount == 12 })
    }

    /** Pulls the list of [fragment] down, as the user refreshes it. */
    private fun pull(fragment: Fragment?) {
        // Fails with a NullPointerException if [fragment] is null, and needs its view to contain
        // swipe_container.
        val swipe = fragment!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // Reads the SwipeRefreshLayout's private mListener by reflection and calls onRefresh on it
        // directly, in place of a drag gesture; getDeclaredField throws NoSuchFieldException if
        // the library has no field of that name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Whether a shown text view under [root] reads [text]. */
    private fun shows(root: View, text: String): Boolean = when (root) {
        is TextView -> root.isShown && root.text.toString() == text
        is android.view.ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }
}
