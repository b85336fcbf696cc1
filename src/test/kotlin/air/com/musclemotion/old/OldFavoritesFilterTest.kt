/*
 * Drives the old home screen through Robolectric against one local backend shared by the class.
 * Each test logs in with its own email, opens a screen from the home drawer and acts on it. It
 * then checks what the screen lists and, for favorites, what the backend stores. The like test
 * runs from the exercises screen's like button to the backend's favorites and on to the favorites
 * screen. The filter test starts the filter screen for a result, hands that result back by hand
 * and reads the filtered list.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.FavoritesActivity
import air.com.musclemotion.view.activities.FilterActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity

/** Favorites and the exercises' filters, each from the old home screen's drawer to its result. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldFavoritesFilterTest {

    companion object {
        /**
         * Shared by every test in the class; lateinit, so startServer must run before any test
         * reads it.
         */
        lateinit var server: BackendServer

        /**
         * Runs once before all tests, so they share one server and stay apart only through the
         * email each logs in with.
         */
        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * OldApp.loggedIn supplies the intent, and setup() takes the home screen through its lifecycle
     * up to resumed before it is returned.
     */
    private fun home(email: String): HomeScreenActivity =
        Robolectric.buildActivity(HomeScreenActivity::class.java, OldApp.loggedIn(server, email)).setup().get()

    /** Picks the drawer item titled [title] on [home]; the screen of [type] it opens. */
    private fun <T : Activity> pick(home: HomeScreenActivity, title: Int, type: Class<T>): T {
        OldApp.tapDrawerItem(home, title)
        return OldApp.next(home, type)
    }

    /** The texts of [activity]'s exercise list, row by row as the user scrolls through it. */
    private fun listed(activity: Activity): Set<String> {
        // The cast fails at once if the view under R.id.thumbs_list is not a RecyclerView.
        val list = OldApp.shown(activity, R.id.thumbs_list) as RecyclerView
        // A RecyclerView binds only rows near its scroll position, so each index is scrolled to
        // and the app is run once before the shown texts are read. The set merges rows seen from
        // neighbouring positions; a list of 5 items means 5 scrolls whose texts are united.
        return (0 until list.adapter!!.itemCount).flatMapTo(mutableSetOf()) { list.scrollToPosition(it); AppDriver.runUntil { true }; OldApp.texts(activity) }
    }

    @Test
    fun likedExerciseIsSavedOnTheBackendAndAmongTheFavorites() {
        val home = home("old-favorite@example.com")
        val exercises = pick(home, R.string.drawer_exercises, ExerciseScreenActivity::class.java)
        assertTrue(OldApp.shows(exercises, "Barbell Curl"))
        // A lambda, so the row and its button are looked up again on every call and a row rebound
        // after the click is still found.
        val like = { OldApp.row(exercises.window.decorView, "Barbell Curl").findViewById<View>(R.id.like)!! }
        like().performClick()
        // Waits until the button shows the like as selected.
        assertTrue(AppDriver.runUntil { like().isSelected })
        // The backend must now hold the liked exercise, under its id, as the first of the user's
        // favorites.
        assertEquals("barbell-curl", JSONObject(OldApp.call(server, "GET", "favorites")).getJSONArray("favorites").getJSONObject(0).getString("item_id"))
        // Opened from the same home drawer after the like, so it must list what the backend saved.
        val favorites = pick(home, R.string.drawer_favorites, FavoritesActivity::class.java)
        assertTrue(OldApp.shows(favorites, "Barbell Curl"))
    }

    @Test
    fun exercisesFilteredInTheFilterScreenShowOnlyTheMatchingOnes() {
        val exercises = pick(home("old-filter@example.com"), R.string.drawer_exercises, ExerciseScreenActivity::class.java)
        // Bench Press must be listed before filtering, so its absence at the end comes from the
        // filter.
        assertTrue(AppDriver.runUntil { "Bench Press" in listed(exercises) })
        OldApp.tap(exercises, "Equipment")
        var request: ShadowActivity.IntentForResult? = null
        // Robolectric does not run a screen started for a result, so the request is polled until
        // the exercises screen has made it. Its intent is then used both to build the filter and
        // to deliver its result.
        assertTrue(AppDriver.runUntil { request = shadowOf(exercises).nextStartedActivityForResult; request != null })
        val filter = Robolectric.buildActivity(FilterActivity::class.java, request!!.intent).setup().get()
        assertTrue(OldApp.shows(filter, "Bodyweight"))
        val name = OldApp.find(filter.window.decorView, "Bodyweight") as TextView   // a sub-filter's name reads on the screen behind it
        assertTrue(AppDriver.reads(name))
        OldApp.row(filter.window.decorView, "Bodyweight").performClick()
        // Only checks that Clear is shown and clickable; it is not clicked, so Bodyweight stays
        // chosen.
        AppDriver.clickableShown(filter.window.decorView, filter.getString(R.string.clear))
        AppDriver.clickableShown(filter.window.decorView, filter.getString(R.string.apply)).performClick()
        // Apply must set the result and finish the filter screen.
        assertTrue(filter.isFinishing)
        // Hands the filter's result back to the exercises screen against the request it answered,
        // as Android would once the filter closes.
        shadowOf(exercises).receiveResult(request!!.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Both must hold together: the bodyweight exercise is listed and Bench Press is gone.
        assertTrue(AppDriver.runUntil { listed(exercises).let { "Bodyweight Squat" in it && "Bench Press" !in it } })
    }
}
