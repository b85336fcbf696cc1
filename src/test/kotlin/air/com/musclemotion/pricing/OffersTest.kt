/*
 * Tests prompts over the newer main screen, an exercise's share link and push messages, under
 * Robolectric with a fixed large screen and a BackendServer shared by the class. A test that needs
 * its own Firebase values copies a stub JSON file, changes it, and points a system property at the
 * copy. This happens before the lazily created application reads the values, and the @After hook
 * clears both properties after each test. loggedIn signs up, launches, and stores preference
 * counters and dates before logging in, which is how the rating and offer tests set the launch
 * count. texts gathers the visible strings under a view and serves most of the checks.
 */
package air.com.musclemotion.pricing

import air.com.musclemotion.AppDriver
import air.com.musclemotion.BuildConfig
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.anatomy.AnatomyTest.Companion.tap
import air.com.musclemotion.service.AppFirebaseMessagingService
import air.com.musclemotion.ui.StrengthMainActivity
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.home.HomeFragment
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import air.com.musclemotion.ui.custom.SimpleRatingBar
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import air.com.musclemotion.view.activities.SplashActivity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Offers and prompts over the home screen (sale popup, rating, new app version), links shared
 * into the app and push messages. Remote Config and the Realtime Database read a test's own data
 * file where it needs other values, written before the (lazy) App starts and fetches them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1000dp-h1600dp")
class OffersTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Runs after every test, so a data file set by one test is never read by the next.
     */
    @After
    fun defaultData() {
        System.clearProperty("firebase.remoteconfig.file")
        System.clearProperty("firebase.database.file")
    }

    /** Points [property] at a copy of the stand-in's data file [stub] changed by [change]. */
    private fun data(property: String, stub: String, change: (JsonObject) -> Unit) {
        // The stub path is relative to the working directory of the test run.
        val root = JsonParser.parseString(File(stub).readText()).asJsonObject
        change(root)
        // deleteOnExit removes the copy only when the JVM exits, not at the end of the test.
        val file = File.createTempFile("firebase", ".json").apply { deleteOnExit(); writeText(root.toString()) }
        System.setProperty(property, file.path)
    }

    /** Adds the remote config value [key], the same texts for every language. */
    private fun remoteConfig(key: String, en: JsonObject) = data("firebase.remoteconfig.file", "stubs/firebase/remote_config.json") { root ->
        root.add(key, JsonObject().apply { listOf("en", "de", "es", "ru", "pt", "ko").forEach { add(it, en) } })
    }

    private fun json(vararg fields: Pair<String, Any>) = JsonObject().apply {
        // Non-object values are stored as strings through toString, so 6 becomes "6" and true
        // becomes "true"; a nested JsonObject stays an object.
        fields.forEach { (key, value) -> if (value is JsonObject) add(key, value) else addProperty(key, value.toString()) }
    }

    /** Logs in as a new account with the stored [settings]; the home tab shows unless an offer opens over it at once. */
    private fun loggedIn(email: String, vararg settings: Pair<String, Any>, offerOverHome: Boolean = false): StrengthMainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        val edit = PreferenceManager.getDefaultSharedPreferences(activity).edit()
        // Ints are stored with putInt and any other value as its string, so 4 stays an int and a
        // date stays a string.
        settings.forEach { (key, value) -> if (value is Int) edit.putInt(key, value) else edit.putString(key, value.toString()) }
        // commit writes synchronously, so the values are stored before login.
        edit.commit()
        // With offerOverHome the result may be false, because an offer can cover the home tab.
        assertTrue(AppDriver.logIn(activity, email, "secret1") || offerOverHome)
        return activity
    }

    /**
     * isShown also checks each ancestor, so text inside hidden parents is skipped; buttons and
     * edit fields are TextViews and count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSalePopupOpensOnTheExercisesTabAndLeadsToThePlans() {
        remoteConfig("activeSale", json("active" to true, "sale" to "Black Friday", "yearlyValueSavingsMultiplePriceBy" to 6,
            "saleIapButton" to "Get 50% off", "saleText" to "Black Friday sale", "popUpSaleText" to "50% off every plan", "popUpButtonText" to "Click to save"))
        val activity = loggedIn("sale@example.com")
        AppDriver.tab(activity, "Exercises")
        assertTrue(AppDriver.waitFor(activity, R.id.salePopupFragment))
        val popup = AppDriver.current(activity)!!.requireView()
        // The popup's text comes from the remote config value above and is polled until it
        // appears.
        assertTrue(AppDriver.runUntil { "50% off every plan" in texts(popup) })
        popup.requireViewById<TextView>(R.id.button_click_to_save).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
        // Once the button has led to pricing, the view model must report no further need to show
        // the popup.
        assertTrue(activity.activityViewModel.checkIfNeedToShowSalePopup().not())
    }

    /** A Korean user's sale popup shows the sale's Korean texts, not its Portuguese ones. */
    @Test
    fun aKoreanUsersSalePopupShowsTheKoreanTexts() {
        val en = json("active" to true, "sale" to "Black Friday", "yearlyValueSavingsMultiplePriceBy" to 6,
            "saleIapButton" to "Get 50% off", "saleText" to "Black Friday sale", "popUpSaleText" to "50% off every plan", "popUpButtonText" to "Click to save")
        data("firebase.remoteconfig.file", "stubs/firebase/remote_config.json") { root ->
            root.add("activeSale", JsonObject().apply {
                listOf("en", "de", "es", "ru").forEach { add(it, en) }
                // Only pt and ko differ from en, so a popup that used the pt entry would show
                // Portuguese and fail.
                add("pt", json("saleIapButton" to "50% de desconto", "saleText" to "Promoção", "popUpSaleText" to "50% em todos os planos", "popUpButtonText" to "Economize"))
                add("ko", json("saleIapButton" to "50% 할인", "saleText" to "블랙 프라이데이", "popUpSaleText" to "모든 플랜 50% 할인", "popUpButtonText" to "할인 받기"))
            })
        }
        val activity = loggedIn("sale-ko@example.com")
        // the user's language, as the profile's language setting stores it
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("sp_language", "ko").commit()
        AppDriver.tab(activity, "Exercises")
        assertTrue(AppDriver.waitFor(activity, R.id.salePopupFragment))
        val popup = AppDriver.current(activity)!!.requireView()
        assertTrue(AppDriver.runUntil { "모든 플랜 50% 할인" in texts(popup) })
        assertEquals("할인 받기", popup.requireViewById<TextView>(R.id.button_click_to_save).text.toString())
    }

    /** Logs in on the fifth daily launch and waits for the rating prompt's sheet, with its title shown. */
    private fun ratingPrompt(email: String): Pair<StrengthMainActivity, RatingFragment> {
        remoteConfig("rateUsScreen", json("active" to true, "title" to "Enjoying Strength?", "subtitle" to "Rate us", "bodyText" to "It takes a second",
            "checkboxText" to "Don't ask again", "hoursInterval" to 72,
            "lowRating" to json("text" to "Tell us more", "buttonText" to "Email us", "emailSubject" to "Feedback", "emailAdress" to "support@strength.example"),
            "highRating" to json("text" to "Thank you!", "buttonText" to "Rate on Google Play")))
        // Yesterday in yyyyMMdd form is the current time minus 86,400,000 ms, exactly 24 hours.
        val yesterday = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000))
        // A stored count of 4 with the last launch day set to yesterday makes today a new launch
        // day, the one the test expects to prompt.
        val activity = loggedIn(email, "daily_launches_rating" to 4, "last_launch_day_rating" to yesterday)

        var rating: RatingFragment? = null
        assertTrue(AppDriver.runUntil {
            // The safe cast gives null while the tag is missing, so the poll keeps going.
            rating = activity.supportFragmentManager.findFragmentByTag(RatingFragment.TAG) as? RatingFragment
            rating?.view != null
        })
        // The prompt draws in its own dialog window, so texts searches that window's decor view.
        assertTrue(AppDriver.runUntil { "Enjoying Strength?" in texts(rating!!.dialog!!.window!!.decorView) })
        return activity to rating!!
    }

    @Test
    fun theFifthDailyLaunchAsksForARatingThatSendsAHighOneToTheStore() {
        val (activity, rating) = ratingPrompt("rating@example.com")
        val sheet = rating.requireView()
        val stars = sheet.requireViewById<SimpleRatingBar>(R.id.rating_bar)
        // the stars lie inside the sheet the user sees
        assertTrue(stars.getGlobalVisibleRect(Rect()))
        // Collects views with click listeners depth-first, each parent before its children.
        fun clickable(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else emptyList())
        // Index 4 is the fifth clickable view in that order, taken as the top star for the
        // high-rating branch.
        clickable(stars)[4].performClick()
        val send = sheet.requireViewById<TextView>(R.id.button_send_review)
        // The send button's text switches to the highRating buttonText from the config.
        assertTrue(AppDriver.runUntil { send.isShown && send.text.toString() == "Rate on Google Play" })
        send.performClick()
        // The started intent's data must be the market details URI for the app's own package.
        assertTrue(AppDriver.runUntil { shadowOf(activity).nextStartedActivity?.data?.toString() == "market://details?id=" + activity.packageName })
    }

    @Test
    fun theRatingPromptClosesByItsArrow() {
        val (activity, rating) = ratingPrompt("ratingclose@example.com")
        val toolbar = rating.requireView().requireViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.isShown && it.width > 0 }.performClick()
        // The close arrow must detach the prompt fragment.
        assertTrue(AppDriver.runUntil { !rating.isAdded })
        // once the home feed is in, no second prompt shows behind the closed one
        assertTrue(AppDriver.runUntil { ((AppDriver.current(activity) as HomeFragment).adapter?.itemCount ?: 0) == 4 })
        // The lookup comes after the feed has its 4 items, so a prompt added late would be found
        // here.
        assertNull(activity.supportFragmentManager.findFragmentByTag(RatingFragment.TAG))
    }

    @Test
    fun theFourthDailyLaunchOfAFreeUserOpensTheOneTimeOffer() {
        val screen = json("title" to "Unlock every exercise", "subtitle" to "Over 1000 videos")
        // json stores attempts, duration and interval as strings. screens maps the keys 1 to 6 to
        // the same screen object.
        remoteConfig("oneTimeOfferIapScreen", json("active" to true, "attempts" to 3, "duration" to 48, "hoursIntervalForNextAttempt" to 72,
            "subscription" to json("title" to "Yearly", "billing" to "year", "priceText" to "39.99", "valueSavingText" to "Save 33%",
                "valueSavingPriceIapIdIos" to "", "valueSavingPriceIapIdAndroid" to "com.mandm.strength.indi.yearly",
                "iapIdIos" to "", "iapIdAndroid" to "com.mandm.strength.indi.yearly.discount"),
            "iapButton" to "Get the offer", "iapButtonTextBelow" to "Cancel anytime",
            "screens" to json(*(1..6).map { "$it" to screen }.toTypedArray())))
        val yesterday = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000))
        // A count of 3 with yesterday's date makes today's launch the fourth, and offerOverHome
        // lets login pass while the offer covers home.
        val activity = loggedIn("offer@example.com", "daily_launches_subscription" to 3, "last_launch_day_subscription" to yesterday, offerOverHome = true)

        assertTrue(AppDriver.waitFor(activity, R.id.oneTimeOfferFragment))
        val offer = AppDriver.current(activity)!!.requireView()
        assertTrue(AppDriver.runUntil { offer.requireViewById<TextView>(R.id.button_subscribe).text.toString() == "Get the offer" })
        assertTrue(AppDriver.runUntil { "Unlock every exercise" in texts(offer) })
        // Closing the offer must return to the home destination.
        AppDriver.tappable(offer.requireViewById(R.id.iv_close)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
    }

    @Test
    fun aNewerVersionInTheDatabaseShowsTheNewVersionDialog() {
        data("firebase.database.file", "stubs/firebase/database.json") { root ->
            val popup = root.getAsJsonObject("ui").getAsJsonObject("new_version_popup")
            popup.addProperty("active", 1)
            // Sets the popup active with a build number of 100,000, which the test counts on to
            // exceed the installed version code.
            popup.addProperty("android_latest_build_number", 100_000)
        }
        val activity = loggedIn("version@example.com")
        var dialog: DialogFragment? = null
        assertTrue(AppDriver.runUntil {
            // The dialog is found by its tag and cast to ModernConfirmationDialogFragment; a
            // fragment of another type gives null.
            dialog = activity.supportFragmentManager.findFragmentByTag("ModernConfirmationDialog") as? ModernConfirmationDialogFragment
            dialog?.view != null
        })
        assertTrue(AppDriver.runUntil { "A new version of the app is available." in texts(dialog!!.requireView()) })
        // its title and message read on the dialog's card, not on the dim scrim around it
        val title = dialog!!.requireView().requireViewById<TextView>(R.id.tv_title)
        assertTrue(title.isShown && title.text.toString() == "New version" && AppDriver.readsOnCard(dialog!!, title))
        assertTrue(AppDriver.readsOnCard(dialog!!, dialog!!.requireView().requireViewById(R.id.tv_description)))
        // Update opens the store's page of the app
        assertTrue(AppDriver.runUntil { AppDriver.clickable(dialog!!.requireView(), "Update") != null })
        AppDriver.clickable(dialog!!.requireView(), "Update")!!.performClick()
        // Update must start an intent whose data is the market details URI for this package.
        assertTrue(AppDriver.runUntil { shadowOf(activity).nextStartedActivity?.data?.toString() == "market://details?id=" + activity.packageName })
    }

    @Test
    fun aVersionNotNewerThanTheInstalledOneShowsNoDialog() {
        data("firebase.database.file", "stubs/firebase/database.json") { root ->
            val popup = root.getAsJsonObject("ui").getAsJsonObject("new_version_popup")
            popup.addProperty("active", 1)
            // The database version equals the installed VERSION_CODE, which is the boundary case
            // of not newer.
            popup.addProperty("android_latest_build_number", BuildConfig.VERSION_CODE)
        }
        AppDriver.signUp(server, "sameversion@example.com", "secret1")
        val activity = AppDriver.launch(server)
        var offered = false
        // This collector waits for the first value of showNewAppVersionDialog, so offered shows
        // that the view model has decided; it does not mean a dialog was shown.
        activity.lifecycleScope.launch { activity.activityViewModel.showNewAppVersionDialog.first(); offered = true }
        assertTrue(AppDriver.logIn(activity, "sameversion@example.com", "secret1"))
        assertTrue(AppDriver.runUntil { offered })
        // the app's own collector got the same version in that turn; a dialog it shows is added a turn later
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertNull(activity.supportFragmentManager.findFragmentByTag("ModernConfirmationDialog"))
    }

    /**
     * Walks the child fragment managers recursively, so players nested at any depth are found.
     */
    private fun players(fragment: Fragment): List<VideoPlayerFragment> = fragment.childFragmentManager.fragments.flatMap {
        listOfNotNull(it as? VideoPlayerFragment) + players(it)
    }

    @Test
    fun anExerciseSharedByItsLinkOpensAgainFromThatLink() {
        val activity = loggedIn("link@example.com")
        AppDriver.tab(activity, "Exercises")
        // tap is shared from AnatomyTest, and the poll repeats until the row can be tapped.
        assertTrue(AppDriver.runUntil { tap(activity.window.decorView, "Barbell Curl") })
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        val details = AppDriver.current(activity)!!
        var player: VideoPlayerFragment? = null
        // The first resumed player is taken, since more than one may be attached.
        assertTrue(AppDriver.runUntil { player = players(details).firstOrNull { it.isResumed }; player != null })
        player!!.requireView().requireViewById<View>(R.id.iv_share).performClick()
        var chooser: Intent? = null
        assertTrue(AppDriver.runUntil {
            // generateSequence drains started intents until none is left; the first chooser is
            // kept, and any intents before it are dropped.
            chooser = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        })
        // The link is the EXTRA_TEXT of the share intent wrapped inside the chooser.
        val link = Uri.parse(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Back returns to the exercise list, so the link must open the details again rather than
        // find them already shown.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.ExercisesFragment))
        // as the system hands a tapped link to the running (singleTask) activity
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, link)))
        assertTrue(AppDriver.waitFor(activity, R.id.ExerciseDetailsFragment))
        // The reopened details carry the exercise id read from the link.
        assertEquals("barbell-curl", AppDriver.current(activity)!!.requireArguments().getString("exerciseId"))
        assertTrue(AppDriver.runUntil { "Barbell Curl" in texts(activity.window.decorView) })
    }

    @Test
    fun aPushMessageIsShownAsANotificationThatOpensTheSplash() {
        // setupService creates the service and runs its onCreate.
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
        // The keys follow the bundle layout that RemoteMessage reads the notification title and
        // body from.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New workout plan")
            putString("gcm.n.body", "Try the 4-week strength plan")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single fails if the message posts no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New workout plan", shadowOf(notification).contentTitle.toString())
        assertEquals("Try the 4-week strength plan", shadowOf(notification).contentText.toString())
        // The notification's pending intent must target the splash.
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
