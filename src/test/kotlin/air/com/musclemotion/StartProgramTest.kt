package air.com.musclemotion

import air.com.musclemotion.ui.StrengthMainActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): App from the manifest, the launcher activity with the backend
 * stand-in running, and a picture of each screen it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun newInstallShowsSplashThenWelcome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putString("sp_server", server.url()).commit()
        val activity = Robolectric.buildActivity(StrengthMainActivity::class.java).setup().get()
        val shown = screensShown(activity, R.id.WelcomeFragment)
        assertEquals(listOf(R.id.SplashFragment, R.id.WelcomeFragment), shown)
    }
}

/** Runs the main looper until [last] shows (or 30 s pass), saving a PNG of each destination shown. */
fun screensShown(activity: MainActivity, last: Int): List<Int> {
    val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        as NavHostFragment).navController
    val shown = mutableListOf<Int>()
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val id = nav.currentDestination?.id ?: continue
        if (shown.lastOrNull() != id) {
            shown += id
            save(activity, activity.resources.getResourceEntryName(id))
        }
        if (id == last) break
        Thread.sleep(50)
    }
    return shown
}

fun save(activity: MainActivity, name: String) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val dir = File("target/screens").apply { mkdirs() }
    FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
