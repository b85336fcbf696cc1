/*
 * Exercises a trainer's plans and clients end to end in Robolectric against one shared
 * BackendServer. It covers the client page's three tabs, the overview of a client's plan, choosing
 * a plan for a client, assigning clients to a plan with a start day for each, and the list of a
 * plan's assigned clients. Data is put straight on the backend through backendCall, inside the
 * setup lambda that openWorkouts runs after log-in and before the Workout tab opens. openMyPlans
 * then fires a refresh of the My plans tab so the app holds the seeded plans, and openClient and
 * openPlan build on it. Pager pages are found by their "f" plus index tags, and list rows through
 * row(), which lays the list out first.
 */
package air.com.musclemotion.workout

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView
import air.com.musclemotion.utils.getStartDateFormat
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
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
import java.util.Calendar
import java.util.Date

/** A client's plans: the client's tabs, a plan's overview and details, assigning clients to a plan, its assigned clients. */
@RunWith(RobolectricTestRunner::class)
class ClientPlansTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Binds the shared backendCall to this class's server; returns the response body as text.
     */
    private fun call(method: String, path: String, body: String? = null) = backendCall(server, method, path, body)

    /** On the backend: the plan "Core" with the workout "Squat day" on its first day; returns its id. */
    private fun addPlan(): String {
        // The new workout's id is read from the response so the plan's calendar entry can point at
        // it.
        val workout = JSONObject(call("POST", "workouts", """{"name":"Squat day","steps":[]}""")).getJSONObject("workout").getString("id")
        // The description runs to seven newline-separated lines; the details test expects it to
        // open behind a More toggle.
        val plan = JSONObject(call("POST", "workouts/plans", """{"name":"Core","description":"Abs\nDay 2\nDay 3\nDay 4\nDay 5\nDay 6\nDay 7"}""")).getJSONObject("plan").getString("id")
        // Day 1 of the plan gets the workout, which the client's tabs and the plan overview later
        // show as rows.
        call("POST", "workouts/plans/$plan/calendar", """{"day":1,"workout_ids":["$workout"]}""")
        return plan
    }

    /**
     * On the backend: the plan "Core" with no workout days, beside the plan "Legs" with one (a
     * refresh stores the plans only along with some workouts); returns Core's id.
     */
    private fun addEmptyPlan(): String {
        val workout = JSONObject(call("POST", "workouts", """{"name":"Squat day","steps":[]}""")).getJSONObject("workout").getString("id")
        val legs = JSONObject(call("POST", "workouts/plans", """{"name":"Legs"}""")).getJSONObject("plan").getString("id")
        call("POST", "workouts/plans/$legs/calendar", """{"day":1,"workout_ids":["$workout"]}""")
        // Core is created last and gets no calendar call, so it has no workout day, while Legs has
        // one.
        return JSONObject(call("POST", "workouts/plans", """{"name":"Core","description":"Abs"}""")).getJSONObject("plan").getString("id")
    }

    /** On the backend: [client] on [plan] from today. */
    private fun assign(client: String, plan: String) = call("POST", "workouts/plans/trainees/multiple",
        """{"plans":[{"trainee_id":"$client","plan_id":"$plan","start_date":"${getStartDateFormat().format(Date())}"}]}""")

    /**
     * ViewPager2's fragment adapter tags each page fragment "f" plus its item id, here the page
     * index; the result is null until that page has been created.
     */
    private fun tab(parent: Fragment, index: Int): Fragment? = parent.childFragmentManager.findFragmentByTag("f$index")

    /**
     * Gives -1, not 0, when the fragment, its view, the list or its adapter is missing, so a wait
     * for 0 rows cannot pass before the list exists.
     */
    private fun rows(fragment: Fragment?, id: Int = R.id.recyclerView) = fragment?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /** Every text shown under [root]. */
    private fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    /** Opens the Workout tab with [setup]'s data and pulls the My plans tab, as the user refreshes it, till it lists [plans]. */
    private fun openMyPlans(email: String, plans: Int = 1, setup: () -> Unit): MainActivity {
        val activity = openWorkouts(server, email, setup = setup)
        // Page 1 of the Workout pager is the My plans tab.
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { tab(workouts(activity), 1)?.view != null })
        val swipe = tab(workouts(activity), 1)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection reads
        // it so onRefresh can be called as a user's pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for exactly [plans] rows in that tab's recycler_view; any other count keeps the
        // poll going until runUntil gives up.
        assertTrue(AppDriver.runUntil { rows(tab(workouts(activity), 1), R.id.recycler_view) == plans })
        return activity
    }

    /** [openMyPlans], then the first client's page. */
    private fun openClient(email: String, plans: Int = 1, setup: () -> Unit): MainActivity {
        val activity = openMyPlans(email, plans, setup)
        // Page 2 of the Workout pager is the My clients tab.
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientsTab(activity)?.view != null })
        openFirstClient(activity)
        return activity
    }

    /** [openMyPlans], then the plan's page. */
    private fun openPlan(email: String, setup: () -> Unit): MainActivity {
        val activity = openMyPlans(email, setup = setup)
        // Clicks the card inside the first plan row, not the row itself.
        planCard(row(tab(workouts(activity), 1)!!.requireView().findViewById(R.id.recycler_view)!!, 0)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        // The plan page counts as loaded once planName shows Core, the name both setup helpers
        // give the plan under test.
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Core" })
        return activity
    }

    /** The card of a plan row (a plan of the trainer's own or a ready-made one). */
    private fun planCard(row: View): View = row.findViewById<View>(R.id.card) ?: row.findViewById<View>(R.id.card_container)!!

    @Test
    fun clientPageShowsItsPlanScheduleAndWorkouts() {
        // The client is created and put on Core from today before the Workout tab opens.
        val activity = openClient("tabs@example.com") { assign(addClient(server, "Zoe"), addPlan()) }
        val client = AppDriver.current(activity)!!
        // Tab 0 of the client page lists the client's plans: one row for the one plan assigned.
        assertTrue(AppDriver.runUntil { rows(tab(client, 0)) == 1 })
        assertTrue(texts(row(tab(client, 0)!!.requireView().findViewById(R.id.recyclerView)!!, 0)).contains("Core"))
        // the plan's row is shown and can be tapped, under the client's details
        assertTrue(AppDriver.runUntil { AppDriver.clickable(tab(client, 0)!!.requireView(), "Core") != null })
        // The toolbar title must hold the client's name and be at least partly on screen;
        // getGlobalVisibleRect returns false for a view that is fully clipped or hidden.
        assertTrue(view<TextView>(activity, R.id.toolbar_title).let { it.text.toString() == "Zoe" && it.getGlobalVisibleRect(Rect()) })
        client.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        // Tab 1 is the schedule; the assignFirstPlan prompt must be gone because the client has a
        // plan.
        assertTrue(AppDriver.runUntil { tab(client, 1)?.view?.findViewById<View>(R.id.assignFirstPlan)?.visibility == View.GONE })
        client.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 2
        // Tab 2 lists workouts; at least one row, from the plan's day-1 workout.
        assertTrue(AppDriver.runUntil { rows(tab(client, 2)) > 0 })
        AppDriver.save(activity, "clients-workouts-tab")
    }

    @Test
    fun clientsPlanOpensItsOverview() {
        val activity = openClient("overview@example.com") { assign(addClient(server, "Zoe"), addPlan()) }
        val client = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { rows(tab(client, 0)) == 1 })
        planCard(row(tab(client, 0)!!.requireView().findViewById(R.id.recyclerView)!!, 0)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientPlanOverviewFragment))
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Core" })
        // its calendar holds the plan's workout day, its workout list names the workout
        val overview = AppDriver.current(activity)!!
        // Tab 0 of the overview is the plan's calendar, where the assignFirstPlan prompt must be
        // hidden.
        assertTrue(AppDriver.runUntil { tab(overview, 0)?.view?.findViewById<View>(R.id.assignFirstPlan)?.visibility == View.GONE })
        AppDriver.save(activity, "clients-plan-overview")
        // Tab 1 of the overview lists the plan's workouts.
        overview.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { rows(tab(overview, 1)) > 0 })
        val list = tab(overview, 1)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(texts(row(list, 0)).contains("Squat day"))
    }

    /** [openClient] with [setup], then the overview of the client's only plan. */
    private fun openClientPlanOverview(email: String, setup: () -> Unit): Pair<MainActivity, Fragment> {
        // Two plans are expected on My plans because this helper is used with addEmptyPlan, which
        // stores Core and Legs.
        val activity = openClient(email, 2, setup)
        val client = AppDriver.current(activity)!!
        // Only Core is assigned, so the client shows a single plan.
        assertTrue(AppDriver.runUntil { rows(tab(client, 0)) == 1 })
        planCard(row(tab(client, 0)!!.requireView().findViewById(R.id.recyclerView)!!, 0)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientPlanOverviewFragment))
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Core" })
        return activity to AppDriver.current(activity)!!
    }

    @Test
    fun overviewOfAPlanWithoutWorkoutsListsNoneAndStopsLoading() {
        val (_, overview) = openClientPlanOverview("emptylist@example.com") { assign(addClient(server, "Zoe"), addEmptyPlan()) }
        overview.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        // Waiting for the progress view to be gone checks that loading ends even with nothing to
        // list.
        assertTrue(AppDriver.runUntil { tab(overview, 1)?.view?.findViewById<View>(R.id.progress_view)?.visibility == View.GONE })
        assertEquals(0, rows(tab(overview, 1)))
    }

    @Test
    fun planWithoutWorkoutsIsRemovedFromTheClient() {
        val (activity, overview) = openClientPlanOverview("removeempty@example.com") { assign(addClient(server, "Zoe"), addEmptyPlan()) }
        // The trash button asks for confirmation first; confirm taps through that dialog.
        overview.requireView().findViewById<View>(R.id.trashBtn)!!.performClick()
        confirm(overview)
        // After removal the app returns to the client's page.
        assertTrue(AppDriver.waitFor(activity, R.id.ClientEditFragment))
        // Picks Core out of My plans by name, since Legs is there too; single fails unless exactly
        // one plan is named Core.
        val core = JSONArray(call("GET", "workouts/plans?type=my_plans")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.single { it.getString("name") == "Core" }
        // No trainees left on Core means the removal reached the backend.
        assertEquals(0, core.getJSONArray("trainees").length())
    }

    @Test
    fun planChosenForAClientShowsItsDetailsAndSelectedWorkout() {
        // The client and the plan exist but are not linked, so the plan is chosen in the app.
        val activity = openClient("details@example.com") { addClient(server, "Zoe"); addPlan() }
        view<View>(activity, R.id.fab).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ChoosePlansForTraineeFragment))
        val choose = AppDriver.current(activity)!!
        // The My plans tab is found by its label; the poll waits for the chooser's tabs to appear.
        assertTrue(AppDriver.runUntil { AppDriver.clickable(choose.requireView(), "My plans") != null })
        AppDriver.clickable(choose.requireView(), "My plans")!!.performClick()
        // Tab 1 of the chooser holds the trainer's own plans, here only Core.
        assertTrue(AppDriver.runUntil { rows(tab(choose, 1)) == 1 })
        planCard(row(tab(choose, 1)!!.requireView().findViewById(R.id.recyclerView)!!, 0)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientPlanDetailsFragment))
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Core" })
        val details = AppDriver.current(activity)!!
        // the description opens with More, which turns to Less
        AppDriver.clickableShown(details.requireView(), activity.getString(R.string.more)).performClick()
        // Called only for its check that a Less label is now shown and clickable.
        AppDriver.clickableShown(details.requireView(), activity.getString(R.string.button_text_less))
        AppDriver.save(activity, "clients-plan-details")
        // Tab 1 of the details lists the plan's workouts: the one on day 1.
        details.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { rows(tab(details, 1)) == 1 })
        row(tab(details, 1)!!.requireView().findViewById(R.id.recyclerView)!!, 0).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientSelectedWorkoutFragment))
        // rows() on the current fragment uses the default recyclerView id.
        assertTrue(AppDriver.runUntil { rows(AppDriver.current(activity)) > 0 })
        assertTrue(texts(row(view(activity, R.id.recyclerView), 0)).contains("Squat day"))
        AppDriver.save(activity, "clients-selected-workout")
        // back on the details, its close button leaves them for the plans to choose from
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientPlanDetailsFragment))
        // The close button of the details returns to the chooser.
        AppDriver.tappable(view(activity, R.id.closeBtn)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ChoosePlansForTraineeFragment))
    }

    @Test
    fun clientsAssignedToAPlanFromItsPageAreStoredOnTheBackend() {
        // Filled in by the setup lambda, which openPlan runs before the app opens the Workout tab.
        var plan = ""
        // Two clients, neither on the plan, so the first step offers both.
        val activity = openPlan("toplan@example.com") { addClient(server, "Adam"); addClient(server, "Zoe"); plan = addPlan() }
        view<View>(activity, R.id.toolbarActionBtn).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AssignClientsToPlanContainerFragment))
        val container = AppDriver.current(activity)!!
        // The assign flow shows its steps in a nested NavHost; step is a lambda so each call
        // returns the step shown at that moment.
        val step = { container.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        // The first step lists the two clients in its recycler_view.
        assertTrue(AppDriver.runUntil { rows(step(), R.id.recycler_view) == 2 })
        // Selects every client, then Next moves to the start-day step.
        step()!!.requireView().findViewById<View>(R.id.choose_all_click_button)!!.performClick()
        AppDriver.clickableShown(step()!!.requireView(), activity.getString(R.string.next)).performClick()
        // the starting day of each client: today, as offered; the user moves the first one's to tomorrow
        assertTrue(AppDriver.runUntil { rows(step()) == 2 })
        val days = step()!!
        // Opens the date sheet for the first row only; the second row keeps today.
        row(days.requireView().findViewById(R.id.recyclerView)!!, 0).findViewById<View>(R.id.startDayBtn)!!.performClick()
        // Tomorrow in the app's start-date format, the string the backend is expected to store.
        val tomorrow = getStartDateFormat().format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
        val sheet = days.requireView().findViewById<View>(R.id.chooseStartingDateBottomSheet)!!
        // Sets the calendar's date and also calls its day-click handler with a null second
        // argument, as a tap on that day would.
        sheet.findViewById<WorkoutCalendarWithDatesView>(R.id.calendarView)!!.run { setSelectedDate(tomorrow); onDayClicked(tomorrow, null) }
        sheet.findViewById<View>(R.id.okBtn)!!.performClick()
        AppDriver.save(activity, "clients-assign-to-plan")
        days.requireView().findViewById<View>(R.id.assignClientsBtn)!!.performClick()
        // The confirming dialog is a child of the days step, found by its tag once its view
        // exists.
        assertTrue(AppDriver.runUntil { days.childFragmentManager.findFragmentByTag("assign_clients_to_plan_dialog_fragment")?.view != null })
        days.childFragmentManager.findFragmentByTag("assign_clients_to_plan_dialog_fragment")!!.requireView()
            .findViewById<View>(R.id.assignBtn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        // The trainer has only Core, so it is the first entry of My plans.
        val stored = JSONArray(call("GET", "workouts/plans?type=my_plans")).getJSONObject(0)
        assertEquals(plan, stored.getString("id"))
        assertEquals(2, stored.getJSONArray("trainees").length())
        val dates = stored.getJSONArray("start_dates").let { d -> (0 until d.length()).map { d.getJSONObject(it).getString("date") } }
        // Sorting both lists makes the check independent of the order start_dates come back in:
        // one today, one tomorrow.
        assertEquals(listOf(getStartDateFormat().format(Date()), tomorrow).sorted(), dates.sorted())
    }

    @Test
    fun planAlreadyGivenToEveryClientSaysSoInsteadOfListingClients() {
        // The only client is already on Core, so the assign step has nobody to list.
        val activity = openPlan("allgiven@example.com") { assign(addClient(server, "Zoe"), addPlan()) }
        view<View>(activity, R.id.toolbarActionBtn).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AssignClientsToPlanContainerFragment))
        val container = AppDriver.current(activity)!!
        val step = { container.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        // Waits for the all_clients_assigned fragment rather than for rows, so a list that hasn't
        // loaded yet cannot pass as empty.
        assertTrue(AppDriver.runUntil { step()?.childFragmentManager?.findFragmentByTag("all_clients_assigned") != null })
        assertEquals(0, rows(step(), R.id.recycler_view))
    }

    @Test
    fun allClientsAssignedToAPlanAreListed() {
        val activity = openPlan("assigned@example.com") { assign(addClient(server, "Zoe"), addPlan()) }
        // A lambda, so each poll reads the container from the current fragment again.
        val all = { view<ViewGroup>(activity, R.id.assignedClientsContainerAllButton) }
        // The container must be shown and hold one child, for the one assigned client.
        assertTrue(AppDriver.runUntil { all().visibility == View.VISIBLE && all().childCount == 1 })
        // Its child opens the full list of assigned clients.
        all().getChildAt(0).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AllAssignedClientsFragment))
        assertTrue(AppDriver.runUntil { rows(AppDriver.current(activity)) == 1 })
        // The full list names the plan in planNameView.
        assertEquals("Core", view<TextView>(activity, R.id.planNameView).text.toString())
        assertTrue(texts(row(view(activity, R.id.recyclerView), 0)).contains("Zoe"))
        AppDriver.save(activity, "clients-all-assigned")
    }
}
