package air.com.musclemotion.old

import air.com.musclemotion.App
import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.AddNewWorkoutActivity
import air.com.musclemotion.view.activities.AddWorkoutExerciseActivity
import air.com.musclemotion.view.activities.EditPlanActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.activities.LoginActivity
import air.com.musclemotion.view.activities.WorkoutPlansActivity
import air.com.musclemotion.view.dialogs.AddWorkoutDialog
import air.com.musclemotion.view.fragments.BaseVideoFragment
import air.com.musclemotion.view.fragments.workout.CreateWorkoutFragment
import air.com.musclemotion.view.fragments.workout.EditPlanFragment
import air.com.musclemotion.view.fragments.workout.MyPlansFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The old graph reads "sp_server" once, when App builds it; as on a device where the setting was
 * saved before the app was started, the settings file is written before the (lazy) App starts.
 */
object OldApp {

    fun start(server: BackendServer, vararg settings: Pair<String, Any>): App {
        val dir = RuntimeEnvironment.getTempDirectory().createIfNotExists("air.com.musclemotion-dataDir").toFile()
        val entries = (listOf("sp_server" to server.url()) + settings).joinToString("") { (key, value) ->
            when (value) {
                is String -> "<string name=\"$key\">$value</string>"
                is Boolean -> "<boolean name=\"$key\" value=\"$value\" />"
                else -> "<long name=\"$key\" value=\"$value\" />"
            }
        }
        File(dir, "shared_prefs").apply { mkdirs() }.resolve("air.com.musclemotion_preferences.xml")
            .writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>$entries</map>\n")
        val app = RuntimeEnvironment.getApplication() as App
        network(true)
        return app
    }

    /** The system reports the default network with internet access, or without. */
    fun network(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, capabilities) }
    }

    /** Creates an account on the backend, starts the app on it and logs in on the old screen; the home screen's intent. */
    fun loggedIn(server: BackendServer, email: String, vararg settings: Pair<String, Any>): Intent {
        AppDriver.signUp(server, email, "secret1")
        start(server, *settings)
        return logIn(email, "secret1")!!
    }

    /** Runs until the activity shows [text]. */
    fun shows(activity: Activity, text: String) = AppDriver.runUntil { text in texts(activity) }

    /** The texts the activity's window shows now. */
    fun texts(activity: Activity): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) found += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /**
     * Logs in on the old log-in screen as its user does (mail, password, the button); returns the
     * screen it opens next, or null when it stays.
     */
    fun logIn(email: String, password: String): Intent? {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.findViewById<View>(R.id.email_input) as EditText).setText(email)
        (login.findViewById<View>(R.id.pass_input) as EditText).setText(password)
        login.findViewById<View>(R.id.login_button)!!.performClick()
        var next: Intent? = null
        AppDriver.runUntil {
            next = shadowOf(login).nextStartedActivity
            next != null || ShadowToast.getTextOfLatestToast() != null
        }
        return next
    }

    /** The intent the last [next] call returned. */
    var started: Intent? = null

    /** The screen [from] starts next. */
    fun next(from: Activity): Intent {
        var next: Intent? = null
        assertTrue(AppDriver.runUntil { next = shadowOf(from).nextStartedActivity; next != null })
        started = next
        return next!!
    }

    /** The activity [from] starts next, run with its intent. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = next(from)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The shown view with the id [id] in [activity]'s window, once there is one. */
    fun shown(activity: Activity, id: Int): View {
        fun find(v: View): View? = if (v.id == id && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: View? = null
        AppDriver.runUntil { found = find(activity.window.decorView); found != null }
        return found!!
    }

    /** Runs until [activity] shows a fragment of [type] with its view; that fragment. */
    fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        fun find(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it) && it.view != null) type.cast(it) else find(it.childFragmentManager) }
        var found: T? = null
        AppDriver.runUntil { found = find(activity.supportFragmentManager); found != null }
        return found!!
    }

    /** The shown text view under [view] that reads [text]. */
    fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row under [root] that shows [text]. */
    fun row(root: View, text: String): View {
        var view: View = find(root, text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Waits for [text] on [activity], taps its list row (the row's "item" view, if it has one); the screen that opens. */
    fun tapRow(activity: Activity, text: String): Intent {
        assertTrue("shows $text", shows(activity, text))
        val view = row(activity.window.decorView, text)
        (view.findViewById(R.id.item) ?: view).performClick()
        return next(activity)
    }

    /** Runs until [activity] shows [text]; fails with what it shows instead. */
    fun sees(activity: Activity, text: String) {
        if (!shows(activity, text)) throw AssertionError("\"$text\" not in ${texts(activity)}")
    }

    /** The drawer's plans on the tab "My plans", pulled down to refresh: the screen and its list, once it shows a plan. */
    fun myPlans(): Pair<WorkoutPlansActivity, RecyclerView> {
        val plans = Robolectric.buildActivity(WorkoutPlansActivity::class.java).setup().get()
        (plans.findViewById<View>(R.id.viewPager) as ViewPager2).currentItem = 1
        val mine = shown(plans, MyPlansFragment::class.java)
        pullToRefresh(mine.requireView().findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout)
        val list = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        AppDriver.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        return plans to list
    }

    /** Logs in and picks the drawer item titled [title] on the old home screen: the screen it opens, built. */
    fun <T : Activity> fromDrawer(server: BackendServer, email: String, title: Int, type: Class<T>): T {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, loggedIn(server, email)).setup().get()
        tapDrawerItem(home, title)
        return next(home, type)
    }

    /** Taps the list row showing [text] on [activity]; the screen of [type] it opens, built. */
    fun <T : Activity> tapRow(activity: Activity, text: String, type: Class<T>): T {
        tapRow(activity, text)
        assertEquals(type.name, started!!.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Runs until a video page of [activity] has a player in its player view that has [url] loaded and ready to play: that page. */
    fun playing(activity: FragmentActivity, url: String): BaseVideoFragment<*> {
        fun pages(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }
        var page: BaseVideoFragment<*>? = null
        assertTrue("a player plays $url", AppDriver.runUntil {
            page = pages(activity.supportFragmentManager).filterIsInstance<BaseVideoFragment<*>>().firstOrNull {
                it.simpleExoPlayerView?.isShown == true && it.simpleExoPlayerView.player?.currentMediaItem?.localConfiguration?.uri.toString() == url
                    && it.simpleExoPlayerView.player!!.playbackState == Player.STATE_READY
            }
            page != null
        })
        return page!!
    }

    /** From the drawer's plans, a workout added on day 3 of the user's plan "Leg Day": its screen. */
    fun newWorkout(server: BackendServer, email: String): AddNewWorkoutActivity {
        loggedIn(server, email)
        call(server, "POST", "workouts/plans", """{"name":"Leg Day"}""")
        val (plans, list) = myPlans()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val plan = next(plans, EditPlanActivity::class.java)
        val edit = shown(plan, EditPlanFragment::class.java)
        sees(plan, "Leg Day")   // the plan is loaded: its button adds a workout
        edit.requireView().findViewById<View>(R.id.fab)!!.performClick()
        var dialog: android.app.Dialog? = null
        var day: View? = null   // the dialog's calendar counts days from 0: "3" is day 2, once laid out
        assertTrue(AppDriver.runUntil {
            dialog = (edit.childFragmentManager.findFragmentByTag("AddWorkoutDialog") as AddWorkoutDialog?)?.dialog?.takeIf { it.isShowing }
            day = dialog?.findViewById<View>(R.id.calendarView)?.let { AppDriver.clickable(it, "3") }
            day != null
        })
        day!!.performClick()
        dialog!!.findViewById<View>(R.id.yesBtn)!!.performClick()
        return next(plan, AddNewWorkoutActivity::class.java)
    }

    /** Runs until the workout screen [workout]'s list, scrolled to its end as its user does, shows [text]; fails with what it shows instead. */
    fun seesInWorkout(workout: Activity, text: String) {
        val list = shown(workout, R.id.recyclerView) as RecyclerView
        if (!AppDriver.runUntil { list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1); text in texts(workout) }) throw AssertionError("\"$text\" not in ${texts(workout)}")
    }

    /**
     * The workout's menu: its add button, then Add exercises. The menu's buttons slide out as the
     * window draws (Robolectric draws no frames by itself), so each turn draws it once.
     */
    fun exercisePicker(workout: AddNewWorkoutActivity): AddWorkoutExerciseActivity {
        val menu = shown(workout, CreateWorkoutFragment::class.java).requireView().findViewById<View>(R.id.fabMenuView)!!
        AppDriver.icon(menu.findViewById(R.id.fab)!!).performClick()   // its plus
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        var add: View? = null
        assertTrue("Add exercises shown", AppDriver.runUntil { workout.window.decorView.draw(frame); add = AppDriver.clickable(menu, workout.getString(R.string.add_exercises)); add != null })
        add!!.performClick()
        return next(workout, AddWorkoutExerciseActivity::class.java)
    }

    /** Waits for the number dialog, picks [value] on its wheel and confirms it. */
    fun pickNumber(value: Int) {
        var picker: android.app.Dialog? = null
        assertTrue(AppDriver.runUntil { picker = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.numberPicker) != null }; picker != null })
        picker!!.findViewById<android.widget.NumberPicker>(R.id.numberPicker)!!.value = value
        picker!!.findViewById<View>(R.id.startBtn)!!.performClick()
    }

    /** Runs until [activity] shows a tab titled [title] (or whose own view shows it); taps it. */
    fun tapTab(activity: Activity, title: String) {
        fun find(v: View): TabLayout.Tab? = (v as? TabLayout)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.firstOrNull { (it.text == title || it.customView?.let { v -> find(v, title) } != null) && t.isShown } }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var tab: TabLayout.Tab? = null
        assertTrue(title, AppDriver.runUntil { tab = find(activity.window.decorView); tab != null })
        tab!!.view.performClick()
    }

    /** Runs until [activity] shows [text] in a view the user can tap; taps it. */
    fun tap(activity: Activity, text: String) {
        var view: View? = null
        assertTrue(text, AppDriver.runUntil { view = AppDriver.clickable(activity.window.decorView, text); view != null })
        view!!.performClick()
    }

    /** The user pulls the list down: the swipe layout hands the gesture to its listener. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Opens the drawer with the toolbar's menu button, scrolls its list to [position] and returns
     * what [find] finds in it once the drawer is open. Robolectric draws no frames by itself, so
     * each turn draws the window once: the drawer's slide runs as it draws.
     */
    fun inDrawer(home: HomeScreenActivity, position: Int, find: (RecyclerView) -> View?): View {
        while (shadowOf(home).nextStartedActivity != null) continue
        val menu = home.toolbar!!.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton } }
        assertTrue(AppDriver.runUntil { menu.isShown && menu.width > 0 })
        menu.performClick()
        val list = home.findViewById<View>(R.id.drawer_rv) as RecyclerView
        list.scrollToPosition(position)
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        var found: View? = null
        assertTrue(AppDriver.runUntil {
            home.window.decorView.draw(frame)
            found = find(list)
            home.drawer!!.isOpen && found != null
        })
        return found!!
    }

    /** Opens the drawer and taps its item titled [title] (see [inDrawer]). */
    fun tapDrawerItem(home: HomeScreenActivity, title: Int) {
        assertTrue(inDrawer(home, home.drawer!!.drawerItems.indexOfFirst { it.textResource == title }) { AppDriver.clickable(it, home.getString(title)) }.performClick())
    }

    /** Picks the drawer item titled [title]; the screen it opens. */
    fun pick(home: HomeScreenActivity, title: Int): Intent {
        tapDrawerItem(home, title)
        return next(home)
    }

    /** Taps the middle of the model [activity] shows until the popup of the area there shows (naming [name], if given); the popup. */
    fun tapModel(activity: Activity, name: String? = null): PopupWindow {
        fun model(v: View): View? = if (v.id == R.id.simpleExoPlayerView && v.isShown && v.height > 0) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { model(g.getChildAt(it)) } }
        var popup: PopupWindow? = null
        assertTrue(AppDriver.runUntil {
            val view = model(activity.window.decorView) ?: return@runUntil false
            val now = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
            popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            popup?.isShowing == true && (name == null || popup!!.contentView.findViewById<TextView>(R.id.text)?.text.toString() == name)
        })
        return popup!!
    }

    /** A call to [server] with the app's own session token; the answer's text. */
    fun call(server: BackendServer, method: String, path: String, body: String? = null): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization-Token", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("sp_token", ""))
        if (body != null) {
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }
}
