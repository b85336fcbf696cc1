package air.com.musclemotion

import air.com.musclemotion.ui.StrengthMainActivity
import air.com.musclemotion.ui.login.LoginViewModel
import air.com.musclemotion.utils.extensions.encodeToMD5
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import backend.BackendServer
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Drives the app as its user does, for the job tests: start, sign in, wait for screens. */
object AppDriver {

    /** The last launched activity: a test's activity is never destroyed, so its socket would stay open and hear later tests' server refreshes. */
    private var launched: StrengthMainActivity? = null

    /** Points the app's server setting at [server] and launches the launcher activity; the one launched before closes its socket, as an ended app does. */
    fun launch(server: BackendServer): StrengthMainActivity {
        launched?.webSocketClient?.disconnect()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putString("sp_server", server.url()).commit()
        return Robolectric.buildActivity(StrengthMainActivity::class.java).setup().get().also { launched = it }
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /** The fragment the navigation shows now. */
    fun current(activity: MainActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    /** Runs the main looper (its clock moves 100 ms a turn) until [done] holds or 60 s of real time pass (the full suite runs on a busy machine). */
    fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs until [destination] shows; returns false if it does not. */
    fun waitFor(activity: MainActivity, destination: Int) = runUntil { nav(activity).currentDestination?.id == destination }

    /**
     * Creates an account on the backend, as the sign-up screen sends it; with [onboarded] its
     * onboarding answers are sent too, as the onboarding screens end.
     */
    fun signUp(server: BackendServer, email: String, password: String, onboarded: Boolean = true) {
        val form = mapOf(
            "email" to email, "name" to "Test User", "password_md5" to password.encodeToMD5(), "open_password" to password,
            "language_id" to "en", "is_termsofuse" to "true", "os_version" to "15", "app_version" to "1"
        ).entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val connection = URL(server.url() + "users/signup").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        check(connection.responseCode == 200) { "sign up: " + connection.responseCode }
        if (!onboarded) return
        val token = JSONObject(connection.inputStream.bufferedReader().readText()).getString("token")
        val answers = URL(server.url() + "users/onboarding").openConnection() as HttpURLConnection
        answers.requestMethod = "POST"
        answers.doOutput = true
        answers.setRequestProperty("Content-Type", "application/json")
        answers.setRequestProperty("Authorization-Token", token)
        answers.outputStream.use { it.write("""{"onboardingCompleted": true}""".toByteArray()) }
        check(answers.responseCode == 200) { "onboarding: " + answers.responseCode }
    }

    /**
     * From the splash, opens the log-in screen and logs in through its view model (what its button
     * does once the fields are valid and the terms are accepted); returns once the home tab shows.
     */
    fun logIn(activity: MainActivity, email: String, password: String): Boolean {
        runUntil { nav(activity).currentDestination?.id != R.id.SplashFragment }
        activity.navigateToLogInScreen(host(activity), false, "")
        if (!waitFor(activity, R.id.LoginFragment)) return false
        val login = current(activity)!!
        ViewModelProvider(login)[LoginViewModel::class.java].login(email, password, true, "15", "1")
        return waitFor(activity, R.id.HomeFragment)
    }

    /** Saves a picture of the activity's window as target/screens/[name].png. */
    fun save(activity: android.app.Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Whether [text] in [dialog] reads on the card the dialog's window draws: an opaque background
     * its colour stands out from (with a transparent window the text stands on the dim scrim).
     */
    fun readsOnCard(dialog: DialogFragment, text: android.widget.TextView): Boolean {
        var card = dialog.requireDialog().window!!.decorView.background
        while (card is DrawableWrapper) card = card.drawable
        val color = (card as? GradientDrawable)?.color?.defaultColor ?: (card as? ColorDrawable)?.color ?: return false
        return Color.alpha(color) == 255 && ColorUtils.calculateContrast(text.currentTextColor, color) >= 3.0
    }

    /**
     * The view a tap on the text [text] under [root] reaches: the nearest view holding it that has
     * a click listener, or null while no laid-out view shows that text.
     */
    fun clickable(root: android.view.View, text: String): android.view.View? {
        if (root is android.widget.TextView && root.isShown && root.width > 0 && root.text.toString() == text) {
            var v: android.view.View? = root
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
            return v
        }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) clickable(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The view a tap on the text [text] under [root] reaches, once it shows (fails when it doesn't). */
    fun clickableShown(root: android.view.View, text: String): android.view.View {
        check(runUntil { clickable(root, text) != null }) { "$text not shown" }
        return clickable(root, text)!!
    }

    /**
     * Whether the number field [field] shows [value] as its user sees it: shown, laid out at least as
     * high as its text, reading [value] in a colour that stands out from its background's (contrast
     * 4.5:1 or more), with nothing opaque drawn over it.
     */
    fun showsNumber(field: android.widget.TextView, value: String): Boolean {
        val behind = (field.background as? GradientDrawable)?.color?.defaultColor ?: return false
        return field.isShown && field.width > 0 && field.height >= field.textSize && field.text.toString() == value &&
            ColorUtils.calculateContrast(field.currentTextColor, behind) >= 4.5 &&
            field.foreground?.opacity != android.graphics.PixelFormat.OPAQUE
    }

    /**
     * Whether a user sees [view] to tap it: shown, laid out, and drawing an image, a background
     * (a bare ripple draws nothing until touched) or a word.
     */
    fun draws(view: android.view.View): Boolean {
        val background = view.background?.let { it !is android.graphics.drawable.RippleDrawable || (0 until it.numberOfLayers).any { i -> it.getId(i) != android.R.id.mask } } == true
        return view.isShown && view.width > 0 && view.height > 0 &&
            ((view as? android.widget.ImageView)?.drawable != null || background || (view as? android.widget.TextView)?.text?.isNotBlank() == true)
    }

    /** The colour of the background nearest behind [view] (its own or an ancestor's); null when that is no plain colour or Material shape's fill. */
    fun backgroundColor(view: android.view.View): Int? {
        var behind: android.view.View? = view
        while (behind != null && behind.background == null) behind = behind.parent as? android.view.View
        return (behind?.background as? ColorDrawable)?.color ?: (behind?.background as? com.google.android.material.shape.MaterialShapeDrawable)?.fillColor?.defaultColor
    }

    /** Whether [text]'s colour stands out 4.5:1 or more from the background nearest behind [on] (see [backgroundColor]). */
    fun reads(text: android.widget.TextView, on: android.view.View = text): Boolean =
        backgroundColor(on)?.let { ColorUtils.calculateContrast(text.currentTextColor, it) >= 4.5 } == true

    /** [view] once a user sees it to tap it (see [draws]); fails when that does not come. */
    fun tappable(view: android.view.View): android.view.View {
        check(runUntil { draws(view) }) { "$view draws nothing to tap" }
        return view
    }

    /** [button] once a user sees its icon to tap it (an ImageButton's or a fab's own box draws without one); fails when that does not come. */
    fun icon(button: android.view.View): android.view.View {
        check(runUntil { draws(button) && (button as android.widget.ImageView).drawable != null }) { "$button shows no icon" }
        return button
    }

    /** Taps the toolbar's profile item once its avatar shows, as a user does. */
    fun tapProfileItem(activity: MainActivity) {
        val item = activity.binding.mainToolbar.menu.findItem(R.id.profile_graph).actionView!!
        tappable(item.requireViewById(R.id.iv_menu_profile))
        item.performClick()
    }

    /** Taps the bottom bar's tab labelled [label] once it shows, as a user does. */
    fun tab(activity: MainActivity, label: String) {
        clickableShown(activity.getBottomNavigation(), label).performClick()
    }

    /**
     * Reads [path] from the backend as the account [email] sees it (logs in with [password] first);
     * null when the log-in is refused.
     */
    fun api(server: BackendServer, email: String, password: String, path: String): JSONObject? {
        val login = URL(server.url() + "users/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val form = "email=" + URLEncoder.encode(email, "UTF-8") + "&password_md5=" + password.encodeToMD5()
        login.outputStream.use { it.write(form.toByteArray()) }
        if (login.responseCode != 200) return null
        val token = JSONObject(login.inputStream.bufferedReader().readText()).getString("token")
        val get = URL(server.url() + path).openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization-Token", token)
        return JSONObject(get.inputStream.bufferedReader().readText())
    }
}
