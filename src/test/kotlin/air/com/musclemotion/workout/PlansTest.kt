package air.com.musclemotion.workout

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.calendar.CalendarView
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutFragment
import air.com.musclemotion.ui.workout.WorkoutsFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Workout plans (issue 11): the plan tabs, a plan, its workouts and exercises, auto loads. */
@RunWith(RobolectricTestRunner::class)
class PlansTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun openWorkouts(email: String): MainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        activity.getBottomNavigation().selectedItemId = R.id.workout_graph
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        return activity
    }

    private fun tab(activity: MainActivity, index: Int): Fragment? =
        (AppDriver.current(activity) as WorkoutsFragment).childFragmentManager.findFragmentByTag("f$index")

    private fun rows(fragment: Fragment?) = fragment?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: -1

    /** Pulls the list of [fragment] down, as the user refreshes it. */
    private fun pull(fragment: Fragment?) {
        val swipe = fragment!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun <T : View> view(activity: MainActivity, id: Int): T = AppDriver.current(activity)!!.requireView().findViewById<T>(id)!!

    private fun createPlan(activity: MainActivity, name: String) {
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        AppDriver.runUntil { tab(activity, 1)?.view != null }
        view<View>(activity, R.id.fab).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreatePlanFragment))
        view<EditText>(activity, R.id.name_input).setText(name)
        view<EditText>(activity, R.id.description_input).setText("Two days")
        view<View>(activity, R.id.action_button).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
    }

    @Test
    fun plansTabsShowReadyMadeAndMyPlans() {
        val activity = openWorkouts("tabs@example.com")
        AppDriver.runUntil { tab(activity, 0)?.view != null }
        pull(tab(activity, 0))
        assertTrue(AppDriver.runUntil { rows(tab(activity, 0)) == 1 })
        AppDriver.save(activity, "workout-mm-plans")
        (AppDriver.current(activity) as WorkoutsFragment).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        assertTrue(AppDriver.runUntil { rows(tab(activity, 1)) == 0 })
    }

    @Test
    fun createdPlanOpensAndIsStoredOnTheBackend() {
        val activity = openWorkouts("create@example.com")
        createPlan(activity, "Legs")
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Legs" })
        assertTrue(backendCall(server, "GET", "workouts/plans?type=my_plans").contains("\"name\":\"Legs\""))
        AppDriver.save(activity, "workout-plan-created")
    }

    @Test
    fun readyMadePlanOpensWithItsWorkouts() {
        val activity = openWorkouts("open@example.com")
        AppDriver.runUntil { tab(activity, 0)?.view != null }
        pull(tab(activity, 0))
        assertTrue(AppDriver.runUntil { rows(tab(activity, 0)) == 1 })
        tab(activity, 0)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.measure(0, 0); it.layout(0, 0, 1080, 1920)
            it.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Full Body Beginner" })
        AppDriver.save(activity, "workout-plan-open")
    }

    @Test
    fun workoutCreatedOnAPlanDayGetsPickedExercises() {
        val activity = openWorkouts("workout@example.com")
        createPlan(activity, "Arms")
        AppDriver.runUntil { view<TextView>(activity, R.id.planName).text.toString() == "Arms" }
        val plan = AppDriver.current(activity)!!
        AppDriver.runUntil { plan.childFragmentManager.findFragmentByTag("f0")?.view != null }
        plan.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<CalendarView>(R.id.calendarView)!!.run {
            selectDay(1)
            onDayClicked(1, emptyList())
        }
        view<View>(activity, R.id.actionButton).findViewById<View>(R.id.actionYellowButton)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        AppDriver.save(activity, "workout-created")
        view<View>(activity, R.id.fab_menu_view).findViewById<View>(R.id.addExerciseBtn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PickExercisesForWorkoutFragment))
        (AppDriver.current(activity) as PickExercisesForWorkoutFragment).onExerciseClick("squat")
        assertTrue(AppDriver.runUntil { view<View>(activity, R.id.button_add_exercises).isEnabled })
        AppDriver.save(activity, "workout-pick")
        view<View>(activity, R.id.button_add_exercises).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreateEditWorkout))
        // the description header, the squat and the footer
        assertTrue(AppDriver.runUntil { view<RecyclerView>(activity, R.id.recycler_view).adapter?.itemCount == 3 })
    }
}
