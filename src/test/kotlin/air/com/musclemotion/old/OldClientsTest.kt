/*
 * Robolectric tests of the old trainer screens for clients and plans, all against one
 * BackendServer started for the class. Most tests begin with trainer(), which signs up a paid
 * account, logs in through OldApp, creates the client Zoe (and any extra clients) with
 * OldApp.call, runs an optional setup and only then builds WorkoutPlansActivity, so whatever setup
 * posts is on the backend when that screen is built. Helpers then move between screens: refresh
 * switches the ViewPager2 tab and pulls its list, zoe opens her client screen, and myPlan opens a
 * plan. Results are checked on screen and in the JSON the backend returns from users/workout and
 * workouts/plans.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ClientEditActivity
import air.com.musclemotion.view.activities.CreateNewPlanActivity
import air.com.musclemotion.view.activities.EditClientPlanActivity
import air.com.musclemotion.view.activities.AssignPlansToClientActivity
import air.com.musclemotion.view.activities.AddNewWorkoutActivity
import air.com.musclemotion.view.activities.AddPlansActivity
import air.com.musclemotion.view.activities.AllAssignedToPlanActivity
import air.com.musclemotion.view.activities.ClientInformationActivity
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import air.com.musclemotion.view.activities.AddNewClientActivity
import air.com.musclemotion.view.activities.AssignClientsToPlanActivity
import air.com.musclemotion.view.activities.ClientWorkoutPlanActivity
import air.com.musclemotion.view.activities.EditPlanActivity
import air.com.musclemotion.view.activities.EditPlanWithNotifyActivity
import air.com.musclemotion.view.fragments.workout.ClientContactFragment
import air.com.musclemotion.view.fragments.workout.ClientDataFragment
import air.com.musclemotion.view.fragments.workout.AddPlanNameAndDescriptionFragment
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment
import air.com.musclemotion.view.fragments.workout.EditPlanFragment
import air.com.musclemotion.view.fragments.workout.MyPlansFragment
import air.com.musclemotion.view.fragments.workout.MyClientsFragment
import air.com.musclemotion.view.fragments.workout.WorkoutsBottomSheetFragment
import air.com.musclemotion.view.fragments.workout.edit.ClientSelectedWorkoutsFragment
import air.com.musclemotion.view.fragments.workout.sharing.ChooseStartingDayAssignPlansToClientFragment
import air.com.musclemotion.view.fragments.workout.MMPlansFragment
import air.com.musclemotion.view.fragments.workout.sharing.ChooseStartingDayAssignClientsToPlanFragment
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.annotation.experimental.LazyApplication

/** The old client and plan-editing screens reached from the drawer's workout plans. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldClientsTest {

    /**
     * The backend is shared by every test in the class; each test signs up its own email so
     * accounts and their clients stay apart.
     */
    companion object {
        lateinit var server: BackendServer

        /** A plan of the trainer's with a workout on its first day: its edit screen offers to assign clients. */
        const val LEG_DAY = """{"name":"Leg Day","calendar":[{"day":1,"workout_ids":["mm-workout-a"]}]}"""

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** A paid trainer logged in on the old screens, with a client Zoe (and the clients [more]) on the backend, then what [setup] puts there; the drawer's workout plans. */
    private fun trainer(email: String, vararg more: String, setup: () -> Unit = {}): WorkoutPlansActivity {
        // The password here must match the one passed to logIn below.
        AppDriver.signUp(server, email, "secret1")
        // The account is marked paid on the backend before the app starts and logs in.
        server.setPaid(email, true)
        OldApp.start(server)
        OldApp.logIn(email, "secret1")
        // Zoe is created first; tests below read entry 0 of users/workout as Zoe and entry 1 as
        // the first of more.
        OldApp.call(server, "POST", "users/workout", """{"name":"Zoe Client","email":"zoe@example.com","phone_number":"5550100"}""")
        for (name in more) OldApp.call(server, "POST", "users/workout", """{"name":"$name","email":"${name.substringBefore(' ')}@example.com"}""")
        // Runs after the clients exist and before the plans screen is built.
        setup()
        return Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
    }

    /** The finished activity [from]'s result goes back to [to], which started it with [request]. */
    private fun returnResult(from: Activity, to: Activity, request: Intent) =
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    /** Runs until [fragment] shows its dialog fragment tagged [tag]; that dialog. */
    private fun dialog(fragment: Fragment, tag: String): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        // The dialog fragment is looked up in the fragment's child manager; it is null until
        // created, and the condition holds only once its dialog is showing. The runUntil result is
        // not asserted here, so a dialog that never shows fails on the !! below.
        AppDriver.runUntil { dialog = (fragment.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?)?.dialog; dialog?.isShowing == true }
        return dialog!!
    }

    /** The row (the text's parent) that shows [text] in [activity]'s window. */
    private fun row(activity: Activity, text: String): ViewGroup {
        // Depth-first search through the view tree for a shown TextView whose text equals text
        // exactly; firstNotNullOfOrNull keeps the first match in child order, and any other view
        // that is not a ViewGroup yields null.
        fun find(v: View): View? = if (v is android.widget.TextView && v.isShown && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! throws when no shown text matches, and the cast assumes the text sits directly in
        // a ViewGroup.
        return find(activity.window.decorView)!!.parent as ViewGroup
    }
    /** The backend's plan named [name], as the trainer's account sees it; null when there is none. */
    private fun plan(name: String): JSONObject? {
        // GET workouts/plans is read as a JSON array of plans; with two plans of the same name the
        // first is returned.
        val plans = JSONArray(OldApp.call(server, "GET", "workouts/plans"))
        return (0 until plans.length()).map { plans.getJSONObject(it) }.firstOrNull { it.getString("name") == name }
    }

    /** The trainer's own plan [name] (made on the backend) opened from the my-plans tab. */
    private fun myPlan(plans: WorkoutPlansActivity, name: String): EditPlanActivity<*> {
        // Tab 1 of the plans pager is the trainer's own plans; the list is pulled from the backend
        // because the plan was made there after the screen was built.
        refresh(plans, 1, MyPlansFragment::class.java, name)
        OldApp.tap(plans, name)
        // The plan opens in EditPlanActivity, found by OldApp.next as the screen the plans list
        // started.
        return OldApp.next(plans, EditPlanActivity::class.java)
    }

    /** Opens the plans tab [tab] and pulls its list down from the backend until it shows [name]. */
    private fun refresh(plans: WorkoutPlansActivity, tab: Int, type: Class<out Fragment>, name: String) {
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = tab
        // The list is reloaded through its SwipeRefreshLayout, found inside the shown fragment of
        // the given type.
        OldApp.pullToRefresh(OldApp.shown(plans, type).requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout)
        assertTrue(OldApp.shows(plans, name))
    }

    /** Opens the clients tab and taps Zoe: her screen. */
    private fun zoe(plans: WorkoutPlansActivity): ClientEditActivity {
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        // Tab 2 is the clients list.
        assertTrue(OldApp.shows(plans, "Zoe Client"))
        // The clickable view holding Zoe's name is tapped; the !! fails if none is found.
        AppDriver.clickable(plans.window.decorView, "Zoe Client")!!.performClick()
        val client = OldApp.next(plans, ClientEditActivity::class.java)
        assertTrue(OldApp.shows(client, "Zoe Client"))
        return client
    }

    /** A trainer's Leg Day plan, its assign screen, with Zoe Client ticked and Next tapped. */
    private fun zoeChosenToAssignToLegDay(email: String): AssignClientsToPlanActivity {
        val plans = trainer(email)
        // Leg Day is posted after trainer() has built the plans screen, so myPlan has to pull it
        // in.
        OldApp.call(server, "POST", "workouts/plans", LEG_DAY)
        val plan = myPlan(plans, "Leg Day")
        // The plan's edit fragment is looked up before the toolbar action is tapped.
        OldApp.shown(plan, EditPlanFragment::class.java)
        OldApp.shown(plan, R.id.toolbarActionBtn).performClick()
        val assign = OldApp.next(plan, AssignClientsToPlanActivity::class.java)
        assertTrue(OldApp.shows(assign, "Zoe Client"))
        // Zoe is ticked through the check view in her own row, not by tapping her name.
        row(assign, "Zoe Client").findViewById<View>(R.id.checkView)!!.performClick()
        // The same activity is returned: its next step, choosing the start day, stays on this
        // screen.
        OldApp.shown(assign, R.id.nextBtn).performClick()
        return assign
    }

    @Test
    fun clientsInformationEditedFromTheirScreenIsSavedOnTheBackend() {
        val client = zoe(trainer("old-client-info@example.com"))
        OldApp.shown(client, R.id.editButton).performClick()
        val info = OldApp.next(client, ClientInformationActivity::class.java)
        val phone = info.findViewById<View>(R.id.phone_number_input) as EditText
        // Waits until the stored phone has been filled in before replacing it.
        assertTrue(AppDriver.runUntil { phone.text.toString() == "5550100" })
        phone.setText("5550199")
        AppDriver.tappable(info.findViewById<View>(R.id.actionButton)!!).performClick()
        assertTrue(AppDriver.runUntil { info.isFinishing })
        // The information screen finishes with RESULT_OK after the save.
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        // Zoe is the only client, so entry 0 is hers.
        assertEquals("5550199", JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0).getString("phone_number"))
    }

    @Test
    fun clientsDataEnteredAfterTheirContactIsSavedAndTheirScreenOpensOnceTheirEmailIsNew() {
        val plans = trainer("old-client-data@example.com")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        // The floating button on the clients tab opens the new-client screen.
        plans.findViewById<View>(R.id.fab)!!.performClick()
        val add = OldApp.next(plans, AddNewClientActivity::class.java)
        val contact = OldApp.shown(add, ClientContactFragment::class.java).requireView()
        contact.findViewById<EditText>(R.id.name_input)!!.setText("Max Client")
        // Zoe's email is refused with the server's message
        contact.findViewById<EditText>(R.id.email_input)!!.setText("zoe@example.com")
        AppDriver.tappable(contact.findViewById<View>(R.id.actionButton)!!).performClick()
        // The backend refuses an email already used by a client, and the screen shows that
        // refusal.
        OldApp.sees(add, "This client already exists")
        contact.findViewById<EditText>(R.id.email_input)!!.setText("max@example.com")
        AppDriver.tappable(contact.findViewById<View>(R.id.actionButton)!!).performClick()
        // With a new email the contact step passes and the data step is shown in the same
        // activity.
        val data = OldApp.shown(add, ClientDataFragment::class.java).requireView()
        data.findViewById<EditText>(R.id.notesInputView)!!.setText("Knee injury")
        assertTrue(AppDriver.runUntil { data.findViewById<View>(R.id.notesInputView)!!.getGlobalVisibleRect(Rect()) })   // the fields have room on the screen
        data.findViewById<View>(R.id.actionButton)!!.performClick()
        // The success dialog lives in the data fragment's child manager under its tag; its start
        // button opens the new client's screen.
        dialog(OldApp.shown(add, ClientDataFragment::class.java), "SuccessClientCreationDialog").findViewById<View>(R.id.startBtn)!!.performClick()
        OldApp.next(add, ClientEditActivity::class.java)
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 1   // back on the clients tab, its list is read again
        // Waits for tab 1 before returning to tab 2, so the clients list is read again.
        OldApp.sees(plans, "My plans")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        OldApp.sees(plans, "Max Client")
        // The count is Zoe plus Max; the limit of 10 is what the screen shows for this paid
        // account.
        OldApp.sees(plans, "You currently have 2 of 10 clients")
        val trainees = JSONArray(OldApp.call(server, "GET", "users/workout"))
        // Max is picked by email, not by position, and his notes come back as typed.
        assertEquals("Knee injury", (0 until trainees.length()).map { trainees.getJSONObject(it) }.first { it.getString("email") == "max@example.com" }.getString("notes"))
    }

    @Test
    fun clientAssignedFromAPlansEditScreenIsOnTheBackend() {
        // The helper leaves the assign screen with Zoe ticked and Next tapped.
        val assign = zoeChosenToAssignToLegDay("old-plan-assign@example.com")
        OldApp.shown(assign, R.id.assignClientsBtn).performClick()
        // The confirmation dialog is found in the start-day fragment's child manager; its assign
        // button sends the assignment.
        dialog(OldApp.shown(assign, ChooseStartingDayAssignClientsToPlanFragment::class.java), "AssignClientsToPlanDialog").findViewById<View>(R.id.assignBtn)!!.performClick()
        // The screen finishes once the assignment is done.
        assertTrue(AppDriver.runUntil { assign.isFinishing })
        val zoe = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0).getString("id")
        // The plan's first trainee is Zoe's backend id.
        assertEquals(zoe, plan("Leg Day")!!.getJSONArray("trainees").getString(0))
    }

    @Test
    fun startDayCalendarOfAClientToAssignStaysOnTheMonthOfHerStartDay() {
        val assign = zoeChosenToAssignToLegDay("old-plan-start-month@example.com")
        val startDay = AppDriver.tappable(OldApp.shown(assign, R.id.startDayBtn)) as android.widget.TextView
        // The start day defaults to today, formatted MM/dd/yy in the default locale.
        assertEquals("Start day: " + SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(Date()), startDay.text.toString())
        startDay.performClick()   // her start day, today, opens the calendar
        val month = OldApp.shown(assign, R.id.weeksPeriodName) as android.widget.TextView
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))   // the calendar has moved to the start day's page
        // The calendar header reads the month and year, MMMM yyyy, of that start day.
        assertEquals(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date()), month.text.toString())
    }

    @Test
    fun assignClientsScreenOpenedWithoutAPlanClosesAtOnce() {
        // prepareIntent takes a null plan id; the screen then finishes in onCreate
        val screen = Robolectric.buildActivity(AssignClientsToPlanActivity::class.java,
            AssignClientsToPlanActivity.prepareIntent(RuntimeEnvironment.getApplication(), null)).create()
        // The screen is already finishing right after onCreate.
        assertTrue(screen.get().isFinishing)
        // The controller is destroyed so the finished activity does not outlive the test.
        screen.destroy()
    }

    @Test
    fun clientsPlanRenamedOnItsEditScreenIsStored() {
        val plans = trainer("old-client-plan-edit@example.com")
        // The POST response nests the new plan under "plan"; its id is kept to check the rename
        // later.
        val planId = JSONObject(OldApp.call(server, "POST", "workouts/plans", """{"name":"Leg Day"}""")).getJSONObject("plan").getString("id")
        val zoeId = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0).getString("id")
        // Zoe is put on the plan directly through the backend's trainees endpoint, with the plan
        // in plan_ids.
        OldApp.call(server, "POST", "workouts/plans/trainees", """{"trainee_id":"$zoeId","plan_ids":["$planId"]}""")
        // The plan is pulled into the my-plans tab before Zoe's screen is opened.
        refresh(plans, 1, MyPlansFragment::class.java, "Leg Day")
        val client = zoe(plans)
        // Zoe's screen lists Leg Day as one of her plans; tapping it opens her copy of the plan.
        OldApp.tap(client, "Leg Day")
        val clientPlan = OldApp.next(client, ClientWorkoutPlanActivity::class.java)
        AppDriver.tappable(OldApp.shown(clientPlan, R.id.editBtn)).performClick()
        val edit = OldApp.next(clientPlan, EditPlanWithNotifyActivity::class.java)
        val fragment = OldApp.shown(edit, EditPlanFragment::class.java)
        assertTrue(OldApp.shows(edit, "Leg Day"))
        // The edit-plan button opens the name and description dialog.
        AppDriver.tappable(fragment.requireView().findViewById<View>(R.id.editPlanButton)!!).performClick()
        val dialog = dialog(fragment, "EditPlanNameAndDescriptionDialog")
        (dialog.findViewById<View>(R.id.name_input) as EditText).setText("Leg Day for Zoe")
        dialog.findViewById<View>(R.id.yesBtn)!!.performClick()
        // The renamed plan keeps its id, so it was changed in place and no new plan was made.
        assertTrue(AppDriver.runUntil { plan("Leg Day for Zoe")?.getString("id") == planId })
        assertTrue(OldApp.shows(edit, "Leg Day for Zoe"))
    }

    @Test
    fun planPickedForAClientWithAStartDayIsAssignedOnTheBackend() {
        val plans = trainer("old-client-plans@example.com")
        OldApp.sees(plans, "Full Body Beginner")   // the ready-made plans tab shows them without a pull
        val client = zoe(plans)
        // The client screen's floating button opens the plans that can be added for her.
        AppDriver.icon(OldApp.shown(client, R.id.fab)).performClick()
        val add = OldApp.next(client, AddPlansActivity::class.java)
        // The intent that started the add screen is kept; it is passed back with that screen's
        // result at the end.
        val toAdd = OldApp.started!!
        assertTrue(OldApp.shows(add, "Full Body Beginner"))
        var row: View? = null
        assertTrue(AppDriver.runUntil { row = AppDriver.clickable(add.window.decorView, "Full Body Beginner"); row != null })
        // The plan is chosen by its row's checkbox; tapping the row itself opens the preview
        // instead, as the next test shows.
        row!!.findViewById<View>(R.id.checkbox)!!.performClick()
        AppDriver.tappable(OldApp.shown(add, R.id.actionButton)).performClick()
        val assign = OldApp.next(add, AssignPlansToClientActivity::class.java)
        // Kept like toAdd, to send the assign screen's result back to the add screen.
        val toAssign = OldApp.started!!
        OldApp.shown(assign, R.id.assignClientsBtn).performClick()
        // The confirmation dialog sits in the start-day fragment's child manager under its tag.
        dialog(OldApp.shown(assign, ChooseStartingDayAssignPlansToClientFragment::class.java), "AssignPlansToClientDialog").findViewById<View>(R.id.assignBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { assign.isFinishing })
        // Results are handed back by hand in order: the assign screen's to the add screen, which
        // then finishes, then the add screen's to Zoe's screen.
        returnResult(assign, add, toAssign)
        assertTrue(AppDriver.runUntil { add.isFinishing })
        returnResult(add, client, toAdd)
        val zoe = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0)
        // The backend's record of Zoe is the failure message; her first plan is the ready-made
        // plan's id.
        assertEquals(zoe.toString(), "mm-full-body", zoe.getJSONArray("plans").getString(0))
        // After the result arrives, Zoe's screen lists the added plan.
        assertTrue(OldApp.shows(client, "Full Body Beginner"))
    }

    @Test
    fun planTappedAmongThoseToAddShowsItsWorkouts() {
        val plans = trainer("old-client-plan-preview@example.com")
        // Tab 0 holds the ready-made plans; it is pulled until Full Body Beginner shows.
        refresh(plans, 0, MMPlansFragment::class.java, "Full Body Beginner")
        val client = zoe(plans)
        OldApp.shown(client, R.id.fab).performClick()
        val add = OldApp.next(client, AddPlansActivity::class.java)
        // Tapping the plan's name opens its preview rather than ticking it.
        OldApp.tap(add, "Full Body Beginner")
        val preview = OldApp.next(add, EditClientPlanActivity::class.java)
        assertTrue(OldApp.shows(preview, "Full Body Beginner"))
        assertTrue(OldApp.shows(preview, "Workout A"))
        val days = OldApp.shown(preview, R.id.calendarView)
        var day: View? = null
        // The cell labelled "2" is the plan's day 1.
        assertTrue(AppDriver.runUntil { day = AppDriver.clickable(days, "2"); day != null })   // Workout A is on the plan's day 1; the calendar counts days from 0
        day!!.performClick()
        val workouts = OldApp.shown(preview, ClientSelectedWorkoutsFragment::class.java)   // the day's workouts open
        // The workouts fragment's own view must contain the workout's name, not just the activity.
        assertTrue(AppDriver.runUntil { OldApp.find(workouts.requireView(), "Workout A") != null })
    }

    @Test
    fun clientScreenTurnedOnItsFirstTabStillMarksThatTab() {
        val plans = trainer("old-client-turned@example.com")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        assertTrue(OldApp.shows(plans, "Zoe Client"))
        AppDriver.clickable(plans.window.decorView, "Zoe Client")!!.performClick()
        // The started intent is used to build the client screen through a controller, so it can be
        // recreated below.
        val screen = Robolectric.buildActivity(ClientEditActivity::class.java, OldApp.next(plans)).setup()
        assertTrue(OldApp.shows(screen.get(), "Zoe Client"))
        screen.recreate()   // the screen is turned
        val client = screen.get()
        assertTrue(OldApp.shows(client, "Zoe Client"))
        // The plans tab's label is found inside the tab layout by its localized text.
        val tab = OldApp.find(OldApp.shown(client, R.id.tabLayout), client.getString(R.string.plans_list)) as android.widget.TextView
        assertEquals(androidx.core.content.ContextCompat.getColor(client, R.color.workout_yellow), tab.currentTextColor)   // the tab shown is marked
    }

    @Test
    fun clientRemovedAmongAllThoseOnAPlanLeavesItOnTheBackend() {
        val plans = trainer("old-plan-all-assigned@example.com")
        // LEG_DAY has a workout on day 1, so the plan opens on that day's workouts.
        val planId = JSONObject(OldApp.call(server, "POST", "workouts/plans", LEG_DAY)).getJSONObject("plan").getString("id")
        val zoeId = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0).getString("id")
        // Zoe is put on the plan through the backend before the plan is opened.
        OldApp.call(server, "POST", "workouts/plans/trainees", """{"trainee_id":"$zoeId","plan_ids":["$planId"]}""")
        val plan = myPlan(plans, "Leg Day")
        val day = OldApp.shown(plan, WorkoutsBottomSheetFragment::class.java)   // the plan opens on its first day's workouts, over the clients row
        // Waits until the day's workouts are loaded before closing the sheet over the clients row.
        assertTrue(AppDriver.runUntil { day.adapter.itemCount > 0 })
        AppDriver.tappable(OldApp.shown(plan, R.id.workoutsBottomSheetCloseView)).performClick()
        assertTrue(AppDriver.runUntil { BottomSheetBehavior.from(plan.findViewById<View>(R.id.workoutsBottomSheet)!!).state == BottomSheetBehavior.STATE_HIDDEN })   // the closed sheet goes
        // The all link shows every client on the plan.
        OldApp.tap(plan, plan.getString(R.string.all))
        val all = OldApp.next(plan, AllAssignedToPlanActivity::class.java)
        assertTrue(OldApp.shows(all, "Zoe Client"))
        // The remove control is looked up inside Zoe's row only.
        AppDriver.clickableShown(row(all, "Zoe Client"), all.getString(R.string.remove)).performClick()
        // The confirmation is the latest dialog shown; its start button confirms the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.startBtn)!!.performClick()
        // A RESULT_OK result tells the plan screen the list changed.
        assertTrue(AppDriver.runUntil { shadowOf(all).resultCode == Activity.RESULT_OK })
        assertTrue(AppDriver.runUntil { "Zoe Client" !in OldApp.texts(all) })
        // The backend's plan has no trainees left.
        assertEquals(0, plan("Leg Day")!!.getJSONArray("trainees").length())
    }

    @Test
    fun workoutAddedOnANewPlansDayIsStoredInItsCalendar() {
        val plans = trainer("old-new-plan-workout@example.com")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 1
        // The floating button on the my-plans tab starts a new plan.
        AppDriver.icon(plans.findViewById<View>(R.id.fab)!!).performClick()
        val create = OldApp.next(plans, CreateNewPlanActivity::class.java)
        val name = OldApp.shown(create, AddPlanNameAndDescriptionFragment::class.java).requireView()
        name.findViewById<EditText>(R.id.name_input)!!.setText("Push Day")
        // Submitting the name moves the same activity on to the plan editor.
        name.findViewById<View>(R.id.actionButton)!!.performClick()
        val edit = OldApp.shown(create, CreateNewPlanFragment::class.java)
        assertTrue(OldApp.shows(create, "Push Day"))
        // The floating button opens the add-workout dialog, which holds the plan's calendar.
        AppDriver.icon(OldApp.shown(create, R.id.fab)).performClick()
        val days = dialog(edit, "AddWorkoutDialog").findViewById<View>(R.id.calendarView)!!
        var day: View? = null
        // Waits for the cell labelled "3", which is the plan's day 2.
        assertTrue(AppDriver.runUntil { day = AppDriver.clickable(days, "3"); day != null })
        assertTrue(OldApp.find(days, "Week 1") != null)   // each row of the plan's calendar is named by its week
        assertTrue(OldApp.find(days, "Week 1-4") != null)   // and its header by the weeks shown
        day!!.performClick()   // the calendar counts days from 0
        // The same dialog is looked up again to confirm the chosen day.
        dialog(edit, "AddWorkoutDialog").findViewById<View>(R.id.yesBtn)!!.performClick()
        // Confirming opens the new-workout screen.
        OldApp.next(create, AddNewWorkoutActivity::class.java)
        val stored = plan("Push Day")!!.getJSONArray("calendar").getJSONObject(0)
        // The plan's first calendar entry is day 2, from the cell labelled "3", and holds the
        // first workout id the backend lists.
        assertEquals(2 to JSONArray(OldApp.call(server, "GET", "workouts")).getJSONObject(0).getString("id"), stored.getInt("day") to stored.getJSONArray("workout_ids").getString(0))
    }

    @Test
    fun clientDeletedFromItsRowMenuLeavesTheListAndTheBackend() {
        // Ana is created with Zoe, and the setup puts both on Leg Day before the plans screen is
        // built.
        val plans = trainer("old-client-delete@example.com", "Ana Client") {
            // both clients are on a plan of the trainer's
            val planId = JSONObject(OldApp.call(server, "POST", "workouts/plans", LEG_DAY)).getJSONObject("plan").getString("id")
            val all = JSONArray(OldApp.call(server, "GET", "users/workout"))
            // Every client returned by users/workout is put on the plan, one request each.
            for (i in 0 until all.length()) OldApp.call(server, "POST", "workouts/plans/trainees", """{"trainee_id":"${all.getJSONObject(i).getString("id")}","plan_ids":["$planId"]}""")
        }
        // Zoe's id is kept to check that she alone stays on the plan.
        val zoe = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(0).getString("id")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        OldApp.sees(plans, "Ana Client")   // a name of this test's own: the list is the backend's
        // The count is Zoe and Ana.
        OldApp.sees(plans, "You currently have 2 of 10 clients")
        // Ana's createdAt, read as a millisecond timestamp, is formatted dd/MM/yy in the default
        // locale, the order her row uses.
        val since = SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(Date(JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(1).getLong("createdAt")))
        val ana = row(plans, "Ana Client")
        // Ana's row shows her one plan and the day she was added.
        assertEquals(listOf("1 plans", "Since $since"), listOf(R.id.plansCount, R.id.sinceDate).map { ana.findViewById<android.widget.TextView>(it)!!.text.toString() })
        AppDriver.tappable(ana.findViewById<View>(R.id.menuBtn)!!).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item listener is called directly with the delete item, as a tap on that menu
        // entry would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.item_delete))
        // The delete confirmation is found in the clients fragment's child manager under its tag.
        dialog(OldApp.shown(plans, MyClientsFragment::class.java), "DeleteClientDialog").findViewById<View>(R.id.startBtn)!!.performClick()
        assertTrue(AppDriver.runUntil { "Ana Client" !in OldApp.texts(plans) })
        // The count drops from 2 to 1.
        OldApp.sees(plans, "You currently have 1 of 10 clients")
        // The backend keeps only Zoe's record.
        assertEquals(listOf("Zoe Client"), JSONArray(OldApp.call(server, "GET", "users/workout")).let { all -> (0 until all.length()).map { all.getJSONObject(it).getString("name") } })
        assertEquals(JSONArray(listOf(zoe)).toString(), plan("Leg Day")!!.getJSONArray("trainees").toString())   // and only Zoe is left on the plan
    }

    @Test
    fun clientAlreadyRemovedElsewhereIsNotDeletedAndItsProgressGoes() {
        // No setup here: Ana is on no plan.
        val plans = trainer("old-client-delete-refused@example.com", "Ana Client")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        OldApp.sees(plans, "Ana Client")
        // Entry 1 of users/workout is Ana, created after Zoe.
        val ana = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(1).getString("id")
        OldApp.call(server, "DELETE", "users/workout/$ana")   // removed meanwhile on another device: the app's delete is refused
        AppDriver.tappable(row(plans, "Ana Client").findViewById<View>(R.id.menuBtn)!!).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The delete entry is chosen through the popup's listener, as in the delete test above.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.item_delete))
        val clients = OldApp.shown(plans, MyClientsFragment::class.java)
        dialog(clients, "DeleteClientDialog").findViewById<View>(R.id.startBtn)!!.performClick()
        // After the confirmation the latest dialog is the progress dialog of the delete request.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress is android.app.ProgressDialog)
        // Passes only once the progress dialog has closed and the clients fragment's UI is
        // unlocked after the refusal.
        assertTrue(AppDriver.runUntil { !progress.isShowing && !clients.isUiLocked })
    }

    @Test
    fun inviteToAClientRemovedElsewhereIsRefusedAndItsProgressGoes() {
        val plans = trainer("old-client-invite-refused@example.com", "Ana Client")
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 2
        OldApp.sees(plans, "Ana Client")
        // Entry 1 of users/workout is Ana, created after Zoe.
        val ana = JSONArray(OldApp.call(server, "GET", "users/workout")).getJSONObject(1).getString("id")
        OldApp.call(server, "DELETE", "users/workout/$ana")   // removed meanwhile on another device: the invitation is refused
        AppDriver.tappable(row(plans, "Ana Client").findViewById<View>(R.id.menuBtn)!!).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The invite entry is chosen through the popup's item listener.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.item_invite))
        val clients = OldApp.shown(plans, MyClientsFragment::class.java)
        // The invite confirmation is found in the clients fragment's child manager under its tag.
        dialog(clients, "InviteAgainDialog").findViewById<View>(R.id.startBtn)!!.performClick()
        // After the confirmation the latest dialog is the progress dialog of the invite request.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress is android.app.ProgressDialog)
        // Passes only once that progress dialog has closed and the fragment's UI is unlocked after
        // the refusal.
        assertTrue(AppDriver.runUntil { !progress.isShowing && !clients.isUiLocked })
    }
}
