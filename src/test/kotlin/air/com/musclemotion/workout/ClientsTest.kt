/*
 * Covers a trainer's clients through the UI in Robolectric, against one BackendServer shared by
 * the class. Tests add a client through the contact and personal-info steps, edit client
 * information, open the weight picker in kilograms and pounds, upload a camera avatar, sort and
 * search the list, hit the client limit of each tier, invite and delete clients, and assign a plan
 * from a chosen day. The file also holds the helpers the workout tests share. openWorkouts signs
 * up and logs in, runs a setup lambda that writes to the backend through backendCall with the
 * token the app saved, opens the Workout tab and skips its tooltip tour. openClients adds the
 * named clients and moves to page 2; views come from the current fragment through view(), rows
 * through row(), and dialogs by fragment tag once their view exists.
 */
package air.com.musclemotion.workout

import air.com.musclemotion.AppDriver
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.workout.client_information.ClientInformationFragment
import air.com.musclemotion.ui.workout.client_information.ClientInformationViewModel
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView
import air.com.musclemotion.utils.getStartDateFormat
import air.com.musclemotion.ui.workout.WorkoutsFragment
import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Clients of a trainer: the list and its order, adding one, its information and avatar, the paid tier's limit, notifying and removing one. */
@RunWith(RobolectricTestRunner::class)
class ClientsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Binds the shared openClients to this class's server.
     */
    private fun openClients(email: String, clients: List<String>, paid: Boolean = true) = openClients(server, email, clients, paid)

    private fun call(method: String, path: String, body: String? = null) = backendCall(server, method, path, body)

    @Test
    fun addedClientIsStoredAndListed() {
        val activity = openClients("coach@example.com", emptyList())
        // The fab on the Workout screen opens the add-client form for a paid trainer under the
        // limit.
        workouts(activity).requireView().findViewById<View>(R.id.fab)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AddNewTraineeContactFragment))
        val form = AppDriver.current(activity)!!.requireView()
        form.findViewById<EditText>(R.id.name_input)!!.setText("Dana")
        form.findViewById<EditText>(R.id.email_input)!!.setText("dana@example.com")
        form.findViewById<EditText>(R.id.phone_number_input)!!.setText("5550100")
        // The form's action button is clicked through tappable.
        AppDriver.tappable(form.findViewById<View>(R.id.actionButton)!!).performClick()
        // Reaching PersonalInfoFragment means the contact step was sent; the backend check
        // follows.
        assertTrue(AppDriver.waitFor(activity, R.id.PersonalInfoFragment))
        AppDriver.save(activity, "clients-personal-info")
        // The trainer had no clients before, so the first entry of users/workout is the one just
        // added.
        assertEquals("Dana", JSONArray(call("GET", "users/workout")).getJSONObject(0).getString("name"))
        // personal info: the user picks an age, goes on and starts from the success dialog
        val info = AppDriver.current(activity)!!
        // Waits until ageView shows a value before tapping it.
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.ageView).text.isNotEmpty() })
        view<View>(activity, R.id.ageView).performClick()
        assertTrue(AppDriver.runUntil { info.childFragmentManager.findFragmentByTag("number_picker_dialog")?.view != null })
        val picker = info.childFragmentManager.findFragmentByTag("number_picker_dialog")!!.requireView()
        // The picker's value is an index into displayedValues, so it is set to the position of the
        // label "30"; indexOf gives -1 if that label is missing.
        picker.findViewById<NumberPicker>(R.id.number_picker)!!.run { value = displayedValues.indexOf("30") }
        picker.findViewById<View>(R.id.start_btn)!!.performClick()
        // Polls until the action button's label equals the Next string from resources.
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.actionButton).text.toString() == info.getString(R.string.next) })
        view<View>(activity, R.id.actionButton).performClick()
        assertTrue(AppDriver.runUntil { info.childFragmentManager.findFragmentByTag("success_creation_user_dialog")?.view != null })
        // The success dialog's start button leads on to the client's page.
        info.childFragmentManager.findFragmentByTag("success_creation_user_dialog")!!.requireView().findViewById<View>(R.id.start_btn)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientEditFragment))
        // The age comes back from the backend as the string "30".
        assertEquals("30", JSONArray(call("GET", "users/workout")).getJSONObject(0).getString("age"))
    }

    @Test
    fun clientInformationShownAndEditedIsSavedOnTheBackend() {
        val activity = openClients("info@example.com", listOf("Zoe"))
        openFirstClient(activity)
        // From the client's page, the edit button opens its information screen.
        view<View>(activity, R.id.editButton).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientInformationFragment))
        assertTrue(AppDriver.runUntil { view<EditText>(activity, R.id.name_input).text.toString() == "Zoe" })
        assertEquals("zoe@example.com", view<EditText>(activity, R.id.email_input).text.toString())
        AppDriver.save(activity, "clients-information")
        // a required field left empty: saving is not offered
        view<EditText>(activity, R.id.phone_number_input).setText("")
        // isEnabled is read right after setText, so the button must follow the text change at
        // once.
        assertFalse(view<View>(activity, R.id.actionButton).isEnabled)
        view<EditText>(activity, R.id.phone_number_input).setText("5550199")
        AppDriver.tappable(view<View>(activity, R.id.actionButton)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientEditFragment))
        // Polled, because the saved phone number may reach the backend after the screen has
        // changed.
        assertTrue(AppDriver.runUntil { JSONArray(call("GET", "users/workout")).getJSONObject(0).getString("phone_number") == "5550199" })
    }

    @Test
    fun weightPickerInPoundsOpensAtTheClientsStoredWeight() {
        // 72.48 kg is what the app stores when 160 lb is picked
        val activity = openWorkouts(server, "pounds@example.com") { call("PUT", "users/workout/${addClient(server, "Zoe")}", """{"weight":"72.48"}""") }
        // Moves to page 2 here, as openWorkouts stops on the first page.
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        openFirstClient(activity)
        view<View>(activity, R.id.editButton).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientInformationFragment))
        val info = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { view<EditText>(activity, R.id.name_input).text.toString() == "Zoe" })
        // the user measures in pounds and opens the weight picker
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("sp_measuring_system", "imperial").commit()
        // commit writes the preference before returning, so the picker opened next reads the
        // imperial setting.
        view<View>(activity, R.id.weightView).performClick()
        assertTrue(AppDriver.runUntil { info.childFragmentManager.findFragmentByTag("number_picker_dialog")?.view != null })
        val picker = info.childFragmentManager.findFragmentByTag("number_picker_dialog")!!.requireView().findViewById<NumberPicker>(R.id.number_picker)!!
        // displayedValues[value] is the label under the picker's selection: 160 for the stored
        // 72.48 kg.
        assertEquals("160", picker.displayedValues[picker.value])
    }

    @Test
    fun avatarTakenWithTheCameraIsUploadedAndSavedForTheClient() {
        val activity = openClients("avatar@example.com", listOf("Zoe"))
        // the device has a camera app
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        packages.addActivityIfNotPresent(camera)
        // The filter matches ACTION_IMAGE_CAPTURE in the default category, so the app's capture
        // intent resolves to the camera activity declared above.
        packages.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        openFirstClient(activity)
        view<View>(activity, R.id.editButton).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientInformationFragment))
        // Cast to ClientInformationFragment to reach mCurrentPhotoPath and the fragment's view
        // model.
        val info = AppDriver.current(activity) as ClientInformationFragment
        assertTrue(AppDriver.runUntil { view<EditText>(activity, R.id.name_input).text.toString() == "Zoe" })
        view<View>(activity, R.id.avatar).performClick()
        // Clicks the first item of the latest alert dialog, the choice this test expects to start
        // the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // the camera writes its picture to the file the app shared through its FileProvider
        val capture = shadowOf(activity).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri's authority is the app's provider.
        assertEquals("air.com.musclemotion.provider", output.authority)
        // Writes an 8x8 PNG to the path the fragment recorded, so a real image is there when the
        // result arrives.
        FileOutputStream(info.mCurrentPhotoPath).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Sends RESULT_OK with no data intent; the picture is in the file, not in the result.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // the upload's address becomes the client's picture before the user saves
        val model = ViewModelProvider(info)[ClientInformationViewModel::class.java]
        // The picture must start with the server's address before the user saves.
        assertTrue(AppDriver.runUntil { model.updatedClientData.value?.picture?.startsWith(server.url()) == true })
        AppDriver.tappable(view<View>(activity, R.id.actionButton)).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientEditFragment))
        val picture = JSONArray(call("GET", "users/workout")).getJSONObject(0).getString("picture")
        // The message argument prints the stored picture when the check fails.
        assertTrue(picture, picture.startsWith(server.url() + "files/"))
    }

    @Test
    fun clientsAreOrderedByNameOrByTheDayAdded() {
        val activity = openWorkouts(server, "order@example.com") {
            addClient(server, "Adam")
            val added = System.currentTimeMillis()
            // Busy-waits until the clock has moved past the first add, so the two clients get
            // different added times and a fixed order by day added.
            AppDriver.runUntil { System.currentTimeMillis() > added }
            addClient(server, "zoe")
        }
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientRows(activity) == 2 })
        val list = { clientsTab(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        // Reads the name in the first row, laying the list out again on each call.
        val first = { row(list(), 0).findViewById<TextView>(R.id.traineeName)!!.text.toString() }
        assertEquals("Adam", first())
        // Sorting by day added puts the newest client first.
        AppDriver.tappable(clientsTab(activity)!!.requireView().findViewById<View>(R.id.byDayAddedView)!!).performClick()
        assertTrue(AppDriver.runUntil { first() == "zoe" })
        // Sorting by name puts Adam back on top.
        AppDriver.tappable(clientsTab(activity)!!.requireView().findViewById<View>(R.id.byNameView)!!).performClick()
        assertTrue(AppDriver.runUntil { first() == "Adam" })
    }

    @Test
    fun clientsOrderedByTheDayAddedKeepThatOrderWhenSearched() {
        val activity = openWorkouts(server, "ordersearch@example.com") {
            addClient(server, "Adam")
            val added = System.currentTimeMillis()
            AppDriver.runUntil { System.currentTimeMillis() > added }
            addClient(server, "Zoe")
        }
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientRows(activity) == 2 })
        val list = { clientsTab(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        // Collects the name of every row, in the order the list shows them.
        val names = { (0 until list().adapter!!.itemCount).map { row(list(), it).findViewById<TextView>(R.id.traineeName)!!.text.toString() } }
        AppDriver.tappable(clientsTab(activity)!!.requireView().findViewById<View>(R.id.byDayAddedView)!!).performClick()
        // By day added, the later client comes first.
        assertTrue(AppDriver.runUntil { names() == listOf("Zoe", "Adam") })
        // a search typed, then cleared: both clients again, newest first
        val search = clientsTab(activity)!!.requireView().findViewById<EditText>(R.id.input_edit_text)!!
        // Only Zoe's name contains an o, so one row remains.
        search.setText("o")
        assertTrue(AppDriver.runUntil { names() == listOf("Zoe") })
        search.setText("")
        // Waiting for both rows first, then checking their order, shows the cleared search keeps
        // the by-day-added order.
        assertTrue(AppDriver.runUntil { names().size == 2 })
        assertEquals(listOf("Zoe", "Adam"), names())
    }

    @Test
    fun weightPickerOfANewClientStartsAtSixtyKilograms() {
        val activity = openClients("weight@example.com", emptyList())
        workouts(activity).requireView().findViewById<View>(R.id.fab)!!.performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AddNewTraineeContactFragment))
        val form = AppDriver.current(activity)!!.requireView()
        form.findViewById<EditText>(R.id.name_input)!!.setText("Dana")
        form.findViewById<EditText>(R.id.email_input)!!.setText("dana@example.com")
        form.findViewById<EditText>(R.id.phone_number_input)!!.setText("5550100")
        AppDriver.tappable(form.findViewById<View>(R.id.actionButton)!!).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PersonalInfoFragment))
        val info = AppDriver.current(activity)!!
        // Waits until weightView shows a value before tapping it.
        assertTrue(AppDriver.runUntil { view<TextView>(activity, R.id.weightView).text.isNotEmpty() })
        view<View>(activity, R.id.weightView).performClick()
        assertTrue(AppDriver.runUntil { info.childFragmentManager.findFragmentByTag("number_picker_dialog")?.view != null })
        val picker = info.childFragmentManager.findFragmentByTag("number_picker_dialog")!!.requireView().findViewById<NumberPicker>(R.id.number_picker)!!
        // A new client with no stored weight opens the picker at 60.
        assertEquals("60", picker.displayedValues[picker.value])
    }

    @Test
    fun paidTierLimitStopsAddingAndShowsTheUpgradeDialog() {
        // Ten clients, the limit the listing test's header shows for a paid trainer.
        val activity = openClients("full@example.com", (1..10).map { "Client$it" })
        assertTrue(AppDriver.runUntil { clientRows(activity) == 10 })
        workouts(activity).requireView().findViewById<View>(R.id.fab)!!.performClick()
        // The upgrade dialog is found by tag under the Workouts fragment's child fragment manager.
        assertTrue(AppDriver.runUntil { workouts(activity).childFragmentManager.findFragmentByTag("BaseClientsLimitUpgradeDialog") != null })
        // The destination is still Workouts, so no add-client screen opened.
        assertEquals(R.id.WorkoutsFragment, AppDriver.nav(activity).currentDestination?.id)
    }

    @Test
    fun businessTrainerAtTheLimitIsAskedToContactUs() {
        // The business tier with a limit of 100; the setup adds 100 clients, one backend call
        // each.
        val activity = openWorkouts(server, "business@example.com", tier = "business" to 100) { repeat(100) { addClient(server, "Client$it") } }
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientRows(activity) == 100 })
        workouts(activity).requireView().findViewById<View>(R.id.fab)!!.performClick()
        // A lambda, so each call finds the dialog again and can return null once it is dismissed.
        val info = { workouts(activity).childFragmentManager.findFragmentByTag("ClientsLimitInfoDialog") }
        assertTrue(AppDriver.runUntil { info()?.view != null })
        AppDriver.save(activity, "clients-limit-info")
        // The message must end with the contact-us text in lower case.
        assertTrue(info()!!.requireView().findViewById<TextView>(R.id.messageView)!!.text.endsWith(activity.getString(R.string.contact_us).lowercase()))
        info()!!.requireView().findViewById<View>(R.id.startBtn)!!.performClick()
        // info() turning null shows the dialog fragment was removed.
        assertTrue(AppDriver.runUntil { info() == null })
        assertEquals(R.id.WorkoutsFragment, AppDriver.nav(activity).currentDestination?.id)
    }

    @Test
    fun proTrainerAtTheLimitCanTapContactUsInTheUpgradeDialog() {
        // The pro tier with a limit of 25, filled by 25 clients.
        val activity = openWorkouts(server, "pro@example.com", tier = "pro" to 25) { repeat(25) { addClient(server, "Client$it") } }
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientRows(activity) == 25 })
        workouts(activity).requireView().findViewById<View>(R.id.fab)!!.performClick()
        val upgrade = { workouts(activity).childFragmentManager.findFragmentByTag("BaseClientsLimitUpgradeDialog") }
        assertTrue(AppDriver.runUntil { upgrade()?.view != null })
        val title = upgrade()!!.requireView().findViewById<TextView>(R.id.title_view)!!
        val contactUs = activity.getString(R.string.contact_us)
        // The text layout must exist before character offsets can be turned into pixel positions
        // below.
        assertTrue(AppDriver.runUntil { title.isShown && title.layout != null && title.text.endsWith(contactUs) })
        // Emptying the queue makes the next nextStartedActivity the one the tap starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit   // what the app started before
        // the user taps the middle of the "Contact us" at the title's end
        val at = title.text.length - contactUs.length / 2
        // x is the left padding plus that character's position within the layout.
        val x = title.totalPaddingLeft + title.layout.getPrimaryHorizontal(at)
        // One pixel above the baseline of that character's line, so the touch falls on the glyphs
        // rather than below them.
        val y = title.totalPaddingTop + title.layout.getLineBaseline(title.layout.getLineForOffset(at)) - 1f
        // A down then an up at the same point form a tap, which the title's link handling turns
        // into a click.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            title.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail?.action)
        // The email goes to the support address from resources and nobody else.
        assertEquals(listOf(activity.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun freeTrainerIsSentTowardPricingInsteadOfAddingAClient() {
        val activity = openClients("free@example.com", emptyList(), paid = false)
        workouts(activity).requireView().findViewById<View>(R.id.fab)!!.performClick()
        // confirm taps the dialog shown to a free trainer, which leads to pricing.
        confirm(workouts(activity))
        assertTrue(AppDriver.waitFor(activity, R.id.pricingFragment))
    }

    /**
     * Runs with Robolectric's native graphics mode, the setting under which the row label's
     * visible-rectangle check below is measured.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun clientsAreListedThenNotifiedAndRemoved() {
        // both clients are on a plan of the trainer's
        val activity = openWorkouts(server, "list@example.com") {
            // The plan is made straight on the backend; each client is then added and linked to it
            // through workouts/plans/trainees.
            val plan = JSONObject(call("POST", "workouts/plans", """{"name":"Core"}""")).getJSONObject("plan").getString("id")
            listOf("Zoe", "Adam").forEach { call("POST", "workouts/plans/trainees", """{"trainee_id":"${addClient(server, it)}","plan_ids":["$plan"]}""") }
        }
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientRows(activity) == 2 })
        val tab = clientsTab(activity)!!
        val header = tab.requireView().findViewById<TextView>(R.id.clientsCountInfoView)!!
        // Two clients against the limit of ten the header shows for a paid trainer.
        assertEquals("You currently have 2 of 10 clients", header.text.toString())
        // the menu of the row that shows the client's name in full: the user emails Zoe an invitation, then deletes Adam
        val menu = { name: String, item: Int ->
            assertTrue(AppDriver.runUntil { AppDriver.clickable(tab.requireView(), name) != null })
            val row = AppDriver.clickable(tab.requireView(), name)!!
            val label = row.findViewById<TextView>(R.id.traineeName)!!
            assertTrue(Rect().let { label.getGlobalVisibleRect(it) && it.height() == label.height })
            row.findViewById<View>(R.id.menuBtn)!!.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }
        // Chooses invite from Zoe's menu; the confirmation dialog sits under the clients tab.
        menu("Zoe", R.id.item_invite)
        confirm(tab)
        // Polls the first client the backend returns for an invited_at field.
        assertTrue(AppDriver.runUntil { JSONArray(call("GET", "users/workout")).getJSONObject(0).has("invited_at") })
        // Chooses delete from Adam's menu, then confirms it.
        menu("Adam", R.id.item_delete)
        confirm(tab)
        assertTrue(AppDriver.runUntil { clientRows(activity) == 1 })
        // the list the user sees follows: Adam's row is gone
        assertTrue(AppDriver.runUntil { AppDriver.clickable(tab.requireView(), "Adam") == null && AppDriver.clickable(tab.requireView(), "Zoe") != null })
        val left = JSONArray(call("GET", "users/workout"))
        // Checks the count and the remaining name in one comparison.
        assertEquals(1 to "Zoe", left.length() to left.getJSONObject(0).getString("name"))
        // the plan keeps only Zoe, and the header counts one fewer
        assertEquals(JSONArray(listOf(left.getJSONObject(0).getString("id"))).toString(), JSONArray(call("GET", "workouts/plans?type=my_plans")).getJSONObject(0).getJSONArray("trainees").toString())
        assertTrue(AppDriver.runUntil { header.text.toString() == "You currently have 1 of 10 clients" })
    }

    @Test
    fun planAssignedToAClientFromAChosenDayIsStoredOnTheBackend() {
        val activity = openClients("assign@example.com", listOf("Zoe"))
        // a plan of the trainer's own, made on the My plans tab
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        AppDriver.runUntil { workouts(activity).childFragmentManager.findFragmentByTag("f1")?.view != null }
        view<View>(activity, R.id.fab).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.CreatePlanFragment))
        view<EditText>(activity, R.id.name_input).setText("Core")
        view<EditText>(activity, R.id.description_input).setText("Abs")
        // Saving the new plan opens its page; back returns to the Workout screen.
        view<View>(activity, R.id.action_button).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.PlanFragment))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
        // Page 2 is My clients.
        workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        assertTrue(AppDriver.runUntil { clientRows(activity) == 1 })
        row(clientsTab(activity)!!.requireView().findViewById(R.id.recyclerView)!!, 0).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ClientEditFragment))
        // On the client's page, the fab opens the plan chooser.
        view<View>(activity, R.id.fab).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.ChoosePlansForTraineeFragment))
        val choose = AppDriver.current(activity)!!
        // Page 1 of the chooser lists the trainer's own plans.
        choose.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        // A lambda, so each poll finds the page and its list again.
        val myPlans = { choose.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue(AppDriver.runUntil { myPlans()?.adapter?.itemCount == 1 })
        // Ticking the plan's checkbox is what enables the action button.
        row(myPlans()!!, 0).findViewById<View>(R.id.checkbox)!!.performClick()
        assertTrue(AppDriver.runUntil { view<View>(activity, R.id.actionButton).isEnabled })
        view<View>(activity, R.id.actionButton).performClick()
        assertTrue(AppDriver.waitFor(activity, R.id.AssignPlansForTraineeFragment))
        // the user picks tomorrow as the starting day
        val list = view<RecyclerView>(activity, R.id.recyclerView)
        assertTrue(AppDriver.runUntil { list.adapter?.itemCount == 1 })
        row(list, 0).findViewById<View>(R.id.startDayBtn)!!.performClick()
        // Tomorrow's date; it is formatted with the app's start-date format wherever it is used.
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1) }.time
        val sheet = view<View>(activity, R.id.chooseStartingDateBottomSheet)
        // Sets the calendar's date and calls its day-click handler, as a tap on that day would.
        sheet.findViewById<WorkoutCalendarWithDatesView>(R.id.calendarView)!!.run {
            setSelectedDate(getStartDateFormat().format(tomorrow))
            onDayClicked(getStartDateFormat().format(tomorrow), null)
        }
        sheet.findViewById<View>(R.id.okBtn)!!.performClick()
        AppDriver.save(activity, "clients-assign-plan")
        // The assign button opens a confirming dialog under the current fragment.
        view<View>(activity, R.id.assignClientsBtn).performClick()
        val assign = AppDriver.current(activity)!!
        assertTrue(AppDriver.runUntil { assign.childFragmentManager.findFragmentByTag("assign_plans_to_trainee_dialog_fragment")?.view != null })
        assign.childFragmentManager.findFragmentByTag("assign_plans_to_trainee_dialog_fragment")!!.requireView()
            .findViewById<View>(R.id.assignBtn)!!.performClick()
        // After assigning, the app returns to the plan chooser.
        assertTrue(AppDriver.waitFor(activity, R.id.ChoosePlansForTraineeFragment))
        // The trainer has one plan, so it is the first entry.
        val plan = JSONArray(call("GET", "workouts/plans?type=my_plans")).getJSONObject(0)
        assertEquals(1, plan.getJSONArray("trainees").length())
        // The stored start date is tomorrow in the app's format.
        assertEquals(getStartDateFormat().format(tomorrow), plan.getJSONArray("start_dates").getJSONObject(0).getString("date"))
    }
}

/**
 * Signs up a trainer (paid unless [paid] is false; [tier]: its paid tier and client limit), logs in, lets [setup] put data on the backend,
 * opens the Workout tab and skips its first-visit tour.
 */
internal fun openWorkouts(server: BackendServer, email: String, paid: Boolean = true, tier: Pair<String, Int>? = null, setup: () -> Unit = {}): MainActivity {
    // Every trainer in these tests uses the same password.
    AppDriver.signUp(server, email, "secret1")
    // setPaid runs only when paid is true; a tier given after it also sets the tier's name and
    // client limit.
    if (paid) server.setPaid(email, true)
    tier?.let { server.setPaidStatus(email, it.first, it.second) }
    val activity = AppDriver.launch(server)
    assertTrue(AppDriver.logIn(activity, email, "secret1"))
    // setup runs after log-in, so backendCall inside it finds the token the app stored, and before
    // the Workout tab opens, so the tab loads the seeded data.
    setup()
    AppDriver.tab(activity, "Workouts")
    assertTrue(AppDriver.waitFor(activity, R.id.WorkoutsFragment))
    // the first visit's tooltip tour: the user skips it
    assertTrue(AppDriver.runUntil { popup()?.isShowing == true })
    popup()!!.contentView.findViewById<View>(R.id.skipBtn)!!.performClick()
    assertTrue(AppDriver.runUntil { popup()?.isShowing != true })
    return activity
}

/** [openWorkouts] with [clients] added on the backend, then the My clients tab. */
internal fun openClients(server: BackendServer, email: String, clients: List<String>, paid: Boolean = true): MainActivity {
    // The clients are added in list order inside the setup, before the Workout tab opens.
    val activity = openWorkouts(server, email, paid) { clients.forEach { addClient(server, it) } }
    // Page 2 of the Workout pager is the My clients tab.
    workouts(activity).requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
    assertTrue(AppDriver.runUntil { clientsTab(activity)?.view != null })
    return activity
}

/** Adds the client [name] on the backend; returns its id. */
internal fun addClient(server: BackendServer, name: String): String =
    JSONObject(backendCall(server, "POST", "users/workout", """{"name":"$name","email":"${name.lowercase()}@example.com"}"""))
        .getJSONObject("user").getString("id")

/**
 * Robolectric's record of the latest popup window shown in the application, here the Workout tour.
 */
private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

/**
 * Casts the current fragment, so it throws if any other screen is showing.
 */
internal fun workouts(activity: MainActivity) = AppDriver.current(activity) as WorkoutsFragment

/**
 * The ViewPager2 page tag for position 2, the My clients tab; null until that page is created.
 */
internal fun clientsTab(activity: MainActivity): Fragment? = workouts(activity).childFragmentManager.findFragmentByTag("f2")

/**
 * Gives -1 when the tab, its view, the list or its adapter is missing, so it never equals a real
 * count before the list exists.
 */
internal fun clientRows(activity: MainActivity) =
    clientsTab(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: -1

/** Opens the first client of the My clients tab. */
internal fun openFirstClient(activity: MainActivity) {
    // Waits for at least one row, then clicks the first.
    assertTrue(AppDriver.runUntil { clientRows(activity) > 0 })
    row(clientsTab(activity)!!.requireView().findViewById(R.id.recyclerView)!!, 0).performClick()
    assertTrue(AppDriver.waitFor(activity, R.id.ClientEditFragment))
}

/** Taps the confirming button of the confirmation dialog [fragment] shows. */
internal fun confirm(fragment: Fragment) {
    // Polls until the dialog's view exists under the fragment's child fragment manager.
    AppDriver.runUntil { fragment.childFragmentManager.findFragmentByTag("ConfirmationDialog")?.view != null }
    val dialog = fragment.childFragmentManager.findFragmentByTag("ConfirmationDialog") as BaseConfirmationDialogFragment
    // start_btn is the confirming button of the dialog.
    dialog.requireView().findViewById<View>(R.id.start_btn)!!.performClick()
}

/**
 * The !! fails the test when the id is not in the current fragment's view.
 */
internal fun <T : View> view(activity: MainActivity, id: Int): T = AppDriver.current(activity)!!.requireView().findViewById<T>(id)!!

/** The row [index] of [list], laid out as the screen shows it. */
internal fun row(list: RecyclerView, index: Int): View {
    // measure(0, 0) passes UNSPECIFIED specs, and layout gives a 1080 by 1920 frame, so the list
    // binds the rows that fit; without a layout findViewHolderForAdapterPosition has no holders to
    // return.
    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    // The !! fails for an index whose row falls beyond the laid-out area and so has no bound
    // holder.
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

/** A call to the backend with the app's own session token. */
internal fun backendCall(server: BackendServer, method: String, path: String, body: String? = null): String {
    // Reads the session token the app saved under sp_token, so backend calls act as the logged-in
    // trainer.
    val token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("sp_token", "")
    // The path is appended to server.url() with no separator, so callers pass paths such as
    // users/workout.
    val connection = URL(server.url() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization-Token", token)
    // A body is sent as JSON only when given; GET calls send none.
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    // Reads the whole response as text; HttpURLConnection's inputStream throws for an error
    // status, so a failed call fails the test.
    return connection.inputStream.bufferedReader().readText()
}
