package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.ExercisePlayerActivity
import air.com.musclemotion.view.activities.ExerciseScreenActivity
import air.com.musclemotion.view.activities.SearchActivity
import air.com.musclemotion.view.custom.AppSearchView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The old search, from the exercises screen's search field to the player of the exercise it finds. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldSearchTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun ViewGroup.editText(): EditText? {
        fun walk(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(this)
    }

    @Test
    fun searchFromTheExercisesFieldFindsTheExerciseByName() {
        val exercises = OldApp.fromDrawer(server, "old-search@example.com", R.string.drawer_exercises, ExerciseScreenActivity::class.java)
        // search reads the exercises the exercises screen stores once it has fetched them: the user searches a list already shown
        assertTrue(OldApp.shows(exercises, "Barbell Curl"))
        exercises.searchView.editText()!!.performClick()
        val search = OldApp.next(exercises, SearchActivity::class.java)
        val field = search.findViewById<AppSearchView>(R.id.searchView)!!
        assertTrue(AppDriver.runUntil { field.editText()!!.isFocusable })
        field.editText()!!.setText("curl")
        assertTrue(OldApp.shows(search, "Barbell Curl"))
        assertTrue("Bench Press" !in OldApp.texts(search))
        // the result's row is its tap view: a tap on its title reaches the row's item
        val item = OldApp.row(search.window.decorView, "Barbell Curl").findViewById<View>(R.id.item)!!
        assertTrue("a tap on Barbell Curl reaches its row's item", AppDriver.runUntil { AppDriver.clickable(search.window.decorView, "Barbell Curl") === item })
        item.performClick()
        assertEquals(ExercisePlayerActivity::class.java.name, OldApp.next(search).component?.className)
    }
}
