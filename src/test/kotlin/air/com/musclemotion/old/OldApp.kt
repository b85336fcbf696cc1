package air.com.musclemotion.old

import air.com.musclemotion.App
import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.LoginActivity
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import java.io.File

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
}
