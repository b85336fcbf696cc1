/*
 * Drives the profile and settings screens of a logged-in app through a local backend and checks
 * each change where it lands: the server's user record, the Welcome screen after logout or
 * deletion, a started activity or a loaded URL. The helpers find views as a user sees them: label
 * needs a shown TextView with a size and the exact text, place gives a view's y on screen to check
 * order, tapRow scrolls the settings list until a row can be tapped, and dialog finds a dialog
 * fragment's view by tag. openProfile and openMyProfile sign up a new account for each test, so
 * tests share only the server started once for the class.
 */
package air.com.musclemotion.settings

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.time.Year

/** Profile and settings, reached from the toolbar avatar as the user does. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The label reading [text] shown under [root] with a size, or null. */
    private fun label(root: View, text: String): View? =
        if (root is TextView && root.isShown && root.width > 0 && root.height > 0 && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it), text) } }

    /**
     * Same search as label: the text must match exactly on a shown view with a non-zero size.
     */
    private fun shown(root: View, text: String) = label(root, text) != null

    /**
     * Screen y of the view's top edge; a larger value is lower on screen.
     */
    private fun place(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    private fun openProfile(email: String): MainActivity {
        AppDriver.signUp(server, email, "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, email, "secret1"))
        AppDriver.tapProfileItem(activity)
        assertTrue(AppDriver.waitFor(activity, R.id.profileFragment))
        return activity
    }

    /** Taps the settings row or footer text [text], scrolling the list to it. */
    private fun tapRow(activity: MainActivity, text: String) {
        // The list of the settings fragment shown now; footer texts such as Log out sit in the
        // same list.
        val list = AppDriver.current(activity)!!.requireView().requireViewById<RecyclerView>(R.id.rv_settings)
        assertTrue(AppDriver.runUntil {
            // When the text is not tappable yet, scrolls 200 px and yields false, so the next turn
            // looks again further down; finding it ends the wait.
            AppDriver.clickable(list, text) != null || false.also { list.scrollBy(0, 200) }
        })
        AppDriver.clickable(list, text)!!.performClick()
    }

    /**
     * Null when no dialog with the tag is attached to the fragment's child manager, or when its
     * view is not built yet.
     */
    private fun dialog(fragment: Fragment, tag: String): View? =
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view

    private fun openMyProfile(email: String): Pair<MainActivity, Fragment> {
        val activity = openProfile(email)
        tapRow(activity, "My profile")
        assertTrue(AppDriver.waitFor(activity, R.id.myProfileFragment))
        val profile = AppDriver.current(activity)!!
        // The email field holding the account's email shows that the profile has loaded, before
        // any field is edited.
        assertTrue(AppDriver.runUntil { profile.requireView().requireViewById<EditText>(R.id.edit_text_email).text.toString() == email })
        return activity to profile
    }

    @Test
    fun editedNameIsSavedOnTheServer() {
        val (_, profile) = openMyProfile("name@example.com")
        profile.requireView().apply {
            requireViewById<EditText>(R.id.edit_text_first_name).apply { requestFocus(); setText("Ann") }
            requireViewById<View>(R.id.button_save).performClick()
            // the saved name enables Update once it is the profile's (saved off the main thread)
            assertTrue(AppDriver.runUntil { requireViewById<View>(R.id.button_update).isEnabled })
            requireViewById<View>(R.id.button_update).performClick()
        }
        // The update reaches the server after the tap, so the record is polled until the name
        // reads Ann.
        assertTrue(AppDriver.runUntil { AppDriver.api(server, "name@example.com", "secret1", "users/current")!!.getString("name") == "Ann" })
    }

    @Test
    fun emptyNameIsNotSent() {
        val (_, profile) = openMyProfile("empty@example.com")
        profile.requireView().apply {
            requireViewById<EditText>(R.id.edit_text_first_name).apply { requestFocus(); setText("") }
            requireViewById<View>(R.id.button_save).performClick()
            requireViewById<View>(R.id.button_update).performClick()
        }
        // A condition that never holds keeps the app running as long as runUntil allows, giving
        // any request the taps started time to reach the server.
        AppDriver.runUntil { false }
        // The name is still the one the account was created with.
        assertEquals("Test User", AppDriver.api(server, "empty@example.com", "secret1", "users/current")!!.getString("name"))
    }

    @Test
    fun passwordChangesAfterAWrongCurrentOneIsRefused() {
        val (activity, profile) = openMyProfile("pass@example.com")
        profile.requireView().requireViewById<View>(R.id.cv_password).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.changePasswordFragment))
        val screen = AppDriver.current(activity)!!.requireView()
        fun submit(current: String) {
            screen.requireViewById<EditText>(R.id.edit_text_current_password).setText(current)
            screen.requireViewById<EditText>(R.id.edit_text_password).setText("newSecret2")
            screen.requireViewById<EditText>(R.id.edit_text_confirm_password).setText("newSecret2")
            AppDriver.clickable(screen, "Next")!!.performClick()
        }
        assertTrue(AppDriver.runUntil { AppDriver.clickable(screen, "Next") != null })
        // The current password field lies below its label.
        assertTrue(place(screen.requireViewById(R.id.edit_text_current_password)) > place(label(screen, "Current password")!!))
        submit("wrong11")
        // A wrong current password is refused on screen, and the same screen takes the second
        // attempt.
        assertTrue(AppDriver.runUntil { shown(screen, "Password incorrect") })
        submit("secret1")
        assertTrue(AppDriver.waitFor(activity, R.id.myProfileFragment))
        // Null here means the old password is refused; the new one then logs in to the same
        // account.
        assertNull(AppDriver.api(server, "pass@example.com", "secret1", "users/current"))
        assertEquals("pass@example.com", AppDriver.api(server, "pass@example.com", "newSecret2", "users/current")!!.getString("email"))
    }

    @Test
    fun languageChangeIsSavedOnTheServer() {
        val (_, profile) = openMyProfile("lang@example.com")
        // the language row shows its arrow
        assertTrue(AppDriver.draws(profile.requireView().requireViewById(R.id.iv_language_arrow)))
        profile.requireView().requireViewById<View>(R.id.cv_language).performClick()
        // One turn lets the language list open in its popup window.
        AppDriver.runUntil { true }
        // the list's Spanish row reads its name beside its flag, on the list's own background, and a tap on it picks Spanish
        val spanish = AppDriver.clickableShown(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Spanish")
        assertEquals(R.id.layout_es, spanish.id)
        AppDriver.tappable(spanish.requireViewById(R.id.iv_es))
        val name = spanish.requireViewById<TextView>(R.id.tv_es)
        // Contrast between the text colour and the background behind it runs from 1 (same colour)
        // to 21 (black on white); 3.0 is the floor here, and grey #777777 on white gives about
        // 4.5. A null background fails the check.
        assertTrue(AppDriver.backgroundColor(name)?.let { ColorUtils.calculateContrast(name.currentTextColor, it) >= 3.0 } == true)
        spanish.performClick()
        assertTrue(AppDriver.runUntil { dialog(profile, "change_language_dialog") != null })
        dialog(profile, "change_language_dialog")!!.requireViewById<View>(R.id.button_yes).performClick()
        // Confirming in the dialog enables Update; the server only sees es after Update is tapped.
        assertTrue(AppDriver.runUntil { profile.requireView().requireViewById<View>(R.id.button_update).isEnabled })
        profile.requireView().requireViewById<View>(R.id.button_update).performClick()
        assertTrue(AppDriver.runUntil { AppDriver.api(server, "lang@example.com", "secret1", "users/current")!!.getString("language_id") == "es" })
    }

    @Test
    fun logOutShowsWelcome() {
        val activity = openProfile("out@example.com")
        tapRow(activity, "Log out")
        val settings = AppDriver.current(activity)!!
        // Searches inside the dialog only, since the settings row and the dialog's button both
        // read Log out.
        assertTrue(AppDriver.runUntil { dialog(settings, "warning_log_out_dialog_tag")?.let { AppDriver.clickable(it, "Log out") } != null })
        AppDriver.clickable(dialog(settings, "warning_log_out_dialog_tag")!!, "Log out")!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val (activity, profile) = openMyProfile("gone@example.com")
        val email = profile.requireView().requireViewById<View>(R.id.edit_text_email)
        // The email field sits between 1 and 200 px below its Email label.
        assertTrue(place(email) - place(label(profile.requireView(), "Email")!!) in 1..200)
        // Scrolling by the content's full height reaches the bottom, since the scroll view clamps
        // to its range.
        val scroll = profile.requireView().requireViewById<ScrollView>(R.id.scroll_view).apply { scrollTo(0, getChildAt(0).height) }
        // Delete account has to end inside the scroll view's visible area, its bottom not below
        // the scroll view's bottom.
        assertTrue(AppDriver.runUntil { AppDriver.clickable(scroll, "Delete account")?.let { place(it) + it.height <= place(scroll) + scroll.height } == true })
        AppDriver.clickable(scroll, "Delete account")!!.performClick()
        // Deletion asks twice: a confirmation dialog, then a dialog asking for the password again.
        assertTrue(AppDriver.runUntil { dialog(profile, "ModernConfirmationDialog")?.let { AppDriver.clickable(it, "Delete") } != null })
        AppDriver.clickable(dialog(profile, "ModernConfirmationDialog")!!, "Delete")!!.performClick()
        assertTrue(AppDriver.runUntil { dialog(profile, "re_enter_password_dialog")?.let { AppDriver.clickable(it, "Delete") } != null })
        val confirm = dialog(profile, "re_enter_password_dialog")!!
        confirm.requireViewById<EditText>(R.id.edit_text_password).setText("wrong11")
        AppDriver.clickable(confirm, "Delete")!!.performClick()
        // A wrong password keeps the same dialog open with the error, so the same view is used for
        // the retry.
        assertTrue(AppDriver.runUntil { shown(confirm, "Password incorrect") })
        confirm.requireViewById<EditText>(R.id.edit_text_password).setText("secret1")
        AppDriver.clickable(confirm, "Delete")!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.WelcomeFragment))
        // Null means logging in to the deleted account fails.
        assertNull(AppDriver.api(server, "gone@example.com", "secret1", "users/current"))
    }

    @Test
    fun faqShowsTheServersQuestions() {
        val activity = openProfile("faq@example.com")
        tapRow(activity, "Faq and support")
        assertTrue(AppDriver.waitFor(activity, R.id.faqFragment))
        val faq = AppDriver.current(activity)!!.requireView()
        // The questions come from the server, so this waits for them to load.
        assertTrue(AppDriver.runUntil { AppDriver.clickable(faq, "How do I reset my password?") != null })
        AppDriver.clickable(faq, "How do I reset my password?")!!.performClick()
        val answer = "Tap 'Forgot password' on the login screen and enter the code we email you."
        assertTrue(AppDriver.runUntil { shown(faq, answer) })
        // The answer opens below its question.
        assertTrue(place(label(faq, answer)!!) > place(label(faq, "How do I reset my password?")!!))
        val list = faq.requireViewById<RecyclerView>(R.id.rv_faq)
        // The Contact us footer is reached by scrolling the FAQ list 200 px per turn.
        assertTrue(AppDriver.runUntil { AppDriver.clickable(list, "Contact us") != null || false.also { list.scrollBy(0, 200) } })
    }

    @Test
    fun termsOpenInTheWebView() {
        val activity = openProfile("terms@example.com")
        tapRow(activity, "Terms and conditions")
        assertTrue(AppDriver.waitFor(activity, R.id.webViewFragment))
        val web = AppDriver.current(activity)!!.requireView().findViewById<android.webkit.WebView>(R.id.web_view)
        // The web view's last loaded URL is exactly the terms_value string.
        assertEquals(activity.getString(R.string.terms_value), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun socialLinkOpensInstagram() {
        val activity = openProfile("social@example.com")
        val list = AppDriver.current(activity)!!.requireView().requireViewById<RecyclerView>(R.id.rv_settings)
        // Scrolls until the Instagram button is in the list and shown; findViewById returns null
        // while its row is not bound.
        assertTrue(AppDriver.runUntil { list.findViewById<View>(R.id.ib_instagram)?.isShown == true || false.also { list.scrollBy(0, 200) } })
        AppDriver.icon(list.findViewById(R.id.ib_instagram)!!).performClick()
        // The intent the activity started on the tap, which has to be a VIEW of an Instagram
        // address.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("instagram"))
    }

    @Test
    fun webSubscriptionAutoRenewalIsCancelled() {
        AppDriver.signUp(server, "renew@example.com", "secret1")
        // The web subscription exists on the server before the app starts and logs in.
        server.setWebSubscription("renew@example.com", "sub-1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, "renew@example.com", "secret1"))
        AppDriver.tapProfileItem(activity)
        assertTrue(AppDriver.waitFor(activity, R.id.profileFragment))
        tapRow(activity, "My profile")
        assertTrue(AppDriver.waitFor(activity, R.id.myProfileFragment))
        val profile = AppDriver.current(activity)!!
        // the subscription runs a year from sign-up
        val expiry = profile.requireView().requireViewById<TextView>(R.id.tv_expiration_date_value)
        // The failure message is the date text read before the wait.
        assertTrue(expiry.text.toString(), AppDriver.runUntil { expiry.text.endsWith("${Year.now().value + 1}") })
        val button = profile.requireView().requireViewById<TextView>(R.id.button_cancel_auto_renewal)
        assertTrue(AppDriver.runUntil { button.isShown })
        // The button shows before the subscription it cancels has loaded; the user taps again until it asks.
        assertTrue(AppDriver.runUntil { dialog(profile, "ModernConfirmationDialog") != null || false.also { button.performClick() } })
        dialog(profile, "ModernConfirmationDialog")!!.requireViewById<View>(R.id.button_yes).performClick()
        // The button's text changes once the cancel has gone through.
        assertTrue(AppDriver.runUntil { button.text.toString() == "Auto renewal disabled" })
        // The server's record for sub-1 now has autoRenew false.
        val renewal = AppDriver.api(server, "renew@example.com", "secret1", "users/fenvivia/auto-renewal?subscriptionId=sub-1")!!
        assertEquals(false, renewal.getBoolean("autoRenew"))
    }

    @Test
    fun aPaidAccountWithoutASubscriptionOffersNoAutoRenewalCancel() {
        AppDriver.signUp(server, "paidnosub@example.com", "secret1")
        // Paid, with no subscription set on the server.
        server.setPaid("paidnosub@example.com", true)
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, "paidnosub@example.com", "secret1"))
        AppDriver.tapProfileItem(activity)
        assertTrue(AppDriver.waitFor(activity, R.id.profileFragment))
        tapRow(activity, "My profile")
        assertTrue(AppDriver.waitFor(activity, R.id.myProfileFragment))
        val profile = AppDriver.current(activity)!!
        val expiry = profile.requireView().requireViewById<TextView>(R.id.tv_expiration_date_value)
        assertTrue(expiry.text.toString(), AppDriver.runUntil { expiry.text.endsWith("${Year.now().value + 1}") })
        // the profile's auto-renewal state has come in a few turns after its expiry date
        var turns = 0
        // Counts checks of the condition, so the app runs 30 turns (fewer if runUntil stops
        // sooner) and a button that shows late is still seen.
        AppDriver.runUntil { ++turns == 30 }
        assertFalse(profile.requireView().requireViewById<View>(R.id.button_cancel_auto_renewal).isShown)
    }

    @Test
    fun pickedAvatarIsUploadedAndShownInTheToolbar() {
        val (activity, profile) = openMyProfile("avatar@example.com")
        profile.requireView().requireViewById<View>(R.id.iv_plus_avatar).performClick()
        // The edit-picture dialog has to offer Change picture before it is tapped.
        assertTrue(AppDriver.runUntil { dialog(profile, "dialog_edit_profile_picture")?.let { AppDriver.clickable(it, "Change picture") } != null })
        AppDriver.clickable(dialog(profile, "dialog_edit_profile_picture")!!, "Change picture")!!.performClick()
        // The photo picker hands back a picture of the gallery.
        val picture = Uri.parse("content://media/external/images/media/7")
        // The content resolver answers the picked Uri with these four bytes, so the app can read
        // the picture.
        shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())))
        // The picker opens as an activity started for a result; waits until one is pending.
        assertTrue(AppDriver.runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        // Returns RESULT_OK with the picture's Uri as data to the pending request, as the picker
        // would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        val uploaded = { AppDriver.api(server, "avatar@example.com", "secret1", "users/current")!!.getString("picture") }
        // The upload is done once the server record holds a non-empty picture value.
        assertTrue(AppDriver.runUntil { uploaded().isNotEmpty() })
        // The toolbar's avatar (loadProfileAvatar) shows the stored picture.
        assertEquals(uploaded(), activity.activityViewModel.avatarUrl)
    }

    @Test
    fun imperialUnitsAreSavedOnTheServer() {
        val (_, profile) = openMyProfile("units@example.com")
        profile.requireView().apply {
            // Choosing imperial enables Update; nothing is sent until Update is tapped.
            requireViewById<View>(R.id.button_imperial).performClick()
            assertTrue(AppDriver.runUntil { requireViewById<View>(R.id.button_update).isEnabled })
            requireViewById<View>(R.id.button_update).performClick()
        }
        assertTrue(AppDriver.runUntil { AppDriver.api(server, "units@example.com", "secret1", "users/current")!!.getString("measuring_system") == "imperial" })
    }

    @Test
    fun contentPreferenceIsSavedOnTheServer() {
        val activity = openProfile("content@example.com")
        tapRow(activity, "Content preferences")
        assertTrue(AppDriver.waitFor(activity, R.id.editContentPreferencesFragment))
        val screen = AppDriver.current(activity)!!.requireView()
        // The content preferences load before their options can be tapped.
        assertTrue(AppDriver.runUntil { AppDriver.clickable(screen, "Common mistakes") != null })
        AppDriver.clickable(screen, "Common mistakes")!!.performClick()
        assertTrue(AppDriver.runUntil { screen.requireViewById<View>(R.id.button_update).isEnabled })
        screen.requireViewById<View>(R.id.button_update).performClick()
        // Update returns to the profile screen.
        assertTrue(AppDriver.waitFor(activity, R.id.profileFragment))
        assertTrue(AppDriver.runUntil {
            // The tapped label Common mistakes is stored as Common Mistakes, the array's only
            // item.
            AppDriver.api(server, "content@example.com", "secret1", "users/onboarding")!!.optJSONArray("contentPreferences")?.toString() == "[\"Common Mistakes\"]"
        })
    }
}
