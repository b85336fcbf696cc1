/*
 * Drives the app through a local backend and the store's test hooks to check the paywall: the
 * plans and prices it shows, how it behaves when the pricing data is removed, and what a purchase
 * does to the stored premium flag, the paid status, navigation and the cached data. The companion
 * starts one BackendServer for the whole class and holds the view helpers the tests share. Store
 * state is reset before the server starts and after each test, so one test's purchase cannot carry
 * into the next test's app.
 */
package air.com.musclemotion.pricing

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.ui.pricing.dialog.DowngradePlanDialogFragment
import air.com.musclemotion.ui.pricing.pages.individual.IndividualPricingPlanFragment
import androidx.room.Room
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The paywall: a locked item opens it, it shows the plans and prices, and a store purchase reaches the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1000dp-h1600dp")
class PaywallTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Clears the store before the server and the first app start, so the first test begins
            // with no purchases recorded.
            BillingClient.resetForTest()
            server = BackendServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /**
         * Walks the tree depth-first, each view before its children, and lazily, so firstOrNull
         * stops at the first match without visiting the rest.
         */
        fun views(v: View): Sequence<View> = sequence {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
        }

        /**
         * Texts of the shown views with this id, in tree order; each such view must be a TextView
         * or the cast throws, and an empty list means none is shown.
         */
        fun shownText(activity: MainActivity, id: Int) =
            views(activity.window.decorView).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }.toList()

        /** The list row showing [text], scrolling the lists until one shows it. */
        fun row(activity: MainActivity, text: String): View? {
            fun find() = views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == text && it.isShown }
            var shown: View? = null
            AppDriver.runUntil {
                // When no shown view has the text, each RecyclerView in turn is scrolled through
                // its first 20 positions (fewer if it has fewer items), measured and laid out at
                // once so the new rows exist before find looks again; the first match ends both
                // loops.
                shown = find() ?: views(activity.window.decorView).filterIsInstance<RecyclerView>().toList().firstNotNullOfOrNull { rv ->
                    (0 until minOf(rv.adapter?.itemCount ?: 0, 20)).firstNotNullOfOrNull {
                        rv.scrollToPosition(it)
                        rv.measure(rv.width, rv.height)
                        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
                        find()
                    }
                }
                shown != null
            }
            var row = shown ?: return null
            // Climbs from the matching text to the list's item view, the ancestor whose parent is
            // the RecyclerView; text outside any list climbs to the root view.
            while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
            return row
        }

        /** Logs in as a new account and opens the theory tab. */
        fun theoryTab(email: String): MainActivity {
            AppDriver.signUp(server, email, "secret1")
            val activity = AppDriver.launch(server)
            assertTrue(AppDriver.logIn(activity, email, "secret1"))
            AppDriver.tab(activity, "Theory")
            return activity
        }

        /** Taps the locked video and waits for the plans to show. */
        fun openPaywall(activity: MainActivity) {
            assertTrue(row(activity, "Hypertrophy")!!.performClick())
            assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
            // Prices arrive after the screen opens, so this waits until at least one price text is
            // non-blank.
            assertTrue(AppDriver.runUntil { shownText(activity, R.id.tv_price).any { it.isNotBlank() } })
        }

        /**
         * The sp_premium flag in the default shared preferences, false when it was never written.
         */
        fun premium() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("sp_premium", false)
    }

    /** The store forgets this test's purchase and app before the next test's app starts. */
    @After
    fun forgetPurchases() = BillingClient.resetForTest()

    @Test
    fun lockedItemOpensThePaywallWithThePlansAndTheirPrices() {
        val activity = theoryTab("locked@example.com")
        openPaywall(activity)
        AppDriver.save(activity, "pricingFragment")
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_plan)!!
        assertEquals(listOf("Individual", "Pro", "Business"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("9.99", "59.99"), shownText(activity, R.id.tv_price))

        tabs.getTabAt(1)!!.select()
        // Selecting the Pro tab changes the prices over a few turns, so this waits for the two Pro
        // prices in order.
        assertTrue(AppDriver.runUntil { shownText(activity, R.id.tv_price) == listOf("19.99", "119.99") })
        assertEquals(listOf("Monthly", "Yearly"), shownText(activity, R.id.tv_title).filter { it == "Monthly" || it == "Yearly" })
        // the monthly plan's card, tapped, takes the selection mark from the yearly one
        val monthly = AppDriver.clickable(activity.window.decorView, "Monthly")!!
        monthly.performClick()
        // Holds only when exactly one selection mark is shown and it is the one inside the tapped
        // monthly card.
        assertTrue(AppDriver.runUntil { views(activity.window.decorView).filter { it.id == R.id.view_selected && it.isShown }.toList() == listOf(monthly.findViewById<View>(R.id.view_selected)) })
    }

    @Test
    fun missingPlansLeaveThePaywallWithoutPricesAndTheAppRunning() {
        // Copies the stub database without its ui.pricing node into a temp file deleted on exit,
        // and points the firebase.database.file property at that copy before the app below starts.
        val root = JsonParser.parseString(File("stubs/firebase/database.json").readText()).asJsonObject
        root.getAsJsonObject("ui").remove("pricing")
        System.setProperty("firebase.database.file", File.createTempFile("firebase", ".json").apply { deleteOnExit(); writeText(root.toString()) }.path)
        try {
            val activity = theoryTab("noplans@example.com")
            assertTrue(row(activity, "Hypertrophy")!!.performClick())
            assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
            // Ten single turns let the screen try to load its plans; afterwards it must still be
            // on pricingFragment with every price blank, and an empty list also passes.
            repeat(10) { AppDriver.runUntil { true } }
            assertEquals(R.id.pricingFragment, AppDriver.nav(activity).currentDestination?.id)
            assertTrue(shownText(activity, R.id.tv_price).all { it.isBlank() })
        } finally {
            // Cleared in finally, even when an assertion fails, so later tests do not see the
            // property.
            System.clearProperty("firebase.database.file")
        }
    }

    @Test
    fun aStorePurchaseSentToTheServerMakesTheUserPaid() {
        val activity = theoryTab("buyer@example.com")
        assertEquals(View.VISIBLE, row(activity, "Hypertrophy")!!.findViewById<View>(R.id.lock)!!.visibility)
        openPaywall(activity)
        activity.findViewById<View>(R.id.button_subscribe)!!.performClick()
        repeat(10) { AppDriver.runUntil { true } }
        // Tapping subscribe while the store reports no purchase leaves the user unpaid.
        assertFalse(premium())

        // The store now reports a yearly indi purchase, which the app has to pass to the server
        // and store the answer of.
        BillingClient.purchaseForTest("com.mandm.strength.indi.yearly")
        // the premium flag is stored just before the paid status the server answers with
        fun paidStatus() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("sp_paid_status", "").orEmpty()
        assertTrue(AppDriver.runUntil { premium() && paidStatus().contains("\"indi\"") })
        assertTrue(AppDriver.waitFor(activity, R.id.HomeFragment))
    }

    /** Logs in as a new account and records every destination the navigation shows from then on. */
    private fun loggedIn(email: String): Pair<MainActivity, MutableList<Int>> {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        val shown = mutableListOf<Int>()
        // Added after login, so only later destinations are recorded and last() is the one shown
        // now.
        AppDriver.nav(activity).addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        return activity to shown
    }

    private fun rows(table: String): Int {
        // Opens a separate Room instance over the app's mm_database file, counts the table's rows
        // with raw SQL and closes it in finally, even when the query throws.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MMDatabase::class.java, "mm_database").build()
        try {
            return db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        } finally {
            db.close()
        }
    }

    @Test
    fun aPurchaseMadeOutsideThePaywallClearsTheDataAndCachesItAgainOnTheWayHome() {
        val (activity, shown) = loggedIn("outside@example.com")
        assertTrue(AppDriver.runUntil { !activity.activityViewModel.isDataPrecacheWorking() && rows("ServerUpdateEntity") == 1 })

        BillingClient.purchaseForTest("com.mandm.strength.indi.monthly")
        // A purchase made while no paywall is open sends the app through the splash screen and
        // back to home.
        assertTrue(AppDriver.runUntil { premium() && R.id.SplashFragment in shown && shown.last() == R.id.HomeFragment })
        // After the return home the data is cached again: one update row as before, and at least
        // one most-viewed video.
        assertTrue(AppDriver.runUntil { rows("ServerUpdateEntity") == 1 && rows("MostViewedVideoEntity") > 0 })
    }

    @Test
    fun aProUserPickingTheIndividualPlanGetsTheDowngradeDialog() {
        val (activity, shown) = loggedIn("pro@example.com")
        BillingClient.purchaseForTest("com.mandm.strength.pro.yearly")
        assertTrue(AppDriver.runUntil { premium() && R.id.SplashFragment in shown && shown.last() == R.id.HomeFragment })

        AppDriver.tapProfileItem(activity)
        assertTrue(AppDriver.waitFor(activity, R.id.profileFragment))
        // Only brings the Pricing row into view; the row it returns is not needed.
        row(activity, "Pricing")
        AppDriver.clickable(activity.window.decorView, "Pricing")!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.pricingPageContainerFragment))
        val container = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { container.requireView().requireViewById<TextView>(R.id.currentPlanInfoView).text.contains("Professional pro") })
        container.requireView().requireViewById<View>(R.id.individualPlanTitle).performClick()
        // single() fails unless exactly one Individual plan fragment is attached to the container.
        val individual = container.childFragmentManager.fragments.filterIsInstance<IndividualPricingPlanFragment>().single()
        individual.requireView().requireViewById<View>(R.id.sign_in_button).performClick()

        var dialog: DowngradePlanDialogFragment? = null
        // Waits until a dialog is attached under this tag and has built its view.
        assertTrue(AppDriver.runUntil {
            dialog = container.childFragmentManager.findFragmentByTag("DowngradePlanDialog") as? DowngradePlanDialogFragment
            dialog?.view != null
        })
        assertTrue(dialog!!.requireView().requireViewById<TextView>(R.id.tv_message).text.contains("Professional pro"))
    }
}
