/*
 * Drives the old workout-building screens against a shared local backend. The tests create
 * workouts, pick exercises, set auto loads, edit sets, rename a workout and manage My loads. Each
 * then checks both the screens and the JSON the backend stores. Robolectric does not run screens
 * started for a result, so a test reads OldApp.started right after the launching tap, gets the
 * next screen, and hands its result back with receiveResult. loadsScreen repeats the usual start,
 * and loadsDialog finds the loads dialog through WorkoutDialogBuilder's static field.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.utils.WorkoutDialogBuilder
import air.com.musclemotion.view.activities.AddNewLoadsActivity
import air.com.musclemotion.view.activities.AddNewWorkoutActivity
import air.com.musclemotion.view.activities.AutoLoadsActivity
import air.com.musclemotion.view.activities.EditPlanActivity
import air.com.musclemotion.view.activities.EditWorkoutActivity
import air.com.musclemotion.view.activities.SearchWorkoutExercisesActivity
import air.com.musclemotion.view.dialogs.EditWorkoutNameAndDescriptionDialog
import air.com.musclemotion.view.fragments.workout.EditSetsFragment
import air.com.musclemotion.view.fragments.workout.EditWorkoutFragment
import air.com.musclemotion.workout.row
import android.app.Activity
import android.view.View
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Loads and the editing of a workout, from the old drawer's workout plans. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldLoadsWorkoutsTest {

    companion object {
        /**
         * Started once before and stopped once after all of the class's tests.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity or a context that is no wrapper,
     * and returns that. A dialog's context wrapped around its activity thus yields the activity;
     * with no activity inside, the innermost context comes back.
     */
    private fun owner(context: android.content.Context): android.content.Context = (context as? android.content.ContextWrapper)?.takeIf { it !is Activity }?.let { owner(it.baseContext) } ?: context

    /** The loads dialog [activity] shows (the builder keeps its last dialog in a static field), once shown. */
    private fun loadsDialog(activity: Activity): android.app.Dialog {
        var shown: android.app.Dialog? = null
        // The static field holds only the last dialog built, which may belong to another screen or
        // to an instance before a recreate. So it is taken only once it is showing and owned by
        // this very activity.
        assertTrue(AppDriver.runUntil { shown = WorkoutDialogBuilder.dialog?.takeIf { it.isShowing && owner(it.context) === activity }; shown != null })
        return shown!!
    }

    /** The exercise ids of the user's first workout on the backend. */
    private fun storedExercises(): List<String> {
        // Reads the first workout only; getJSONObject(0) throws if the user has none.
        val items = JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getJSONArray("items")
        // Ids are returned in the order the backend lists the items.
        return (0 until items.length()).map { items.getJSONObject(it).getString("exercise_id") }
    }

    @Test
    fun exerciseFoundBySearchIsAddedToTheWorkout() {
        val workout = OldApp.newWorkout(server, "old-search-exercise@example.com")
        val picker = OldApp.exercisePicker(workout)
        // Read right after the picker opens, while it still holds the picker's intent, so the
        // picker's result can later be delivered against it.
        val pickerIntent = OldApp.started
        OldApp.sees(picker, "Barbell Curl")   // the list is stored: the search reads what is stored when it opens
        OldApp.shown(picker, R.id.searchEditText).performClick()
        val search = OldApp.next(picker, SearchWorkoutExercisesActivity::class.java)
        // The search screen's intent, kept the same way for delivering its result to the picker.
        val searchIntent = OldApp.started
        (OldApp.shown(search, R.id.searchEditText) as EditText).setText("curl")
        OldApp.sees(search, "Barbell Curl")
        AppDriver.clickable(search.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(search.window.decorView, search.getString(R.string.add_exercises)).performClick()
        // The search's result reaches the picker, which must then finish on its own. Its result is
        // passed on to the workout with RESULT_OK set here rather than read from the picker.
        shadowOf(picker).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertTrue(AppDriver.runUntil { picker.isFinishing })
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        OldApp.seesInWorkout(workout, "Barbell Curl")
        // Exactly one exercise is stored, and it is the one found by the search.
        assertEquals(listOf("barbell-curl"), storedExercises())
    }

    @Test
    fun exerciseTickedThenUntickedInTheSearchIsNoLongerSelected() {
        val workout = OldApp.newWorkout(server, "old-search-untick@example.com")
        val picker = OldApp.exercisePicker(workout)
        OldApp.sees(picker, "Barbell Curl")
        OldApp.shown(picker, R.id.searchEditText).performClick()
        val search = OldApp.next(picker, SearchWorkoutExercisesActivity::class.java)
        (OldApp.shown(search, R.id.searchEditText) as EditText).setText("curl")
        OldApp.sees(search, "Barbell Curl")
        val box = AppDriver.clickable(search.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!
        box.performClick()
        // Checks that the add button appears once Barbell Curl is ticked. That way, its
        // disappearing below shows the untick took effect, not that the button never showed.
        AppDriver.clickableShown(search.window.decorView, search.getString(R.string.add_exercises))
        box.performClick()
        // Nothing is ticked any more, so there is nothing to add.
        assertTrue(AppDriver.runUntil { !search.findViewById<View>(R.id.actionButton)!!.isShown })
    }

    /** A new workout with the exercise "Barbell Curl" ticked in the list, and its button "Set auto loads": the workout and the loads screen. */
    private fun loadsScreen(email: String): Pair<AddNewWorkoutActivity, AutoLoadsActivity> {
        // Shared start of three tests: new workout, Barbell Curl ticked and added, then the
        // workout's auto loads button.
        val workout = OldApp.newWorkout(server, email)
        val picker = OldApp.exercisePicker(workout)
        val pickerIntent = OldApp.started
        OldApp.sees(picker, "Barbell Curl")
        AppDriver.clickable(picker.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(picker.window.decorView, picker.getString(R.string.add_exercises)).performClick()
        // The picker's result is delivered against the intent read just after it started, with
        // RESULT_OK given explicitly.
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        OldApp.seesInWorkout(workout, "Barbell Curl")
        // The auto loads button is tapped only after the exercise shows in the workout.
        OldApp.shown(workout, R.id.setAutoLoadsBtn).performClick()
        // Callers that need the loads screen's intent read OldApp.started right after this
        // returns, before anything else is started.
        return workout to OldApp.next(workout, AutoLoadsActivity::class.java)
    }

    @Test
    fun loadsChosenForTheWorkoutAreStoredOnItsExercise() {
        val (workout, loads) = loadsScreen("old-mm-loads@example.com")
        // Read before any later screen starts, while it still refers to the loads screen.
        val loadsIntent = OldApp.started
        OldApp.sees(loads, "Strength")   // a target's white name reads on its row
        val target = OldApp.find(loads.window.decorView, "Strength") as TextView
        assertTrue(AppDriver.reads(target))
        AppDriver.tappable(OldApp.shown(loads, R.id.infoView)).performClick()   // a target's info icon tells what it is
        // The info shows in a popup window, found as the latest popup of the application.
        val info = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The message is the target's name, a blank line, then its description.
        assertEquals("Strength\n\nFew heavy reps.", info.findViewById<TextView>(R.id.messageView)!!.text.toString())
        info.findViewById<View>(R.id.dismissBtn)!!.performClick()
        OldApp.tap(loads, "Strength")
        // Each step's action button moves on: first the target, then the type, then the load.
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        OldApp.sees(loads, "Linear")
        OldApp.tap(loads, "3 Sets (reps): 80, 80, 80")
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        val confirm = loadsDialog(loads)
        AppDriver.clickableShown(confirm.window!!.decorView, loads.getString(R.string.cancel))   // it can be cancelled
        // startBtn confirms, after which the loads screen must finish with its result.
        confirm.findViewById<View>(R.id.startBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { loads.isFinishing })
        // Delivered against the intent kept from when the loads screen started.
        shadowOf(workout).receiveResult(loadsIntent, shadowOf(loads).resultCode, shadowOf(loads).resultIntent)
        // The app stores an auto load's values as the reps of the exercise's sets (WorkoutPresenter.autoLoadLoaded).
        assertTrue(OldApp.call(server, "GET", "workouts"), AppDriver.runUntil {
            // optInt gives 0 for a set with no reps, so a missing value fails the comparison
            // rather than throwing.
            val sets = JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getJSONArray("items").getJSONObject(0).getJSONArray("sets")
            (0 until sets.length()).map { sets.getJSONObject(it).optInt("reps") } == listOf(80, 80, 80)
        })
        OldApp.seesInWorkout(workout, workout.getString(R.string.sets))   // the row's sets open with a tap on its Sets
        val row = OldApp.row(workout.window.decorView, workout.getString(R.string.sets))
        row.findViewById<View>(R.id.detailedSetsClickView)!!.performClick()
        // Waits until the sets list shows one row for each of the three sets.
        assertTrue(AppDriver.runUntil { row.findViewById<RecyclerView>(R.id.setsRecycler)!!.let { it.isShown && it.childCount == 3 } })
    }

    @Test
    fun setAutoLoadsDialogKeepsItsLoadsWhenTheScreenIsRecreatedTwice() {
        val workout = OldApp.newWorkout(server, "old-loads-recreated@example.com")
        val picker = OldApp.exercisePicker(workout)
        val pickerIntent = OldApp.started
        OldApp.sees(picker, "Barbell Curl")
        AppDriver.clickable(picker.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(picker.window.decorView, picker.getString(R.string.add_exercises)).performClick()
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        OldApp.seesInWorkout(workout, "Barbell Curl")
        OldApp.shown(workout, R.id.setAutoLoadsBtn).performClick()
        // Built through Robolectric from the intent the workout started, so its controller is kept
        // and recreate can be called on it.
        val screen = Robolectric.buildActivity(AutoLoadsActivity::class.java, OldApp.next(workout)).setup()
        val loads = screen.get()
        OldApp.tap(loads, "Strength")
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        OldApp.tap(loads, "3 Sets (reps): 80, 80, 80")
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        // The dialog's info lists the chosen loads joined by commas without spaces, as the check
        // below expects.
        val info = loadsDialog(loads).findViewById<TextView>(R.id.autoloadInfo)!!.text.toString()
        assertTrue(info, "80,80,80" in info)
        screen.recreate()   // the screen turned, and turned back: its dialog is built again each time
        // Must find the dialog of the new activity: loadsDialog matches its owner by identity, so
        // the old instance's dialog does not count.
        loadsDialog(screen.get())
        screen.recreate()
        // After the second recreate the info text must equal the one first shown.
        assertEquals(info, loadsDialog(screen.get()).findViewById<TextView>(R.id.autoloadInfo)!!.text.toString())
    }

    @Test
    fun loadsSetOnAnExercisesSetsScreenThenEditedThereLeaveTheNextExercisesSetsAsLoaded() {
        val workout = OldApp.newWorkout(server, "old-sets-loads@example.com")
        val picker = OldApp.exercisePicker(workout)
        val pickerIntent = OldApp.started
        OldApp.sees(picker, "Barbell Curl")
        AppDriver.clickable(picker.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        // The row's parent is the picker's list, used to scroll it.
        val exercises = OldApp.row(picker.window.decorView, "Barbell Curl").parent as RecyclerView
        var squat: View? = null
        // Scrolls to the list's last item and polls until the Bodyweight Squat row is bound and
        // clickable.
        assertTrue(AppDriver.runUntil { exercises.scrollToPosition(exercises.adapter!!.itemCount - 1); squat = AppDriver.clickable(picker.window.decorView, "Bodyweight Squat"); squat != null })
        squat!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(picker.window.decorView, picker.getString(R.string.add_exercises)).performClick()
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        OldApp.seesInWorkout(workout, "Bodyweight Squat")
        // The test follows whichever exercise the backend lists first; its id, "squat" or not,
        // decides which name is tapped and which exercise counts as the next one.
        val first = storedExercises()[0]
        OldApp.tap(workout, if (first == "squat") "Bodyweight Squat" else "Barbell Curl")   // the first exercise's sets screen
        val sets = OldApp.shown(workout, EditSetsFragment::class.java).requireView()
        // Its action button starts the auto loads screen for this exercise's sets.
        AppDriver.tappable(sets.findViewById<View>(R.id.actionButton)!!).performClick()   // its auto loads
        val loads = OldApp.next(workout, AutoLoadsActivity::class.java)
        // Read right after the loads screen opens, so its result can be delivered against this
        // intent.
        val loadsIntent = OldApp.started
        OldApp.tap(loads, "Strength")
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        OldApp.tap(loads, "3 Sets (reps): 80, 80, 80")
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        loadsDialog(loads).findViewById<View>(R.id.startBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { loads.isFinishing })
        shadowOf(workout).receiveResult(loadsIntent, shadowOf(loads).resultCode, shadowOf(loads).resultIntent)
        // The sets screen's list, read after the loads result has been handed back.
        val list = sets.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Scrolls to the position and returns its reps view only once bound, shown and laid out
        // with nonzero width. Otherwise it returns null, so runUntil keeps polling. Position 1 is
        // the first set, after the header.
        fun reps(position: Int): TextView? { list.scrollToPosition(position); return list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.repetitionView)?.takeIf { it.isShown && it.width > 0 } }
        // After the loads result, the first set shows the loaded 80.
        assertTrue(AppDriver.runUntil { reps(1)?.let { AppDriver.showsNumber(it, "80") } == true })
        reps(1)!!.performClick()   // the first set's reps changed to 10
        // After its reps are tapped, 10 is picked in the number picker.
        OldApp.pickNumber(10)
        assertTrue(AppDriver.runUntil { AppDriver.showsNumber(reps(1)!!, "10") })
        AppDriver.tappable(sets.findViewById<View>(R.id.toolbarActionBtn)!!).performClick()   // on to the next exercise, whose sets are saved as they show
        // Waits until the list shows the other exercise's name, which shows the screen has moved
        // on.
        assertTrue(AppDriver.runUntil { list.scrollToPosition(0); OldApp.find(list, if (first == "squat") "Barbell Curl" else "Bodyweight Squat") != null })
        // Saving stores both exercises' sets on the backend.
        AppDriver.tappable(sets.findViewById<View>(R.id.saveAndBackBtn)!!).performClick()
        // Maps each stored exercise id to its sets' reps; a missing sets array counts as no sets,
        // a missing reps value as 0.
        fun stored(): Map<String, List<Int>> {
            val items = JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getJSONArray("items")
            return (0 until items.length()).map { items.getJSONObject(it) }.associate { item ->
                val s = item.optJSONArray("sets") ?: JSONArray()
                item.getString("exercise_id") to (0 until s.length()).map { s.getJSONObject(it).optInt("reps") }
            }
        }
        val second = if (first == "squat") "barbell-curl" else "squat"
        // The edited exercise must hold [10, 80, 80] and the next, never edited, the loaded [80,
        // 80, 80]. The message prints what is stored when the check fails.
        assertTrue(stored().toString(), AppDriver.runUntil { stored() == mapOf(first to listOf(10, 80, 80), second to listOf(80, 80, 80)) })
    }

    @Test
    fun workoutRenamedOnItsEditScreenIsStored() {
        OldApp.loggedIn(server, "old-edit-workout@example.com")
        // The workout and a plan holding it on day 0 are created straight on the backend, so the
        // screens only have to show and edit them.
        val workoutId = JSONObject(OldApp.call(server, "POST", "workouts", """{"name":"Arms"}""")).getJSONObject("workout").getString("id")
        OldApp.call(server, "POST", "workouts/plans", """{"name":"Arm Plan","calendar":[{"day":0,"workout_ids":["$workoutId"]}]}""")
        val (plans, list) = OldApp.myPlans()
        // Tapping the first row opens that plan.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val plan = OldApp.next(plans, EditPlanActivity::class.java)
        OldApp.sees(plan, "Arms")
        AppDriver.tappable(OldApp.shown(plan, R.id.editBtn)).performClick()
        val edit = OldApp.next(plan, EditWorkoutActivity::class.java)
        val workout = OldApp.shown(edit, EditWorkoutFragment::class.java)
        OldApp.sees(edit, "Arms")
        AppDriver.tappable(OldApp.shown(edit, R.id.editWorkoutButton)).performClick()
        var dialog: android.app.Dialog? = null
        // The dialog is found through EditWorkoutNameAndDescriptionDialog.get on the fragment and
        // polled until it shows.
        assertTrue(AppDriver.runUntil { dialog = EditWorkoutNameAndDescriptionDialog.get(workout)?.dialog; dialog?.isShowing == true })
        dialog!!.findViewById<EditText>(R.id.name_input)!!.setText("Big Arms")
        dialog!!.findViewById<View>(R.id.yesBtn)!!.performClick()
        // The new name shows on the edit screen.
        OldApp.sees(edit, "Big Arms")
        // The new name must be stored as the first workout's name.
        assertEquals("Big Arms", JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getString("name"))
    }

    @Test
    fun newLoadAddedToMyLoadsIsStoredOnTheBackend() {
        val (_, loads) = loadsScreen("old-new-loads@example.com")
        val ok = OldApp.shown(loads, R.id.dismissBtn)   // the new-item notice's sheet starts closed, its OK off the screen
        // getGlobalVisibleRect returns false while no part of the OK button is visible.
        assertFalse(ok.getGlobalVisibleRect(android.graphics.Rect()))
        (OldApp.find(loads.window.decorView, "My loads")!!.parent as View).performClick()   // its tab
        OldApp.shown(loads, R.id.setAutoLoadsBtn).performClick()
        val add = OldApp.next(loads, AddNewLoadsActivity::class.java)
        // The add screen's intent; the assertion fails if none was recorded.
        val addIntent = OldApp.started!!
        OldApp.tap(add, "Strength")
        OldApp.shown(add, R.id.actionButton).performClick()
        OldApp.tap(add, "Linear")
        OldApp.shown(add, R.id.actionButton).performClick()
        // A new load starts with one set.
        OldApp.sees(add, "Set 1")
        AppDriver.clickableShown(add.window.decorView, "Add Set").performClick()   // a second set, deleted again from its row's options
        // Looked up in the add screen's list rather than the whole window.
        val second = OldApp.row(OldApp.shown(add, R.id.recyclerView), "Set 2")
        assertNull(OldApp.find(second, "Add Set"))   // only the list's own add row adds
        // This button opens the row's options, which hold Delete.
        AppDriver.tappable(second.findViewById<View>(R.id.watchExerciseBtn)!!).performClick()
        AppDriver.clickableShown(second, add.getString(R.string.delete)).performClick()
        assertTrue(AppDriver.runUntil { "Set 2" !in OldApp.texts(add) })
        OldApp.shown(add, R.id.repetitionView).performClick()
        OldApp.pickNumber(12)
        // The action button must be enabled once the set has its reps.
        assertTrue(AppDriver.runUntil { OldApp.shown(add, R.id.actionButton).isEnabled })
        assertTrue(AppDriver.runUntil { AppDriver.showsNumber(OldApp.shown(add, R.id.repetitionView) as TextView, "12") })   // the set's reps show on its row
        OldApp.shown(add, R.id.actionButton).performClick()
        val store = loadsDialog(add)
        AppDriver.clickableShown(store.window!!.decorView, add.getString(R.string.cancel))   // it can be cancelled
        store.findViewById<View>(R.id.startBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { add.isFinishing })
        // The result asks the loads screen to refresh My loads.
        assertTrue(shadowOf(add).resultIntent.getBooleanExtra(AddNewLoadsActivity.REFRESH_MY_LOADS, false))
        val stored = JSONObject(OldApp.call(server, "GET", "workouts/autoloads")).getJSONArray("autoloads")
        val mine = (0 until stored.length()).map { stored.getJSONObject(it) }.filter { it.optBoolean("my_loads") }
        // Exactly one own load is stored: target id, type id, then the loads as JSONArray prints
        // them, here [12].
        assertEquals(listOf("1 1 [12]"), mine.map { "${it.getInt("target_id")} ${it.getInt("type_id")} ${it.getJSONArray("loads")}" })
        shadowOf(loads).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        var load: View? = null   // the new load is listed on My loads' tab "Linear", in a colour its background shows
        assertTrue(AppDriver.runUntil { load = OldApp.find(loads.window.decorView, "1 Set (reps): 12"); load != null })
        var behind: View = load!!
        // Climbs parents until one has a ColorDrawable background or no view parent is left.
        while (behind.background !is ColorDrawable && behind.parent is View) behind = behind.parent as View
        // White is assumed when no coloured background is found. The text colour must differ from
        // the background behind it.
        assertNotEquals((behind.background as? ColorDrawable)?.color ?: Color.WHITE, (load as TextView).currentTextColor)
        assertTrue(OldApp.shows(loads, loads.getString(R.string.new_item_added_to_my_loads)))   // the notice opens, and its OK closes it
        // After the result, the notice's OK must slide into view; after its tap, out again.
        assertTrue(AppDriver.runUntil { ok.getGlobalVisibleRect(android.graphics.Rect()) })
        AppDriver.tappable(ok).performClick()
        assertTrue(AppDriver.runUntil { !ok.getGlobalVisibleRect(android.graphics.Rect()) })
    }

    /** The user's own loads on the backend, as "target type [loads]". */
    private fun myLoads(): List<String> {
        val stored = JSONObject(OldApp.call(server, "GET", "workouts/autoloads")).getJSONArray("autoloads")
        return (0 until stored.length()).map { stored.getJSONObject(it) }.filter { it.optBoolean("my_loads") }
            .map { "${it.getInt("target_id")} ${it.getInt("type_id")} ${it.getJSONArray("loads")}" }
    }

    @Test
    fun readyMadeLoadAddedToMyLoadsIsStoredAndRemovedFromThere() {
        val (_, loads) = loadsScreen("old-my-loads-add@example.com")
        OldApp.tap(loads, "Strength")
        AppDriver.tappable(OldApp.shown(loads, R.id.actionButton)).performClick()
        OldApp.tap(loads, "3 Sets (reps): 80, 80, 80")
        AppDriver.clickableShown(loads.window.decorView, loads.getString(R.string.add_to_my_loads)).performClick()
        // Adding the ready-made load stores it among the user's own loads, with its three reps.
        assertTrue(AppDriver.runUntil { myLoads() == listOf("1 1 [80,80,80]") })
        (OldApp.find(loads.window.decorView, "My loads")!!.parent as View).performClick()   // its tab lists it alone
        // The tab lists the load exactly once, next to the Set Auto Loads text.
        assertTrue(AppDriver.runUntil { OldApp.texts(loads).count { it == "3 Sets (reps): 80, 80, 80" } == 1 && "Set Auto Loads" in OldApp.texts(loads) })
        OldApp.tap(loads, "3 Sets (reps): 80, 80, 80")
        AppDriver.clickableShown(loads.window.decorView, loads.getString(R.string.remove)).performClick()
        // Removing it must leave no own loads on the backend.
        assertTrue(AppDriver.runUntil { myLoads().isEmpty() })
    }

    @Test
    fun targetNamedOnTheNewLoadScreenIsStored() {
        val (_, loads) = loadsScreen("old-new-target@example.com")
        (OldApp.find(loads.window.decorView, "My loads")!!.parent as View).performClick()
        OldApp.shown(loads, R.id.setAutoLoadsBtn).performClick()
        val add = OldApp.next(loads, AddNewLoadsActivity::class.java)
        // Choosing Other opens a field for a new target's name.
        OldApp.tap(add, add.getString(R.string.other))
        (OldApp.shown(add, R.id.targetEditText) as EditText).setText("Power")
        AppDriver.clickableShown(add.window.decorView, add.getString(R.string.add_to_list)).performClick()
        // Polls until the backend's targets include Power; only then is the screen checked.
        assertTrue(AppDriver.runUntil {
            val targets = JSONObject(OldApp.call(server, "GET", "workouts/autoloads")).getJSONArray("targets")
            (0 until targets.length()).any { targets.getJSONObject(it).getString("name") == "Power" }
        })
        OldApp.sees(add, "Power")
    }

    @Test
    fun setsAddedWithTheAddButtonThenOneDeletedLeaveTheAddButtonUnderTheSetsLeft() {
        val workout = OldApp.newWorkout(server, "old-sets-add@example.com")
        val picker = OldApp.exercisePicker(workout)
        val pickerIntent = OldApp.started
        OldApp.sees(picker, "Barbell Curl")
        AppDriver.clickable(picker.window.decorView, "Barbell Curl")!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.clickableShown(picker.window.decorView, picker.getString(R.string.add_exercises)).performClick()
        shadowOf(workout).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        OldApp.seesInWorkout(workout, "Barbell Curl")
        OldApp.tap(workout, "Barbell Curl")
        val list = OldApp.shown(workout, EditSetsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Scrolls first, so the row at that position is bound before the imported row helper reads
        // it.
        fun row(position: Int): View { list.scrollToPosition(position); return row(list, position) }
        // the header, its one set, the add button and the footer
        assertTrue(AppDriver.runUntil { list.adapter?.itemCount == 4 })
        // three sets added: each time the button the user tapped slides down under the new set
        for (add in 2..4) {
            // Position 0 is the header, so the button starts at 2 and moves to 3 and then 4. Three
            // adds leave four sets at 1 to 4, the button at 5 and the footer at 6.
            val button = row(add).findViewById<View>(R.id.addSetBtn)!!
            button.performClick()
            // Must be the same view instance, so the row is moved down rather than rebound.
            assertTrue(row(add + 1).findViewById<View>(R.id.addSetBtn) === button)
            // Waits for the animation to end, since rows mid-animation may not sit at their new
            // positions.
            assertTrue(AppDriver.runUntil { list.itemAnimator?.isRunning == false })
        }
        // the last set's menu opened, then the second set's, and the second set deleted
        row(4).findViewById<View>(R.id.watchExerciseBtn)!!.performClick()
        assertTrue(row(4).findViewById<View>(R.id.optionsLayout)!!.isShown)
        // Opening the second set's menu while the last set's is still open.
        row(2).findViewById<View>(R.id.watchExerciseBtn)!!.performClick()
        assertTrue(row(2).findViewById<View>(R.id.optionsLayout)!!.isShown)
        // Deleting set 2 shifts the last set from position 4 to 3.
        row(2).findViewById<View>(R.id.deleteSetItem)!!.performClick()
        // the last set, now third, deleted from its menu still open: the add button follows the two sets left
        assertTrue(row(3).findViewById<View>(R.id.optionsLayout)!!.isShown)
        row(3).findViewById<View>(R.id.deleteSetItem)!!.performClick()
        // Header, two sets, add button and footer make 5 items.
        assertTrue(AppDriver.runUntil { list.adapter?.itemCount == 5 && list.itemAnimator?.isRunning == false })
        // The add button sits at position 3, right under the two sets left.
        assertTrue(row(3).findViewById<View>(R.id.addSetBtn) != null)
    }
}
