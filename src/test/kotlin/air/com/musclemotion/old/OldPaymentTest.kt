/*
 * Drives the old payment screens under Robolectric against one BackendServer that the companion
 * starts before any test and stops after all of them. Each test logs in with its own email through
 * OldApp and builds or reaches one activity. It acts through AppDriver taps or direct shadow and
 * listener calls. It then checks what the screen shows, whether the screen finishes, a stored
 * preference, or the next intent started. The server is shared by every test, so distinct accounts
 * keep their backend state apart.
 */
package air.com.musclemotion.old

import air.com.musclemotion.AppDriver
import air.com.musclemotion.R
import air.com.musclemotion.view.activities.BuyNowActivity
import air.com.musclemotion.view.activities.PositiveExperienceActivity
import air.com.musclemotion.view.activities.PricingPlansActivity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.RatingBar
import androidx.preference.PreferenceManager
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** The old payment screens the drawer opens (pricing, rate us) and the web payment page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OldPaymentTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun paymentFromTheDrawerOpensThePricingPlans() {
        // the drawer's pricing item launches PaymentActivity's intent, which opens the pricing plans
        val plans = OldApp.fromDrawer(server, "old-payment@example.com", R.string.drawer_pricing, PricingPlansActivity::class.java)
        // The plans must show a plan name before the help icon is tapped, so the tap hits a
        // laid-out screen.
        assertTrue(OldApp.shows(plans, "Individual"))
        AppDriver.tappable(plans.findViewById<View>(R.id.infoView)!!).performClick()   // its help icon explains the plans
        // The tutorial opens in a popup window outside the activity's view tree, so it is reached
        // through the application shadow's latest popup.
        val help = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(plans.getString(R.string.pricing_plans_tutorial), help.findViewById<TextView>(R.id.messageView)!!.text.toString())
        // OK closes the popup, so the next check measures the plans screen without the help over
        // it.
        AppDriver.clickableShown(help, plans.getString(R.string.ok)).performClick()
        // getGlobalVisibleRect returns false when no part of the view is visible, so this fails if
        // the pager ends up with no visible area.
        assertTrue(plans.findViewById<View>(R.id.viewPager)!!.getGlobalVisibleRect(Rect()))   // the plans' pages have room on the screen
    }

    @Test
    fun aPlanPickedOnThePricingPlansGoesToTheStoreWhichLeavesTheUserUnpaid() {
        OldApp.loggedIn(server, "old-plans@example.com")
        // Built directly with the plan code "indi" instead of from the drawer, so the test starts
        // on that plan's pricing screen.
        val plans = Robolectric.buildActivity(PricingPlansActivity::class.java, PricingPlansActivity.createIntent(RuntimeEnvironment.getApplication(), "indi")).setup().get()
        assertTrue(OldApp.shows(plans, "Continue"))
        AppDriver.clickableShown(plans.window.decorView, "Yearly").performClick()   // the chosen plan's header takes the tap (a lifetime plan keeps its list shut)
        AppDriver.clickable(plans.window.decorView, "Continue")!!.performClick()
        // Each runUntil call has a condition that is already true; ten of them give work queued by
        // the Continue tap a chance to run before the checks.
        repeat(10) { AppDriver.runUntil { true } }
        assertFalse(plans.isFinishing)
        // No store purchase completes here, so the screen stays open and sp_premium reads false,
        // which is also the default when the key is absent.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(plans).getBoolean("sp_premium", false))
    }

    @Test
    fun buyNowLoadsThePaymentPageAndClosesOnItsClosePage() {
        OldApp.loggedIn(server, "old-buynow@example.com")
        val url = server.url() + "pay?plan=indi"
        val buyNow = Robolectric.buildActivity(BuyNowActivity::class.java,
            BuyNowActivity.prepareIntent(RuntimeEnvironment.getApplication(), url, "indi", false)).setup().get()
        val web: WebView = buyNow.webView
        // the page is told whose payment it is
        assertTrue(AppDriver.runUntil { Shadow.extract<ShadowWebView>(web).lastLoadedUrl.orEmpty().matches(Regex(Regex.escape(url) + "&custom1=[^&]+&custom2=strength&custom3=Android")) })
        // Calling the WebViewClient's onPageFinished with the closed-popup url acts as if the page
        // had navigated there, and the activity has to finish in response.
        Shadow.extract<ShadowWebView>(web).webViewClient.onPageFinished(web, server.url() + "pay/closed-popup")
        assertTrue(buyNow.isFinishing)
    }

    @Test
    fun rateUsFromTheDrawerSendsAHighRatingToTheStore() {
        OldApp.loggedIn(server, "old-rating@example.com")
        // the drawer's "Rate us" item (offered to users of the app in Russian) launches this intent
        val rating = Robolectric.buildActivity(PositiveExperienceActivity::class.java,
            PositiveExperienceActivity.prepareRatingIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        assertTrue(OldApp.shows(rating, "Enjoying Strength Training?"))
        // Depth-first search that returns the first RatingBar under the view, or null if the tree
        // has none.
        fun bar(v: View): RatingBar? = v as? RatingBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bar(g.getChildAt(it)) } }
        val stars = bar(rating.window.decorView)!!
        stars.rating = 5f
        // Setting the rating runs the listener with fromUser false; calling it again with true
        // gives the flag a user's own touch carries.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        assertTrue(OldApp.shows(rating, "Rate on Google Play"))
        AppDriver.clickable(rating.window.decorView, "Rate on Google Play")!!.performClick()
        // runUntil polls because the store intent may be started after the click returns; "market"
        // is the scheme of that store link.
        assertTrue(AppDriver.runUntil { shadowOf(rating).nextStartedActivity?.data?.scheme == "market" })
    }
}
